/*
 * Draws and navigates a text menu laid out as a grid of columns, showing visibleRows rows starting
 * at scrollTop and highlighting selectedIndex. handleKey moves the selection and the window and
 * reports to CondorHeroMidlet.instance.onMenuEvent, with type 0 for confirm and 1 for a direction
 * key. The static activeMenu is set by the constructor and makeActive and decides which menu draws
 * its highlight. In padMode the menu shows a five-position pad instead, and scrollTop and
 * selectedIndex both hold the pad position, 0 to 4.
 */
package unnamed;

import com.dobetter.client.CondorHeroMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class MenuList
{
  /**
   * Only the menu referenced here draws its selection frame, so building a new menu takes the
   * highlight away from the previous one.
   */
  static MenuList activeMenu;
  private int padding = 5;
  // Cursor positions in the five-way pad layout: centre, up, right, left, down
  private final int[][] cursorOffsets = { { 35, 35 }, { 35, 7 }, { 63, 35 }, { 7, 35 }, { 35, 63 } };
  public String[] items;
  public boolean enabled = true;
  public boolean drawFrame = true;
  public boolean clipText = false;
  private int itemCount;
  public int originX;
  public int originY;
  public int visibleRows;
  private int columns;
  public int itemWidth;
  public int itemHeight;
  private int selectedIndex = -1;

  private int scrollTop = 0;
  private int rowCount;
  private boolean scrolling = false;
  boolean compact = false;
  boolean visible = true;
  boolean padMode = false;
  public boolean showHelp;
  private byte lastIndex = -2;

  /**
   * The menu is laid out as one column, then its width is clamped. The minimum is applied before
   * the 180 cap, so a minWidth above 180 still ends at 180. A widest item of 60 pixels gives 62,
   * which minWidth 100 raises to 100.
   */
  public MenuList(String[] items, int x, int y, int visibleRows, int ignored, int minWidth) { this.items = items;
    setLayout(items == null ? 0 : items.length, x, y, visibleRows, 1);
    if (this.itemWidth < minWidth)
      this.itemWidth = minWidth;
    if (this.itemWidth > 180)
      this.itemWidth = 180;
    reset();
    activeMenu = this; }

  private void setLayout(int count, int x, int y, int rows, int columns)
  {
    this.originX = x;
    this.originY = y;
    this.visibleRows = rows;
    this.columns = columns;
    this.itemWidth = 0;
    if (this.items != null) {
      int i = 0;
      for (int length = this.items.length; i < length; i++) {
        if ((this.items[i] != null) && (GameText.font.stringWidth(this.items[i]) > this.itemWidth))
          this.itemWidth = GameText.font.stringWidth(this.items[i]);
      }
    }
    this.itemWidth += 2;
    this.itemHeight = (GameText.font.getHeight() + 2);
    this.itemCount = count;
    // The row count is count divided by columns, rounded up: 7 items in 3 columns give 2, raised
    // to 3 for the partial row.
    this.rowCount = (count / this.columns);
    if (this.rowCount * this.columns < count) {
      this.rowCount += 1;
    }
  }
  public final void reset() {
    this.scrollTop = 0;
    this.selectedIndex = 0;
  }

  private void notifyListener(int eventType, int index)
  {
    CondorHeroMidlet.instance.onMenuEvent(this, eventType, index);
  }

  public final void makeActive() {
    activeMenu = this;
  }

  public final void centerHorizontally()
  {
    this.originX = (ScreenState.viewX + (ScreenState.viewWidth - this.itemWidth * this.columns) / 2);
  }

  public final void centerVertically()
  {
    if (this.compact)
      this.padding = 0;
    this.originY = (ScreenState.viewY + (ScreenState.viewHeight - (this.itemHeight + this.padding) * this.visibleRows) / 2);
  }

  public final void paint(Graphics g)
  {
    if (!this.visible)
      return;
    this.padding = 5;
    if (this.compact)
      this.padding = 0;
    if (this.drawFrame)
    {
      int border = 18;
      // The frame reaches 18 pixels beyond the items on every side. Its height counts the gap
      // between rows but not the gap after the last row.
      ScreenState.drawFramedBox(g, this.originX - border, this.originY - border, this.itemWidth * this.columns + 2 * border, (this.itemHeight + this.padding) * this.visibleRows - this.padding + 2 * border);
    }
    if (this.padMode)
    {
      // The pad is centred for an 85-pixel width at y 100, and the cursor sits at the offset of
      // the current position. Each icon is cut from a vertical strip of 24-by-24 cells.
      int padX = (ScreenState.screenWidth - 85) >> 1;
      int padY = 100;
      g.drawImage(ScreenState.padBackground, padX, padY, Graphics.TOP | Graphics.LEFT);
      g.drawImage(ScreenState.padCursor, padX + this.cursorOffsets[this.scrollTop][0], padY + this.cursorOffsets[this.scrollTop][1], Graphics.TOP | Graphics.LEFT);
      for (int n = 0; n < 5; n++) {
        GraphicsUtil.drawImageRegion(g, ScreenState.padIcons, 0, n * 24, 24, 24, padX + this.cursorOffsets[n][0], padY + this.cursorOffsets[n][1]);
      }
      return;
    }
    for (int row = this.scrollTop; row < this.scrollTop + this.visibleRows; row++) {
      for (int col = 0; col < this.columns; col++)
      {
        int itemX = this.originX + this.itemWidth * col;
        int itemY = this.originY + (this.itemHeight + this.padding) * (row - this.scrollTop);
        int index = row * this.columns + col;
        if (this.items == null)
          continue;
        g.setColor(0);
        if ((this.enabled) && (this.selectedIndex == index) && (activeMenu == this))
        {
          g.setColor(0xBFB192);
          g.drawRect(itemX - 2, itemY - 2, this.itemWidth + 6, this.itemHeight + 3);
          g.setColor(0x353B2D);
          g.drawRect(itemX - 3, itemY - 3, this.itemWidth + 8, this.itemHeight + 5);
        }
        if (index >= this.items.length)
          continue;
        g.setFont(GameText.font);
        g.setColor(0xFFFFFF);
        // In clip mode text sits 5 pixels in and is limited to 180 pixels. The selected item
        // scrolls through drawScrollingText, while the others are clipped, with the full-screen
        // clip restored after each one.
        if (this.clipText) {
          g.setColor(0xFFFFFF);
          if (index == this.selectedIndex)
            GraphicsUtil.drawScrollingText(g, this.items[index], itemX + 5, itemY + ((this.itemHeight - GameText.font.getHeight()) >> 1), 180);
          else {
            g.setClip(itemX + 5, itemY + ((this.itemHeight - GameText.font.getHeight()) >> 1), 180, GameText.fontHeight);
            g.drawString(this.items[index], itemX + 5, itemY + ((this.itemHeight - GameText.font.getHeight()) >> 1), Graphics.TOP | Graphics.LEFT);

            g.setClip(0, 0, ScreenState.screenWidth, ScreenState.screenHeight);
          }
        } else {
          g.drawString(this.items[index], itemX + ((this.itemWidth - GameText.font.stringWidth(this.items[index])) >> 1) - 1, itemY + ((this.itemHeight - GameText.font.getHeight()) >> 1), Graphics.TOP | Graphics.LEFT);
        }

        // Scroll arrows above the first and below the last visible row
        if ((this.scrollTop > 0) && (row == this.scrollTop))
          GraphicsUtil.drawTransformedRegion(g, ScreenState.arrowImage, 0, 0, ScreenState.arrowImage.getWidth(), ScreenState.arrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, itemX + this.itemWidth / 2 - 9, itemY - 17 - ScreenState.frameCount / 2 % 3);
        // The arrows bob by frameCount / 2 % 3, so the offset runs 0, 0, 1, 1, 2, 2 over six
        // frames. The down arrow shows while items.length exceeds the last visible row.
        if ((this.scrollTop + this.visibleRows < this.items.length) && (row == this.scrollTop + this.visibleRows - 1))

          g.drawImage(ScreenState.arrowImage, itemX + this.itemWidth / 2 - 9, itemY + this.itemHeight - 1 + ScreenState.frameCount / 2 % 3, Graphics.TOP | Graphics.LEFT);
      }
    }
    if (this.showHelp)
    {
      // The help text is picked by the first party actor's type and the selected index, then
      // wrapped to 154 pixels. The box grows by one font height per wrapped line.
      String description = ScreenState.descriptions[ScreenState.descriptionIds[ScreenState.actors[ScreenState.party[0]].type][this.selectedIndex]];
      String[] lines = GraphicsUtil.wrapText(description, 154);
      ScreenState.drawFramedBox(g, 25, 172, 190, lines.length * GameText.fontHeight + 36);
      g.setColor(0xFFFFFF);
      for (int m = 0; m < lines.length; m++) {
        g.drawString(lines[m], 25 + 18, 190 + m * GameText.fontHeight, Graphics.TOP | Graphics.LEFT);
      }
    }

    g.setClip(0, 0, ScreenState.screenWidth, ScreenState.screenHeight);
  }

  /**
   * Returns -1 when the menu is empty or the selection lies at or past itemCount.
   */
  public final int getSelectedIndex()
  {
    if ((this.itemCount > 0) && (this.selectedIndex < this.itemCount))
      return this.selectedIndex;
    return -1;
  }
  public final void handleKey(int keyCode) {
    if (!this.enabled) {
      return;
    }
    if ((ScreenState.isConfirmKey(keyCode)) && 
      ((getSelectedIndex() >= 0) || (getSelectedIndex() < this.itemCount)))
    {
      if (getSelectedIndex() != this.lastIndex) {
        notifyListener(0, getSelectedIndex());
      }
    }
    // Up, down, left and right are the keypad digits 2, 8, 4 and 6 or the codes -1, -2, -3 and -4.
    // Each of them reports event 1 afterwards, even when the selection did not move, such as up in
    // a one-row menu.
    switch (keyCode) {
    case Canvas.KEY_NUM2:
    case -1:
      GraphicsUtil.textScrollOffset = 0;

      // These tests run in sequence on the updated position, and no new value matches a later
      // test, so one key press moves at most once. Up goes from the centre to the top, from the
      // bottom to the centre, and from left or right to the top.
      if (this.padMode) {
        if (this.scrollTop == 0) {
          this.scrollTop = 1;
          this.selectedIndex = 1;
        }

        if (this.scrollTop == 4) {
          this.scrollTop = 0;
          this.selectedIndex = 0;
        }

        if ((this.scrollTop == 2) || (this.scrollTop == 3)) {
          this.scrollTop = 1;
          this.selectedIndex = 1;
        }

      }
      else if (this.rowCount > 1) {
        if ((this.scrollTop > 0) && (this.selectedIndex / this.columns - this.scrollTop <= 0))
          this.scrollTop -= 1;
        int column;
        if (this.selectedIndex >= this.columns) {
          this.selectedIndex -= this.columns;
        }
        else {
          // Wrap to the last row, keeping the column where possible
          column = this.selectedIndex % this.columns;
          // With 8 items in 3 columns the last item is in column 1. From index 0 the selection
          // goes to 6, the column-0 slot of the last row; from index 2 it goes to the last item,
          // 7.
          int lastColumn = (this.itemCount - 1) % this.columns;
          if (column >= lastColumn)
            this.selectedIndex = (this.itemCount - 1);
          else {
            this.selectedIndex = (this.itemCount - 1 + column - lastColumn);
          }
          if (this.visibleRows > this.rowCount)
            this.scrollTop = 0;
          else {
            this.scrollTop = (this.rowCount - this.visibleRows);
          }

        }

      }

      notifyListener(1, getSelectedIndex());
      break;
    case Canvas.KEY_NUM8:
    case -2:
      GraphicsUtil.textScrollOffset = 0;

      if (this.padMode) {
        if (this.scrollTop == 0) {
          this.scrollTop = 4;
          this.selectedIndex = 4;
        }

        if (this.scrollTop == 1) {
          this.scrollTop = 0;

          this.selectedIndex = 0;
        }

        if ((this.scrollTop == 2) || (this.scrollTop == 3)) {
          this.scrollTop = 4;

          this.selectedIndex = 4;
        }

      }
      else if (this.rowCount > 1)
      {
        if ((this.rowCount - this.scrollTop > this.visibleRows) && (this.selectedIndex / this.columns - this.scrollTop >= this.visibleRows - 1))
          this.scrollTop += 1;
        this.selectedIndex += this.columns;
        // Stepping past the end returns to the top row in the same column. With 3 columns and 8
        // items, index 6 becomes 9 and then 0.
        if (this.selectedIndex > this.itemCount - 1) {
          this.scrollTop = 0;
          this.selectedIndex %= this.columns;
        }

      }

      notifyListener(1, getSelectedIndex());
      break;
    case Canvas.KEY_NUM4:
    case -3:
      if (this.padMode) {
        if (this.scrollTop == 0) {
          this.scrollTop = 3;
          this.selectedIndex = 3;
        }

        if (this.scrollTop == 2) {
          this.scrollTop = 0;
          this.selectedIndex = 0;
        }

        if ((this.scrollTop == 1) || (this.scrollTop == 4)) {
          this.scrollTop = 3;

          this.selectedIndex = 3;
        }

      }
      else if (this.columns > 1) {
        // Left and right act only with more than one column. They step through indices in reading
        // order and wrap from the first item to the last and back.
        if (this.selectedIndex >= 1) {
          this.selectedIndex -= 1;
          // The window scrolls up only when the step crossed into the previous row's last column,
          // the rows overflow the window, and the selected row is in its upper half.
          if ((this.selectedIndex % this.columns == this.columns - 1) && (this.rowCount > this.visibleRows) && (this.selectedIndex / this.columns - this.scrollTop <= this.visibleRows / 2) && (this.scrollTop > 0))
          {
            this.scrollTop -= 1;
          }
        }
        else {
          this.selectedIndex = (this.itemCount - 1);
          if (this.rowCount > this.visibleRows)
            this.scrollTop = (this.rowCount - this.visibleRows);
          else {
            this.scrollTop = 0;
          }

        }

      }

      notifyListener(1, getSelectedIndex());
      break;
    case Canvas.KEY_NUM6:
    case -4:
      if (this.padMode) {
        if (this.scrollTop == 0) {
          this.scrollTop = 2;
          this.selectedIndex = 2;
        }

        if (this.scrollTop == 3) {
          this.scrollTop = 0;
          this.selectedIndex = 0;
        }

        if ((this.scrollTop == 1) || (this.scrollTop == 4)) {
          this.scrollTop = 2;

          this.selectedIndex = 2;
        }

      }
      else if (this.columns > 1) {
        if (this.selectedIndex < this.itemCount - 1) {
          this.selectedIndex += 1;
          // Unlike left, this test runs on every step: the window scrolls once the selected row
          // reaches its lower half, as long as rows remain below.
          if ((this.rowCount - this.scrollTop > this.visibleRows) && (this.selectedIndex / this.columns - this.scrollTop >= this.visibleRows / 2))
          {
            this.scrollTop += 1;
          }
        }
        else {
          this.selectedIndex = 0;
          this.scrollTop = 0;
        }
      }
      notifyListener(1, getSelectedIndex());
      break;
    default:
      break;
    }
  }
}
