/*
 * Centres imageview1 horizontally within panel1's width rather than the whole layout's width.
 */
package com.landerel.app.designerscripts;

public class LS_lay_azienda_inserisci_annunci_clv {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
                    // Example: panel1 300 wide and an 80-wide image give left 150 - 40 = 110;
                    // getWidth()/2 is integer division, so an odd width rounds down.
                    views.get("imageview1").vw.setLeft((int)(0d + (views.get("panel1").vw.getWidth()) / 2.0 - (views.get("imageview1").vw.getWidth()/2)));
}
}
