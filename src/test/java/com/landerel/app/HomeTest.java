/*
 * Robolectric tests of the home page, driven through AppTest's helpers once the page is loaded.
 * One test drags the tab strip and reads the colors of the page indicator's dots. Another confirms
 * the assistant dialog and reads the intent it starts. A third clicks the login and registration
 * buttons and reads the B4XPages stack after each.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

/** The home page's jobs: its info tabs, the help through WhatsApp, and the login and registration pages. */
public class HomeTest extends AppTest {
    /** The home page once Action 16 has loaded its layout and tabs. */
    b4xmainpage home() throws Exception {
        // The release label appears once the layout is loaded, so waiting for it keeps the tests
        // from reading views the page has not made yet.
        waitForText("Rel. ");
        return (b4xmainpage) page("MainPage");
    }

    @Test
    public void swipingATabMovesThePageIndicator() throws Exception {
        b4xmainpage home = home();
        View tabs = ((ViewGroup) view(home, "tabstrip1")).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Four points 20 ms apart: a press at x 300, two moves, and a release at x 60. That is a
        // 240-pixel drag to the left with a few pixels of vertical drift.
        float[][] moves = {{300, 100}, {250, 102}, {150, 104}, {60, 105}};
        // The first event is ACTION_DOWN, the last ACTION_UP and the others ACTION_MOVE; every
        // event shares the down time t.
        for (int i = 0; i < moves.length; i++)
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == moves.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, moves[i][0], moves[i][1], 0));
        ViewGroup dots = (ViewGroup) ((ViewGroup) home._b4xpageindicator1._mbase.getObject()).getChildAt(0);
        // The dots at index 1 and index 0 are checked for two different colors, so the indicator
        // has followed the swipe to the second tab.
        assertEquals(0xFF01ADEF, ((GradientDrawable) dots.getChildAt(1).getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFBDBDBD, ((GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void assistantOpensWhatsAppWithTheText() throws Exception {
        click(home(), "lbl_assistant");
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).startsWith("Vuoi ricevere supporto tramite WhatsApp"));
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The message sits in the URL as plain text, with its spaces and question mark not
        // encoded.
        assertEquals("https://api.whatsapp.com/send?phone=+390000000000&text=Ciao Assistente SSN APP, come puoi aiutarmi ?",
                chat.getDataString());
    }

    @Test
    public void accediAndRegistratiOpenTheirPagesAlone() throws Exception {
        b4xmainpage home = home();
        b4xpagesmanager pages = b4xpages._getmanager(main.processBA);
        click(home, "btn_accedi");
        // The stack holds only the login page: it replaces the home page rather than going on top
        // of it.
        assertEquals("B4XLogin", pages._stack.get(0).Id);
        assertEquals(1, pages._stack.size());
        assertTrue(pages._stack.get(0).IsCreated);
        activity.onBackPressed();
        assertEquals("MainPage", pages._stack.get(0).Id);
        click(home, "lbl_registrazione");
        assertEquals("B4X_richiesta_registrazione", pages._stack.get(0).Id);
        assertEquals(1, pages._stack.size());
        assertTrue(pages._stack.get(0).IsCreated);
    }
}
