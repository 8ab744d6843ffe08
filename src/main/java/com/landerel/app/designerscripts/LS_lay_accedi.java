/*
 * Centres three views horizontally on the layout by setting each left edge to half of _width minus
 * half of the view's current width, so each view's midpoint lands at _width/2.
 */
package com.landerel.app.designerscripts;

public class LS_lay_accedi {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
                    // Example: _width 400 and a 100-wide button give left 200 - 50 = 150;
                    // getWidth()/2 is integer division, so an odd width rounds down.
                    views.get("btn_accedi").vw.setLeft((int)(0d + _width*0.5d - (views.get("btn_accedi").vw.getWidth()/2)));
                    views.get("imageview1").vw.setLeft((int)(0d + _width*0.5d - (views.get("imageview1").vw.getWidth()/2)));
                    views.get("imageview2").vw.setLeft((int)(0d + _width*0.5d - (views.get("imageview2").vw.getWidth()/2)));
}
}
