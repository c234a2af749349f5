/*
 * ImageView measured as a percentage of the size its parent offers on each axis, plus a helper
 * that turns a two-letter code into Gravity flags.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

public class ProportionImageView extends ImageView {

    /**
     * Percentages; both start at 0, so the view measures 0x0 until the setters are called.
     */
    private int xRatio;
    private int yRatio;

    public ProportionImageView(Context context) {
        super(context);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXratio(int ratio) {
        xRatio = ratio;
    }

    public void setYratio(int ratio) {
        yRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Uses only the spec sizes, ignoring mode and drawable; e.g. an offered width of 400 with
        // xRatio 50 measures 200.
        setMeasuredDimension(width * xRatio / 100, height * yRatio / 100);
    }

    // Two-letter code: horizontal (L/R, else center) followed by vertical (T/B, else center).
    public static int toGravity(String gravity) {
        String gravityHorizontal = "C";
        String gravityVertical = "C";
        // Shorter codes keep both halves centered: "L" gives CENTER_HORIZONTAL | CENTER_VERTICAL;
        // "RB" gives RIGHT | BOTTOM. A null code throws from length().
        if (gravity.length() >= 2) {
            gravityHorizontal = gravity.substring(0, 1);
            gravityVertical = gravity.substring(1, 2);
        }
        int gravityValue = Gravity.CENTER_HORIZONTAL;
        if ("L".equals(gravityHorizontal)) {
            gravityValue = Gravity.LEFT;
        } else if ("R".equals(gravityHorizontal)) {
            gravityValue = Gravity.RIGHT;
        }

        if ("T".equals(gravityVertical)) {
            gravityValue |= Gravity.TOP;
        } else if ("B".equals(gravityVertical)) {
            gravityValue |= Gravity.BOTTOM;
        } else {
            gravityValue |= Gravity.CENTER_VERTICAL;
        }

        return gravityValue;
    }
}
