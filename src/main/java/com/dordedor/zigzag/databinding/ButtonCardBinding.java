/*
 * Fills a two-button card from a primary and a secondary ButtonElement. Each button's image,
 * background colour and text go to its own image view, container and label. The setters record
 * which side changed as a bit in mDirtyFlags (secondary 0x1, primary 0x2) and request a rebind.
 * executeBindings masks its snapshot with 0x5 for the secondary half and 0x6 for the primary half,
 * so only the changed side is rebound. Whether a secondary button is set at all also drives the
 * visibility flag of the divider and the second image and label.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonCardBinding extends WidgetPairFloatingButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ButtonCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots are mapped. The order passed to the superclass constructor below
        // decides which slot becomes which named field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's binding tag is cleared once the view has been captured.
        this.cardView.setTag(null);
        this.divider.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which lies inside both masks, so the first pass binds both
        // halves.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.paris.element.ButtonElement mSecondaryButton = this.mSecondaryButton;
        com.dordedor.zigzag.paris.element.ButtonElement mPrimaryButton = this.mPrimaryButton;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation secondaryButtonBackgroundColor = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation secondaryButtonImage = null;
        // It stays false when the secondary button is null, and that false is what setVisibleFlag
        // receives for the divider, second image and second label.
        boolean secondaryButtonJavaLangObjectNull = false;
        com.dordedor.zigzag.paris.element.TextElement secondaryButtonText = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation primaryButtonBackgroundColor = null;
        com.dordedor.zigzag.paris.element.TextElement primaryButtonText = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation primaryButtonImage = null;

        // For example, after only setSecondaryButton the flags are 0x1. Then 0x1 & 0x5 is nonzero
        // and 0x1 & 0x6 is zero, so only the secondary values are read and applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // read mSecondaryButton != null
                secondaryButtonJavaLangObjectNull = (mSecondaryButton) != (null);
                // When the secondary button is null, its colour, image and text stay null, and
                // those nulls are still passed to the adapters below.
                if (mSecondaryButton != null) {
                    // read mSecondaryButton.getBackgroundColor()
                    secondaryButtonBackgroundColor = mSecondaryButton.getBackgroundColor();
                    // read mSecondaryButton.getImage()
                    secondaryButtonImage = mSecondaryButton.getImage();
                    // read mSecondaryButton.getText()
                    secondaryButtonText = mSecondaryButton.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null primary button likewise leaves its three values null. The primary side
                // has no visibility toggle, only content.
                if (mPrimaryButton != null) {
                    // read mPrimaryButton.getBackgroundColor()
                    primaryButtonBackgroundColor = mPrimaryButton.getBackgroundColor();
                    // read mPrimaryButton.getImage()
                    primaryButtonImage = mPrimaryButton.getImage();
                    // read mPrimaryButton.getText()
                    primaryButtonText = mPrimaryButton.getText();
                }
        }

        // These blocks share the 0x5 mask with the read branch above, so they always consume
        // values computed in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.divider, secondaryButtonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondImage, secondaryButtonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.secondImage, secondaryButtonImage, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.secondContainer, secondaryButtonBackgroundColor, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondLabel, secondaryButtonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.secondLabel, secondaryButtonText, null);
        }
        // From here on, only the first image, container and label are touched, each under the
        // primary mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.firstImage, primaryButtonImage, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.firstContainer, primaryButtonBackgroundColor, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.firstLabel, primaryButtonText, null);
        }
    }
    @Override
    public void setPrimaryButton(@Nullable com.dordedor.zigzag.paris.element.ButtonElement mPrimaryButton) {
        this.mPrimaryButton = mPrimaryButton;
        synchronized(this) {
            // mPrimaryButton is bit 0x2 and mSecondaryButton is bit 0x1. The masks 0x6 and 0x5
            // depend on this assignment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButton(@Nullable com.dordedor.zigzag.paris.element.ButtonElement mSecondaryButton) {
        this.mSecondaryButton = mSecondaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit is set, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside both setter bits but inside both masks, so a full invalidate
                // rebinds both halves at once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72 and 62 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (72 == variableId) {
            setSecondaryButton((com.dordedor.zigzag.paris.element.ButtonElement) variable);
        }
        else if (62 == variableId) {
            setPrimaryButton((com.dordedor.zigzag.paris.element.ButtonElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSecondaryButton
        flag 1 (0x2L): mPrimaryButton
        flag 2 (0x4L): null
    flag mapping end*/
}
