// Stand-in for the B4A runtime's DesignerArgs (a designer script's call of a class's sub), written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.Map;

/** What a designer script hands the sub it calls: the layout's parent, views, size and the script's arguments. */
public class DesignerArgs {
    public final View Parent;
    public final Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views;
    public final int LayoutWidth, LayoutHeight;
    public final Object[] Arguments;

    private DesignerArgs(View parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, Object[] args) {
        Parent = parent;
        Views = views;
        LayoutWidth = width;
        LayoutHeight = height;
        Arguments = args;
    }

    /**
     * Calls sub of the instance of class module that the owner of the layout holds in a field (else of the
     * module itself), through Common's sub calls, with a DesignerArgs as its argument.
     */
    public static Object callsub(BA ba, View parent, LayoutValues values, Map props, String module, String sub,
                                 int width, int height, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, Object[] args) {
        Object target = module;
        Object owner = ba.eventsTarget;
        if (owner != null)
            for (Class<?> c = owner.getClass(); c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (f.getType().getSimpleName().equalsIgnoreCase(module))
                        try {
                            f.setAccessible(true);
                            if (f.get(owner) != null)
                                target = f.get(owner);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
        return Common.CallSubNew2(ba, target, sub, new DesignerArgs(parent, views, width, height, args));
    }
}
