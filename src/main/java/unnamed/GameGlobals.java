/*
 * Static holders for game-wide flags, a 16-by-4 slot table, a shared Random and the shared
 * services, all set up once when the class initialises.
 */
package unnamed;

import java.util.Random;

public final class GameGlobals
{
  public static boolean musicOn = true;

  public static boolean paused = false;

  public static int itemCount;

  public static int index;

  public static int[][] slots = new int[16][4];

  public static Random random = new Random();

  public static EventQueue eventQueue;

  public static SoundPlayer audioPlayer;

  public static DataStore dataStore;

  public static GameTimer gameTimer = new GameTimer();

  public static SaveManager saveManager = SaveManager.getInstance();

  public static MessageBox dialogBox;
  public static FrameRenderer frameRenderer;

  /**
   * An existing MessageBox.instance is reused, so dialogBox starts as the same object as that
   * field.
   */
  static
  {
    if (MessageBox.instance == null) {
      MessageBox.instance = new MessageBox();
    }
    dialogBox = MessageBox.instance;

    frameRenderer = new FrameRenderer();
  }
}
