package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.dobetter.client.CondorHeroMidlet;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameFlowTest
{
  @BeforeClass
  public static void startGame() throws InterruptedException
  {
    Phone.start();
  }

  @Test
  public void keysMoveOnThePadOpenAListAndComeBack() throws InterruptedException
  {
    // The pad of the displayed canvas, so the test drives the running game's own screen.
    MenuList pad = ((ScreenState)Display.getDisplay(CondorHeroMidlet.instance).getCurrent()).pad;
    // The right soft key leaves the intro (or stays on the pad).
    Phone.press(-7);
    assertSame(pad, MenuList.activeMenu);
    // 50 is '2': up from the centre to entry 1, the quest log.
    Phone.press(50);
    assertEquals(1, pad.getSelectedIndex());
    // A confirm reaches onMenuEvent, which opens the quest log.
    Phone.press(53);
    assertSame(GameText.dialogLines, MenuList.activeMenu.items);
    // 56 is '8': down one row.
    Phone.press(56);
    assertEquals(1, MenuList.activeMenu.getSelectedIndex());
    Phone.press(-7);
    assertSame(pad, MenuList.activeMenu);
    // The centre entry is the leader's list; a confirm in it returns to the pad.
    Phone.press(-2);
    Phone.press(-5);
    assertNotSame(pad, MenuList.activeMenu);
    assertEquals(ScreenState.descriptions.length, MenuList.activeMenu.items.length);
    // -6 is the left soft key, a confirm.
    Phone.press(-6);
    assertSame(pad, MenuList.activeMenu);
  }
}
