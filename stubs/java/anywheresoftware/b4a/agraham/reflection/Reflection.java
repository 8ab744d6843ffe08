// Stand-in for the Reflection library (calls methods on Target by name), written from its callers in this app.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return BA.applicationContext != null ? BA.applicationContext : BA.context();
    }

    /** Calls Target's method that takes no arguments. */
    public Object RunMethod(String method) throws Exception {
        return JavaObject.invoke(Target, method, new Class<?>[0], new Object[0]);
    }

    /** Calls Target's method that takes one argument of the named type. */
    public Object RunMethod2(String method, String arg, String argType) throws Exception {
        return JavaObject.invoke(Target, method, new Class<?>[]{Class.forName(argType)}, new Object[]{arg});
    }
}
