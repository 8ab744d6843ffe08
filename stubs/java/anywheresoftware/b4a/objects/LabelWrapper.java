// Stand-in for the B4A runtime's Label wrapper (a TextView), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
    /** A new label on the current context; its clicks raise event_click on ba. */
    public void Initialize(BA ba, String event) {
        setObject(new TextView(BA.context()));
        setClickEvent(getObject(), ba, event);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
