// Stand-in for the B4A runtime's colour constants, written from its callers in this app.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000,
            Blue = 0xFF0000FF, Yellow = 0xFFFFFF00;

    public static int ARGB(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
