// Plain stand-in for the B4A ExoPlayer view wrapper (video playback is a host service, not rebuilt here): it wraps the stand-in PlayerView.
package anywheresoftware.b4a.objects;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SimpleExoPlayerViewWrapper extends AbsObjectWrapper<PlayerView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new PlayerView(BA.context()));
    }

    /** The view shows this player's state. */
    public void setPlayer(SimpleExoPlayerWrapper player) {
        player.attach(getObject());
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
