/*
 * Immutable value snapshot of a video player: playback position, playing flag, controller
 * visibility and total duration. Each field is read through either a componentN accessor or a
 * named getter that returns the same field. Changes are made by building a new instance with copy.
 * equals, hashCode and toString all cover the same four fields, so snapshots with equal values
 * compare equal and hash alike.
 */
package com.dordedor.zigzag.ui.widgets.video;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class VideoPlayerState {
    private final long currentPosition;
    private final boolean currentIsPlaying;
    private final boolean isShowController;
    private final long totalDuration;

    public VideoPlayerState(
            long currentPosition,
            boolean currentIsPlaying,
            boolean isShowController,
            long totalDuration
    ) {
        this.currentPosition = currentPosition;
        this.currentIsPlaying = currentIsPlaying;
        this.isShowController = isShowController;
        this.totalDuration = totalDuration;
    }

    /**
     * The componentN accessors follow constructor order for positional destructuring: component1
     * is the position and component4 the duration.
     */
    public final long component1() {  // currentPosition
        return this.currentPosition;
    }

    public final boolean component2() {  // currentIsPlaying
        return this.currentIsPlaying;
    }

    public final boolean component3() {  // isShowController
        return this.isShowController;
    }

    public final long component4() {  // totalDuration
        return this.totalDuration;
    }

    /**
     * Every field must be passed, since there are no defaults; passing this instance's own four
     * values yields an instance equal to this one.
     */
    @NotNull
    public final VideoPlayerState copy(long currentPos, boolean isPlaying, boolean isShowingController, long duration) {
        return new VideoPlayerState(currentPos, isPlaying, isShowingController, duration);
    }

    /**
     * Checks fields in declaration order and returns at the first mismatch; a null or
     * non-VideoPlayerState argument returns false.
     */
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VideoPlayerState)) {
            return false;
        } else {
            VideoPlayerState videoPlayerState = (VideoPlayerState)object;
            if (this.currentPosition != videoPlayerState.currentPosition) {
                return false;
            } else if (this.currentIsPlaying != videoPlayerState.currentIsPlaying) {
                return false;
            } else if (this.isShowController != videoPlayerState.isShowController) {
                return false;
            } else {
                return this.totalDuration == videoPlayerState.totalDuration;
            }
        }
    }

    /**
     * isPlaying, getPosition, getDuration and isControllerShown are aliases that read the same
     * fields as the componentN methods.
     */
    public final boolean isPlaying() {
        return this.currentIsPlaying;
    }

    public final long getPosition() {
        return this.currentPosition;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination over exactly the fields equals checks. For example,
        // position 0, playing true (1231), controller false (1237) and duration 0 give 1231, then
        // 1231*31+1237 = 39398, then 39398*31+0 = 1221338.
        int result = Long.hashCode(this.currentPosition);
        result = result * 31 + Boolean.hashCode(this.currentIsPlaying);
        result = result * 31 + Boolean.hashCode(this.isShowController);
        return result * 31 + Long.hashCode(this.totalDuration);
    }

    public final long getDuration() {
        return this.totalDuration;
    }

    public final boolean isControllerShown() {
        return this.isShowController;
    }

    @NotNull
    public String toString() {
        return "VideoPlayerState(currentPosition=" + this.currentPosition + ", currentIsPlaying=" + this.currentIsPlaying + ", isShowController=" + this.isShowController + ", totalDuration=" + this.totalDuration + ")";
    }
}
