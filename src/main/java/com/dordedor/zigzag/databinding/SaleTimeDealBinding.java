/*
 * Binds a time-deal sale item with a single adapter call: bindSaleTimeDeal receives the inner
 * SaleTimeDealView, the deal model and an ActionMediator held in the deadline field. Each setter
 * and invalidateAll sets a bit inside the 0x7 mask, so any change reruns that one call with both
 * current values, and either value may be null. Nothing is observed, so the view updates only
 * through the setters.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.ui.sale.SaleTimeDealView;

public class SaleTimeDealBinding extends TimeDealDeadlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The inner view has no id mapping; it is located by tag into slot 1.
     */
    @NonNull
    private final SaleTimeDealView mboundView1;

    /**
     * Bits: 0x1 for deadline, 0x2 for viewModel, 0x4 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SaleTimeDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SaleTimeDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SaleTimeDealView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read before the dirty check, so the adapter gets the latest pair
        // together.
        ActionMediator zZDeadline = this.deadline;
        SaleListItem.SaleTimeDealModel viewModel = this.viewModel;

        // Example: setDeadline alone leaves 0x1, and 0x1 & 0x7 is nonzero, so the adapter runs
        // again with the unchanged viewModel as well.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterFunctions.bindSaleTimeDeal(this.mboundView1, viewModel, zZDeadline);
        }
    }

    @Override
    public void setDeadline(@Nullable ActionMediator zZDeadline) {
        this.deadline = zZDeadline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SaleListItem.SaleTimeDealModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed; 0x4 lies inside the 0x7 mask, so one full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets deadline and id 49 sets viewModel; any other id returns false.
        if (1 == variableId) {
            setDeadline((ActionMediator) variable);
        } else if (49 == variableId) {
            setViewModel((SaleListItem.SaleTimeDealModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
