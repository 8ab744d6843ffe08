/*
 * Sets LayoutBuilder's scale rate to 0.3 and then scales the views in the map with scaleAll; no
 * view is moved or resized individually, and the size arguments go unused.
 */
package com.landerel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lay_vendita_libri_clv {
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues varLayoutValues, Map varArgs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMapOfViews, int varWidth, int varHeight, float varScale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(designerMapOfViews);

}
}
