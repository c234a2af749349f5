package co.ab180.airbridge.internal.facade;

import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LinkTracker {

    // Default-argument bridges: mask bits 2 and 4 replace the callbacks with null.
    public static final class LinkTrackerDefaults {
        /**
         * Bit 2 drops onSuccess and bit 4 drops onFailure; url is always passed. For example,
         * mask = 6 calls click(url, null, null). A non-null handler always throws.
         */
        public static boolean click(LinkTracker linkTracker, String url, OnSuccess onSuccess, OnFailure onFailure, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: click");
            } else {
                if ((mask & 2) != 0) {
                    onSuccess = null;
                }
                if ((mask & 4) != 0) {
                    onFailure = null;
                }
                return linkTracker.click(url, onSuccess, onFailure);
            }
        }

        /**
         * Same masking as click: mask = 2 keeps only onFailure, and mask = 4 keeps only onSuccess.
         */
        public static boolean impression(LinkTracker linkTracker, String url, OnSuccess onSuccess, OnFailure onFailure, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: impression");
            } else {
                if ((mask & 2) != 0) {
                    onSuccess = null;
                }
                if ((mask & 4) != 0) {
                    onFailure = null;
                }
                return linkTracker.impression(url, onSuccess, onFailure);
            }
        }
    }

    /**
     * Either callback may be null.
     */
    boolean click(@NotNull String url, @Nullable OnSuccess<Unit> onSuccess, @Nullable OnFailure onFailure);

    boolean impression(@NotNull String url, @Nullable OnSuccess<Unit> onSuccess, @Nullable OnFailure onFailure);
}
