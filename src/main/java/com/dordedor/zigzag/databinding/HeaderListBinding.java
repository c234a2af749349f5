/*
 * Keeps a content header and a filter-chip RecyclerView in step with a ChipAndSortingUIModel and
 * an ActionMediator. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the affected
 * values into the views. The header depends on both the model and the listener, the chip list
 * depends only on the model, and the fixed-size flag is applied only on a full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel;
import com.dordedor.zigzag.presentation.model.FilterChipUIModel;
import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import java.util.List;

public class HeaderListBinding extends ChipAndSortingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    // bit 0: model, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public HeaderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of three: index 0 the root
        // ConstraintLayout, 1 the header, 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ZContentHeader) bindings[1], (RecyclerView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.mHeader.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChipAndSortingUIModel model = this.mModel;
        ActionMediator listener = this.mListener;
        // Mask 7 covers model, listener and full rebind. Example: after only setListener the flags
        // are 2, so 2 & 7 rebinds the header with the new listener, while 2 & 5 is 0 and the chip
        // list is left alone.
        long l2 = dirtyFlags & 7;
        List<FilterChipUIModel> filterChips = null;
        HeaderModel.Integrated.TapText tapText = null;
        HeaderModel.Integrated.TapIcon tapIcon = null;
        HeaderModel.Integrated modelHeaderModel = null;
        boolean z = false;
        if (l2 != 0) {
            if (model != null) {
                tapIcon = model.getSortingItemsState();
                tapText = model.getColumnChangeAction();
                modelHeaderModel = model.getHeader();
            }
            if ((dirtyFlags & 5) != 0) {
                if (model != null) {
                    filterChips = model.getFilterChipItemList();
                }
                if (filterChips != null) {
                    // An empty list gives true, which setGoneState then uses for the RecyclerView;
                    // a null list or null model leaves it false.
                    z = filterChips.isEmpty();
                }
            }
        }
        if (l2 != 0) {
            ZContentHeaderExtensionsKt.bindContentHeader(this.mHeader, modelHeaderModel, null, tapIcon, tapText, listener);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapterFunctions.setFilterChipList(this.mRecyclerView, filterChips);
            BindingAdapterFunctions.setGoneState(this.mRecyclerView, z);
        }
        // Only invalidateAll sets bit 4, so the fixed-size flag is applied on the first pass and
        // after any full invalidation, not on ordinary setter calls.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapterFunctions.setHasFixedSizeFlag(this.mRecyclerView, true);
        }
    }

    @Override
    public void setListener(@Nullable ActionMediator listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ChipAndSortingUIModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including from construction until the first pass runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit; masks 7, 5 and 4 all
            // include it, so every view is refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 49 selects the model and 1 the listener, the same ids the setters pass to
        // notifyPropertyChanged; any other id is reported as not handled.
        if (49 == variableId) {
            setModel((ChipAndSortingUIModel) value);
            return true;
        } else if (1 == variableId) {
            setListener((ActionMediator) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
