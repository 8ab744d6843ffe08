/*
 * Positions the label pairs of a menu on three anchors at 10%, 50% and 90% of pnl_menu's width,
 * stretches panel3 to fill the gap between lbl_titolo's bottom and pnl_menu's top, and centres two
 * views on the layout width. Every line reads the current positions or sizes of other views. This
 * method does not move pnl_menu or lbl_titolo, so their final geometry must already be set when it
 * runs.
 */
package com.landerel.app.designerscripts;

public class LS_lay_azienda_inserisci_annuncio {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
                    // Centred on the full layout: left = _width/2 minus half the image width.
                    views.get("imageview1").vw.setLeft((int)(0d + _width*0.5d - (views.get("imageview1").vw.getWidth()/2)));
                    // Left is the anchor minus 15*_scale. The next line's width is (anchor +
                    // 15*_scale) - (anchor - 15*_scale), which reduces to 30*_scale. Example:
                    // pnl_menu 500 wide and _scale 2 give an anchor of 50, a left of 20 and a
                    // width of 60.
                    views.get("lbl_menu_personale").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d - (_scale * 15.0)));
                    views.get("lbl_menu_personale").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d + (_scale * 15.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d - (_scale * 15.0)))));
                    // The twin label uses the same anchor with 35*_scale on each side, for a width
                    // of 70*_scale. With pnl_menu 500 and _scale 2, left is 50 - 70 = -20, so left
                    // goes negative whenever 10% of the menu width is under 35*_scale.
                    views.get("lbl_menu_personale1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d - (_scale * 35.0)));
                    views.get("lbl_menu_personale1").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d + (_scale * 35.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.1d - (_scale * 35.0)))));
                    // Same pattern, anchored at the middle of pnl_menu.
                    views.get("lbl_menu_annuncio").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d - (_scale * 15.0)));
                    views.get("lbl_menu_annuncio").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d + (_scale * 15.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d - (_scale * 15.0)))));
                    views.get("lbl_menu_annuncio1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d - (_scale * 35.0)));
                    views.get("lbl_menu_annuncio1").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d + (_scale * 35.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.5d - (_scale * 35.0)))));
                    // Same pattern at 90%. When 10% of the menu width is less than the half-width,
                    // these labels extend past pnl_menu's right edge.
                    views.get("lbl_menu_dati").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d - (_scale * 15.0)));
                    views.get("lbl_menu_dati").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d + (_scale * 15.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d - (_scale * 15.0)))));
                    views.get("lbl_menu_dati1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d - (_scale * 35.0)));
                    views.get("lbl_menu_dati1").vw.setWidth((int)(0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d + (_scale * 35.0) - ((0d + (views.get("pnl_menu").vw.getWidth()) * 0.9d - (_scale * 35.0)))));
// panel3 starts directly under lbl_titolo's bottom edge.
views.get("panel3").vw.setTop((int)((views.get("lbl_titolo").vw.getTop()) + (views.get("lbl_titolo").vw.getHeight())));
// Height is pnl_menu's top minus lbl_titolo's bottom, so panel3 ends where the menu begins.
// Example: title top 0 and height 60 with menu top 900 give top 60 and height 840. A menu above
// the title's bottom yields a negative height.
views.get("panel3").vw.setHeight((int)((views.get("pnl_menu").vw.getTop()) - ((views.get("lbl_titolo").vw.getTop()) + (views.get("lbl_titolo").vw.getHeight()))));
                    views.get("lbl_annulla_interessati").vw.setLeft((int)(0d + _width*0.5d - (views.get("lbl_annulla_interessati").vw.getWidth()/2)));
}
}
