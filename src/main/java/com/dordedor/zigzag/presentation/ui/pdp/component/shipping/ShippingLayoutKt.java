/*
 * Layout measuring helpers: the total horizontal padding of a LinearLayout, and the width a
 * drawable needs at a given height. The public getters only delegate to the private calculators.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public final class ShippingLayoutKt {
    private static final int calculateHorizontalPadding(LinearLayout linearLayout) {
        return linearLayout.getPaddingLeft() + linearLayout.getPaddingRight();
    }

    // Width that keeps the drawable's aspect ratio at the given height.
    private static final int calculateScaledWidth(Drawable drawable, int height) {
        if (drawable == null) {
            return 0;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Returns 0 instead of dividing by zero or scaling an unknown size; Android drawables
        // without an intrinsic size report -1.
        if (height <= 0 || intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return 0;
        }
        // The float math runs before truncation: height 48 with a 100x40 drawable gives 48 * 100 /
        // 40 = 120.
        return (int) ((float) height * intrinsicWidth / intrinsicHeight);
    }

    public static final int getHorizontalPadding(LinearLayout linearLayout) {
        return calculateHorizontalPadding(linearLayout);
    }

    public static final int getScaledWidth(Drawable drawable, int height) {
        return calculateScaledWidth(drawable, height);
    }
}
