/*
 * Enlarges or shrinks the part of the parent that sends touches to this button, using four inset
 * sizes read from XML attributes. After each layout pass it takes the button's hit rectangle in
 * parent coordinates and applies the insets. It then registers the result with a
 * TouchDelegateComposite on the parent view, reusing one that is already there so sibling buttons
 * share it. Without an AttributeSet all insets stay 0, and the registered rectangle equals the
 * plain hit rect.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatButton;

import com.dordedor.zigzag.R;
import app.ui.util.TouchDelegateComposite;

public class ChangedTouchAreaButton extends AppCompatButton {
    /**
     * Inset fields are in pixels, as returned by getDimension, and default to 0.
     */
    private float hitInsetBottom;
    private float hitInsetLeft;
    private float hitInsetRight;
    private float hitInsetTop;

    public ChangedTouchAreaButton(Context context) {
        super(context);
    }

    public ChangedTouchAreaButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public ChangedTouchAreaButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        // Values are read by styleable index: 1 is left, 3 is top, 2 is right and 0 is bottom.
        // recycle must come after the last read, since the TypedArray cannot be used once it is
        // returned.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ChangedTouchAreaView);
        this.hitInsetLeft = typedArrayObtainStyledAttributes.getDimension(1, 0.0f);
        this.hitInsetTop = typedArrayObtainStyledAttributes.getDimension(3, 0.0f);
        this.hitInsetRight = typedArrayObtainStyledAttributes.getDimension(2, 0.0f);
        this.hitInsetBottom = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // android.widget.TextView, android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TouchDelegateComposite touchDelegate;
        super.onLayout(changed, left, top, right, bottom);
        ViewParent parent = getParent();
        if (parent instanceof View) {
            // Positive insets shrink the hit area, negative ones enlarge it
            Rect rect = new Rect();
            getHitRect(rect);
            // Compound assignment truncates the float toward zero. A left of 0 with an inset of
            // -10.5 becomes -10, which extends the area 10 px to the left.
            rect.left += this.hitInsetLeft;
            rect.top += this.hitInsetTop;
            rect.right -= this.hitInsetRight;
            rect.bottom -= this.hitInsetBottom;
            View view = (View) parent;
            // The cast assumes that any delegate already on the parent is a
            // TouchDelegateComposite.
            TouchDelegateComposite existingDelegate = (TouchDelegateComposite) view.getTouchDelegate();
            if (existingDelegate == null) {
                touchDelegate = new TouchDelegateComposite(this);
                view.setTouchDelegate(touchDelegate);
            } else {
                touchDelegate = existingDelegate;
            }
            touchDelegate.addDelegate(rect, this);
        }
    }
}
