/*
 * ImageView whose measured height is set from its measured width and a known image size: square
 * for landscape or unknown sizes, scaled to the image's aspect ratio otherwise.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GoodsImageView extends ImageView {
    private int originalWidth;
    private int originalHeight;
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public GoodsImageView(Context context) {
        super(context);
    }

    public GoodsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lets the size be given before a bitmap arrives; setImageBitmap overwrites it with the
     * bitmap's size, and a null bitmap keeps the previous one.
     */
    public void setSize(int width, int height) {
        originalWidth = width;
        originalHeight = height;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        this.scaleType = scaleType;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null) {
            originalWidth = bm.getWidth();
            originalHeight = bm.getHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = width;
        if (originalWidth > 0 && originalHeight > 0) {
            if (originalWidth > originalHeight) {
                height = width;
            } else {
                // Example: a 300x600 image at width 500 gives 600*500/300 = 1000; a square 400x400
                // image lands here too and stays square.
                height = originalHeight * width / originalWidth;
            }
        }

        // Reapplies the stored scale type, CENTER_CROP unless setScaleType changed it.
        setScaleType(scaleType);
        setMeasuredDimension(width, height);
    }
}
