/*
 * Declares the contracts between a scroll feature and its views. A holder keeps a nullable current
 * gesture listener plus a default one, fed fling and raw touch events. Registered scroll-state
 * listeners get scrolling switched on or off and a string target.
 */
package com.dordedor.zigzag.service.scrollmision;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScrollGestureApi {

    public interface GestureListenerHolder {

        public interface GestureListener {
            /**
             * e1 is nullable as in Android's GestureDetector, where the first down event may be
             * missing.
             */
            void onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY);

            void onTouchEvent(@NotNull MotionEvent motionEvent);
        }

        @Nullable
        GestureListener getGestureListener();

        void setDefaultGestureListener(@NotNull GestureListener gestureListener);

        void setGestureListener(@Nullable GestureListener gestureListener);
    }

    public interface ScrollMarker {
    }

    public interface ScrollStateApi {

        public interface ScrollStateListener {
            void setScrollEnabled(boolean enabled);

            void setScrollTarget(@NotNull String target);
        }

        void registerScrollStateListener(@NotNull ScrollStateListener scrollStateListener);
    }
}
