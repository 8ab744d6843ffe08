/*
 * Stretches pnl_menu across the layout with a 1% margin on each side. It then divides the menu's
 * width into six equal slots and centres a pair of labels, a name and its "1" twin, in each slot.
 * The slots run in order for concorsi, pillole, cambio, tesi, quiz and dati. pnl_menu is resized
 * first because every slot calculation reads its new width.
 */
package com.landerel.app.designerscripts;

public class LS_lay_concorsi {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
                    // Left is 1% of _width and the width is 99% minus 1%, so the right edge sits
                    // at 99%. Example: a _width of 1000 gives left 10 and width 980.
                    views.get("pnl_menu").vw.setLeft((int)(0d + _width*0.01d));
                    views.get("pnl_menu").vw.setWidth((int)(0d + _width*0.99d - ((0d + _width*0.01d))));
                    // Slot k has centre W/6*k - W/6/2, where W is pnl_menu's width. For the first
                    // slot this is W/12: with W 980 the centre is about 81.7, and a 60-wide label
                    // gets left (int)(81.7 - 30) = 51.
                    views.get("lbl_menu_concorsi").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_concorsi").vw.getWidth()/2)));
                    // The twin label uses the same slot centre with its own width, so both labels
                    // share one midpoint.
                    views.get("lbl_menu_concorsi1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_concorsi1").vw.getWidth()/2)));
                    // Second slot: W/6*2 - W/12 = 3W/12, about 245 for W 980.
                    views.get("lbl_menu_pillole").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*2.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_pillole").vw.getWidth()/2)));
                    views.get("lbl_menu_pillole1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*2.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_pillole1").vw.getWidth()/2)));
                    // Third slot: 5W/12, so consecutive centres are always W/6 apart.
                    views.get("lbl_menu_cambio").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*3.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_cambio").vw.getWidth()/2)));
                    views.get("lbl_menu_cambio1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*3.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_cambio1").vw.getWidth()/2)));
                    views.get("lbl_menu_tesi").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*4.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_tesi").vw.getWidth()/2)));
                    views.get("lbl_menu_tesi1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*4.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_tesi1").vw.getWidth()/2)));
                    // Fifth slot: 9W/12, about 735 for W 980.
                    views.get("lbl_menu_quiz").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*5.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_quiz").vw.getWidth()/2)));
                    views.get("lbl_menu_quiz1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*5.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_quiz1").vw.getWidth()/2)));
                    // Last slot: W - W/12 = 11W/12, about 898.3 for W 980, leaving a half-slot gap
                    // to the menu's right edge.
                    views.get("lbl_menu_dati").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*6.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_dati").vw.getWidth()/2)));
                    views.get("lbl_menu_dati1").vw.setLeft((int)(0d + (views.get("pnl_menu").vw.getWidth()) / 6.0*6.0 - (views.get("pnl_menu").vw.getWidth()) / 6.0/2.0 - (views.get("lbl_menu_dati1").vw.getWidth()/2)));
}
}
