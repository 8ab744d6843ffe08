// Stand-in for the B4A runtime's cross-platform view wrapper (B4XView, XUI, B4XBitmap, B4XFont), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.OutputStream;

public class B4XViewWrapper extends ViewWrapper<Object> {
    public void LoadLayout(String layout, BA ba) {
        LayoutBuilder.loadLayout(layout, ba, (ViewGroup) getObject());
    }

    public B4XViewWrapper GetView(int index) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
    }

    public void AddView(View child, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        ((ViewGroup) getObject()).addView(child, lp);
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public B4XViewWrapper getParent() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view().getParent());
    }

    /** Moves and sizes the view; the change is shown at once rather than animated over the duration. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        setLayout(view(), left, top, width, height);
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public String getText() {
        return String.valueOf(((TextView) getObject()).getText());
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equalsIgnoreCase("TOP") ? Gravity.TOP : vertical.equalsIgnoreCase("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equalsIgnoreCase("LEFT") ? Gravity.LEFT : horizontal.equalsIgnoreCase("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((TextView) getObject()).setGravity(v | h);
    }

    public B4XFont getFont() {
        TextView tv = (TextView) getObject();
        B4XFont font = new B4XFont();
        font.setObject(tv.getTypeface() == null ? Typeface.DEFAULT : tv.getTypeface());
        font.size = tv.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, tv.getResources().getDisplayMetrics());
        return font;
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        view().setBackground(d);
    }

    /** An ImageView shows the bitmap; any other view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView)
            ((ImageView) getObject()).setImageBitmap(bitmap);
        else
            view().setBackground(new BitmapDrawable(view().getResources(), bitmap));
    }

    /** The height of the panel inside a ScrollView. */
    public int getScrollViewContentHeight() {
        return height(((ScrollView) getObject()).getChildAt(0));
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ScrollView) getObject()).getChildAt(0);
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.height = height;
        inner.setLayoutParams(lp);
    }

    public static class XUI {
        public static final int DialogResponse_Positive = Common.DialogResponseConstants.POSITIVE,
                DialogResponse_Negative = Common.DialogResponseConstants.NEGATIVE;
        public static final int Color_Black = 0xFF000000, Color_Red = 0xFFFF0000;

        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Common.MsgboxAsync(message, title, ba);
        }

        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                                          String negative, CanvasWrapper.BitmapWrapper icon) {
            return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, true);
        }

        /** A panel (FrameLayout) whose clicks raise event_click on ba. */
        public static B4XViewWrapper CreatePanel(BA ba, String event) {
            FrameLayout panel = new FrameLayout(BA.context());
            ViewWrapper.setClickEvent(panel, ba, event);
            return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
        }

        /**
         * This stub gives the default typeface with only the size kept, unlike XUI, whose
         * CreateFontAwesome gives the FontAwesome icon font, so icon characters will not show as
         * icons here.
         */
        public static B4XFont CreateFontAwesome(float size) {
            B4XFont font = new B4XFont();
            font.setObject(Typeface.DEFAULT);
            font.size = size;
            return font;
        }

        public static int Color_ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Common.LoadBitmap(dir, fileName).getObject());
        }

        public String getDefaultFolder() {
            return File.getDirInternal();
        }

        public static boolean getIsB4J() {
            return false;
        }

        public boolean SubExists(BA ba, Object component, String sub, int numberOfArguments) {
            return Common.SubExists(ba, component, sub);
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float scale = Math.min(width / (float) getWidth(), height / (float) getHeight());
                width = Math.max(1, Math.round(getWidth() * scale));
                height = Math.max(1, Math.round(getHeight() * scale));
            }
            return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Bitmap.createScaledBitmap(getObject(), width, height, true));
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    /** A typeface with its size, in the units of TextView.setTextSize. */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float size;

        public float getSize() {
            return size;
        }
    }
}
