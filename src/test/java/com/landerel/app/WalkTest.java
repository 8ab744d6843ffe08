package com.landerel.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The ways in from the start on a phone of 360 by 740 dp, each by a touch: on every screen reached, each
 * named view that shows has a size and lies on the screen (or in a list that scrolls), and each control
 * touched takes the touch itself.
 */
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest extends AppTest {
    @Test
    public void everyWayInFromTheStartIsOnTheScreenAndTakesItsTouch() throws Exception {
        waitUntil("the home page's figures", () -> screenText().contains("di iscritti"));
        screen();
        tap("lbl_registrazione");
        answer(AlertDialog.BUTTON_NEGATIVE);
        tap("btn_professionista");
        answer(AlertDialog.BUTTON_POSITIVE);
        tap("lbl_professione");
        waitUntil("the professions", () -> ((b4x_richiesta_registrazione) page("B4X_richiesta_registrazione"))._clv_carica_clv_dati._items.size() > 0);
        tap("lbl_indietro_carica_dati");
        tap("lbl_indietro_registra");
        tap("btn_azienda");
        answer(AlertDialog.BUTTON_POSITIVE);
        tap("lbl_indietro_registrazione_aziende");
        tap("lbl_indietro");
        tap("btn_accedi");
        tap("lbl_pw");
        tap("lbl_indietro_richiedi_password");
        Object login = page("B4XLogin");
        shadowOf(activity.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(true);
        signIn(login, ConcorsiTest.NURSE, "concorsi3", "B4X_concorsi");
        waitUntil("the competitions", () -> ((b4x_concorsi) page("B4X_concorsi"))._clv_concorsi._items.size() > 0);
        follow(new String[][]{{"lbl_menu_pillole", "B4X_Pillole"}, {"lbl_menu_tesi", "B4X_tesilibri"},
                {"lbl_menu_quiz", "B4X_quiz"}, {"lbl_menu_dati", "B4X_profilo"}, {"lbl_menu_cambio", "B4X_principale"}});
        while (!ConcorsiTest.topPage().equals("B4XLogin")) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        signIn(login, "0510009999", "prova2", "B4X_ricerca_personale");
        follow(new String[][]{{"lbl_menu_annuncio", "B4X_miei_annunci"}, {"lbl_menu_dati", "B4X_azienda_miei_dati"},
                {"lbl_menu_personale", "B4X_ricerca_personale"}});
    }

    /** Signs in by touch and waits for the member's or company's first page. */
    void signIn(Object login, String telefono, String password, String firstPage) throws Exception {
        LoginTest.type(login, "ft_numero_telefono", telefono);
        LoginTest.type(login, "ft_password", password);
        tap("btn_accedi");
        waitUntil(firstPage, () -> ConcorsiTest.topPage().equals(firstPage));
    }

    /** Taps each menu label and waits for its page; the last page's screen is looked at too. */
    void follow(String[][] menu) throws Exception {
        for (String[] item : menu) {
            tap(item[0]);
            waitUntil(item[1], () -> ConcorsiTest.topPage().equals(item[1]));
        }
        screen();
    }

    /** A touch on the middle of the named view that shows, after a look at the whole screen. */
    void tap(String name) throws Exception {
        screen();
        View root = activity.getWindow().getDecorView();
        View target = find(root, name);
        assertTrue(name + " does not show", target != null);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        boolean[] reached = {false};
        target.setOnTouchListener((v, e) -> {
            reached[0] = true;
            return false;
        });
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        target.setOnTouchListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " was not reached by a touch at " + x + "," + y, reached[0]);
    }

    /** Every named view that shows has a size and lies on the screen, unless a list scrolls it there. */
    void screen() {
        View root = activity.getWindow().getDecorView();
        check(root, root.getWidth(), root.getHeight());
    }

    private void check(View v, int width, int height) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof ScrollView || v instanceof HorizontalScrollView)
            return;
        String name = name(v);
        if (name != null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= width
                    && at[1] + v.getHeight() <= height);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                check(((ViewGroup) v).getChildAt(i), width, height);
    }

    /** The last view by that name among those that show: pages and panels shown later lie on top. */
    private static View find(View v, String name) {
        if (!v.isShown())
            return null;
        View found = name.equals(name(v)) ? v : null;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = find(((ViewGroup) v).getChildAt(i), name);
                if (inner != null)
                    found = inner;
            }
        return found;
    }

    /** The name of the view's id in the app's layouts, or null. */
    private static String name(View v) {
        if (v.getId() == View.NO_ID || v.getId() == android.R.id.content)
            return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
