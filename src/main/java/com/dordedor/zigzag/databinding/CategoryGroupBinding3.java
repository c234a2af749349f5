/*
 * Binds the expand row of a category group: the root constraint layout gets one click listener,
 * and a click runs the onClick function of the current ExpandUIModel. The arrow image and the
 * more-text view are found through an id table and handed to the parent binding, with no values
 * bound to them here. Setting the model only stores it and flags bit 0x1. executeBindings acts
 * only on invalidateAll's bit 0x2, because the click handler reads the model at the moment of the
 * click.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class CategoryGroupBinding3 extends DdpComponentCategoryGroupExpandItemBinding  implements ClickCallback.Handler {

    @androidx.annotation.Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are mapped to slots 1 and 2 by their R ids, and the private constructor
        // casts those slots to ImageView and TextView.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivArrow, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMore, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listener is bound. The model bit 0x1 is read and cleared but starts no view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CategoryGroupBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the arrow image and 2 the more text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryGroupBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only accepted variable, and other ids return false.
        if (49 == variableId) {
            setCategoryGroupItem((com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem.ExpandUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryGroupItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem.ExpandUIModel CategoryGroupItem) {
        this.categoryGroupItem = CategoryGroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model is already stored before this notification, so a click that arrives before the
        // rebind runs sees the new model.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem.ExpandUIModel categoryGroupItem = this.categoryGroupItem;
        // A click with no model set, or with a model whose onClick is null, does nothing.
        if (categoryGroupItem != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> categoryGroupItemOnClickAction = categoryGroupItem.getOnClick();
            if (categoryGroupItemOnClickAction != null) {
                categoryGroupItemOnClickAction.invoke();
            }
        }
    }
}
