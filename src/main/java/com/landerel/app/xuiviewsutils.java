/*
 * Static helpers for cross-platform views: creating a label or an image view, padding a list with
 * a filler panel, and setting haptic feedback, alpha, bitmap fill or text on a view. The shared
 * xui field is created only in _process_globals, and createRoundImageView and fillRemainingSpace
 * call xui.CreatePanel, so _process_globals must run before them. Every method returning String
 * returns an empty string, and its effect is on the views passed in.
 */
package com.landerel.app;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
    private static xuiviewsutils mostCurrent = new xuiviewsutils();
    /**
     * Null until _process_globals creates it.
     */
    public static B4XViewWrapper.XUI xui;
    /**
     * Guard flag for _initialize, reset to false by _process_globals.
     */
    public static boolean initialized;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws, so no wrapped object can be obtained from this class.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Adds a filler panel so that the list content covers the whole visible height.
    public static String fillRemainingSpace(BA ba, customlistview _clv, int c) throws Exception {
        // An empty list has no last item to measure, so nothing is added.
        if (_clv._getsize() == 0) {
            return "";
        }
        // The bottom of the content is the last item's Offset plus its panel height.
        customlistview._clvitem item = _clv._getrawlistitem(_clv._getsize() - 1);
        // A filler is added only when the content ends above the bottom of the list view.
        if (item.Offset + item.Panel.getHeight() < _clv._asview().getHeight()) {

            B4XViewWrapper spacePanel = new B4XViewWrapper();
            // Uses ba.processBA when present, otherwise ba itself.
            spacePanel = xui.CreatePanel(ba.processBA != null ? ba.processBA : ba, "stub");
            spacePanel.setColor(c);
            // The filler fills the gap minus 3 dip. Example: a view height of 800 with the last
            // item at offset 600 and height 120 leaves 80 - 3 dip.
            int sph = _clv._asview().getHeight() - item.Offset - item.Panel.getHeight() - Common.DipToCurrent(3);
            // On B4J the filler gets 5 more pixels.
            if (B4XViewWrapper.XUI.getIsB4J()) {
                sph += 5;
            }
            spacePanel.SetLayoutAnimated(0, 0, 0, _clv._asview().getWidth(), sph);
            // The filler becomes a new list item with an empty value.
            _clv._add(spacePanel, "");
            // Takes one divider size back off the scroll content height after the add.
            _clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight() - _clv._getdividersize()));
        }
        return "";
    }

    public static b4ximageview createRoundImageView(BA ba) throws Exception {
        b4ximageview iv = new b4ximageview();
        // Initialized with a null callback target and an empty event name.
        iv._initialize(ba, Common.Null, "");
        B4XViewWrapper p = new B4XViewWrapper();
        p = xui.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
        // The host panel is 100 x 100 dip, and the image view is built inside it.
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        // A null label wrapper is passed as the text label argument.
        LabelWrapper lblSubtitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Null);
        // Designer-style properties: Round false, ResizeMode FIT, a fixed background colour and
        // CornersRadius 0.
        iv._designercreateview(p.getObject(), lblSubtitle, Common.createMap(new Object[]{"Round", (Object) false, "ResizeMode", "FIT", "BackgroundColor", -5592406, "CornersRadius", 0}));
        return iv;
    }

    public static B4XViewWrapper createLabel(BA ba) throws Exception {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        // Rewraps the native label so callers get the cross-platform view API.
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), lbl.getObject());
    }

    public static String _initialize(BA ba) throws Exception {
        // Only the first call after _process_globals sets the flag; later calls return at once.
        if (xuiviewsutils.initialized) {
            return "";
        }
        xuiviewsutils.initialized = true;
        return "";
    }

    public static String performHapticFeedback(BA ba, B4XViewWrapper View) throws Exception {
        // Runs the guarded init before touching the view.
        _initialize(ba);
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), View.getObject());
        // Calls the Android View method performHapticFeedback by reflection with the integer
        // constant 1.
        jo.RunMethod("performHapticFeedback", new Object[]{(Object) 1});
        return "";
    }

    public static String _process_globals() throws Exception {
// Resets the init flag and creates a fresh XUI instance that the helpers needing xui rely on.
xuiviewsutils.initialized = false;
xuiviewsutils.xui = new B4XViewWrapper.XUI();
        return "";
    }

    public static String setViewAlpha(BA ba, B4XViewWrapper View, float Alpha) throws Exception {
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), View.getObject());
        // Calls View.setAlpha by reflection; Android treats 0 as transparent and 1 as opaque.
        jo.RunMethod("setAlpha", new Object[]{(Object) Alpha});
        return "";
    }

    public static String setBitmapFill(BA ba, B4XViewWrapper View, B4XViewWrapper.B4XBitmapWrapper Bitmap) throws Exception {
        // Sets the bitmap first, then casts the underlying view to ImageView to apply FILL
        // gravity. A view that is not an ImageView makes the cast throw ClassCastException.
        View.SetBitmap((Bitmap.getObject()));
        ImageViewWrapper iv = new ImageViewWrapper();
        iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) View.getObject());
        iv.setGravity(Common.Gravity.FILL);
        return "";
    }

    public static String setViewText(BA ba, B4XViewWrapper View, Object Text) throws Exception {
        // Any object is converted to a CharSequence before the text is set.
        View.setText((BA.ObjectToCharSequence(Text)));
        return "";
    }
}
