/*
 * Contract for a short-form video player's state and controls: items arrive as a StateFlow of
 * Result-wrapped lists, current position and playing state as StateFlows, and progress as a
 * SharedFlow. play, pause, toggleSound and release drive playback, setCurrentPosition moves the
 * cursor, and maps keyed by LogExtraKey are exposed for impression and event logging.
 */
package com.dordedor.zigzag.presentation.ui.short_form;

import com.dordedor.zigzag.presentation.model.Result;
import com.pelribex.logger.ks_log.LogExtraKey;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShortFormController {
    @Nullable
    ShortFormItem getCurrentItem();

    @Nullable
    String getCurrentVideoId();

    @NotNull
    StateFlow<Integer> getCurrentPosition();

    @NotNull
    HashMap<LogExtraKey, Object> getImpressionParams();

    @Nullable
    ShortFormItem getItemAt(int position);

    int getItemCount();

    @NotNull
    StateFlow<Result<List<ShortFormItem>>> getItemsFlow();

    @NotNull
    HashMap<LogExtraKey, Object> getLogParams();

    @NotNull
    SharedFlow<Integer> getProgressFlow();

    @NotNull
    StateFlow<Boolean> getPlayingState();

    boolean hasNext();

    boolean isPlaying();

    void pause();

    void play();

    void toggleSound();

    void release();

    void setCurrentPosition(int position);
}
