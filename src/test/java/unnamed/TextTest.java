/*
 * Checks the text helpers inside the running game's emulator: ScrollingText scrolls until it
 * reports finished, a null text never finishes, and GraphicsUtil.wrapText splits at newlines and
 * fills each line up to the width.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextTest
{
  @BeforeClass
  public static void startGame() throws InterruptedException
  {
    Phone.start();
  }

  @Test
  public void tallTextScrollsUntilItHasFinished()
  {
    Graphics g = Image.createImage(240, 320).getGraphics();
    // Three lines of 10 pixels in a 10-pixel box start one line down and finish at -30.
    ScrollingText text = new ScrollingText("a\nb\nc", 100, 10, 10, 0, GameText.font, false);
    int updates = 0;
    // The cap of 100 makes a text that never finishes fail the count below instead of hanging the
    // test.
    while (!text.finished && updates < 100) {
      // drawScroll returns false on every paint before the text has finished, and true once it
      // has.
      assertFalse(text.drawScroll(g));
      text.updateScroll();
      updates++;
    }
    assertEquals(14, updates);
    assertTrue(text.drawScroll(g));
  }

  @Test
  public void nullTextNeverScrolls()
  {
    ScrollingText text = new ScrollingText(null, 100, 10, 10, 0, GameText.font, true);
    text.updateScroll();
    assertFalse(text.finished);
  }

  @Test
  public void wrapTextBreaksAtNewlinesAndAtTheWidth()
  {
    // Two newlines in a row give an empty middle line: "ab" is cut at the first newline, "" at the
    // second, and "c" is the remainder.
    assertArrayEquals(new String[] { "ab", "", "c" }, GraphicsUtil.wrapText("ab\n\nc", 200));
    String text = "明末清初天下动荡少年";
    int width = GameText.font.stringWidth("明末清");
    String[] lines = GraphicsUtil.wrapText(text, width);
    StringBuffer joined = new StringBuffer();
    for (int i = 0; i < lines.length; i++) {
      assertTrue(GameText.font.stringWidth(lines[i]) <= width);
      // Each line is as long as the width allows.
      if (i + 1 < lines.length)
        assertTrue(GameText.font.stringWidth(lines[i] + lines[i + 1].charAt(0)) > width);
      joined.append(lines[i]);
    }
    // Breaking drops nothing but the newlines, so the wrapped pieces join back to the original
    // text.
    assertEquals(text, joined.toString());
  }
}
