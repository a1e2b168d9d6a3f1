package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the boxes that menus, message boxes and texts stand on.
 */
final class FrameRenderer
{
  /**
   * A plain filled panel with a border; style is not read.
   */
  public final void drawPanel(Graphics g, int x, int y, int width, int height, int style)
  {
    g.setColor(0x1C2A48);
    g.fillRect(x, y, width, height);
    g.setColor(0xBFB192);
    // Width and height less one keep the border inside the filled area.
    g.drawRect(x, y, width - 1, height - 1);
  }
}
