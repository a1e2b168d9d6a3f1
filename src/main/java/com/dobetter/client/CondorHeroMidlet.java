package com.dobetter.client;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuList;
import unnamed.ScreenState;

/**
 * The start: shows the game's screen and hears its menus.
 */
public class CondorHeroMidlet extends MIDlet
{
  public static CondorHeroMidlet instance;
  private ScreenState screen;

  protected void startApp()
  {
    // startApp runs again after every resume; the null check keeps one screen and one frame
    // thread, so a resume only shows the canvas again.
    if (this.screen == null) {
      instance = this;
      this.screen = new ScreenState();
      new Thread(this.screen).start();
    }
    Display.getDisplay(this).setCurrent(this.screen);
  }

  protected void pauseApp()
  {
  }

  protected void destroyApp(boolean unconditional)
  {
    // Clearing running ends the frame loop at its next check.
    if (this.screen != null)
      this.screen.running = false;
  }

  /**
   * eventType 0 confirms index, 1 moves to it. A confirm on the pad opens its entry; one in a list
   * returns to the pad.
   */
  public void onMenuEvent(MenuList menu, int eventType, int index)
  {
    // Moves (type 1) change nothing here; only confirms switch screens.
    if (eventType != 0)
      return;
    if (menu == this.screen.pad)
      this.screen.open(index);
    else
      this.screen.showPad();
  }
}
