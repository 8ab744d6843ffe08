// Stand-in for the B4A runtime's keywords (Common), written from its callers in this app.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n", QUOTE = "\"";
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final File File = new File();
    public static final Regex Regex = new Regex();
    public static final DialogResponseConstants DialogResponse = new DialogResponseConstants();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class DialogResponseConstants {
        public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
    }

    /** What a sub that returns a value hands its caller to wait on. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- waits and sub calls ----
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper)
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObject();
        BA.registerWait(event.toLowerCase(), ba, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.postDelayed(() -> resume(rs, ba, null), Math.max(0, ms));
    }

    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.post(() -> BA.raiseWaitOnly(rs, "complete", value));
    }

    private static void resume(BA.ResumableSub rs, BA ba, Object[] args) {
        try {
            rs.resume(ba, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static BA targetBA(BA ba, Object component) {
        if (component instanceof AbsObjectWrapper)
            component = ((AbsObjectWrapper<?>) component).getObject();
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        Class<?> cls;
        if (component instanceof Class)
            cls = (Class<?>) component;
        else if (component instanceof String)
            try {
                cls = Class.forName("com.landerel.app." + ((String) component).toLowerCase());
            } catch (ClassNotFoundException e) {
                return null;
            }
        else
            return null;
        try {
            java.lang.reflect.Field f = cls.getField("processBA");
            if (f.get(null) != null)
                return (BA) f.get(null);
        } catch (Exception ignored) {
            // a code module has no processBA of its own
        }
        BA module = new BA(null, null, null, cls.getName());
        module.loadHtSubs(cls);
        return module;
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA target = targetBA(ba, component);
        if (target == null || sub == null || sub.length() == 0 || !target.subExists(sub))
            return "";
        Object r = target.raiseEvent(BA.senderHolder.get(), sub, args);
        return r == null ? "" : r;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = targetBA(ba, component);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /**
     * This only posts the call to the main looper. B4A's CallSubDelayed also starts a target
     * activity or service that is not running, which this stub never does.
     */
    public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
        BA.post(() -> callSub(ba, component, sub));
    }

    public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
        BA.post(() -> callSub(ba, component, sub, arg));
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    // ---- dialogs and messages ----
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final Object[] sender = new Object[1];
        AlertDialog.Builder b = new AlertDialog.Builder(BA.context()).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(BA.context().getResources(), (Bitmap) icon.getObject()));
        final int[] answer = {DialogResponseConstants.CANCEL};
        if (positive != null && positive.length() > 0)
            b.setPositiveButton(positive, (d, w) -> answer[0] = DialogResponseConstants.POSITIVE);
        if (cancel != null && cancel.length() > 0)
            b.setNeutralButton(cancel, (d, w) -> answer[0] = DialogResponseConstants.CANCEL);
        if (negative != null && negative.length() > 0)
            b.setNegativeButton(negative, (d, w) -> answer[0] = DialogResponseConstants.NEGATIVE);
        b.setOnDismissListener(d -> ba.raiseEventFromUI(sender[0], "msgbox_result", answer[0]));
        AlertDialog dialog = b.create();
        sender[0] = dialog;
        dialog.show();
        return dialog;
    }

    /** A list of choices with check boxes; returns the indexes checked when the dialog is closed. */
    public static List InputMultiList(List items, CharSequence title, BA ba) {
        final boolean[] checked = new boolean[items.getSize()];
        String[] names = new String[items.getSize()];
        for (int i = 0; i < names.length; i++)
            names[i] = String.valueOf(items.Get(i));
        final boolean[] closed = {false};
        AlertDialog dialog = new AlertDialog.Builder(BA.context()).setTitle(title)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", null).setOnDismissListener(d -> closed[0] = true).create();
        dialog.show();
        BA.runModalUntil(() -> closed[0]);
        List result = new List();
        result.Initialize();
        for (int i = 0; i < checked.length; i++)
            if (checked[i])
                result.Add(i);
        return result;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.context(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence message, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(BA.context());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * The id and color arguments are ignored, and the message goes to Logcat at info level. In
     * B4A, LogColor's color tints the line in the IDE's log.
     */
    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    // ---- activities ----
    public static void StartActivity(BA ba, Object target) {
        if (target instanceof AbsObjectWrapper)
            target = ((AbsObjectWrapper<?>) target).getObject();
        Context c = BA.context();
        Intent intent;
        if (target instanceof Intent)
            intent = (Intent) target;
        else if (target instanceof Class)
            intent = new Intent(c, (Class<?>) target);
        else
            try {
                intent = new Intent(c, Class.forName("com.landerel.app." + String.valueOf(target).toLowerCase()));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        if (!(c instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /** Closes the app's activities; the process itself is the host's to end. */
    public static void ExitApplication() {
        // Unlike B4A, which stops the process at once, this only finishes the activities in the
        // current activity's affinity. It does nothing when setActivity has not recorded an
        // activity.
        Activity a = BA.activity();
        if (a != null)
            a.finishAffinity();
    }

    // ---- text and numbers ----
    public static String SmartStringFormatter(String format, Object value) {
        if (format.equals(""))
            return BA.ObjectToString(value);
        if (format.equalsIgnoreCase("date"))
            return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value));
        String[] parts = format.split("\\.");
        int minInt = Integer.parseInt(parts[0]);
        int maxFrac = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        return NumberFormat(BA.ObjectToNumber(value), minInt, maxFrac);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
                                       int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static String Chr(int code) {
        return String.valueOf((char) code);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return s.trim().length() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A random whole number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static int DipToCurrent(int dip) {
        Context c = BA.context();
        float density = c == null ? Density : c.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    // ---- collections and bitmaps ----
    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(items)));
        return l;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }
}
