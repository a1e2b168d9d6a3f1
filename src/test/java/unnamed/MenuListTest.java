package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuListTest
{
  @BeforeClass
  public static void startGame() throws InterruptedException
  {
    Phone.start();
  }

  private static int scrollTop(MenuList menu) throws Exception
  {
    // Reads the private scrollTop by reflection, so renaming that field breaks this test.
    Field field = MenuList.class.getDeclaredField("scrollTop");
    field.setAccessible(true);
    return field.getInt(menu);
  }

  private static void assertMove(MenuList menu, int keyCode, int selected, int top) throws Exception
  {
    // Checks the selection and the first visible row after each key.
    menu.handleKey(keyCode);
    assertEquals(selected, menu.getSelectedIndex());
    assertEquals(top, scrollTop(menu));
  }

  @Test
  public void listScrollsRowsAndWrapsAtBothEnds() throws Exception
  {
    // Five items with three rows visible: scrollTop runs from 0 to 2.
    MenuList menu = new MenuList(new String[] { "a", "b", "c", "d", "e" }, 20, 20, 3, 1, 0);
    // Up from the first item wraps to the last and scrolls it into view.
    assertMove(menu, 50, 4, 2);
    // -1 is up, like '2' (50).
    assertMove(menu, -1, 3, 2);
    assertMove(menu, -1, 2, 2);
    // On the top visible row, up scrolls one row.
    assertMove(menu, -1, 1, 1);
    // 56 is '8', down, like -2.
    assertMove(menu, 56, 2, 1);
    assertMove(menu, -2, 3, 1);
    // From the last visible row, down scrolls one row.
    assertMove(menu, -2, 4, 2);
    // Down from the last item wraps to the first.
    assertMove(menu, -2, 0, 0);
  }

  @Test
  public void padMovesBetweenCentreAndItsFourSides() throws Exception
  {
    MenuList pad = new MenuList(GameText.padLabels, 0, 0, 5, 1, 0);
    pad.padMode = true;
    // centre 0, up 1, right 2, left 3, down 4
    int[][] moves = { { 50, 1 }, { 50, 1 }, { 54, 2 }, { -3, 0 }, { 52, 3 }, { -1, 1 }, { 56, 0 }, { -2, 4 }, { -4, 2 }, { 56, 4 }, { 52, 3 }, { -4, 0 } };
    for (int i = 0; i < moves.length; i++)
      assertMove(pad, moves[i][0], moves[i][1], moves[i][1]);
  }

  private static int[] pixels(Image image, int x, int y, int width, int height)
  {
    int[] rgb = new int[width * height];
    image.getRGB(rgb, 0, width, x, y, width, height);
    return rgb;
  }

  @Test
  public void helpBoxShowsTheSelectedEntrysDescription()
  {
    MenuList menu = new MenuList(new String[] { "a", "b" }, 40, 30, 2, 1, 0);
    menu.showHelp = true;
    int[][] helpText = new int[3][];
    for (int i = 0; i < 3; i++) {
      Image screen = Image.createImage(240, 320);
      menu.paint(screen.getGraphics());
      // The area where the help box's text sits, below the menu.
      helpText[i] = pixels(screen, 43, 190, 154, 40);
      // The box under the menu has the frame's border.
      assertEquals(0xBFB192, pixels(screen, 25, 172, 1, 1)[0] & 0xFFFFFF);
      // The move comes after the second paint, so paints 0 and 1 show entry 0 and paint 2 shows
      // entry 1.
      if (i == 1)
        menu.handleKey(56);
    }
    // The same entry paints the same text; the next entry's description differs.
    assertTrue(Arrays.equals(helpText[0], helpText[1]));
    assertFalse(Arrays.equals(helpText[1], helpText[2]));
  }

  @Test
  public void messageBoxHighlightsTheSelectedLine()
  {
    MessageBox box = new MessageBox();
    box.messages = GameText.quitLines;
    for (byte line = 1; line <= 2; line++) {
      box.selectedIndex = line;
      Image screen = Image.createImage(240, 320);
      box.paint(screen.getGraphics());
      // The highlight's top edge sits at its line's y, 65 pixels in.
      int top = (320 - (3 * (GameText.fontHeight + 5) + 15)) >> 1;
      for (int other = 0; other < 3; other++) {
        // Line n's top edge is top + 10 + n * (fontHeight + 5).
        int edge = pixels(screen, 65, top + 10 + other * (GameText.fontHeight + 5), 1, 1)[0] & 0xFFFFFF;
        // Only the selected line has the border colour there.
        assertEquals(other == line, edge == 0xBFB192);
      }
    }
  }
}
