/*
 * Binds a dialog layout whose only bound expression is a fixed indent on titleText, applied on a
 * full invalidation. Five views are passed to the base constructor, and the root ConstraintLayout
 * is held here. viewModel can be set, but no expression reads it, so setting it schedules no
 * rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SkipNextWeekDialogBinding extends EpickUploadProductGuideDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take indices 2 to 5. bindings[0] is the root and bindings[1] is titleText,
        // the only other tagged view, for six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.avImage, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btConfirm, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btSkipNextWeek, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SkipNextWeekDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SkipNextWeekDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observables are registered, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[2]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[4]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so any pass that does work sets the
                // indent.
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
        // 90 is the only accepted variable id; any other returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Passes 0 and the spacing_14 dimension, which getDimension returns in pixels as a
            // float.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setIndent(this.titleText, 0.0f, this.titleText.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_14));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
