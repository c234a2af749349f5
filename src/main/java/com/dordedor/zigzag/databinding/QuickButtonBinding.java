/*
 * Binds one image button so that tapping it hands the tapped view and the current clear-filter
 * model to the clear-filter click handler. The two setters store their value, set a dirty bit and
 * request a rebind. executeBindings only attaches the click listener, and only when bit 0x4 from
 * invalidateAll is set, because neither variable drives a view property. A click comes back
 * through onClickAt, which reads both fields at click time, so a handler or model set later takes
 * effect without a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.model.FilterListItemModel;

public class QuickButtonBinding extends SearchedGoodsFilterClearItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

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
    private final android.widget.ImageButton button;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public QuickButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 binding slot. There are no include or id tables, so
        // slot 0 holds the tagged button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuickButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.button = (android.widget.ImageButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The constructor ends by setting only bit 0x4, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is harmless here, because executeBindings
                // tests only bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 or 49 leaves both fields untouched and returns false.
        if (1 == variableId) {
            setClearFilter((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setClearFilterModel((FilterListItemModel.FilterClearItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearFilter(@Nullable ItemClickHandler clearFilter) {
        this.clearFilter = clearFilter;
        synchronized(this) {
            // executeBindings does not test 0x1, so this rebind changes no view. The handler is
            // read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClearFilterModel(@Nullable FilterListItemModel.FilterClearItemModel clearFilterModel) {
        this.clearFilterModel = clearFilterModel;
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int position, android.view.View view) {
        // localize variables for thread safety
        // clearFilter
        ItemClickHandler clearFilter = this.clearFilter;
        // clearFilterModel
        FilterListItemModel.FilterClearItemModel clearFilterModel = this.clearFilterModel;



            // With no handler the click does nothing. The model may be null and is passed through
            // as is.
            if (clearFilter != null) {
                // read clearFilter.onClick(view, clearFilterModel)
                clearFilter.onClick(view, clearFilterModel);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearFilter
        flag 1 (0x2L): clearFilterModel
        flag 2 (0x4L): null
    flag mapping end*/
}
