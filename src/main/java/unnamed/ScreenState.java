package unnamed;

import com.dobetter.client.CondorHeroMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's full-screen 240x320 canvas and its frame loop. It opens on the intro text, then shows
 * the five-way pad and what the pad's entries open.
 */
public final class ScreenState extends Canvas implements Runnable
{
  /**
   * GraphicsUtil restores the clip to these sizes after each scrolling label.
   */
  public static int screenWidth = 240;
  public static int screenHeight = 320;
  // The area that menus centre in: the whole screen
  public static int viewX = 0;
  public static int viewY = 0;
  public static int viewWidth = 240;
  public static int viewHeight = 320;
  public static int frameCount;
  public static Image padBackground;
  public static Image padCursor;
  public static Image padIcons;
  public static Image arrowImage;
  public static ResourceFile effectSprite;
  public static ResourceFile overlaySprite;
  public static String[] descriptions;
  /**
   * For each actor type, the description of each entry of that type's list.
   */
  public static int[][] descriptionIds;
  public static AnimationCounters[] actors;
  /**
   * Indexes into actors; party[0] is the leader.
   */
  public static int[] party = { 0 };
  public MenuList pad;
  public boolean running = true;
  private String[] leaderItems;
  private MenuList list;
  private ScrollingText text;

  public ScreenState()
  {
    // Everything loads here on the MIDlet's thread, before startApp starts the frame thread.
    setFullScreenMode(true);
    ResourcePack pack = new ResourcePack("/game.pak");
    padBackground = pack.getImage("padbg.png");
    padCursor = pack.getImage("padcursor.png");
    padIcons = pack.getImage("padicons.png");
    arrowImage = pack.getImage("arrow.png");
    effectSprite = new ResourceFile(pack.getBytes("effect.spr"));
    overlaySprite = new ResourceFile(pack.getBytes("overlay.spr"));
    // There is only one actor, so party { 0 } points at it.
    actors = new AnimationCounters[] { new AnimationCounters(new ResourceFile(pack.getBytes("leader.spr"))) };
    // The leader's list: a count, then the name and the description of each entry
    ByteReader reader = new ByteReader(null, pack.getBytes("leader.lst"));
    // count sizes the names, descriptions and row 0 of descriptionIds alike, so entry i's
    // description is descriptions[i].
    int count = reader.readShort();
    this.leaderItems = new String[count];
    descriptions = new String[count];
    descriptionIds = new int[1][count];
    for (int i = 0; i < count; i++) {
      this.leaderItems[i] = reader.readString();
      descriptions[i] = reader.readString();
      // Row 0 maps each entry to itself.
      descriptionIds[0][i] = i;
    }
    this.pad = new MenuList(GameText.padLabels, 0, 0, 5, 1, 0);
    this.pad.padMode = true;
    this.pad.drawFrame = false;
    // No question is open until the pad's quit entry asks one.
    GameGlobals.dialogBox.finished = true;
    // The intro passes startBelow as true; the help entry shows the same text with false.
    showText(GameText.introText[0], true);
  }

  /**
   * The confirm keys that the controls text names: '5', the select key and the left soft key.
   */
  public static boolean isConfirmKey(int keyCode)
  {
    return (keyCode == KEY_NUM5) || (keyCode == -5) || (keyCode == -6);
  }

  public static void drawFramedBox(Graphics g, int x, int y, int width, int height)
  {
    GameGlobals.frameRenderer.drawPanel(g, x, y, width, height, 0);
  }

  private void showText(String content, boolean startBelow)
  {
    this.text = new ScrollingText(content, 180, 240, GameText.fontHeight + 2, 0, GameText.font, startBelow);
  }

  public final void showPad()
  {
    // With text and list both null, paint and keyPressed fall through to the pad.
    this.text = null;
    this.list = null;
    // The pad becomes MenuList.activeMenu, which keyPressed forwards to.
    this.pad.makeActive();
  }

  /**
   * Opens pad entry n: 0 the leader's list, 1 the quest log, 2 about, 3 help, 4 quit.
   */
  public final void open(int entry)
  {
    switch (entry) {
    case 0:
      // A new list on each open, so its selection starts over each time.
      this.list = new MenuList(this.leaderItems, 0, 30, 4, 1, 100);
      this.list.centerHorizontally();
      this.list.showHelp = true;
      break;
    case 1:
      this.list = new MenuList(GameText.dialogLines, 0, 0, 5, 1, 0);
      this.list.clipText = true;
      this.list.centerHorizontally();
      this.list.centerVertically();
      break;
    case 2:
      showText(GameText.introText[1], false);
      break;
    case 3:
      showText(GameText.introText[0], false);
      break;
    case 4:
      GameGlobals.dialogBox.messages = GameText.quitLines;
      GameGlobals.dialogBox.selectedIndex = 1;
      // Clearing finished routes keys to the question and paints it over the pad.
      GameGlobals.dialogBox.finished = false;
      break;
    default:
      break;
    }
  }

  protected final void keyPressed(int keyCode)
  {
    MessageBox box = GameGlobals.dialogBox;
    // The order matters: a shown text takes every key, then an open question, so neither lets keys
    // reach a menu.
    if (this.text != null) {
      // Other keys are ignored while a text is shown.
      if ((keyCode == -7) || isConfirmKey(keyCode))
        showPad();
    } else if (!box.isFinished()) {
      // The quit question: lines 1 and 2 are its answers, yes and no.
      if (isConfirmKey(keyCode)) {
        box.finished = true;
        if (box.selectedIndex == 1) {
          // Stopping the frame loop before notifyDestroyed keeps it from repainting an ended
          // MIDlet.
          this.running = false;
          CondorHeroMidlet.instance.notifyDestroyed();
        }
      } else if ((keyCode == KEY_NUM2) || (keyCode == -1) || (keyCode == KEY_NUM8) || (keyCode == -2)) {
        // 3 - n swaps 1 and 2, so up and down both toggle the answer.
        box.selectedIndex = (byte)(3 - box.selectedIndex);
      }
    } else if (keyCode == -7) {
      showPad();
    } else {
      // Keys reach the quest log or leader list this way; -7 above leads back to the pad.
      MenuList.activeMenu.handleKey(keyCode);
    }
  }

  protected final void paint(Graphics g)
  {
    g.setColor(0);
    g.fillRect(0, 0, screenWidth, screenHeight);
    // The frame thread and the key thread can null these fields during a paint; the locals hold
    // one consistent pair.
    ScrollingText shownText = this.text;
    MenuList shownList = this.list;
    if (shownText != null) {
      shownText.drawScroll(g);
    } else if (shownList != null) {
      shownList.paint(g);
    } else {
      this.pad.paint(g);
      // The question only ever opens from the pad, so it is only painted over it.
      if (!GameGlobals.dialogBox.isFinished())
        GameGlobals.dialogBox.paint(g);
    }
  }

  /**
   * About ten frames a second: counts the frame, moves the text on and repaints. A text that has
   * finished returns to the pad.
   */
  public final void run()
  {
    while (this.running) {
      frameCount += 1;
      // The same local copy as in paint, since a key can clear text meanwhile.
      ScrollingText shownText = this.text;
      if (shownText != null) {
        shownText.updateScroll();
        if (shownText.finished)
          showPad();
      }
      repaint();
      try {
        // 100 ms a frame, so frameCount grows by about ten a second.
        Thread.sleep(100);
      }
      catch (InterruptedException e) {
      }
    }
  }
}
