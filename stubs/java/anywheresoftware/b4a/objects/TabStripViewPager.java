// Stand-in for the B4A runtime's TabStripViewPager (pages of layouts that a swipe changes), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Built inside the view that the layout holds for it: one page shows at a time; a horizontal fling moves
 * to the next or previous page and raises event_PageSelected(position) on the BA that loaded the layout.
 */
public class TabStripViewPager extends AbsObjectWrapper<ViewGroup> {
    private BA ba;
    private String eventName;
    private FrameLayout pages;
    private int current;

    /** Called by LayoutBuilder when it binds this control to its view. */
    public void setup(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        final GestureDetector swipe = new GestureDetector(getObject().getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY))
                    return false;
                int next = current + (velocityX < 0 ? 1 : -1);
                if (next >= 0 && next < pages.getChildCount())
                    setCurrentPage(next);
                return true;
            }
        });
        pages = new FrameLayout(getObject().getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent e) {
                swipe.onTouchEvent(e);
                super.dispatchTouchEvent(e);
                return true;
            }
        };
        getObject().addView(pages, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Adds a page holding the layout; the title names the page. */
    public void LoadLayout(String layout, CharSequence title) {
        FrameLayout page = new FrameLayout(pages.getContext());
        page.setContentDescription(title);
        page.setVisibility(pages.getChildCount() == current ? View.VISIBLE : View.GONE);
        pages.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutBuilder.loadLayout(layout, ba, page);
    }

    public void setCurrentPage(int position) {
        if (position == current)
            return;
        pages.getChildAt(current).setVisibility(View.GONE);
        pages.getChildAt(position).setVisibility(View.VISIBLE);
        current = position;
        ba.raiseEvent(this, eventName + "_PageSelected", position);
    }
}
