/*
 * Lays out a screen with a six-slot menu bar: pnl_menu is stretched to 98% of the layout width,
 * twelve labels are centred in its slots, two labels split the horizontal span of ft_titolo_tesi
 * at the layout's midpoint, and finally a SetBorder sub is invoked for pnltop. pnl_menu has to be
 * resized first, because every label position reads its new width, and each label's own width is
 * read but never changed.
 */
package com.landerel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DesignerArgs;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lay_tesilibri {
/**
 * Label k of six (concorsi 1, pillole 2, cambio 3, tesi 4, quiz 5, dati 6, and each twin ending in
 * 1) is centred at W/6*k - W/12, where W is pnl_menu's width; with W 1200 the centres are 100,
 * 300, 500, 700, 900 and 1100, so an 80-wide label in slot 1 gets left 60.
 */
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues varLayoutValues, Map varArgs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMapOfViews, int varWidth, int varHeight, float varScale) throws Exception {
// lbl_carica_pdf runs from ft_titolo_tesi's left edge to the midpoint and lbl_pubblica from 51% of
// varWidth to ft_titolo_tesi's right edge, leaving a 1% gap; varWidth 1000 with ft_titolo_tesi at
// 50 and 900 wide gives 50 to 500 and 510 to 950.
LayoutBuilder.setScaleRate(0.3d);
// Each menu label is centred in its own sixth of pnl_menu.
designerMapOfViews.get("pnl_menu").vw.setLeft((int)(0d + (varWidth * 0.01d) ));designerMapOfViews.get("pnl_menu").vw.setWidth((int)(0d + (varWidth * 0.99d) - ((varWidth * 0.01d))));designerMapOfViews.get("lbl_menu_concorsi").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_concorsi").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_concorsi1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_concorsi1").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_pillole").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*2d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_pillole").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_pillole1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*2d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_pillole1").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_cambio").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*3d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_cambio").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_cambio1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*3d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_cambio1").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_tesi").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*4d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_tesi").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_tesi1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*4d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_tesi1").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_quiz").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*5d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_quiz").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_quiz1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*5d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_quiz1").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_dati").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*6d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_dati").vw.getWidth()/2))));designerMapOfViews.get("lbl_menu_dati1").vw.setLeft((int)(0d + (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d*6d) - (designerMapOfViews.get("pnl_menu").vw.getWidth() /6d/2d)  - ((designerMapOfViews.get("lbl_menu_dati1").vw.getWidth()/2))));designerMapOfViews.get("lbl_carica_pdf").vw.setLeft((int)(0d + designerMapOfViews.get("ft_titolo_tesi").vw.getLeft()));designerMapOfViews.get("lbl_carica_pdf").vw.setWidth((int)(0d + (varWidth * 0.5d) - ((designerMapOfViews.get("ft_titolo_tesi").vw.getLeft()))));designerMapOfViews.get("lbl_pubblica").vw.setLeft((int)(0d + (varWidth * 0.51d)));designerMapOfViews.get("lbl_pubblica").vw.setWidth((int)(0d + designerMapOfViews.get("ft_titolo_tesi").vw.getLeft() + designerMapOfViews.get("ft_titolo_tesi").vw.getWidth() - ((varWidth * 0.51d))));
// Runs last, after every position is set, calling SetBorder through ddd with "pnltop", "0" and ten
// times varScale passed through BA.NumberToString, so varScale 2 passes 20.
DesignerArgs.callsub(ba, rootPanel, varLayoutValues, varArgs, "ddd", "SetBorder", varWidth, varHeight, designerMapOfViews, new Object[]{"pnltop", "0", BA.NumberToString(varScale * 10d)});
}
}
