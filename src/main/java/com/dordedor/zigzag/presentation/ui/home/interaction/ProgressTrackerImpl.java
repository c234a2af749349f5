/*
 * Turns a top index and an items-per-screen count into a progress fraction clamped to 0..1, stores
 * it, and passes each new value to one optional listener.
 */
package com.dordedor.zigzag.presentation.ui.home.interaction;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.Nullable;

/**
 * 진행률을 관리하는 클래스.
 *
 * responsibilities:
 * - 진행률 업데이트
 * - 진행률 리스너 관리
 */
@StabilityInferred(parameters = 0)
public final class ProgressTrackerImpl implements ProgressTracker {
    public static final int stableParameters = 8;

    /**
     * Starts at 0.0 and changes only in updateProgress.
     */
    private float progress;
    @Nullable
    private Function1<? super Float, Unit> progressListener;

    public ProgressTrackerImpl() {
    }

    // 진행률 (0f~1f)
    @Override
    public float getProgress() {
        return this.progress;
    }

    // 외부에서 프로그레스 업데이트 요청 (topIndex, itemsPerScreen)
    @Override
    public void updateProgress(int topIndex, int itemsPerScreen) {
        // A non-positive itemsPerScreen yields 0 instead of dividing by zero. Example: 3 / 4 gives
        // 0.75, 10 / 4 gives 2.5, which is clamped to 1.0, and a negative topIndex clamps to 0.
        this.progress = itemsPerScreen > 0 ? RangesKt.coerceIn((float) topIndex / (float) itemsPerScreen, 0.0F, 1.0F) : 0.0F;
        // The listener is read after progress is stored, so it receives the new value. It fires on
        // every call, even when the value has not changed.
        Function1<Float, Unit> progressListener = getProgressListener();
        if (progressListener != null) {
            progressListener.invoke(Float.valueOf(getProgress()));
        }
    }

    // 진행률 리스너 설정
    @Override
    public void setProgressListener(@Nullable Function1<? super Float, Unit> listener) {
        this.progressListener = listener;
    }

    // 진행률 리스너 가져오기
    @Override
    @Nullable
    public Function1<Float, Unit> getProgressListener() {
        return (Function1<Float, Unit>) this.progressListener;
    }
}
