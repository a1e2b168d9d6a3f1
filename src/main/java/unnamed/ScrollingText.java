/*
 * Wraps text to a width and scrolls it upward inside a clipped window centred on screen.
 * updateScroll moves it 3 pixels per call and drawScroll paints it, returning true once the text
 * has fully left the top.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ScrollingText
{
  private String[] lines;
  private int width;
  private int height;
  private int lineHeight;
  private int scrollOffset;
  private int scrollStep;
  private Font font;
  private boolean scrolling;
  public boolean finished = false;

  public ScrollingText(String text, int width, int height, int lineHeight, int ignored, Font font, boolean startBelow)
  {
    if (text == null)
      return;
    this.width = width;
    this.height = height;
    this.lineHeight = lineHeight;
    this.scrollStep = 3;
    this.font = font;
    this.lines = GraphicsUtil.wrapText(text, this.width);
    this.scrollOffset = 0;
    // Text taller than the window starts one line down. startBelow starts it at the bottom edge
    // instead, so it scrolls even when it fits.
    if (this.lineHeight * this.lines.length > this.height)
    {
      this.scrolling = true;
      this.scrollOffset = this.lineHeight;
    }
    if (startBelow)
    {
      this.scrolling = true;
      this.scrollOffset = this.height;
    }
  }

  public final void updateScroll()
  {
    if (this.scrolling) {
      this.scrollOffset -= this.scrollStep;
      // Scrolling finishes once the last line passes the top. Ten lines of 16 pixels end at -160,
      // so a start at height 200 takes 120 calls. Text that fits without startBelow never scrolls,
      // so it never finishes.
      if (this.scrollOffset <= -this.lineHeight * this.lines.length)
      {
        this.scrollOffset = this.height;
        this.finished = true;
      }
    }
  }

  public final boolean drawScroll(Graphics g)
  {
    if (this.finished)
      return true;
    int x = (ScreenState.screenWidth - this.width) >> 1;
    int y = (ScreenState.screenHeight - this.height) >> 1;
    GameGlobals.frameRenderer.drawPanel(g, 20, 20, 200, 280, 0);

    g.setClip(x, y, this.width, this.height);
    g.setFont(this.font);

    g.setColor(0xFFFFFF);
    for (int k = 0; k < this.lines.length; k++)
    {
      g.drawString(this.lines[k], x + 2, y + this.lineHeight * k + this.scrollOffset, Graphics.TOP | Graphics.LEFT);
    }

    g.setClip(0, 0, ScreenState.screenWidth, ScreenState.screenHeight);
    return false;
  }
}
