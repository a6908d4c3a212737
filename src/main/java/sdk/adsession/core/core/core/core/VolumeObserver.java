/*
 * Keeps one float, the last volume sent, shared by start and onChange. start reads the music
 * stream's current and maximum volume, turns them into one value through the calculator, reports
 * it once and then registers for settings changes. Each change re-reads the value and calls the
 * listener only when it differs from the last one sent. stop unregisters the observer.
 */
package sdk.adsession.core.core.core.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;

/**
 * Watches system settings and reports changes of the music stream volume to a listener.
 */
public final class VolumeObserver extends ContentObserver {

    private final VolumeCalculator volumeCalculator;
    private final Context context;
    private final VolumeListener volumeListener;

    /**
     * Stays 0f until start sets it, so an onChange before start compares against 0f.
     */
    private float lastVolume;
    private final AudioManager audioManager;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator volumeCalculator, VolumeListener volumeListener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(StringCipher.decryptString("cd38517680e80056b2c2bd40c7c48098"));
        this.volumeCalculator = volumeCalculator;
        this.volumeListener = volumeListener;
    }

    private boolean hasVolumeChanged(float candidate) {
        // Exact float comparison: any difference at all counts as a change.
        return candidate != lastVolume;
    }

    private float readVolumeRatio() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Both raw stream levels go to the calculator unchanged; for example, a current of 5 and a
        // maximum of 15 are passed as 5 and 15.
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // the calculator turns the current and maximum volume into one value
        return (Float) InvocationDispatcher.obfuscate(125, volumeCalculator, new Object[]{current, max});
    }

    private void notifyListener() {
        volumeListener.onVolumeChanged(lastVolume);
    }

    public void start() {
        // start reports unconditionally, even if the value equals the last one.
        lastVolume = readVolumeRatio();
        notifyListener();
        // With notifyDescendants true, a change under any system setting triggers onChange, not
        // only a volume change.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float candidate = readVolumeRatio();
        // Settings changes that leave the value the same are filtered out here, so the listener
        // sees only real changes.
        if (hasVolumeChanged(candidate)) {
            lastVolume = candidate;
            notifyListener();
        }
    }
}
