package app.webview.bridge2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.session.tracking.AdSessionImpl;
import sdk.adsession.core.core.core.core.VolumeCalculator;
import sdk.adsession.core.core.core.core.VolumeListener;
import sdk.adsession.core.core.core.core.VolumeObserver;
import sdk.adsession.core.core.core.internal.SessionRegistry;

/**
 * Keeps the last device volume and hands each change to the active sessions.
 */
public class ConfigTracker implements VolumeListener {

    private static ConfigTracker instance = new ConfigTracker();

    private float volume;

    private ConfigTracker() {
    }

    public static ConfigTracker getInstance() {
        return instance;
    }

    /**
     * Starts watching the volume; the observer reports the current value at once.
     */
    public void init(Context context) {
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCalculator(), this).start();
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (AdSessionImpl session : SessionRegistry.getInstance().getActiveSessions()) {
            session.getSessionEvents().sendVolume(volume);
        }
    }
}
