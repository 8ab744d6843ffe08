// Stand-in for the B4A runtime's common view wrapper (position, size, colour, tag, click), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Views are placed the way B4A places them: left and top are the margins inside the parent, width and
 * height the layout sizes, all in pixels. A size that is MATCH_PARENT or WRAP_CONTENT is worked out from
 * the parent (or the screen) while the view has not been laid out yet.
 */
public class ViewWrapper<T> extends AbsObjectWrapper<T> {
    protected View view() {
        return (View) getObject();
    }

    /** Raises event_click on ba with the view as sender, when ba has that sub. */
    public static void setClickEvent(View v, final BA ba, final String event) {
        if (ba != null && event != null && event.length() > 0 && ba.subExists(event + "_click"))
            v.setOnClickListener(clicked -> ba.raiseEvent(clicked, event + "_click"));
    }

    static ViewGroup.MarginLayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams)
            return (ViewGroup.MarginLayoutParams) lp;
        FrameLayout.LayoutParams m = lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(lp);
        v.setLayoutParams(m);
        return m;
    }

    public static int width(View v) {
        return size(v, true);
    }

    public static int height(View v) {
        return size(v, false);
    }

    private static int size(View v, boolean horizontal) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int given = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : (horizontal ? lp.width : lp.height);
        if (given >= 0)
            return given;
        int laidOut = horizontal ? v.getWidth() : v.getHeight();
        if (laidOut > 0 && !v.isLayoutRequested())
            return laidOut;
        ViewParent p = v.getParent();
        int available;
        if (p instanceof View) {
            View parent = (View) p;
            available = horizontal ? width(parent) - parent.getPaddingLeft() - parent.getPaddingRight()
                    : height(parent) - parent.getPaddingTop() - parent.getPaddingBottom();
        } else {
            DisplayMetrics dm = v.getResources().getDisplayMetrics();
            available = horizontal ? dm.widthPixels : dm.heightPixels;
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            available -= horizontal ? m.leftMargin + m.rightMargin : m.topMargin + m.bottomMargin;
        }
        if (given == ViewGroup.LayoutParams.MATCH_PARENT)
            return Math.max(0, available);
        int atMost = View.MeasureSpec.makeMeasureSpec(Math.max(0, available), View.MeasureSpec.AT_MOST);
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(horizontal ? atMost : free, horizontal ? free : atMost);
        return horizontal ? v.getMeasuredWidth() : v.getMeasuredHeight();
    }

    public static void setLayout(View v, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams m = params(v);
        m.leftMargin = left;
        m.topMargin = top;
        m.width = width;
        m.height = height;
        v.setLayoutParams(m);
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : view().getLeft();
    }

    /** A view that its layout keeps at the bottom of its parent has its top where that puts it. */
    public int getTop() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams && view().getParent() instanceof View
                && (((FrameLayout.LayoutParams) lp).gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM)
            return height((View) view().getParent()) - height(view()) - ((FrameLayout.LayoutParams) lp).bottomMargin;
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : view().getTop();
    }

    public int getWidth() {
        return width(view());
    }

    public int getHeight() {
        return height(view());
    }

    public void setLeft(int left) {
        ViewGroup.MarginLayoutParams m = params(view());
        m.leftMargin = left;
        view().setLayoutParams(m);
    }

    public void setTop(int top) {
        ViewGroup.MarginLayoutParams m = params(view());
        m.topMargin = top;
        view().setLayoutParams(m);
    }

    public void setWidth(int width) {
        ViewGroup.MarginLayoutParams m = params(view());
        m.width = width;
        view().setLayoutParams(m);
    }

    public void setHeight(int height) {
        ViewGroup.MarginLayoutParams m = params(view());
        m.height = height;
        view().setLayoutParams(m);
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLayout(view(), left, top, width, height);
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }
}
