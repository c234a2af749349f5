/*
 * Wires a "more" item layout, a ConstraintLayout root with an icon and a title, so that a tap
 * forwards the review model to an item click handler. The two setters only record values and dirty
 * bits, and the pass that follows has nothing to do for them. onClickAt reads whatever values the
 * fields hold at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

/**
 * The only binding applied is a single-click listener on the root. mItemModel and mReviewModel are
 * never put into views; they are read only when a click arrives.
 */
public class MoreMenuItemBinding extends BestReviewCarouselMoreItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon and title are found by id into slots 1 and 2; the root, slot 0, is found by its
        // tag.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivMore, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback47;

    public MoreMenuItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, one per view, so the private constructor can read bindings[0] to
        // bindings[2].
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id; onClickAt does not look at it.
        mCallback47 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what attaches the click
                // listener.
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
    public void setItemModel(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler mItemModel) {
        this.mItemModel = mItemModel;
        synchronized(this) {
            // 0x1 never matches the 0x4 test in executeBindings, so this rebind leaves views
            // alone; the new handler is picked up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setReviewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewUIModel.MoreUIModel mReviewModel) {
        this.mReviewModel = mReviewModel;
        synchronized(this) {
            // As with the item model, bit 0x2 starts a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 item model, 49 review model
        if (1 == variableId) {
            setItemModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setReviewModel((com.dordedor.zigzag.presentation.model.ReviewUIModel.MoreUIModel) variable);
        }
        else {
            // Unknown ids return false; a known id with a value of the wrong type throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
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
            // Bits are taken and cleared in one locked step, so a setter that runs during the pass
            // schedules another.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root layout rather than on the icon or title.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.rootLayout, mCallback47);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        com.dordedor.zigzag.databinding.ItemClickHandler mItemModel = this.mItemModel;
        com.dordedor.zigzag.presentation.model.ReviewUIModel.MoreUIModel mReviewModel = this.mReviewModel;

        boolean itemModelJavaLangObjectNull = false;

        // Only mItemModel is checked. mReviewModel is passed on even when null.
        itemModelJavaLangObjectNull = (mItemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            // The tapped view is forwarded as the first argument.
            mItemModel.onItemClick(callbackArg_0, mReviewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemModel
        flag 1 (0x2L): mReviewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
