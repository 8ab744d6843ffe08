package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.util.Locale;

/** The start: main and the home page's figures from the server (Action 16, 2t, 2f). README's start command runs it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void homePageShowsTheServersFigures() throws Exception {
        waitUntil("the version label", () -> screenText().contains("Rel. 1.0"));
        waitUntil("the figures of 2f", () -> screenText().contains("di iscritti"));
        System.out.println("Screen texts:\n" + screenText());
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 2f counts the members, 2t adds up their matches: both as the seed data and earlier tests left them
        try (ResultSet totals = server.database().createStatement().executeQuery("SELECT COUNT(*), SUM(riscontri) FROM utenti")) {
            totals.next();
            assertEquals(String.format(Locale.ITALY, "%,d", totals.getInt(1)), main._utenti_totali);
            assertTrue(screenText().contains("Ci sono già " + main._utenti_totali + " di iscritti"));
            assertTrue(((TextView) view(page("MainPage"), "lbl_medici")).getText().toString()
                    .contains("trovate " + String.format(Locale.ITALY, "%,d", totals.getInt(2)) + " combinazioni"));
        }
    }
}
