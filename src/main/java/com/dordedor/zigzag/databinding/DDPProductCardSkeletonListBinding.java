/*
 * Holds typed references to a skeleton layout of two titles, six product-card skeleton views and
 * eighteen subtitle views, with no variables or expressions, so each binding pass only clears its
 * dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DDPProductCardSkeletonListBinding extends DdpComponentCatalogCarouselIconSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 27-element array filled by mapBindings; slot 0 is
        // the root and is found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vTitle1, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vTitle2, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard1, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard2, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard3, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle11, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle12, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle13, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle21, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle22, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle23, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle31, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle32, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle33, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard4, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard5, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard6, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle41, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle42, 19);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle43, 20);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle51, 21);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle52, 22);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle53, 23);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle61, 24);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle62, 25);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle63, 26);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public DDPProductCardSkeletonListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DDPProductCardSkeletonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered. Slots are passed in
        // the order the base constructor declares them, not by slot number: cards 3-5 and 15-17
        // first, then subtitles 6-14 and 18-26, then titles 1 and 2.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[15]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[16]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once its reference is held in a field.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; setting it just makes hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id and stores nothing, since this binding keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is ever registered for observation, so no local field id can match and every change
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate; the pass only resets the flag, so hasPendingBindings
     * then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
