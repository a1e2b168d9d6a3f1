package unnamed;

/**
 * Part of the game outside this front end: GameGlobals holds one, and nothing here calls it.
 */
final class SoundPlayer
{
}
