package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GraphicsUtil
{
  /**
   * How far the scrolling label has run; MenuList sets it to 0 when the selection moves.
   */
  public static int textScrollOffset;

  /**
   * Breaks at '\n' and before any character that would take the line past width in GameText.font.
   */
  public static String[] wrapText(String text, int width)
  {
    Vector lines = new Vector();
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == '\n') {
        lines.addElement(text.substring(start, i));
        start = i + 1;
      } else if ((i > start) && (GameText.font.substringWidth(text, start, i + 1 - start) > width)) {
        lines.addElement(text.substring(start, i));
        // start is i, not i + 1: the character that overflowed begins the next line.
        start = i;
      }
    }
    // The tail is always added, so empty text gives one empty line and a trailing '\n' gives an
    // empty last line.
    lines.addElement(text.substring(start));
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }

  public static byte[] readBytes(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int length;
    // End of stream reads -1, which stops the loop.
    while ((length = in.read(buffer)) > 0)
      out.write(buffer, 0, length);
    return out.toByteArray();
  }

  public static void drawImageRegion(Graphics g, Image image, int sx, int sy, int width, int height, int x, int y)
  {
    drawTransformedRegion(g, image, sx, sy, width, height, Sprite.TRANS_NONE, x, y);
  }

  /**
   * transform is a Sprite transform; the region's top left lands at x, y.
   */
  public static void drawTransformedRegion(Graphics g, Image image, int sx, int sy, int width, int height, int transform, int x, int y)
  {
    g.drawRegion(image, sx, sy, width, height, transform, x, y, Graphics.TOP | Graphics.LEFT);
  }

  /**
   * A label wider than width runs through a width-wide clip, 2 pixels a paint, and starts over
   * once it has passed; the clip is then restored to 240x320.
   */
  public static void drawScrollingText(Graphics g, String text, int x, int y, int width)
  {
    int textWidth = GameText.font.stringWidth(text);
    int offset = 0;
    if (textWidth > width) {
      // The offset drawn is the value before this paint's step. For a 100-pixel label, paints draw
      // offsets 0, 2, … 100, then start over: 51 paints a run.
      offset = textScrollOffset;
      textScrollOffset += 2;
      if (textScrollOffset > textWidth)
        textScrollOffset = 0;
    }
    g.setClip(x, y, width, GameText.fontHeight);
    g.drawString(text, x - offset, y, Graphics.TOP | Graphics.LEFT);
    // This resets the clip to the full screen, not to any clip the caller had set.
    g.setClip(0, 0, ScreenState.screenWidth, ScreenState.screenHeight);
  }
}
