/*
 * Binds a single FrameLayout row to a CategoryItem.MoreUIModel and routes taps on it to that
 * model's onClick function. Setting the model only marks bit 0x1 and requests a rebind, while
 * executeBindings reacts solely to bit 0x2 from invalidateAll. So the click listener is attached
 * on each full invalidate, and the model is read later, at tap time, by onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CategoryItemBinding extends DdpCategoryMoreItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the category item was set and bit 0x2 means a full invalidate; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mContainer;

    @Nullable
    private final View.OnClickListener mClickListener;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set by a setter during this pass
        // stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit installs the listener; a new category item alone (bit 0x1)
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mContainer.setOnClickListener(mClickListener);
        }
    }

    @Override
    public void setCategoryItem(@Nullable CategoryItem.MoreUIModel CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int touchedButtonId, View view) {
        // Reads the field at tap time, so the latest item set wins; the button id is not checked,
        // and a null item or null onClick makes the tap do nothing.
        CategoryItem.MoreUIModel categoryItem3 = categoryItem;

        if (categoryItem3 != null) {
            Function0<Unit> cond_value_onClickValue = categoryItem3.getOnClick();
            if (cond_value_onClickValue != null) {
                cond_value_onClickValue.invoke();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 49:
                setCategoryItem((CategoryItem.MoreUIModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickCallback(this, 1);
        // initialize
        invalidateAll();
    }

}
