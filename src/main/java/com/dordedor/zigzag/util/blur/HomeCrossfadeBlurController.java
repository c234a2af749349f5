package com.dordedor.zigzag.util.blur;

import androidx.lifecycle.LifecycleOwner;

import app.function.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Controller that binds a {@link HomeCrossfadeBlurView} to a {@link BlurVisibilitySource}.
 */
public interface HomeCrossfadeBlurController extends BlurScrollable {

    /**
     * Binds the blur view to the shared visibility source.
     * @param target Blur view to bind.
     * @param blurVisibility Visibility source.
     * @param lifecycleOwner Lifecycle owner of the binding.
     * @param header Header value in pixels.
     */
    void bind(@NotNull HomeCrossfadeBlurView target, @NotNull BlurVisibilitySource blurVisibility, @NotNull LifecycleOwner lifecycleOwner, int header);

    /**
     * The interface fixes no order between bind and clear, so each implementation decides what a
     * call before bind or a repeated call does.
     */
    void clear();

    /**
     * Returns the listener that receives width and height of the blur source.
     */
    @Nullable
    Function2<Integer, Integer, Unit> getOnBlurSizeListener();

    /**
     * Sets the listener that receives width and height of the blur source.
     * @param onBlurSizeListener Callback with width and height.
     */
    void setOnBlurSizeListener(@Nullable Function2<? super Integer, ? super Integer, Unit> onBlurSizeListener);

}
