/*
 * Draws a panel centred on screen that lists its messages one per line and frames the line at
 * selectedIndex. GameGlobals exposes the shared instance as dialogBox.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MessageBox
{
  static MessageBox instance;
  public boolean finished = false;

  public String[] messages;

  public byte selectedIndex;

  private int padding = 5;

  private int boxWidth = 150;

  private int contentHeight;

  /**
   * left and textX are fixed at construction from the screen width; a 240-pixel screen gives left
   * 45 and textX 120.
   */
  private int left = (ScreenState.screenWidth - this.boxWidth) / 2;

  private int top;

  private int textX = this.left + this.boxWidth / 2;

  private int lineY;

  private int itemX;

  private int itemY;

  private int itemWidth;
  private int itemHeight;

  MessageBox() {}

  public final void paint(Graphics g)
  {
    // The height is one font height plus 5 per line, plus 15. Three lines of a 16-pixel font give
    // 78, which top then centres vertically.
    this.contentHeight = (this.messages.length * (GameText.fontHeight + this.padding) + 3 * this.padding);
    this.top = ((ScreenState.screenHeight - this.contentHeight) >> 1);

    GameGlobals.frameRenderer.drawPanel(g, this.left, this.top, this.boxWidth, this.contentHeight, 0);

    g.setColor(0xFFFFFF);
    for (int i = 0; i < this.messages.length; i++) {
      this.lineY = (this.top + 2 * this.padding + i * (GameText.fontHeight + this.padding));
      g.drawString(this.messages[i], this.textX, this.lineY, Graphics.TOP | Graphics.HCENTER);
    }

    // The highlight is 110 pixels wide and centred in the box. It uses the text's row pitch, so it
    // lands on the selected line.
    this.itemWidth = (this.boxWidth - 40);
    this.itemHeight = GameText.fontHeight;
    this.itemX = (this.left + (this.boxWidth - this.itemWidth) / 2);
    this.itemY = (this.top + 2 * this.padding + this.selectedIndex * (GameText.fontHeight + this.padding));

    g.setColor(0xBFB192);

    g.drawRect(this.itemX, this.itemY, this.itemWidth, this.itemHeight);

    g.setColor(0);
    g.drawRect(this.itemX - 1, this.itemY - 1, this.itemWidth + 2, this.itemHeight + 2);
  }

  public final boolean isFinished()
  {
    return this.finished;
  }
}
