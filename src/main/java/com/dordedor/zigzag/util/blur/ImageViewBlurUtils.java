package com.dordedor.zigzag.util.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewBlurUtils {

    /**
     * May return null, so check the result before using the bitmap.
     */
    public static final Bitmap getBitmap(ImageView $this$bitmap) {
        return getBitmapFromDrawable($this$bitmap);
    }

    /**
     * Clears the image source of the view.
     */
    public static final void clearImage(ImageView $this$clearImage) {
        clearDrawable($this$clearImage);
    }

    private static final Bitmap getBitmapFromDrawable(ImageView $this$bitmapFromDrawable) {
        Drawable drawable = $this$bitmapFromDrawable.getDrawable();
        // Only a BitmapDrawable yields a bitmap. Any other drawable type, or no drawable at all,
        // gives null.
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        return bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
    }

    private static final void clearDrawable(ImageView $this$clearDrawable) {
        // Passing null leaves the view with no drawable.
        $this$clearDrawable.setImageDrawable(null);
    }

}
