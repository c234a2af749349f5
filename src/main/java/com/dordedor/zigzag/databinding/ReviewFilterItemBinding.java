/*
 * Binds a list row that shows a list-type model's name and reports row clicks. The model and the
 * click handler arrive through setVariable or their setters, each marking a dirty bit.
 * executeBindings sets the title text when the model changed or a full rebind is pending, and
 * attaches the click listener once. onClickAt passes the clicked view and the current model to the
 * handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReviewFilterItemBinding extends ViewUxItemStoreHomeCategoryListTypeBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ReviewFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root LinearLayout in slot 0 and the title in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the model is not watched, so a changed name shows only after
        // setListType is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used below, so a full rebind attaches the listener (0x4)
                // and sets the title (0x6).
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
        // Id 1 sets the handler and id 49 the model; any other id reports false.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setListType((com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings; the handler is read at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListType(@Nullable com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel ListType) {
        this.listType = ListType;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel listType = this.listType;
        java.lang.String listTypeGetName = null;

        // Mask 0x6 is a new model (0x2) or a full rebind (0x4); a null model gives null title
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listType != null) {
                    // read listType.name
                    listTypeGetName = listType.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, so the same listener instance stays on the row
            // across later updates.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, listTypeGetName);
        }
    }
    @Override
    public final void onClickAt(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemClickHandler item = this.item;
        // listType
        com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel listType = this.listType;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Without a handler the click does nothing; otherwise the current listType, possibly null,
        // goes with the clicked view.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClick(callbackArg_0, listType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
