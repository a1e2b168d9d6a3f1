package unnamed;

import com.dobetter.client.CondorHeroMidlet;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once per test run in MicroEmulator, in-process and without a window, on the
 * 240x320 device, and presses its keys.
 */
final class Phone
{
  /**
   * Synchronized, and the null check means every test class shares one running game.
   */
  static synchronized void start() throws InterruptedException
  {
    if (CondorHeroMidlet.instance == null)
      Headless.main(new String[] { "--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", CondorHeroMidlet.class.getName() });
    // Waits at most 100 x 100 ms, 10 seconds, for startApp to set instance and show the screen.
    for (int i = 0; i < 100 && (CondorHeroMidlet.instance == null || Display.getDisplay(CondorHeroMidlet.instance).getCurrent() == null); i++)
      Thread.sleep(100);
  }

  /**
   * The key goes through the host's display to the current screen; the event is handled on the
   * host's event thread.
   */
  static void press(int keyCode) throws InterruptedException
  {
    MIDletBridge.getMIDletAccess(CondorHeroMidlet.instance).getDisplayAccess().keyPressed(keyCode);
    // Nothing signals when the key is handled; the 200 ms sleep gives the event thread time before
    // the test asserts.
    Thread.sleep(200);
  }
}
