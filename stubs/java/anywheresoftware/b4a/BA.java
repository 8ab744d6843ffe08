// Stand-in for the B4A runtime's BA (subs found by name, events, waits), written from its callers in this app.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Handler handler;
    private static Activity currentActivity;
    /** The waits that Common.WaitFor registered and no event has met yet. */
    static final ArrayList<Object[]> waits = new ArrayList<>();

    public HashMap<String, Method> htSubs;
    public BA processBA;
    public Service service;
    public Object eventsTarget;
    public String className;
    private Exception lastException;
    private boolean paused;

    public BA(BA parent, Object owner, HashMap<String, Method> htSubs, String className) {
        this.processBA = parent == null ? null : (parent.processBA != null ? parent.processBA : parent);
        this.eventsTarget = owner;
        this.htSubs = htSubs;
        this.className = className;
    }

    public BA(Context context, Object unused1, Object unused2, String packageName, String className) {
        if (context != null)
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.className = className;
    }

    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity activity() {
        return currentActivity;
    }

    public static Context context() {
        return currentActivity != null ? currentActivity : applicationContext;
    }

    private static Handler handler() {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void post(Runnable r) {
        handler().post(() -> runEvent(r));
    }

    public static void postDelayed(Runnable r, long ms) {
        handler().postDelayed(() -> runEvent(r), ms);
    }

    /** An error that escapes an event goes to the Starter's Application_Error, as B4A's uncaught errors do. */
    private static void runEvent(Runnable r) {
        try {
            r.run();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null && e.getMessage() != null && e.getMessage().equals(String.valueOf(e.getCause())) ? e.getCause() : e;
            Log.e("B4A", "Error in an event", cause);
            try {
                Class<?> starter = Class.forName(applicationContext.getPackageName() + ".starter");
                anywheresoftware.b4a.objects.B4AException ex = new anywheresoftware.b4a.objects.B4AException();
                ex.setObject(cause instanceof Exception ? (Exception) cause : e);
                starter.getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class, String.class)
                        .invoke(null, ex, Log.getStackTraceString(cause));
            } catch (ReflectiveOperationException ignored) {
                // no Application_Error sub: the error is logged only
            }
        }
    }

    public static void registerWait(String event, BA ba, ResumableSub rs, Object senderFilter) {
        waits.add(new Object[]{event, ba, rs, senderFilter});
    }

    /** Raises an event that only a wait can take (such as a sub's "complete"). */
    public static void raiseWaitOnly(Object sender, String event, Object... params) {
        try {
            new BA(null, null, null, null).resumeWait(sender, event, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper's messages until the condition holds, as a modal dialog does. */
    public static void runModalUntil(java.util.function.BooleanSupplier done) {
        try {
            android.os.MessageQueue queue = Looper.myQueue();
            Method next = android.os.MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done.getAsBoolean()) {
                android.os.Message msg = (android.os.Message) next.invoke(queue);
                if (msg == null)
                    return;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loadHtSubs(Class<?> cls) {
        if (htSubs == null)
            htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(name.substring(1).toLowerCase(), m);
            }
        }
    }

    public boolean subExists(String sub) {
        if (htSubs == null)
            return false;
        String key = sub.toLowerCase();
        return htSubs.containsKey(key.startsWith("_") ? key.substring(1) : key);
    }

    /** Resumes the wait that this event meets, if any; true when one was met. */
    private boolean resumeWait(Object sender, String event, Object[] params) throws Exception {
        Object[] met = null;
        for (Iterator<Object[]> it = waits.iterator(); it.hasNext(); ) {
            Object[] w = it.next();
            boolean senderMatches = w[3] != null ? w[3] == sender : w[1] == this;
            if (((String) w[0]).equals(event) && senderMatches) {
                it.remove();
                met = w;
                break;
            }
        }
        if (met == null)
            return false;
        ((ResumableSub) met[2]).resume((BA) met[1], params);
        return true;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * The allowDuringPause argument is ignored, and the flag that setActivityPaused stores is
     * never read, so events run even while the activity is paused. B4A's raiseEvent2 drops an
     * event raised during a pause unless allowDuringPause is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String name = event.toLowerCase();
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (resumeWait(sender, name, params))
                return null;
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event.toUpperCase(), sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + name + " was not found in " + className);
                return null;
            }
            Object[] args = params == null ? new Object[0] : params;
            if (m.getParameterTypes().length != args.length)
                args = java.util.Arrays.copyOf(args, m.getParameterTypes().length);
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        post(() -> raiseEvent(sender, event, params));
    }

    /** Runs the module's sub of the hook's name, if it has one; true when that sub says it took the call. */
    public boolean runHook(String name, Object target, Object[] args) {
        return subExists(name) && Boolean.TRUE.equals(raiseEvent(target, name, args));
    }

    public void setActivityPaused(boolean paused) {
        this.paused = paused;
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null)
            processBA.lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    /**
     * This stub always returns false, whatever ba is. In B4A it reports whether the app runs in
     * the debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObject() instanceof CharSequence)
            return (CharSequence) ((AbsObjectWrapper<?>) o).getObject();
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return ((Boolean) o) ? 1 : 0;
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (String.valueOf(value).equals(String.valueOf(c)))
                return i;
        }
        return -1;
    }

    public static <E extends Enum<E>> E getEnumFromString(Class<E> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public void resume(BA ba, Object[] result) throws Exception {
        }
    }
}
