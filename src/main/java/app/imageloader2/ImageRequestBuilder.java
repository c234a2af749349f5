/*
 * Fluent contract for configuring one image request: each setter returns an ImageRequestBuilder so
 * calls chain, and into, load and submitBitmap take a view, callbacks or a bitmap format as the
 * destination. The static helpers and DefaultImpls supply default arguments: a bitmask selects
 * which parameters fall back to defaults, and a non-null trailing object makes the call fail.
 */
package app.imageloader2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import options.ImageDecodeFormat;
import options.ClearOption;
import options.LoadPriority;
import options.SamplingStrategy;

import app.function.Function1;
import app.function.Function2;

import com.pelribex.imageloader.legacy.ImageSource;
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget;

import java.util.concurrent.Future;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageRequestBuilder {
    @NotNull
    ImageRequestBuilder setUrl(@Nullable String url);

    @NotNull
    ImageRequestBuilder setTag(@NotNull String tag);

    @NotNull
    ImageRequestBuilder setFileName(@Nullable String fileName);

    @NotNull
    ImageRequestBuilder setDiskCacheStrategy(@NotNull LoadPriority strategy);

    @NotNull
    ImageRequestBuilder setFallback(@Nullable Drawable drawable);

    /**
     * Takes a boxed, nullable drawable resource id; together with setPlaceholder, a placeholder
     * can be given either as a resource id or as a Drawable.
     */
    @NotNull
    ImageRequestBuilder setPlaceholderRes(
            @DrawableRes @Nullable Integer placeholderRes);
    @NotNull
    ImageRequestBuilder setPlaceholder(@Nullable Drawable placeholder);

    @NotNull
    ImageRequestBuilder setErrorRes(@DrawableRes @Nullable Integer errorRes);

    @NotNull
    ImageRequestBuilder setScaleType(@NotNull ImageView.ScaleType scaleType);

    @NotNull
    ImageRequestBuilder setTransition(@NotNull CrossFadeMode transition);

    @NotNull
    ImageRequestBuilder setFadeEnabled(boolean fadeEnabled);

    @NotNull
    ImageRequestBuilder setDither(boolean dither);

    @NotNull
    ImageRequestBuilder setHardwareAllowed(boolean hardwareAllowed);

    @NotNull
    ImageRequestBuilder setSizeMode(@NotNull SamplingStrategy sizeMode);

    /**
     * Each callback receives the result plus a Boolean flag and returns a Boolean; either callback
     * may be null.
     */
    @NotNull
    ImageRequestBuilder setRequestListenerWithFirstResource(
            @Nullable Function2<? super Drawable, ? super Boolean, Boolean> onResource,
            @Nullable Function2<? super Throwable, ? super Boolean, Boolean> onException);

    /**
     * Single-argument form of the listener setter above; both callbacks are nullable.
     */
    @NotNull
    ImageRequestBuilder setRequestListener(@Nullable Function1<? super Drawable, Boolean> onResource,
                                           @Nullable Function1<? super Throwable, Boolean> onException);

    @NotNull
    ImageRequestBuilder setTransformation(@Nullable ImageSource transformation);

    @NotNull
    ImageRequestBuilder setBitmapTransformation(@NotNull ClearOption transformation);

    /**
     * Width comes before height; swapping the arguments gives a transposed size.
     */
    @NotNull
    ImageRequestBuilder resize(int width, int height);

    void setListener(@NotNull ScaleTypeOptionTarget target);

    /**
     * successCallback is required, while fallbackCallback and placeholderCallback may be null;
     * loadWithDefaults passes null for them through bits 4 and 8.
     */
    void load(@NotNull View view,
              @NotNull Function1<? super Drawable, Unit> successCallback,
              @Nullable Function1<? super Drawable, Unit> fallbackCallback,
              @Nullable Function1<? super Drawable, Unit> placeholderCallback);

    void into(@NotNull ImageView iv);

    /**
     * IllegalAccessException is a checked exception here, so callers and submitBitmapWithDefaults
     * must handle or rethrow it.
     */
    @NotNull
    Future<Bitmap> submitBitmap(@NotNull ImageDecodeFormat type, boolean safeBitmap) throws IllegalAccessException;

    void clearTarget(@NotNull View view);
    void cancel();

    // Default-argument bridges: each set bit in i makes the matching parameter take its default value.
    static Future submitBitmapWithDefaults(ImageRequestBuilder builder, ImageDecodeFormat typeOfBitmap, boolean isTransformationRequired, int i, Object obj) throws IllegalAccessException {
        // A non-null trailing object is rejected with UnsupportedOperationException before any
        // argument is read; the other three bridges check it the same way.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitBitmap");
        }
        // Bit 1 replaces the format with PREFER_ARGB_8888 and bit 2 replaces the flag with false;
        // for example i = 3 calls submitBitmap(PREFER_ARGB_8888, false) whatever was passed, while
        // i = 0 forwards both arguments unchanged.
        return builder.submitBitmap((i & 1) != 0 ? ImageDecodeFormat.PREFER_ARGB_8888 : typeOfBitmap, (i & 2) != 0 ? false : isTransformationRequired);
    }

    static void loadWithDefaults(ImageRequestBuilder builder, View view, Function1 successCallback, Function1 fallbackCallback, Function1 placeholderCallback, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: load");
        }
        // Bits 1 and 2 are never read, so view and successCallback always pass through; bit 4
        // nulls fallbackCallback and bit 8 nulls placeholderCallback, so i = 12 passes null for
        // both.
        builder.load(view, successCallback, (i & 4) != 0 ? null : fallbackCallback, (i & 8) != 0 ? null : placeholderCallback);
    }

    static ImageRequestBuilder setRequestListenerWithFirstResourceWithDefaults(ImageRequestBuilder builder, Function2 onResource, Function2 onException, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRequestListenerWithFirstResource");
        }
        // Bit 1 nulls onResource and bit 2 nulls onException; i = 2 keeps onResource and passes
        // null for onException.
        return builder.setRequestListenerWithFirstResource((i & 1) != 0 ? null : onResource, (i & 2) != 0 ? null : onException);
    }

    static ImageRequestBuilder setRequestListenerWithDefaults(ImageRequestBuilder builder, Function1 onResource, Function1 onException, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRequestListener");
        }
        // Same bit mapping as the first-resource variant, forwarded to the single-argument
        // setRequestListener.
        return builder.setRequestListener((i & 1) != 0 ? null : onResource, (i & 2) != 0 ? null : onException);
    }

    /**
     * Static methods under $default names that delegate unchanged to the bridges above, so callers
     * using those names get the same bitmask handling and the same rejection of a non-null
     * trailing object.
     */
    final class DefaultImpls {
        public static void load$default(ImageRequestBuilder builder, View view, Function1 successCallback, Function1 fallbackCallback, Function1 placeholderCallback, int i, Object obj) {
            ImageRequestBuilder.loadWithDefaults(builder, view, successCallback, fallbackCallback, placeholderCallback, i, obj);
        }
        public static ImageRequestBuilder setRequestListener$default(ImageRequestBuilder builder, Function1 onResource, Function1 onException, int i, Object obj) {
            return ImageRequestBuilder.setRequestListenerWithDefaults(builder, onResource, onException, i, obj);
        }
        public static ImageRequestBuilder setRequestListenerWithFirstResource$default(ImageRequestBuilder builder, Function2 onResource, Function2 onException, int i, Object obj) {
            return ImageRequestBuilder.setRequestListenerWithFirstResourceWithDefaults(builder, onResource, onException, i, obj);
        }
        public static Future submitBitmap$default(ImageRequestBuilder builder, ImageDecodeFormat typeOfBitmap, boolean isTransformationRequired, int i, Object obj) throws IllegalAccessException {
            return ImageRequestBuilder.submitBitmapWithDefaults(builder, typeOfBitmap, isTransformationRequired, i, obj);
        }
    }
}
