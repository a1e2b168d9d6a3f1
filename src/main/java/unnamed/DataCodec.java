package unnamed;

import java.io.IOException;

/**
 * STAND-IN for the game's own resource codec, which is not part of this code. It returns the bytes
 * as they are; the project's pack is stored plain.
 */
final class DataCodec
{
  /**
   * Returns the same array it was given, not a copy.
   */
  static byte[] decode(byte[] data) throws IOException
  {
    return data;
  }
}
