// Stand-in for the B4A runtime's Canvas wrapper, here only the holder of its Bitmap wrapper, written from its callers in this app.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Decodes the image file dir/fileName (File.getDirAssets() reads the app's assets). */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not an image: " + fileName);
                setObject(b);
            } finally {
                in.close();
            }
        }
    }
}
