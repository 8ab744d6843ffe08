/*
 * Sets a scale rate of 0.3, then scales every view in the map with one call and positions no view
 * individually.
 */
package com.landerel.app.designerscripts;

public class LS_lay_annunci_lavoro_clv {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            // Runs after setScaleRate, so the 0.3 rate is already in place when scaling happens.
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
