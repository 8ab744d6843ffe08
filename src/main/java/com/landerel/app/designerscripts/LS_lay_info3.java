/*
 * Sets the layout builder's scale rate to 0.3, then centers imageview1 horizontally at width/2
 * minus half its width. Half the view width uses integer division, so a view 201 wide in width 720
 * gets left 260.
 */
package com.landerel.app.designerscripts;

public class LS_lay_info3 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues mostCurrent, java.util.Map designerMap,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> mapping,int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//center imageview1 horizontally
mapping.get("imageview1").vw.setLeft((int)((width*0.5)-(mapping.get("imageview1").vw.getWidth()/2)));
}
}
