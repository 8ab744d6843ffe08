/*
 * Checks the news page for a signed-in therapist without a CV: the count and order of the list,
 * the search with its highlighted matches, the article link behind a confirmation dialog, and the
 * bottom menu. Every test goes through open, which signs in with the helper shared with
 * ConcorsiTest, shows the page and waits for a known headline, so the list has loaded before any
 * assertion reads it.
 */
package com.landerel.app;

import static com.landerel.app.ConcorsiTest.labels;
import static com.landerel.app.ConcorsiTest.last;
import static com.landerel.app.ConcorsiTest.message;
import static com.landerel.app.ConcorsiTest.search;
import static com.landerel.app.ConcorsiTest.signIn;
import static com.landerel.app.ConcorsiTest.topPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;

/** The news page ("pillole"), which the menu of the member's pages opens. */
public class PilloleTest extends AppTest {
    b4x_pillole open() throws Exception {
        signIn(ConcorsiTest.THERAPIST_WITHOUT_CV);
        b4xpages._showpage(main.processBA, "B4X_Pillole");
        b4x_pillole p = (b4x_pillole) page("B4X_Pillole");
        // Waiting for a headline, not just for the page, makes sure the list the server returned
        // is on screen.
        waitForText("Nuovo bando per infermieri in Lombardia");
        return p;
    }

    @Test
    public void newsList() throws Exception {
        b4x_pillole p = open();
        assertEquals("4 NEWS", p._lbl_titolo.getText());
        String s = screenText();
        // The state exam item is listed above the nurses' tender, so the order of the server's
        // reply is kept.
        assertTrue(s.indexOf("Esame di stato: le date") < s.indexOf("Nuovo bando per infermieri"));
        assertTrue(s.contains("Contratto della sanita: firmato il rinnovo"));
    }

    @Test
    public void searchHighlightsTheWord() throws Exception {
        b4x_pillole p = open();
        search(p, "bando");
        waitUntil("the results", () -> !screenText().contains("Contratto della sanita"));
        // last gives the most recent request of that Action; its "ric" field carries the typed
        // word.
        assertEquals("bando", last("3p4").get("ric"));
        TextView row = labels(activity, "NUOVO #BANDO PER INFERMIERI IN LOMBARDIA").get(0);
        Spanned text = (Spanned) row.getText();
        // Rows are shown upper-cased with '#' before the match, so the six characters from at
        // cover "#BANDO", which must carry exactly one clickable span and a red colour span.
        int at = text.toString().indexOf("#BANDO");
        assertEquals(1, text.getSpans(at, at + 6, ClickableSpan.class).length);
        assertEquals(Color.RED, text.getSpans(at, at + 6, ForegroundColorSpan.class)[0].getForegroundColor());
        // Every row containing the word is marked, not only the first: the tender in Campania
        // carries "#BANDO" too.
        assertTrue(screenText().contains("BANDO REGIONALE PER OSTETRICHE IN CAMPANIA".replace("BANDO", "#BANDO")));

        // An empty search brings back the whole list, including the item the filter had removed.
        search(p, "");
        waitForText("Contratto della sanita: firmato il rinnovo");
    }

    @Test
    public void openArticleAfterTheDisclaimer() throws Exception {
        open();
        labels(activity, "LEGGI ARTICOLO").get(0).performClick();
        assertTrue(message(dialog()).startsWith("Vuoi essere reindirizzato all'articolo"));
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Accepting the disclaimer opens the article's address from the server's data in the
        // browser.
        assertEquals("https://news.example/pillole/4", i.getDataString());
    }

    @Test
    public void bottomMenu() throws Exception {
        b4x_pillole p = open();
        // The "1" label first shows a notice about a registration limited to concorsi; after it is
        // accepted the quiz label opens the quiz page.
        click(p, "lbl_menu_cambio1");
        assertTrue(message(dialog()).startsWith("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI"));
        answer(AlertDialog.BUTTON_POSITIVE);
        click(p, "lbl_menu_quiz");
        assertEquals("B4X_quiz", topPage());
        // Once another page is on top the news page's title is no longer shown.
        assertFalse(view(p, "lbl_titolo").isShown());
    }
}
