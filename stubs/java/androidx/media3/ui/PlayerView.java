// Plain stand-in for media3's PlayerView (video playback is a host service, not rebuilt here): a frame that
// shows the state its player reports; it decodes nothing.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlayerView extends FrameLayout {
    private final TextView stateLabel;

    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        stateLabel = new TextView(context);
        stateLabel.setTextColor(Color.WHITE);
        stateLabel.setGravity(Gravity.CENTER);
        addView(stateLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the player's state, such as "playing: <url>". */
    public void setState(String state) {
        stateLabel.setText(state);
    }

    public String getState() {
        return stateLabel.getText().toString();
    }
}
