// Stand-in for the B4A runtime's gravity constants (Android's values), written from its callers in this app.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
            FILL = android.view.Gravity.FILL;
}
