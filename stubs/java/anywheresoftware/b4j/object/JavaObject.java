// Stand-in for the JavaObject library (Java reflection on any object or class), written from its callers in this app.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Holds the current context: the activity when there is one. */
    public JavaObject InitializeContext(BA ba) {
        setObject(BA.context());
        return this;
    }

    /** Holds the class, so that RunMethod and GetField reach its static members. A nested class may be named with dots. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        String name = className;
        while (true) {
            try {
                setObject(Class.forName(name));
                return this;
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(className);
                name = name.substring(0, dot) + '$' + name.substring(dot + 1);
            }
        }
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args.clone();
        Method m = find(target instanceof Class ? (Class<?>) target : target.getClass(), method, a);
        Class<?>[] types = m.getParameterTypes();
        for (int i = 0; i < a.length; i++)
            if (types[i].isPrimitive() && a[i] instanceof Number)
                a[i] = toPrimitive(types[i], (Number) a[i]);
        return call(m, target, a);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    /** A public field's value (a static one when this holds a class). */
    public Object GetField(String field) throws Exception {
        Object target = getObject();
        Field f = (target instanceof Class ? (Class<?>) target : target.getClass()).getField(field);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(field));
        return jo;
    }

    /** Calls the method of this exact signature on target (a Class for a static method). */
    public static Object invoke(Object target, String method, Class<?>[] types, Object[] args) throws Exception {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            if (reachable(c))
                try {
                    return call(c.getMethod(method, types), target, args);
                } catch (NoSuchMethodException e) {
                    // a superclass may declare it
                }
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    private static Object call(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** Public classes of exported packages only: their methods can be called from here. */
    private static boolean reachable(Class<?> c) {
        return Modifier.isPublic(c.getModifiers()) && c.getModule().isExported(c.getPackageName());
    }

    /** The public method of that name whose parameters take these arguments, looked up in the reachable supertypes. */
    private static Method find(Class<?> cls, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Method m = match(c, name, args);
            for (int i = 0; m == null && i < c.getInterfaces().length; i++)
                m = match(c.getInterfaces()[i], name, args);
            if (m != null)
                return m;
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static Method match(Class<?> c, String name, Object[] args) {
        if (!reachable(c))
            return null;
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
                return m;
        return null;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (!fits(types[i], args[i]))
                return false;
        return true;
    }

    private static boolean fits(Class<?> type, Object arg) {
        if (arg == null)
            return !type.isPrimitive();
        if (type == boolean.class)
            return arg instanceof Boolean;
        if (type == char.class)
            return arg instanceof Character;
        if (type.isPrimitive())
            return arg instanceof Number;
        return type.isInstance(arg);
    }

    private static Object toPrimitive(Class<?> type, Number n) {
        if (type == int.class)
            return n.intValue();
        if (type == long.class)
            return n.longValue();
        if (type == float.class)
            return n.floatValue();
        if (type == double.class)
            return n.doubleValue();
        if (type == short.class)
            return n.shortValue();
        return n.byteValue();
    }
}
