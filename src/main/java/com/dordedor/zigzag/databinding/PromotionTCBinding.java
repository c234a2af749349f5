/*
 * Holds the promotion view from binding slot 0 and pushes both variables to it on every pass
 * through bindPromotionTC, wrapping the handler with ItemClickMediators.mediatorOf. No fields are
 * observed, so only the setters and invalidateAll lead to a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a promotion mModel and a click handler onto the root promotion view through one adapter
 * call. Dirty bits: 0x1 is the handler, 0x2 is the mModel and 0x4 is a full rebind.
 */
public class PromotionTCBinding extends UxItemPromotionTcBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.component.presentation.view.PromotionTCView promotionView;

    /**
     * Starting at -1L marks every bit pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PromotionTCBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PromotionTCBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false. The root view
        // is kept in this class rather than passed to the parent.
        super(bindingComponent, root, 0);
        this.promotionView = (com.dordedor.zigzag.component.presentation.view.PromotionTCView) bindings[0];
        this.promotionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. That is harmless, because the single
                // mask 0x7 covers every bit.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler and 49 is the model. Any other id returns false.
        if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps a setter call made during this
            // pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler mClickHandler = this.mClickHandler;
        com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel mModel = this.mModel;

        // 0x7 covers both variables and the full rebind. A change to either one re-runs the
        // adapter with the current mModel and the current handler together, and either may be null.
        if ((dirtyFlags & 0x7L) != 0) {
                // Because one call carries both values, a handler-only change still re-applies the
                // model to the view.
                com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindPromotionTC(this.promotionView, mModel, actions.ItemClickMediators.mediatorOf(mClickHandler));
        }
    }
}
