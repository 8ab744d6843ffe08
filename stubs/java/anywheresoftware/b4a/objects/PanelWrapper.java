// Stand-in for the B4A runtime's Panel wrapper (a ViewGroup), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** A new panel (FrameLayout) on the current context; its clicks raise event_click on ba. */
    public void Initialize(BA ba, String event) {
        setObject(new FrameLayout(BA.context()));
        setClickEvent(getObject(), ba, event);
    }

    public void LoadLayout(String layout, BA ba) {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    @SuppressWarnings("unchecked")
    public ViewWrapper<View> GetView(int index) {
        return (ViewWrapper<View>) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), getObject().getChildAt(index));
    }
}
