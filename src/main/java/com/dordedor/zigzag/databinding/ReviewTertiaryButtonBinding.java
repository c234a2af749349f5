/*
 * Binds a see-more row: a constraint layout holding one gray tertiary button whose clicks go to
 * the presenter together with the see-more item. Nothing from the item is displayed, so
 * executeBindings only attaches the click listener, and only when a full invalidation is pending.
 * Setters set bit 0x1 for the presenter and 0x2 for the item, and invalidateAll sets 0x4.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ReviewTertiaryButtonBinding extends ReviewListSeeMoreItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReviewTertiaryButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root at 0 and the button at 1. Both are found by tag because no
        // views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewTertiaryButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setter until the next executeBindings clears the bits, even
            // though bits 0x1 and 0x2 lead to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setSeeMoreItem((com.dordedor.zigzag.presentation.model.ReviewListItem.SeeMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionMediator Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Presenter and item changes take effect only at click time, because onClickAt reads
            // both fields then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSeeMoreItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.SeeMoreItem SeeMoreItem) {
        this.seeMoreItem = SeeMoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits 0x1 and 0x2 are cleared here with no other effect; only 0x4 leads to work.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                // presenter
                ActionMediator presenter = this.presenter;
                // seeMoreItem
                com.dordedor.zigzag.presentation.model.ReviewListItem.SeeMoreItem seeMoreItem = this.seeMoreItem;


                // There is a single click source with id 1, so sourceId is not checked.
                boolean result = false;
                // presenter != null
                result = (presenter) != (null);
                // A null presenter drops the click. A null item is passed to dispatch unchanged.
                if (result) {


                    presenter.dispatch(callbackArg_0, seeMoreItem);
                }
    }
}
