/*
 * Concrete binding for a ranked store row: a ConstraintLayout with ranking texts and an up/down
 * indicator, an included store_info_view binding, and a scrollable host around a RecyclerView.
 * Five variables come in through setVariable or the typed setters; each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then snapshots the bits, reads each
 * stored value once, and updates only the views whose bits are set. It passes most values on to
 * the included binding and flushes that binding's pending work at the end. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.ui.widgets.nested.NestedScrollableHost;

public class RankingStoreInfoBinding extends ShopsRakingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: slot 0's layout includes store_info_view, whose binding lands in
        // slot 5, and slots 6 to 11 hold the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"store_info_view"},
            new int[] {5},
            new int[] {com.dordedor.zigzag.R.layout.store_info_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvAdRanking, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvRanking, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llRankingUpDown, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivRankingUpDown, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvRankingUpDown, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierRankingEnd, 11);
    }
    @NonNull
    private final NestedScrollableHost scrollableHost;

    public RankingStoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankingStoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Passes root[0] as the root and 1 as the local field count, which gives onFieldChange a
        // single observable slot, id 0.
        super(bindingComponent, root[0], 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.dordedor.zigzag.databinding.StoreInfoViewBinding) bindings[5]
            );
        this.container.setTag(null);
        this.scrollableHost = (NestedScrollableHost) bindings[2];
        this.scrollableHost.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; each executeBindings branch tests it together with
                // its own variable bit.
                mDirtyFlags = 0x40L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter through an unchecked cast; any other
        // id leaves everything unchanged and returns false.
        if (49 == variableId) {
            setSort((com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel) variable);
        }
        else if (1 == variableId) {
            setData((actions.ActionMediator) variable);
        }
        else if (67 == variableId) {
            setTracker((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.ShopUiModel) variable);
        }
        else if (24 == variableId) {
            setItems((java.util.List<com.dordedor.zigzag.presentation.model.RankingItemUIModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow the same pattern: store the value, OR in its bit under the lock,
     * notify observers of that id, then requestRebind. The bits are 0x2 for sort, 0x4 for data,
     * 0x8 for tracker, 0x10 for viewModel and 0x20 for items.
     */
    @Override
    public void setSort(@Nullable com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel Sort) {
        this.sort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable actions.ActionMediator Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTracker(@Nullable com.dordedor.zigzag.atf.ResultCallback Tracker) {
        this.tracker = Tracker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.ShopUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.dordedor.zigzag.presentation.model.RankingItemUIModel> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreInfo((com.dordedor.zigzag.databinding.StoreInfoViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeStoreInfo(com.dordedor.zigzag.databinding.StoreInfoViewBinding StoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works with the same value.
        com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel sort = this.sort;
        actions.ActionMediator data = this.data;
        com.dordedor.zigzag.atf.ResultCallback tracker = this.tracker;
        com.dordedor.zigzag.presentation.model.ShopUiModel viewModel = this.viewModel;
        java.util.List<com.dordedor.zigzag.presentation.model.RankingItemUIModel> items = this.items;

        boolean itemsIsEmptyBooleanTrue = false;
        com.dordedor.zigzag.presentation.model.StoreInfo sortData = null;
        boolean sortIsAd = false;
        boolean itemsIsEmptyBooleanFalse = false;

        // Mask 0x42 means sort changed or a full rebind. A null sort leaves sortData null and
        // sortIsAd false, so the title is passed false and the included view receives null.
        if ((dirtyFlags & 0x42L) != 0) {
                if (sort != null) {
                    sortData = sort.getData();
                    sortIsAd = sort.isAd();
                }
        }
        // Mask 0x60 means items changed or a full rebind. Example: an empty list makes isEmpty
        // true, so the host is passed false; a list of three items passes true; null passes false.
        if ((dirtyFlags & 0x60L) != 0) {
                if (items != null) {
                    itemsIsEmptyBooleanTrue = items.isEmpty();
                }
                // visible only for a non-null, non-empty list
                itemsIsEmptyBooleanFalse = items != null && !itemsIsEmptyBooleanTrue;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.scrollableHost, itemsIsEmptyBooleanFalse);
        }
        // Only the full-rebind bit triggers this, so it runs after construction or invalidateAll,
        // not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterFunctions.setHasFixedSizeFlag(this.list, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.title, sortIsAd);
            this.content.setProductModel(sortData);
        }
        // Masks 0x50, 0x48 and 0x44 pair the viewModel, tracker and data bits with the full-rebind
        // bit, so each value is forwarded only when that value or everything changed.
        if ((dirtyFlags & 0x50L) != 0) {

            this.content.setSelectionModel(viewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.content.setAtfItem(tracker);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.content.setClickHandler(data);
        }
        // Runs the included binding's pending work now, after it has received all of the new
        // values.
        executeBindingsOn(content);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
