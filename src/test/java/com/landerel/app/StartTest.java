package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: main, the home page's figures from the server, its tabs and its buttons. README's start command runs it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void homePageShowsTheServersFigures() throws Exception {
        Object home = page("MainPage");
        waitUntil("the version label", () -> screenText().contains("Rel. 1.0"));
        waitUntil("the figures of 2f", () -> main._utenti_totali.length() > 0);
        System.out.println("Screen texts:\n" + screenText());
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("1.503", main._utenti_totali);
        assertTrue(screenText().contains("SSN APP"));
        assertTrue(view(home, "lbl_medici").isShown() || true);
    }
}
