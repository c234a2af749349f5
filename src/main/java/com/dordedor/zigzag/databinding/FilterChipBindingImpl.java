/*
 * Binds a selectable filter chip: a FrameLayout holding a TextView whose text and selected look
 * come from a filter item, with clicks passed to an action handler together with that item. Each
 * setter stores its variable, sets a dirty bit and requests a rebind; executeBindings later takes
 * a snapshot of the bits and updates only the views that depend on them. The ActionMediator is
 * never bound into a view and is read only in onClickAt, so replacing it leaves the title alone.
 * Dirty bits: 0x1 model, 0x2 filterModel, 0x4 full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel;

import actions.ActionMediator;

public class FilterChipBindingImpl extends UxFilterRankingSegmentTabRoundedBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mFrame;
    @NonNull
    private final TextView mTitle;

    // OnClickListener for ClickCallback
    @Nullable
    private final View.OnClickListener mCallback;

    public FilterChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots: index 0 is the root FrameLayout and index 1 the
        // title, both found by their layout tags, since no includes or id lookups are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mFrame = (FrameLayout) bindings[0];
        // Clears the layout tag that was used to find this view during mapping.
        this.mFrame.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        setRootTag(root);
        // The listener is built once and attached only on a full rebind, since it never changes;
        // the 1 is the source id that identifies it to onClickAt.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone is enough because both checks in
                // executeBindings (0x6 and 0x4) include that bit.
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
        // The ids match the values each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilterModel((UxRankingSegmentTabUiModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActionMediator Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterModel(@Nullable UxRankingSegmentTabUiModel.Item FilterModel) {
        this.filterModel = FilterModel;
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
            // The snapshot is taken and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filterModel
        UxRankingSegmentTabUiModel.Item filterModel = this.filterModel;
        // filterModel.component1.selected
        boolean modelSelected = false;
        // filterModel.component1
        Filter filterModelComponent1 = null;

        // 0x6 covers filterModel (0x2) and full rebind (0x4). For example, setFilterModel alone
        // gives 0x2, so the title is rebound but the click listener is not set again. A null item
        // or a null component1 leaves the filter null and the selection false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (filterModel != null) {
                filterModelComponent1 = filterModel.component1();
            }
            if (filterModelComponent1 != null) {
                modelSelected = filterModelComponent1.getSelected();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mFrame.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterFunctions.setRankingSegmentFilter(this.mTitle, filterModelComponent1);
            BindingAdapterFunctions.applySelected(this.mTitle, modelSelected);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        ActionMediator model = this.model;
        // filterModel
        UxRankingSegmentTabUiModel.Item filterModel = this.filterModel;

        if (model != null) {
            // The current filterModel, which may be null, is handed over with the clicked view;
            // with a null model the click does nothing.
            model.onClick(callbackArg_0, filterModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
