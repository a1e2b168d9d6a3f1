/*
 * Loads a packed file from the classpath, decodes it with DataCodec and stores each named entry's
 * bytes in a table. getBytes decodes an entry again on every request. getImage builds images
 * straight from the stored bytes, or falls back to a classpath image and then to a blank one.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ResourcePack
{
  private Hashtable resources = new Hashtable();

  public ResourcePack(String path)
  {
    try
    {
      InputStream in = getClass().getResourceAsStream(path);
      byte[] packed = GraphicsUtil.readBytes(in);
      in.close();
      byte[] data = DataCodec.decode(packed);
      ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
      DataInputStream dataStream = new DataInputStream(byteStream);
      // Pack layout: entry count, then name, length and bytes of each entry
      int count = dataStream.readInt();
      for (int k = 0; k < count; k++)
      {
        String name = dataStream.readUTF();
        int length = dataStream.readInt();
        byte[] bytes = new byte[length];
        dataStream.read(bytes, 0, length);
        this.resources.put(name, bytes);
      }
      dataStream.close();
      byteStream.close();
    }
    catch (IOException e)
    {
      // An IOException stops loading, but the entries read before it stay in the table.
      e.printStackTrace();
    }
  }

  public final boolean hasResource(String name)
  {
    return this.resources.containsKey(name);
  }

  public final byte[] getBytes(String name)
  {
    System.out.println("getBytes(), resName:" + name);
    if (this.resources.containsKey(name))
    {
      byte[] stored = (byte[])this.resources.get(name);
      try
      {
        // If decoding throws, the stored bytes are returned unchanged; a name that is not in the
        // table gives null.
        return DataCodec.decode(stored);
      }
      catch (IOException e)
      {
      }
      return stored;
    }
    return null;
  }

  public final Image getImage(String name)
  {
    if (this.resources.containsKey(name))
    {
      byte[] bytes = (byte[])this.resources.get(name);
      return Image.createImage(bytes, 0, bytes.length);
    }
    try
    {
      return Image.createImage(name);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // When neither the table nor the classpath yields an image, a blank 2-by-2 image is returned
    // instead of null.
    return Image.createImage(2, 2);
  }
}
