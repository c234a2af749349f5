/*
 * Binds a LegacyDDPRollingImageBannerComponentViewModel to a rolling image banner layout that also
 * includes a skeleton layout. Setting the item, or a change in one of its three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The included skeleton binding is
 * driven from here: it is invalidated, given the lifecycle owner, checked for pending work and
 * executed by this binding. A click on the pagination view goes through mCallback1 to onClickAt,
 * which calls the item's see-all handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

public class DdpRollingImageBannerBinding extends RollingImageBannerOldBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root layout at slot 0 includes the skeleton layout, whose binding
        // lands in slot 5, and slots 1 to 4 hold the spaces, pager and pagination view cast in the
        // constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"ddp_component_rolling_image_banner_skeleton_old"},
            new int[] {5}, new int[] {R.layout.ddp_component_rolling_image_banner_skeleton_old});
        // Null because no view is looked up by id alone; every view here is reached through the
        // tag mapping or the include.
        sViewsWithIds = null;
    }
    @Nullable
    private final DdpComponentRollingImageBannerSkeletonOldBinding mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;

    // Control Fields.
    private long mDirtyFlags = -1L;
    public DdpRollingImageBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a six-slot array with the views and
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdpRollingImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData registration slots 0 to
        // 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerOldView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView5 = (com.dordedor.zigzag.databinding.DdpComponentRollingImageBannerSkeletonOldBinding) bindings[5];
        // Marking the skeleton binding as contained makes a rebind request from it go up to this
        // binding.
        setContainedBinding(this.mboundView5);
        // The tags used while mapping are cleared once the views are held in fields.
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.paginationView.setTag(null);
        this.rollingBanner.setTag(null);
        this.pager.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets the full-invalidate bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 showButtonVisible LiveData, 0x2 isLoading LiveData, 0x4 banner list
     * LiveData, 0x8 item, 0x10 everything. 0x20 and 0x40 are only set on the local copy inside
     * executeBindings. Every top-level mask there includes 0x10, except 0x20, which is itself
     * derived under 0x18.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because its inputs are set from this binding.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included skeleton binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Only bit 0x8 is added, and every mask that re-reads the item's LiveData getters
            // includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner. The LiveData registrations below only observe
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // item.getShowButtonVisibleLiveData(), 1 is item.isLoading() and 2 is
        // item.getRollingImageBanner().
        switch (localFieldId) {
            case 0 :
                return onChangeHasNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.MediatorLiveData<java.util.List<RollingImageBannerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNext(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // fieldId 0 means the observed value itself changed. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MediatorLiveData<java.util.List<RollingImageBannerItem>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBannerParameterFullScreenState = false;
        java.lang.String itemGroupId = null;
        boolean itemIsLoadingShowButtonVisible = false;
        java.util.List<RollingImageBannerItem> itemBannerListGetValue = null;
        com.dordedor.zigzag.domain.model.DDPSpace itemSpace = null;
        java.lang.Boolean itemIsLoadingHasNext = null;
        java.lang.Integer itemSpaceBottom = null;
        java.lang.Integer itemSpaceTop = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel item = this.item;
        int itemSpaceBottomInt = 0;
        int itemSpaceTopInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsLoadingShowButtonVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<RollingImageBannerItem>> itemBannerListLiveData = null;
        boolean itemJavaLangObjectNull = false;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel.ImageBannerParameter itemBannerParameter = null;
        boolean itemJavaLangObjectNullBooleanTrueItemBannerParameterFullScreenState = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsLoadingHasNextLiveData = null;

        // Mask 0x19 fires for the item, a full invalidate or a change in slot 0's LiveData.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.showButtonVisibleLiveData
                    itemIsLoadingShowButtonVisibleLiveData = item.getShowButtonVisibleLiveData();
                }
                // Registering null drops the observer on the previous LiveData, for example after
                // the item becomes null.
                updateLiveDataRegistration(0, itemIsLoadingShowButtonVisibleLiveData);


                // read safeUnbox(item.showButtonVisibleLiveData.getValue())
                itemIsLoadingShowButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLoadingShowButtonVisibleLiveData != null ? itemIsLoadingShowButtonVisibleLiveData.getValue() : null);
        }
        // Mask 0x1c fires for the item, a full invalidate or a banner list change. groupId is
        // re-read here as well because both values go to setRollingImageBannerOld together.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.groupId
                    itemGroupId = item.getGroupId();
                    // read item.rollingImageBanner
                    itemBannerListLiveData = item.getRollingImageBanner();
                }
                updateLiveDataRegistration(2, itemBannerListLiveData);


                if (itemBannerListLiveData != null) {
                    // read item.rollingImageBanner.getValue()
                    itemBannerListGetValue = itemBannerListLiveData.getValue();
                }
        }
        // Mask 0x1a fires for the item, a full invalidate or an isLoading change. The Boolean
        // stays boxed and may remain null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.isLoading
                    itemIsLoadingHasNextLiveData = item.isLoading();
                }
                updateLiveDataRegistration(1, itemIsLoadingHasNextLiveData);


                if (itemIsLoadingHasNextLiveData != null) {
                    // read item.isLoading.getValue()
                    itemIsLoadingHasNext = itemIsLoadingHasNextLiveData.getValue();
                }
        }
        // Mask 0x18 covers values that depend only on the item reference, so they are recomputed
        // only when the item or everything changes.
        if ((dirtyFlags & 0x18L) != 0) {

                // read item == null
                itemJavaLangObjectNull = (item) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                // Bit 0x40 marks a null item and 0x20 a non-null one. Only 0x20 is tested later,
                // to gate the bannerParameter read.
                if(itemJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (item != null) {
                    // read item.spacing
                    itemSpace = item.getSpacing();
                }


                // A null spacing, or a null top or bottom, becomes 0 after safeUnbox. For example,
                // top 8 with bottom null gives topSpace 8 and bottomSpace 0.
                if (itemSpace != null) {
                    // read item.space.bottom
                    itemSpaceBottom = itemSpace.getBottom();
                    // read item.space.top
                    itemSpaceTop = itemSpace.getTop();
                }


                // read safeUnbox(item.space.bottom)
                itemSpaceBottomInt = androidx.databinding.ViewDataBinding.safeUnbox(itemSpaceBottom);
                // read safeUnbox(item.space.top)
                itemSpaceTopInt = androidx.databinding.ViewDataBinding.safeUnbox(itemSpaceTop);
        }

        // Reached only on the 0x18 path with a non-null item. A null bannerParameter leaves
        // fullScreen false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.bannerParameter
                    itemBannerParameter = item.getBannerParameter();
                }
                if (itemBannerParameter != null) {
                    // read item.bannerParameter.isFullScreen
                    itemBannerParameterFullScreenState = itemBannerParameter.isFullScreen();
                }
        }
        // The paused value is true when the item is null; otherwise it is the item's full-screen
        // flag.
        if ((dirtyFlags & 0x18L) != 0) {

                // read item == null ? true : item.bannerParameter.fullScreenState
                itemJavaLangObjectNullBooleanTrueItemBannerParameterFullScreenState = (itemJavaLangObjectNull) ? (true) : (itemBannerParameterFullScreenState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The skeleton receives the isLoading LiveData object itself, while the pager gets
            // only its current Boolean value.
            this.mboundView5.setVisible(itemIsLoadingHasNextLiveData);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.pager, itemIsLoadingHasNext);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These four inputs come from the item reference alone, so they update under 0x18
            // only.
            this.mboundView5.setPaused(itemJavaLangObjectNullBooleanTrueItemBannerParameterFullScreenState);
            this.mboundView5.setAutoPlay(itemJavaLangObjectNull);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, itemSpaceTopInt);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, itemSpaceBottomInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.paginationView.setFocusable(itemIsLoadingShowButtonVisible);
            // Installs mCallback1 as the click listener and makes the view clickable only when
            // showButtonVisible is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.paginationView, mCallback1, itemIsLoadingShowButtonVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setRollingImageBannerOld(this.rollingBanner, itemBannerListGetValue, itemGroupId);
        }
        // Runs any pending bindings of the included skeleton after its inputs have been set above.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // item
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // this.item is read once, so the null check and the call use the same reference. A click
        // while no item is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSeeAllClick();
        }
    }
}
