/*
 * Scales every view in the map, then centres panel1 and panel2 horizontally about half of
 * varWidth.
 */
package com.landerel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lay_ricerca_personale_clv_nomovie {
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues varLayoutValues, Map varArgs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMapOfViews, int varWidth, int varHeight, float varScale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
// This must run before the centring so that each left edge is computed from the width that
// scaleAll leaves.
LayoutBuilder.scaleAll(designerMapOfViews);
designerMapOfViews.get("panel1").vw.setLeft((int)(0d + (varWidth * 0.5d)  - ((designerMapOfViews.get("panel1").vw.getWidth()/2))));designerMapOfViews.get("panel2").vw.setLeft((int)(0d + (varWidth * 0.5d)  - ((designerMapOfViews.get("panel2").vw.getWidth()/2))));
}
}
