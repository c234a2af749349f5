/*
 * Binds a category tab model onto one text tab view: the tab text comes from the model's category
 * name, the selected state goes through an adapter, and a click is forwarded to an action mediator
 * together with the current model. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the parts of the view they cover. Bit 0x1 is the mediator, 0x2 is the model and 0x4 is a full
 * rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CategoryTabItemBinding extends CategoryTabBinding2 implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.Nullable
    private final View.OnClickListener mOnClickListener;

    /**
     * Starting at -1L marks every bit pending. The constructor's invalidateAll then replaces this
     * with 0x4 before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryTabItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the views of this layout into an array of one slot. Slot 0 is the
        // tab item handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. None are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.tab.text.ZTextTabItem) bindings[0]
            );
        this.tabItem.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it in, so any pending 0x1 or 0x2 bits
                // are replaced. That loses nothing, because 0x4 falls inside both masks used by
                // executeBindings.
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
        // Variable ids 1 and 49 are routed to their typed setters. Any other id returns false and
        // leaves this binding unchanged.
        if (1 == variableId) {
            setCategory((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setCategoryModel((com.dordedor.zigzag.presentation.model.CLPCategoryUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable actions.ActionMediator Category) {
        // onClickAt reads this field directly when a click happens, so a new mediator takes effect
        // without waiting for the rebind.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.CLPCategoryUIModel CategoryModel) {
        this.categoryModel = CategoryModel;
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
            // Copying and clearing the bits inside the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.CLPCategoryUIModel categoryModel = this.categoryModel;
        boolean unwrapSelected = false;
        java.lang.String stringUnwrapAccessName = null;
        com.dordedor.zigzag.domain.model.Category unwrapCategory = null;

        // The mask 0x6 is the model bit 0x2 plus the full-rebind bit 0x4. A mediator-only change
        // (0x1) skips the view work, because the mediator is only used at click time.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the text stays null and selected stays false, so the tab is
                // shown blank and unselected.
                if (categoryModel != null) {
                    // read categoryModel.category
                    unwrapCategory = categoryModel.getCategory();
                    // read categoryModel.selected
                    unwrapSelected = categoryModel.getSelected();
                }


                if (unwrapCategory != null) {
                    // read categoryModel.category.name
                    stringUnwrapAccessName = unwrapCategory.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, since the listener object never
            // changes.
            this.tabItem.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabItem.setText(stringUnwrapAccessName);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.tabItem, unwrapSelected);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackId, View view) {
        actions.ActionMediator category = this.category;
        com.dordedor.zigzag.presentation.model.CLPCategoryUIModel categoryModel = this.categoryModel;
        // Without a mediator the click is dropped. A null model is still dispatched as the
        // payload.
        if (category != null) {
            category.dispatch(view, categoryModel);
        }
    }
}
