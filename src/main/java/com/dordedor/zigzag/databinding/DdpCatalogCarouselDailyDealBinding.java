/*
 * Binds a daily-deal carousel view model to a carousel, and binds a skeleton container that holds
 * two included layouts. setItem stores the model and sets bit 0x4. When the items or loading
 * LiveData emit, onFieldChange sets bit 0x1 or 0x2. executeBindings copies and clears those bits
 * under the lock, reads only the values each bit affects, and re-registers LiveData observers on
 * the current model's instances. It then pushes spacing, the click target, items and the loading
 * state into the views, and runs the included bindings last. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the two included bindings, so parent and children stay in
 * step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class DdpCatalogCarouselDailyDealBinding extends com.dordedor.zigzag.databinding.CatalogCarouselDailyDealBinding implements com.dordedor.zigzag.generated.callback.RecyclerViewCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include set is sized for the five mapped binding slots: container slot 2 gets the
        // title and cards layouts, which mapBindings puts into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"ddp_component_catalog_carousel_daily_deal_skeleton_title", "ddp_component_catalog_carousel_daily_deal_skeleton_cards"},
            new int[] {3, 4},
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title,
                com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.DDPCatalogCarouselDailyDealView mCatalogCarousel;
    @NonNull
    private final android.widget.LinearLayout mSkeletonContainer;
    @Nullable
    private final com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding mSkeletonTitleBinding;
    @Nullable
    private final com.dordedor.zigzag.databinding.CarouselDailyDealSkeletonCardsBinding mSkeletonCardsBinding;
    // listeners
    @Nullable
    private final com.dordedor.zigzag.atf.RecyclerViewBindListener mGroupRenderedListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.items
        flag 1 (0x2L): item.loading
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    public DdpCatalogCarouselDailyDealBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdpCatalogCarouselDailyDealBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration ids 0 and 1, which executeBindings uses
        // for item.items and item.loading; bindings[1] becomes the parent's carouselView.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealView) bindings[1]
            );
        this.mCatalogCarousel = (com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.DDPCatalogCarouselDailyDealView) bindings[0];
        this.mCatalogCarousel.setTag(null);
        this.mSkeletonContainer = (android.widget.LinearLayout) bindings[2];
        this.mSkeletonContainer.setTag(null);
        this.mSkeletonTitleBinding = (com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding) bindings[3];
        // Registering each included binding is what lets the forwarding in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings reach it.
        setContainedBinding(this.mSkeletonTitleBinding);
        this.mSkeletonCardsBinding = (com.dordedor.zigzag.databinding.CarouselDailyDealSkeletonCardsBinding) bindings[4];
        setContainedBinding(this.mSkeletonCardsBinding);
        this.carouselView.setTag(null);
        setRootTag(root);
        // listeners
        mGroupRenderedListener = new com.dordedor.zigzag.generated.callback.RecyclerViewCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass bit, and every mask tested in executeBindings (0xf, 0xc,
                // 0xd, 0xe, 0x8) contains it, so one pass after invalidation rebinds everything.
                mDirtyFlags = 0x8L;
        }
        mSkeletonTitleBinding.invalidateAll();
        mSkeletonCardsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included layout counts as pending for the parent, even when the parent's own
        // flags are clear.
        if (mSkeletonTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (mSkeletonCardsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new item re-reads spacing, items and
            // loading, and moves both LiveData observers onto the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed down so the included layouts observe their LiveData against the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mSkeletonTitleBinding.setLifecycleOwner(lifecycleOwner);
        mSkeletonCardsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These case ids are the registration slots used in executeBindings: 0 for
                // item.items and 1 for item.loading.
                return onChangeItemItems((androidx.lifecycle.LiveData<app.ui.DealItem>) object, fieldId);
            case 1 :
                return onChangeItemLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItems(androidx.lifecycle.LiveData<app.ui.DealItem> ItemItems, int fieldId) {
        // Only fieldId 0 sets the items bit; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoading, int fieldId) {
        // Same rule as onChangeItemItems, but it sets the loading bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel item = this.item;
        com.dordedor.zigzag.domain.model.DDPSpace itemSpacing = null;
        java.lang.Boolean itemLoadingGetValue = null;
        app.ui.DealItem itemItemsGetValue = null;
        androidx.lifecycle.LiveData<app.ui.DealItem> itemItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoading = null;

        // 0xf covers all four bits. Example: if only the items LiveData emits, flags are 0x1; 0x1
        // & 0xc is 0, so spacing is skipped, and 0x1 & 0xe is 0, so loading is not re-read; only
        // the 0xd block runs.
        if ((dirtyFlags & 0xfL) != 0) {

                    if ((dirtyFlags & 0xcL) != 0) {
                        // read item.spacing
                        itemSpacing = (item != null) ? item.getSpacing() : null;
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read item.items
                        itemItems = (item != null) ? item.getItemLiveData() : null;
                        // Re-registering on each read moves slot 0's observer from the previous
                        // LiveData to the current one; a null item leaves the slot with no
                        // observer.
                        updateLiveDataRegistration(0, itemItems);


                        if (itemItems != null) {
                            // read item.items.getValue()
                            itemItemsGetValue = itemItems.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read item.loading
                        itemLoading = (item != null) ? item.getLoadingLiveData() : null;
                        updateLiveDataRegistration(1, itemLoading);


                        if (itemLoading != null) {
                            // read item.loading.getValue()
                            itemLoadingGetValue = itemLoading.getValue();
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Spacing and the click target depend only on item, so they refresh on an item change
            // or the initial pass (0xc) and not on LiveData emissions.
            this.mCatalogCarousel.setSpacing(itemSpacing);
            this.carouselView.setOnItemClickListener(item);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views get the same loading value, which is null when the item or its LiveData
            // is null; the adapters decide how null affects visibility.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mSkeletonContainer, itemLoadingGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.carouselView, itemLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.carouselView.setItem(itemItemsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener instance never changes, so it is attached only on the initial pass.
            this.carouselView.setGroupRenderedListener(this.mGroupRenderedListener);
        }
        // The included layouts are executed after the parent's own views have been updated.
        executeBindingsOn(mSkeletonTitleBinding);
        executeBindingsOn(mSkeletonCardsBinding);
    }

    @Override
    public final void onRecyclerViewAt(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0) {
        // item is read once into a local, so a concurrent setItem cannot swap it between the null
        // check and the call.
        com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel item = this.item;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onRecyclerViewAttached(callbackArg_0);
        }
    }
}
