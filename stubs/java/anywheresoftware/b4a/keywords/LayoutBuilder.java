// Stand-in for the B4A runtime's LayoutBuilder (loading a layout, binding its views, designer scripts), written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A layout is res/layout/&lt;name&gt;.xml: its views' ids are the B4A names. Loading it into a panel binds
 * each named view to the owner's field _&lt;name&gt; (in the field's wrapper type, or as a custom view
 * class built on the view as its base), makes clicks raise &lt;name&gt;_click, and then runs the
 * designer script LS_&lt;name&gt; if there is one.
 * A custom view's base may carry the designer's text in android:contentDescription and its
 * properties in android:tag as "Key=Value;Key2=Value2".
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        @SuppressWarnings("unchecked")
        ViewWrapperAndAnchor(View v) {
            vw = (ViewWrapper<View>) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), v);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales every view's place, size and text by 1 + rate * (screen / 320x480 dip - 1), the screen
     * measured by its width plus height in dip.
     */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.context().getResources().getDisplayMetrics();
        double screen = (dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480);
        double factor = 1 + scaleRate * (screen - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                v.vw.setLeft((int) Math.round(v.vw.getLeft() * factor));
                v.vw.setTop((int) Math.round(v.vw.getTop() * factor));
            }
            if (lp != null && lp.width >= 0)
                v.vw.setWidth((int) Math.round(lp.width * factor));
            if (lp != null && lp.height >= 0)
                v.vw.setHeight((int) Math.round(lp.height * factor));
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * factor));
        }
    }

    /** Inflates res/layout/name.xml into parent and binds it to the owner of ba (see the class comment). */
    public static void loadLayout(String name, BA ba, ViewGroup parent) {
        Context context = parent.getContext();
        Resources res = context.getResources();
        String layout = name.toLowerCase();
        int id = res.getIdentifier(layout, "layout", context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        int before = parent.getChildCount();
        LayoutInflater.from(context).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<View> named = new ArrayList<>();
        for (int i = before; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), res, named);
        for (View v : named) {
            String viewName = res.getResourceEntryName(v.getId());
            views.put(viewName.toLowerCase(), new ViewWrapperAndAnchor(v));
            if (!bind(ba, viewName, v))
                ViewWrapper.setClickEvent(v, ba, viewName);
        }
        try {
            Class<?> script = Class.forName("com.landerel.app.designerscripts.LS_" + layout);
            Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class);
            int width = ViewWrapper.width(parent), height = ViewWrapper.height(parent);
            float scale = res.getDisplayMetrics().density;
            general.invoke(null, ba, parent, new LayoutValues(width, height, scale), new HashMap<String, Object>(), views,
                    width, height, scale);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void collect(View v, Resources res, ArrayList<View> named) {
        if (v.getId() != View.NO_ID && v.getId() != 0) {
            try {
                res.getResourceEntryName(v.getId());
                named.add(v);
            } catch (Resources.NotFoundException e) {
                // an id made in code has no name to bind
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), res, named);
    }

    /** Sets the owner's field for the view; true when the field is a custom view class (it raises its own events). */
    private static boolean bind(BA ba, String viewName, View v) {
        Object owner = ba.eventsTarget;
        if (owner == null && ba.className == null)
            return false;
        Field field = null;
        try {
            for (Class<?> c = owner != null ? owner.getClass() : Class.forName(ba.className); c != null && field == null; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (f.getName().equals("_" + viewName.toLowerCase()))
                        field = f;
            if (field == null)
                return false;
            field.setAccessible(true);
            Class<?> type = field.getType();
            Method create = designerCreateView(type);
            Object value;
            if (create != null) {
                value = type.getDeclaredConstructor().newInstance();
                for (Method m : type.getMethods())
                    if (m.getName().equals("_initialize") && m.getParameterTypes().length == 3)
                        m.invoke(value, ba, owner, viewName);
                TextView text = new TextView(v.getContext());
                if (v.getContentDescription() != null)
                    text.setText(v.getContentDescription());
                create.invoke(value, v, AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), text), designerProps(v));
            } else if (AbsObjectWrapper.class.isAssignableFrom(type)) {
                value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) type.getDeclaredConstructor().newInstance(), v);
                if (value instanceof TabStripViewPager)
                    ((TabStripViewPager) value).setup(ba, viewName);
            } else
                value = v;
            field.set(owner, value);
            return create != null;
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method designerCreateView(Class<?> type) {
        for (Method m : type.getMethods())
            if (m.getName().equals("_designercreateview"))
                return m;
        return null;
    }

    private static Map designerProps(View v) {
        Map props = new Map();
        props.Initialize();
        if (v.getTag() instanceof String)
            for (String pair : ((String) v.getTag()).split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    props.Put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        return props;
    }
}
