/*
 * Centres btn_accedi and imageview1 horizontally on the layout using left = _width/2 - width/2.
 */
package com.landerel.app.designerscripts;

public class LS_lay_home {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
                    // Reads the button's current width. The (int) cast truncates, e.g. _width 360
                    // and width 121 give 180 - 60 = 120.
                    views.get("btn_accedi").vw.setLeft((int)(0d + _width*0.5d - (views.get("btn_accedi").vw.getWidth()/2)));
                    views.get("imageview1").vw.setLeft((int)(0d + _width*0.5d - (views.get("imageview1").vw.getWidth()/2)));
}
}
