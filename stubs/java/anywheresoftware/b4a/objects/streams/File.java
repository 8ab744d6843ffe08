// Stand-in for the B4A runtime's File keywords (java.io on the app's folders and assets), written from its callers in this app.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
    /** The folder name that stands for the app's assets (B4A's Files folder). */
    private static final String ASSETS_DIR = "AssetsDir";

    private static Context context() {
        return BA.applicationContext != null ? BA.applicationContext : BA.context();
    }

    public static String getDirInternal() {
        return context().getFilesDir().getAbsolutePath();
    }

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    /**
     * A name under File.getDirAssets() is looked up here as a file in a folder of that name, not
     * among the app's assets, unlike B4A, whose File.Exists also finds asset files.
     */
    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static long Size(String dir, String fileName) {
        return new java.io.File(dir, fileName).length();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        java.io.File target = new java.io.File(dirTarget, fileTarget);
        if (!ASSETS_DIR.equals(dirSource) && new java.io.File(dirSource, fileSource).getCanonicalPath().equals(target.getCanonicalPath()))
            return;
        try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS_DIR.equals(dir))
            return context().getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(open(dir, fileName));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Reads a file of key=value lines written by WriteMap. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        try (InputStream in = open(dir, fileName)) {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Map m = new Map();
        m.Initialize();
        for (String key : p.stringPropertyNames())
            m.Put(key, p.getProperty(key));
        return m;
    }

    /** Writes the map as key=value lines; keys and values are stored as text. */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(String.valueOf(e.getKey()), BA.ObjectToString(e.getValue()));
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            p.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), null);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        /** The next line, or null at the end of the text. */
        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
