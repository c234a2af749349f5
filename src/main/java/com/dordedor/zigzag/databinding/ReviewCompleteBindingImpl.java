/*
 * Puts a CompleteTitleUIModel's two text elements onto two TextViews. setCompleteItem marks flag
 * 0x1 and requests a rebind, and executeBindings then reads both elements under one snapshot of
 * the flags and hands them to the text-element adapter. No fields are observed, so only setter
 * calls and invalidateAll lead to a new pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the two title texts of the review-complete item from mCompleteItem's text elements.
 */
public class ReviewCompleteBindingImpl extends ReviewWritingCompleteTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the ConstraintLayout root, and 1 and 2 are the two TextViews
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant flag. Mask 0x3 includes it, so the texts bind on the first
                // pass, with null elements while mCompleteItem is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 is the only one handled; any other id returns false and leaves
        // mCompleteItem as it was.
        if (49 == variableId) {
            setCompleteItem((com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteTitleUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompleteItem(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteTitleUIModel CompleteItem) {
        this.mCompleteItem = CompleteItem;
        synchronized(this) {
            // 0x1 is inside mask 0x3, so a new item, including null, rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        // Property 49 is announced before the rebind request; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dordedor.zigzag.paris.element.TextElement subtitleElement = null;
        com.dordedor.zigzag.paris.element.TextElement textElement = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setter racing this pass
            // schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // The field is read once so both elements come from the same item, even if it is replaced
        // during the pass.
        com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteTitleUIModel mCompleteItem = this.mCompleteItem;

        // 0x3 is 0x1|0x2, meaning a new mCompleteItem or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both elements stay null and are still passed on, so the adapter
            // gets null for each view.
            if (mCompleteItem != null) {
                // read mCompleteItem.subtitleElement
                subtitleElement = mCompleteItem.getSubtitle();
                // read mCompleteItem.textElement
                textElement = mCompleteItem.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the subtitle element and subtitleText receives the text element,
            // and only the second call passes true as its last argument.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, subtitleElement, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, textElement, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCompleteItem
        flag 1 (0x2L): null
    flag mapping end*/
}
