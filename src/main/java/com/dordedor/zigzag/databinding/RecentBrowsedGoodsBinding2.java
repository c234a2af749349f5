/*
 * Keeps three views in step with the item list LiveData of a RecentBrowsedGoodsViewModel: the
 * empty view, the loader and the RecyclerView. setModel and a LiveData change each set a dirty bit
 * and ask for a rebind. executeBindings then takes the bits, re-reads the current value and sets
 * visibility. LiveData changes reach onFieldChange through observable slot 0, which
 * executeBindings moves to the LiveData of whichever mModel is current.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel;
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import app.state.AsyncState;

import java.util.List;

/**
 * Binds the item list state of a RecentBrowsedGoodsViewModel to the empty view, the loader and the
 * list. Dirty bits are 0x1 for a LiveData value change, 0x2 for a new mModel and 0x4 for a full
 * rebind.
 */
public class RecentBrowsedGoodsBinding2 extends RecentBrowsedGoodsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These views have ids but no expressions, and they land in slots 4 to 6 of the bindings
        // array, which the constructor hands to the base class.
        VIEWS_WITH_IDS.put(R.id.ivDialogHandle, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.btScrollTop, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final PinkMiniLoaderView loaderView;
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll narrows it to the full
     * rebind bit 0x4.
     */
    private long dirtyFlags = -1;

    public RecentBrowsedGoodsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Slot 0 is the root, 1 to 3 are the list, the empty view and the
        // loader, and 4 to 6 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecentBrowsedGoodsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the item list
        // LiveData.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[6]
            , (ZEmptyViewMedium) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[5]
            );
        // Clearing the tags drops the binding markers from the inflated views once they are
        // mapped.
        this.emptyView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loaderView = (PinkMiniLoaderView) bindings[3];
        this.loaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the list is configured even before any mModel is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>> ContentLive, int fieldId) {
        // Field id 0 means the LiveData value itself changed, and returning true lets the base
        // class request a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 90 is accepted, and any other id returns false so the caller knows it
        // was not handled.
        if (90 == variableId) {
            setModel((RecentBrowsedGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecentBrowsedGoodsViewModel mModel) {
        this.mModel = mModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks them for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecentBrowsedGoodsViewModel viewModel = this.mModel;
        boolean loaderViewTypeIsLoading2 = false;
        boolean contentLiveStateIsSuccess2 = false;
        AsyncState<List<RecentBrowsedGoodsCardUIModel>> loaderViewType = null;
        LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>> contentLive = null;

        // Any of the three bits re-reads the LiveData: a new value, a new mModel or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                contentLive = viewModel.getItemListLive();
            }
            // Moves the observer to the current mModel's LiveData. A null mModel drops the
            // observation, so an earlier list no longer drives these views.
            this.updateLiveDataRegistration(0, contentLive);
            if (contentLive != null) {
                loaderViewType = contentLive.getValue();
            }
            // With no mModel, no LiveData or no value yet, both flags stay false: the empty view
            // and the loader are hidden and the list is shown.
            if (loaderViewType != null) {
                // The empty view is driven by isFailure, and the list is hidden on that same flag.
                contentLiveStateIsSuccess2 = loaderViewType.isFailure();
                loaderViewTypeIsLoading2 = loaderViewType.isLoading();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterFunctions.setVisible(this.emptyView, contentLiveStateIsSuccess2);
            BindingAdapterFunctions.setVisible(this.loaderView, loaderViewTypeIsLoading2);
            // For a state with isFailure true and isLoading false, the empty view is shown, the
            // loader is hidden and the list is hidden.
            BindingAdapterFunctions.setHidden(this.recyclerView, contentLiveStateIsSuccess2);
        }
        // Only the full rebind bit runs this, so the list is set up on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.configureRecyclerView(this.recyclerView, true);
        }
    }
}
