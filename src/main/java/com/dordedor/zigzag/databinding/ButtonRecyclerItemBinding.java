/*
 * Binds a filter header row to two variables, an ActionMediator header model and a
 * FilterHeaderUIModel; the row is a ConstraintLayout holding a filter ImageButton and a
 * RecyclerView. The setters store a variable, set its dirty bit and schedule a rebind.
 * executeBindings acts only on the full-invalidate bit 0x4, which attaches the click callback and
 * sets up the list. Clicks come back through onClickAt from the ClickCallback built in the
 * constructor. onClickAt reads both variables at click time, so a later setter call affects the
 * next click without any view update.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;

public class ButtonRecyclerItemBinding extends RankingFilterHeaderBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ButtonRecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at 0, the list at 1 and the button at 2,
        // as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.filterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterList.setTag(null);
        setRootTag(root);
        // ClickCallback with source id 1 sends clicks on filterButton to onClickAt below.
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 belongs to setHeaderModel and 0x2 to
                // setFilterModel.
                mDirtyFlags = 4;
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
        if (1 == variableId) {
            setHeaderModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilterModel((ShopRankingItemModel.FilterHeaderUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call made while binding
        // sets a bit for a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener and list setup run only on a full invalidate, for example with flags 0x4 or
        // 0x5. A setter alone (0x1 or 0x2) skips this block because neither variable feeds a view
        // property.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filterButton.setOnClickListener(mCallback1);
            BindingAdapterFunctions.bindRecyclerView(this.filterList, (true));
        }
    }

    @Override
    public void setHeaderModel(@Nullable ActionMediator HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            // After the bit is set, notifyPropertyChanged(1) informs listeners of property 1 and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable ShopRankingItemModel.FilterHeaderUIModel FilterModel) {
        this.filterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, View view) {
        // localize variables for thread safety
        ActionMediator headerModel = this.headerModel;
        ShopRankingItemModel.FilterHeaderUIModel FilterModel = filterModel;

        // Both variables must be set. If either is null the click is dropped; otherwise the header
        // model gets the view and the filter model's ranking info tap value.
        if (headerModel != null && FilterModel != null) {
            headerModel.onItemClick(view, FilterModel.getRankingInfoTap());
        }
    }
}
