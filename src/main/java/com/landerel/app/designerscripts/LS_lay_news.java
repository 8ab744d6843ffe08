/*
 * Lays out a menu row. After setting the scale rate to 0.3, it stretches pnl_menu over the middle
 * 98% of the given width. It then places six pairs of labels so that each pair shares the center
 * of one sixth of pnl_menu's width. Every label position reads pnl_menu's new width, so the panel
 * has to be resized first.
 */
package com.landerel.app.designerscripts;

public class LS_lay_news 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues mostCurrent, java.util.Map designerMap,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> mapping,int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//pnl_menu spans from 1%x to 99%x
mapping.get("pnl_menu").vw.setLeft((int)((width*0.01)));
// The cast applies to the whole difference, so the width is 0.98*width truncated. A width of 1000
// gives left 10 and width 980, so the panel ends at 990.
mapping.get("pnl_menu").vw.setWidth((int)((width*0.99)-((width*0.01))));
//each menu label is centered in its sixth of pnl_menu
mapping.get("lbl_menu_concorsi").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_concorsi").vw.getWidth()/2));
// A label and its "1" twin get the same left, so each pair overlaps in one slot. With pnl_menu 980
// wide, slot one's center is 980/12 ≈ 81.67, and a label 100 wide gets left 31.
mapping.get("lbl_menu_concorsi1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_concorsi1").vw.getWidth()/2));
mapping.get("lbl_menu_pillole").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*2.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_pillole").vw.getWidth()/2));
mapping.get("lbl_menu_pillole1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*2.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_pillole1").vw.getWidth()/2));
mapping.get("lbl_menu_cambio").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*3.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_cambio").vw.getWidth()/2));
mapping.get("lbl_menu_cambio1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*3.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_cambio1").vw.getWidth()/2));
mapping.get("lbl_menu_tesi").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*4.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_tesi").vw.getWidth()/2));
mapping.get("lbl_menu_tesi1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*4.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_tesi1").vw.getWidth()/2));
mapping.get("lbl_menu_quiz").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*5.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_quiz").vw.getWidth()/2));
mapping.get("lbl_menu_quiz1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*5.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_quiz1").vw.getWidth()/2));
// Slot k is centered at k*w/6 - w/12. For slot six and w = 980 that is 898.33, so a label 100 wide
// gets left 848. Lefts are counted from 0, not from pnl_menu's own left.
mapping.get("lbl_menu_dati").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*6.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_dati").vw.getWidth()/2));
mapping.get("lbl_menu_dati1").vw.setLeft((int)((mapping.get("pnl_menu").vw.getWidth())/6.0*6.0-(mapping.get("pnl_menu").vw.getWidth())/6.0/2.0-mapping.get("lbl_menu_dati1").vw.getWidth()/2));
}
}
