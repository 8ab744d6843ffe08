package com.landerel.app;

import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import java.io.FileOutputStream;

public class H5ScratchTest extends RegistrationTest {
    void shot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/h5/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    @Test
    public void shots() throws Exception {
        openRegistration();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shot("reg");
        click(reg, "btn_azienda");
        ok("Gentile Azienda");
        shot("azienda");
        click(reg, "lbl_indietro_registrazione_aziende");
        click(reg, "btn_professionista");
        message("Cerchi");
        answer(AlertDialog.BUTTON_POSITIVE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shot("form");
        click(reg, "lbl_comune_sede_lavorativa");
        waitUntil("towns", () -> list()._items.size() > 5);
        shot("picker");
    }
}
