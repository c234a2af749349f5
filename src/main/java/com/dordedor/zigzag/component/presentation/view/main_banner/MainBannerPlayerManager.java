package com.dordedor.zigzag.component.presentation.view.main_banner;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * The position given to createPlayer is the key that the other per-position methods take.
 */
public interface MainBannerPlayerManager {
    @NotNull
    ExoPlayer createPlayer(@NotNull Context context, int position, @NotNull String url);

    boolean isPlaying(int position);

    void pause(int position);

    void play(int position);

    /**
     * Takes no position, so it covers every player this manager has created.
     */
    void releaseAll();

    void setMuted(int position, boolean muted);

    /**
     * Whether the player at the position plays without sound; the sound button starts from it.
     */
    boolean isMuted(int position);
}
