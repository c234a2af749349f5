/*
 * Binds a TextAndMoreButtonView from a TextAndMoreButtonUIModel and an item handler through one
 * adapter call. The view is taken from bindings[0] and kept in a local field. setItem and
 * setContent each set a dirty bit and request a rebind, and invalidateAll sets a third.
 * executeBindings makes the adapter call when any bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextAndMoreButtonBinding extends ViewUxItemTextAndMoreButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.TextAndMoreButtonView textAndMoreButton;

    public TextAndMoreButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextAndMoreButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textAndMoreButton = (com.dordedor.zigzag.component.presentation.view.TextAndMoreButtonView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.textAndMoreButton.setTag(null);
        setRootTag(root);
        // Because of this call the first bind runs the adapter even if nothing has been set,
        // passing null content and a null mediator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 49 route to setItem and setContent; any other id returns false.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setContent((com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel Content) {
        this.content = Content;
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
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel content = this.content;
        // 0x7 covers item (0x1), content (0x2) and full invalidation (0x4), so there are no
        // partial updates: any change repeats the whole adapter call.
        if ((dirtyFlags & 0x7L) != 0) {

            // The handler is passed only when it is also an ActionMediator; a handler of any other
            // type, or null, reaches the adapter as null.
            com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindTextAndMoreButton(this.textAndMoreButton, content, (item instanceof actions.ActionMediator) ? (actions.ActionMediator) item : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
