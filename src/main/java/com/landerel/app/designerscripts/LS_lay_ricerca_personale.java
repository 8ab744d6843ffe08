/*
 * Lays out a menu bar and a content panel by setting the left edge and width of six menu labels
 * inside pnl_menu and stretching panel3 between label1 and pnl_menu. Every lookup is dereferenced
 * at once, so each of these names must be present in the view map. Only pnl_menu's width,
 * pnl_menu's top and label1's top and height are read, and none of them is written, so the
 * statements can run in any order.
 */
package com.landerel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lay_ricerca_personale {
/**
 * Each plain label gets a width of 30 times varScale and each label ending in 1 a width of 70
 * times varScale, both around the same point; with pnl_menu 1000 wide and varScale 2,
 * lbl_menu_personale spans 70 to 130 and lbl_menu_personale1 spans 30 to 170, with fractions
 * truncated by the int cast.
 */
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues varLayoutValues, Map varArgs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMapOfViews, int varWidth, int varHeight, float varScale) throws Exception {
// panel3's top goes to label1's bottom edge and its height to the distance from there to
// pnl_menu's top; no scaleAll is called here before these reads.
LayoutBuilder.setScaleRate(0.3d);
// Menu labels are centred at 10%, 50% and 90% of pnl_menu's width.
designerMapOfViews.get("lbl_menu_personale").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  - (15d * varScale) ));designerMapOfViews.get("lbl_menu_personale").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  + (15d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  - (15d * varScale))) ));designerMapOfViews.get("lbl_menu_personale1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  - (35d * varScale) ));designerMapOfViews.get("lbl_menu_personale1").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  + (35d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.1d)  - (35d * varScale))) ));designerMapOfViews.get("lbl_menu_annuncio").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  - (15d * varScale) ));designerMapOfViews.get("lbl_menu_annuncio").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  + (15d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  - (15d * varScale))) ));designerMapOfViews.get("lbl_menu_annuncio1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  - (35d * varScale) ));designerMapOfViews.get("lbl_menu_annuncio1").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  + (35d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.5d)  - (35d * varScale))) ));designerMapOfViews.get("lbl_menu_dati").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  - (15d * varScale) ));designerMapOfViews.get("lbl_menu_dati").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  + (15d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  - (15d * varScale))) ));designerMapOfViews.get("lbl_menu_dati1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  - (35d * varScale) ));designerMapOfViews.get("lbl_menu_dati1").vw.setWidth((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  + (35d * varScale) - (((designerMapOfViews.get("pnl_menu").vw.getWidth() * 0.9d)  - (35d * varScale))) ));designerMapOfViews.get("panel3").vw.setTop(designerMapOfViews.get("label1").vw.getTop() + designerMapOfViews.get("label1").vw.getHeight());designerMapOfViews.get("panel3").vw.setHeight(designerMapOfViews.get("pnl_menu").vw.getTop() - (designerMapOfViews.get("label1").vw.getTop() + designerMapOfViews.get("label1").vw.getHeight()));
}
}
