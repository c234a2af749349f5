/*
 * Shares story events between components through one process-wide object that owns four hot flows:
 * progress completion, raw touch events, page names and touch points. Every flow has replay 0, no
 * extra buffer and the suspend overflow policy. A value therefore reaches only collectors already
 * subscribed, and emit suspends until each of them has taken it. Emitters and collectors get the
 * same flow instance from the getters; nothing here filters or transforms values.
 */
package com.dordedor.zigzag.presentation.ui.story;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class StoryEventBus {
    @NotNull
    public static final StoryEventBus INSTANCE = new StoryEventBus();
    /**
     * Mask 7 marks all three parameters as defaulted, which gives replay 0, extraBufferCapacity 0
     * and BufferOverflow.SUSPEND; the same holds for the three flows below.
     */
    @NotNull
    private static final MutableSharedFlow<ProgressCompletedEvent> progressCompletedFlow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    @NotNull
    private static final MutableSharedFlow<MotionEvent> touchEventFlow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    @NotNull
    private static final MutableSharedFlow<String> pageNameFlow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    @NotNull
    private static final MutableSharedFlow<PointF> touchPointFlow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Immutable event carrying the finished progress index and whether to advance; equality and
     * hashing use both fields, so two events with the same pair compare equal.
     */
    @StabilityInferred(parameters = 1)
    public static final class ProgressCompletedEvent {
        public static final int $stable = 0;
        private final int index;
        private final boolean moveToNext;

        public ProgressCompletedEvent(int i11, boolean z11) {
            this.index = i11;
            this.moveToNext = z11;
        }

        /**
         * Mask bit 1 keeps the current index and bit 2 keeps the current moveToNext; for example,
         * mask 2 with arguments (5, false) on an event (3, true) yields (5, true).
         */
        public static /* synthetic */ ProgressCompletedEvent copy$default(ProgressCompletedEvent progressCompletedEvent, int i11, boolean z11, int i12, Object obj) {
            if ((i12 & 1) != 0) {
                i11 = progressCompletedEvent.index;
            }
            if ((i12 & 2) != 0) {
                z11 = progressCompletedEvent.moveToNext;
            }
            return progressCompletedEvent.copy(i11, z11);
        }

        public final int component1() {
            return this.index;
        }

        public final boolean component2() {
            return this.moveToNext;
        }

        @NotNull
        public final ProgressCompletedEvent copy(int i11, boolean z11) {
            return new ProgressCompletedEvent(i11, z11);
        }

        public int hashCode() {
            // Example: index 2 and moveToNext true give 2 * 31 + 1231 = 1293, since
            // Boolean.hashCode(true) is 1231.
            return (Integer.hashCode(this.index) * 31) + Boolean.hashCode(this.moveToNext);
        }

        @NotNull
        public String toString() {
            return "ProgressCompletedEvent(index=" + this.index + ", moveToNext=" + this.moveToNext + ")";
        }

        public final int getIndex() {
            return this.index;
        }

        public final boolean isMoveToNext() {
            return this.moveToNext;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressCompletedEvent)) {
                return false;
            }
            ProgressCompletedEvent progressCompletedEvent = (ProgressCompletedEvent) obj;
            return this.index == progressCompletedEvent.index && this.moveToNext == progressCompletedEvent.moveToNext;
        }
    }

    /**
     * Private, so INSTANCE is the only bus and every caller shares the same four flows.
     */
    private StoryEventBus() {
    }

    @NotNull
    public final MutableSharedFlow<String> getPageNameFlow() {
        return pageNameFlow;
    }

    @NotNull
    public final MutableSharedFlow<ProgressCompletedEvent> getProgressCompletedFlow() {
        return progressCompletedFlow;
    }

    @NotNull
    public final MutableSharedFlow<MotionEvent> getTouchEventFlow() {
        return touchEventFlow;
    }

    @NotNull
    public final MutableSharedFlow<PointF> getTouchPointFlow() {
        return touchPointFlow;
    }
}
