// Stand-in for the ByteConverter library, written from its callers in this app.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
    /** The text of these bytes in this encoding ("UTF8"). */
    public String StringFromBytes(byte[] data, String encoding) throws UnsupportedEncodingException {
        return new String(data, encoding);
    }
}
