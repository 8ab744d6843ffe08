/*
 * Centres panel1 and panel2 horizontally by setting each left edge to half of varWidth minus half
 * of that panel's own width, leaving sizes untouched.
 */
package com.landerel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lay_ricerca_personale_clv {
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues varLayoutValues, Map varArgs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMapOfViews, int varWidth, int varHeight, float varScale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
// The panel width is halved with integer division, so varWidth 720 and a 301-wide panel give 360 -
// 150 = 210.
designerMapOfViews.get("panel1").vw.setLeft((int)(0d + (varWidth * 0.5d)  - ((designerMapOfViews.get("panel1").vw.getWidth()/2))));designerMapOfViews.get("panel2").vw.setLeft((int)(0d + (varWidth * 0.5d)  - ((designerMapOfViews.get("panel2").vw.getWidth()/2))));
}
}
