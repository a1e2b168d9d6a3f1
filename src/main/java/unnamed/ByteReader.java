/*
 * Reads little-endian values and length-prefixed UTF-8 strings in sequence from a byte array,
 * sharing one advancing position.
 */
package unnamed;

final class ByteReader
{
  private byte[] data = null;
  private int position = 0;

  public ByteReader(ResourceFile file, byte[] data) {
    this.data = data;
  }

  // Little-endian 16-bit value; the high byte keeps its sign
  public final int readShort()
  {
    int value = this.data[this.position] & 0xFF | this.data[(this.position + 1)] << 8;
    this.position += 2;
    return value;
  }

  /**
   * The position moves past the string bytes even when decoding throws, and null is returned in
   * that case.
   */
  public final String readString() {
    int length = readShort();
    String str = null;
    try {
      str = new String(this.data, this.position, length, "UTF-8");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    this.position += length;
    return str;
  }
}
