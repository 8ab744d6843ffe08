/*
 * Drives the quiz page as a signed-in nurse and checks it against the test server: the section
 * list, the quizzes for all sections or for one, storing a quiz and restoring it, and the bottom
 * menu. Each test starts from open(), which signs in, shows the page and waits for the full list
 * of four quizzes. Every later count (2, 3, 1, 0) is measured from that seeded starting point.
 * Sign-in, item clicks, label lookups, row counts and the top page come from static helpers in
 * ConcorsiTest.
 */
package com.landerel.app;

import static com.landerel.app.ConcorsiTest.clickItem;
import static com.landerel.app.ConcorsiTest.count;
import static com.landerel.app.ConcorsiTest.labels;
import static com.landerel.app.ConcorsiTest.last;
import static com.landerel.app.ConcorsiTest.signIn;
import static com.landerel.app.ConcorsiTest.topPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The quiz page of a nurse: the sections, the quizzes, the ones the member stores. */
public class QuizTest extends AppTest {
    /**
     * Returns only once four quiz rows are listed, the full list for a nurse in the test data, so
     * size checks in the tests measure changes from that point.
     */
    b4x_quiz open() throws Exception {
        signIn(ConcorsiTest.NURSE);
        b4xpages._showpage(main.processBA, "B4X_quiz");
        b4x_quiz p = (b4x_quiz) page("B4X_quiz");
        waitUntil("the quizzes", () -> p._clv_quiz._items.size() == 4);
        return p;
    }

    @Test
    public void sectionsAndAllQuizzes() throws Exception {
        b4x_quiz p = open();
        assertEquals("Quiz Memorizzati", p._clv_categorie_quiz._getrawlistitem(0).Value);
        assertEquals("TUTTI", p._clv_categorie_quiz._getrawlistitem(1).Value);
        assertEquals("FARMACOLOGIA", p._clv_categorie_quiz._getrawlistitem(2).Value);
        // The page's latest 5a request must have sent the nurse's profession in upper case.
        assertEquals("INFERMIERE", last("5a").get("professione"));
        waitForText("DOMANDA SEZIONE FARMACOLOGIA:\nQual e la via di somministrazione piu rapida?");
        assertTrue(screenText().contains("RISPOSTA:\nLa via endovenosa."));
    }

    @Test
    public void chooseASection() throws Exception {
        b4x_quiz p = open();
        clickItem(p._clv_categorie_quiz, "RIANIMAZIONE");
        waitUntil("the section's quizzes", () -> p._clv_quiz._items.size() == 2);
        assertEquals("RIANIMAZIONE", last("5b").get("sezione"));
        // The title keeps the padding spaces around the section name exactly as the page builds
        // it.
        assertEquals("Quiz Inversi -   RIANIMAZIONE  ", p._lbl_titolo.getText());
        waitForText("DOMANDA SEZIONE RIANIMAZIONE:");
        assertFalse(screenText().contains("FARMACOLOGIA:"));
        clickItem(p._clv_categorie_quiz, "TUTTI");
        waitUntil("every quiz", () -> p._clv_quiz._items.size() == 4);
    }

    @Test
    public void storeThenRestore() throws Exception {
        b4x_quiz p = open();
        String stored = "SELECT COUNT(*) FROM quiz_memorizzati WHERE id_utente = ?";
        // The Memorizza buttons are built along with the rows, so the test waits for at least one
        // before tapping the first.
        waitUntil("the buttons", () -> !labels(activity, "Memorizza").isEmpty());
        labels(activity, "Memorizza").get(0).performClick();
        // Storing takes the quiz out of the list, leaving three of four, and adds exactly one row
        // for this member in quiz_memorizzati.
        waitUntil("the stored quiz gone", () -> p._clv_quiz._items.size() == 3);
        assertEquals(1, count(stored, starter._id_utente));

        clickItem(p._clv_categorie_quiz, "Quiz Memorizzati");
        waitUntil("the stored quiz", () -> !labels(activity, "Ripristina").isEmpty());
        assertEquals(1, p._clv_quiz._getsize());
        // Restoring from the stored section empties that section and deletes the row, so the
        // member's count goes back to zero.
        labels(activity, "Ripristina").get(0).performClick();
        waitUntil("the restored quiz gone", () -> p._clv_quiz._items.size() == 0);
        assertEquals(0, count(stored, starter._id_utente));
    }

    @Test
    public void bottomMenu() throws Exception {
        b4x_quiz p = open();
        click(p, "lbl_menu_pillole1");
        assertEquals("B4X_Pillole", topPage());
    }
}
