// Plain stand-in for the B4A ExoPlayer wrapper (video playback is a host service, not rebuilt here): it keeps
// the source and the play state and reports them to its views; it decodes nothing.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class SimpleExoPlayerWrapper {
    private final ArrayList<PlayerView> views = new ArrayList<>();
    private Uri source;
    private boolean playing;

    public void Initialize(BA ba, String eventName) {
        source = null;
        playing = false;
        report();
    }

    /** The source of a media URL. */
    public Object CreateUriSource(String uri) {
        return Uri.parse(uri);
    }

    public void Prepare(Object source) {
        this.source = (Uri) source;
        report();
    }

    public void Play() {
        playing = source != null;
        report();
    }

    public void Pause() {
        playing = false;
        report();
    }

    /** A view that shows this player's state from now on. */
    void attach(PlayerView view) {
        views.add(view);
        report();
    }

    private void report() {
        String state = source == null ? "no source" : (playing ? "playing: " : "paused: ") + source;
        for (PlayerView v : views)
            v.setState(state);
    }
}
