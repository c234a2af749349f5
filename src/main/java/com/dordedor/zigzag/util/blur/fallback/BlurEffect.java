package com.dordedor.zigzag.util.blur.fallback;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;

/**
 * Common interface for bitmap blur helpers.
 */
public interface BlurEffect {
    /**
     * Keep this equal to BlurEffectCompanion.DOWNSCALE_FACTOR. As a factor, 0.15f of 1000 px is
     * 150 px.
     */
    float DOWNSCALE_FACTOR = 0.15f;

    @NotNull BlurEffectCompanion Companion = BlurEffectCompanion.INSTANCE;

    /**
     * Returns a blurred bitmap for the given source.
     *
     * @param bitmap Source bitmap to process.
     * @return Blurred bitmap.
     */
    @WorkerThread
    @NotNull Bitmap blur(@NotNull Bitmap bitmap);

    public static final class BlurEffectCompanion {
        public static final float DOWNSCALE_FACTOR = 0.15f;
        /**
         * The single instance, exposed through Companion.
         */
        static final BlurEffectCompanion INSTANCE = new BlurEffectCompanion();

        private BlurEffectCompanion() {
        }
    }
}
