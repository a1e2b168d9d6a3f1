package unnamed;

/**
 * One sprite's data: the number of animations, then each animation's frame count.
 */
public final class ResourceFile
{
  private int[] frameCounts;

  public ResourceFile(byte[] data)
  {
    ByteReader reader = new ByteReader(this, data);
    // The data must hold 1 + count shorts; a count of 0 gives no animations.
    this.frameCounts = new int[reader.readShort()];
    for (int i = 0; i < this.frameCounts.length; i++)
      this.frameCounts[i] = reader.readShort();
  }

  public final int getFrameCount(int animation)
  {
    // An animation outside 0 to count - 1 throws ArrayIndexOutOfBoundsException.
    return this.frameCounts[animation];
  }
}
