// Stand-in for the B4A runtime's LayoutValues (the size and scale a layout is loaded at), written from its callers in this app.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public final int Width, Height;
    public final float Scale;

    public LayoutValues(int width, int height, float scale) {
        Width = width;
        Height = height;
        Scale = scale;
    }
}
