// Stand-in for the B4A RandomAccessFile library's CompressedStreams (java.util.zip), written from its callers in this app.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressedStreams {
    /** Compresses with zlib when the method is "zlib", else with gzip. */
    public byte[] CompressBytes(byte[] data, String method) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream out = method.equalsIgnoreCase("zlib") ? new DeflaterOutputStream(bytes) : new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    /** Decompresses what CompressBytes made with the same method. */
    public byte[] DecompressBytes(byte[] data, String method) throws IOException {
        ByteArrayInputStream bytes = new ByteArrayInputStream(data);
        try (InputStream in = method.equalsIgnoreCase("zlib") ? new InflaterInputStream(bytes) : new GZIPInputStream(bytes)) {
            return in.readAllBytes();
        }
    }
}
