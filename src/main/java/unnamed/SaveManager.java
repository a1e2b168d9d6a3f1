package unnamed;

/**
 * Part of the game outside this front end: GameGlobals holds its one instance, and nothing here
 * calls it.
 */
final class SaveManager
{
  private static SaveManager instance;

  static SaveManager getInstance()
  {
    // Created on the first call; later calls return that same instance.
    if (instance == null)
      instance = new SaveManager();
    return instance;
  }
}
