/*
 * Watches system settings and reports the music stream volume to a listener as a 0..1 ratio.
 * register reads and sends the current ratio once, then subscribes. Each onChange rereads the
 * ratio and notifies only if it differs from lastVolume, the value last sent. Call unregister to
 * stop callbacks.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final Context context;
    private final AudioManager audioManager;
    private final ScrollRatioCalculator calculator;
    private final RatioListener listener;

    /**
     * Starts at 0 until register seeds it with the real level.
     */
    private float lastVolume;

    public VolumeObserver(
            Handler handler,
            Context context,
            ScrollRatioCalculator calculator,
            RatioListener listener
    ) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private float readVolumeRatio() {
        // Reads the music stream only; for example, volume 7 of max 15 gives about 0.467.
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return calculator.calculateRatio(currentVolume, maxVolume);
    }

    private boolean hasVolumeChanged(float newVolume) {
        return newVolume != lastVolume;
    }

    private void notifyListener() {
        listener.onRatioChanged(lastVolume);
    }

    public void register() {
        lastVolume = readVolumeRatio();
        notifyListener();
        // Watching all of Settings.System with descendants means unrelated setting changes also
        // fire onChange, and the change check then drops them.
        context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                this
        );
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final float currentVolume = readVolumeRatio();
        if (hasVolumeChanged(currentVolume)) {
            lastVolume = currentVolume;
            notifyListener();
        }
    }
}
