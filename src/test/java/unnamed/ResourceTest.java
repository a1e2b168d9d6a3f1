/*
 * Checks, in the emulator the game runs in, that the resource pack answers lookups, that sprite
 * data yields per-animation frame counts, and that AnimationCounters cycles each counter back to
 * zero; Phone.start brings the game up before one shared pack is opened for all tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourceTest
{
  private static ResourcePack pack;

  @BeforeClass
  public static void startGame() throws InterruptedException
  {
    Phone.start();
    // One pack serves all three tests, which only read from it.
    pack = new ResourcePack("/game.pak");
  }

  @Test
  public void packGivesEntriesImagesAndNothingForMissingNames()
  {
    assertTrue(pack.hasResource("effect.spr"));
    assertArrayEquals(new byte[] { 1, 0, 5, 0 }, pack.getBytes("effect.spr"));
    Image icons = pack.getImage("padicons.png");
    assertEquals(24, icons.getWidth());
    assertEquals(120, icons.getHeight());
    assertFalse(pack.hasResource("missing.png"));
    assertNull(pack.getBytes("missing.png"));
    // A missing name yields null bytes but still an image, 2 pixels wide, so getImage never hands
    // its caller null for this name.
    assertEquals(2, pack.getImage("missing.png").getWidth());
  }

  @Test
  public void spriteFileReadsEachAnimationsFrameCount()
  {
    ResourceFile leader = new ResourceFile(pack.getBytes("leader.spr"));
    assertEquals(4, leader.getFrameCount(0));
    assertEquals(1, leader.getFrameCount(1));
    assertEquals(6, leader.getFrameCount(2));
    assertEquals(3, leader.getFrameCount(3));
  }

  @Test
  public void eachCounterWrapsToZeroAtItsCount()
  {
    AnimationCounters counters = new AnimationCounters(new ResourceFile(pack.getBytes("leader.spr")));
    // idle, move and action from the leader's animations 0, 2 and 3; the fixed cycle; effect and overlay
    int[] counts = { 4, 6, 3, 9, 5, 3 };
    for (int counter = 0; counter < counts.length; counter++)
      for (int call = 1; call <= counts[counter]; call++)
        assertEquals(call % counts[counter], next(counters, counter));
  }

  private static int next(AnimationCounters counters, int counter)
  {
    // Maps a counter index to its next-frame method in the same order as the counts array above.
    switch (counter) {
    case 0:
      return counters.nextIdleFrame();
    case 1:
      return counters.nextMoveFrame();
    case 2:
      return counters.nextActionFrame();
    case 3:
      return counters.nextCycleFrame();
    case 4:
      return counters.nextEffectFrame();
    default:
      return counters.nextOverlayFrame();
    }
  }
}
