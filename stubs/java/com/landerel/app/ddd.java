// Stand-in for the designer-script helper module (DDD) that B4A compiles into the app, written from its only caller, the designer script LS_lay_tesilibri.
package com.landerel.app;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DesignerArgs;

public class ddd {
    public Common __c = null;

    /**
     * Arguments: a view's name, a border width and a corner radius (pixels). The view keeps its background
     * colour, with that border in black and those rounded corners.
     */
    public static String _setborder(DesignerArgs _dargs) throws Exception {
        View v = _dargs.Views.get(BA.ObjectToString(_dargs.Arguments[0]).toLowerCase()).vw.getObject();
        int width = (int) BA.ObjectToNumber(_dargs.Arguments[1]);
        GradientDrawable d = new GradientDrawable();
        d.setColor(v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor() : 0);
        if (width > 0)
            d.setStroke(width, 0xFF000000);
        d.setCornerRadius((float) BA.ObjectToNumber(_dargs.Arguments[2]));
        v.setBackground(d);
        return "";
    }
}
