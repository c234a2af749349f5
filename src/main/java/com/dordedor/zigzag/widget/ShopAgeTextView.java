/*
 * A TextView subclass that adds no behavior; each constructor only passes its arguments to
 * TextView, so it acts exactly like a plain TextView.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShopAgeTextView extends TextView {
    public ShopAgeTextView(Context context) {
        super(context);
    }

    public ShopAgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopAgeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
