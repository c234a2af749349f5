/*
 * Static helpers that read the bitmap behind an ImageView or clear its image. Each public method
 * delegates to a private one.
 */
package com.dordedor.zigzag.util.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewBlurUtils {

    public static final Bitmap getBitmap(ImageView imageView) {
        return getBitmapFromDrawable(imageView);
    }

    /**
     * Clears the image source of the view.
     */
    public static final void clearImage(ImageView imageView) {
        clearDrawable(imageView);
    }

    private static final Bitmap getBitmapFromDrawable(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // Returns null instead of throwing when the view has no drawable or holds a drawable that
        // is not a BitmapDrawable, such as a vector or color drawable.
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        return bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
    }

    private static final void clearDrawable(ImageView imageView) {
        // Passing null removes the current drawable and leaves the view empty.
        imageView.setImageDrawable(null);
    }

}
