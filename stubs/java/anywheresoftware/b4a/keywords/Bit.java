// Stand-in for the B4A runtime's bit operations, written from its callers in this app.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }
}
