package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a ReviewChipFilter root to a FilterOption mItem and forwards its clicks to an
 * ActionMediator.
 */
public class ReviewChipFilterBinding6 extends ReviewListItemFilterListDropdownItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ReviewChipFilterBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ReviewChipFilterBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter) bindings[0]
            );
        this.filter.setTag(null);
        setRootTag(root);
        // Click id 1 comes back as viewId in onClickAt. The same listener is reattached on each
        // full invalidation.
        this.callback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all. The mItem masks (0x6) include it, so title, count
                // and selection refresh too.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the mediator and id 49 to the mItem. A value of the wrong type fails the
        // cast, and other ids return false.
        if (1 == variableId) {
            setViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.FilterOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone. The mediator is read when a click
            // happens, not when views are bound.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.FilterOption Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.FilterOption mItem = this.mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemCount = null;
        boolean itemSelected = false;

        // 0x6 is item (0x2) plus invalidate all (0x4). A null mItem leaves the title and count null
        // and the chip unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mItem != null) {
                    itemTitle = mItem.getTitle();
                    itemCount = mItem.getCount();
                    itemSelected = mItem.isSelected();
                }
        }
        // Listener, cleared image and outline clipping are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filter.setOnClickListener(callback);
            this.filter.setImage((java.lang.String) null);
            // setClipToOutline exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.filter.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.filter.setChecked(itemSelected);
            this.filter.setText(itemTitle);
            this.filter.setSubText(itemCount);
        }
    }
    @Override
    public final void onClickAt(int viewId, android.view.View view) {
        // localize variables for thread safety
        // mViewModel
        com.dordedor.zigzag.databinding.ItemClickHandler mViewModel = this.mViewModel;
        // mItem
        com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.FilterOption mItem = this.mItem;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks are dropped while the mediator is null. The mItem is passed even when null.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            mViewModel.onClick(view, mItem);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback;
}
