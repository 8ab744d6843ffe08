package com.landerel.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import java.io.FileOutputStream;

public class H7ShotTest extends AppTest {
    void shot(String name) throws Exception {
        for (int i = 0; i < 20; i++) waitUntil("x", () -> true);
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/h7/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    @Test public void offers() throws Exception {
        ConcorsiTest.signIn(ConcorsiTest.THERAPIST);
        b4xpages._showpage(main.processBA, "B4X_concorsi");
        b4x_concorsi c = (b4x_concorsi) page("B4X_concorsi");
        waitUntil("b", () -> c._lbl_offerte.getObject().isShown());
        c._lbl_offerte.getObject().performClick();
        waitForText("CENTRO MEDICO AURORA");
        shot("offerte");
    }
    @Test public void quiz() throws Exception {
        ConcorsiTest.signIn(ConcorsiTest.NURSE);
        b4xpages._showpage(main.processBA, "B4X_quiz");
        waitForText("DOMANDA SEZIONE");
        shot("quiz");
    }
    @Test public void pillole() throws Exception {
        b4xpages._showpage(main.processBA, "B4X_Pillole");
        waitForText("Contratto");
        ConcorsiTest.search(page("B4X_Pillole"), "bando");
        waitUntil("r", () -> !screenText().contains("Contratto"));
        shot("pillole");
    }
}
