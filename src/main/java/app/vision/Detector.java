package app.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * Runs detection on bitmaps, media images and byte buffers.
 *
 * @param <DetectionResultT> The result type emitted by the detection.
 */
public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {

    /** Detector type values. */
    @KeepForSdk
    public static final int TYPE_1 = 1;

    /**
     * The type values are consecutive ints starting at 1. A new type needs an unused int so that
     * types stay distinguishable.
     */
    @KeepForSdk
    public static final int TYPE_2 = 2;

    @KeepForSdk
    public static final int TYPE_3 = 3;

    @KeepForSdk
    public static final int TYPE_4 = 4;

    @KeepForSdk
    public static final int TYPE_5 = 5;

    @KeepForSdk
    public static final int TYPE_6 = 6;

    @KeepForSdk
    public static final int TYPE_7 = 7;

    @KeepForSdk
    public static final int TYPE_8 = 8;

    /** Marks an int holding one of the detector type values. */
    @KeepForSdk
    @Retention(RetentionPolicy.CLASS)
    @interface DetectionMode {}

    /**
     * Returns one of TYPE_1 to TYPE_8. DetectionMode has CLASS retention, so nothing enforces this
     * at runtime. A Detector is Closeable and a LifecycleObserver, so its owner or a lifecycle can
     * release it.
     */
    @KeepForSdk
    public @Detector.DetectionMode int getDetectorType();

    /**
     * Detects objects within a {@link Bitmap}.
     *
     * @param bitmap The input {@link Bitmap}.
     * @param rotationDegrees Rotation of the image in degrees.
     * @return The detection result.
     */
    @KeepForSdk
    @NonNull
    public Task<DetectionResultT> detectInBitmap(@NonNull Bitmap bitmap, int rotationDegrees);

    /**
     * Detects objects within a {@link ByteBuffer}.
     *
     * @param buffer The input {@link ByteBuffer}.
     * @param width Width of the input buffer.
     * @param height Height of the input buffer.
     * @param rotationDegrees Rotation of the buffer in degrees.
     * @param format Image format.
     * @return The detection result.
     */
    @KeepForSdk
    @NonNull
    public Task<DetectionResultT> detectInByteBuffer(
            @NonNull ByteBuffer buffer, int width, int height, int rotationDegrees, int format);

    /**
     * Detects objects within an {@link Image}.
     *
     * @param image The {@link Image} to detect objects in.
     * @param rotationDegrees Rotation of the image in degrees.
     * @return The detection result.
     */
    @KeepForSdk
    @NonNull
    public Task<DetectionResultT> detectInImage(@NonNull Image image, int rotationDegrees);

    /**
     * Detects objects within an {@link Image}, using the given {@link Matrix}.
     *
     * @param image the {@link Image} to detect objects in.
     * @param rotationDegrees Rotation of the image in degrees.
     * @param matrix The transformation matrix.
     * @return The detection result.
     */
    @KeepForSdk
    @NonNull
    public Task<DetectionResultT> detectInImageWithMatrix(
            @NonNull Image image, int rotationDegrees, @NonNull Matrix matrix);
}
