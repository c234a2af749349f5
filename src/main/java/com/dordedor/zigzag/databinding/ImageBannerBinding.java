/*
 * Binds an image banner pager, a pagination view and an included skeleton layout to a state model
 * that exposes two StateFlows, one for banner content and one for the load state. setState sets
 * 0x8, and flow emissions reach onFieldChange as local fields 0 and 2, setting 0x1 and 0x4.
 * executeBindings re-reads and re-registers the flows whose bits are set. It derives loading and
 * failure booleans from the load state, and the auto-roll flag and ratio from the content. It
 * applies these to the views, then runs the skeleton binding. The pagination click listener never
 * changes; on click it dispatches the current content's action through the item mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.LoadState;

public class ImageBannerBinding extends ViewUxItemImageBannerPagerStateBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"ux_lazy_component_carousel_skeleton_banner"},
            new int[]{3}, new int[]{com.dordedor.zigzag.R.layout.ux_lazy_component_carousel_skeleton_banner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ImageBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the content StateFlow, 1 for the skeleton binding and 2 for
        // the load-state StateFlow.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView) bindings[2]
            , (com.dordedor.zigzag.databinding.SkeletonBannerBinding) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.pagination.setTag(null);
        // Registers stateView as a binding contained in this one.
        setContainedBinding(this.stateView);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The skeleton binding is invalidated along with this one, so both do a full rebind.
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setState((com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel) variable);
        }
        else if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. item is only read when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the skeleton binding, so its observers follow the same lifecycle.
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered source changed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerItems((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ImageBannerUiModel>) object, fieldId);
            case 1 :
                return onChangePagination((com.dordedor.zigzag.databinding.SkeletonBannerBinding) object, fieldId);
            case 2 :
                return onChangeLoadState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerItems(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ImageBannerUiModel> ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagination(com.dordedor.zigzag.databinding.SkeletonBannerBinding ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bannerItemsIsAutoRolling = false;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ImageBannerUiModel> stateBannerItems = null;
        float bannerItemsGetRatio = 0;
        boolean androidxLifecycleLiveDataGetValueLoadByModeStateFailure = false;
        boolean androidxLifecycleLiveDataGetValueLoadByModeStateLoading = false;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> loadStateLoadState = null;
        float bindingAdaptersSetImageBannerPagerRatioDimensionOldViewPagerRatio = 0;
        com.dordedor.zigzag.presentation.model.LoadState androidxLifecycleLiveDataGetValueLoadByModeState = null;
        com.dordedor.zigzag.presentation.model.ImageBannerUiModel androidxLifecycleLiveDataGetValueBannerItems = null;
        com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel state = this.state;

        // 0x2d combines content (0x1), load state (0x4), state (0x8) and full rebind (0x20). Bits
        // 0x2 and 0x10 are not in it, so neither a skeleton change nor setItem causes any read
        // here.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (state != null) {
                        // read state.itemState
                        stateBannerItems = state.getState();
                    }
                    // Runs even with a null flow, so registration on field 0 tracks whichever flow
                    // the current state exposes.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateBannerItems);

                if (stateBannerItems != null) {
                    // read state.itemState.getValue()
                    androidxLifecycleLiveDataGetValueBannerItems = stateBannerItems.getValue();
                }


                // With no state or no content, auto-rolling stays false and the ratio stays 0, and
                // these defaults are still applied to the pager below.
                if (androidxLifecycleLiveDataGetValueBannerItems != null) {
                    // read state.itemState.getValue().isAutoRolling()
                    bannerItemsIsAutoRolling = androidxLifecycleLiveDataGetValueBannerItems.isAutoRolling();
                    // read state.itemState.getValue().getRatio()
                    bannerItemsGetRatio = androidxLifecycleLiveDataGetValueBannerItems.getRatio();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (state != null) {
                        // read state.stateFlow
                        loadStateLoadState = state.getStateFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadStateLoadState);

                if (loadStateLoadState != null) {
                    // read state.loadState.getValue()
                    androidxLifecycleLiveDataGetValueLoadByModeState = loadStateLoadState.getValue();
                }


                // A null load state makes both results false. Example: LOADING gives loading true
                // and failure false, so the skeleton root receives true and both pagination and
                // pager receive false.
                androidxLifecycleLiveDataGetValueLoadByModeStateLoading = androidxLifecycleLiveDataGetValueLoadByModeState == LoadState.LOADING;
                androidxLifecycleLiveDataGetValueLoadByModeStateFailure = androidxLifecycleLiveDataGetValueLoadByModeState == LoadState.FAILURE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, that is on the first pass or after invalidateAll. The listener
            // stays fixed and reads item and state when clicked.
            this.pagination.setOnClickListener(mCallback);
        }
        // Example: setState alone leaves the flags at 0x8, which matches both 0x2c and 0x29. Both
        // flows are read again and all three views are updated.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.pagination, androidxLifecycleLiveDataGetValueLoadByModeStateFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.stateView.getRoot(), androidxLifecycleLiveDataGetValueLoadByModeStateLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.pager, androidxLifecycleLiveDataGetValueLoadByModeStateFailure);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.pager.setIsAutoRolling(bannerItemsIsAutoRolling);
            // read @dimen/ux_image_banner_group_ratio_padding
            bindingAdaptersSetImageBannerPagerRatioDimensionOldViewPagerRatio = this.pager.getResources().getDimension(com.dordedor.zigzag.R.dimen.ux_image_banner_group_ratio_padding);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageBannerPagerRatio(this.pager, bannerItemsGetRatio, bindingAdaptersSetImageBannerPagerRatioDimensionOldViewPagerRatio);
        }
        // Runs the skeleton binding's pending work in the same pass, after this binding's own view
        // updates.
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    // callback impls
    @Override
    public final void onClickAt(int callbackArg0, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        ActionMediator modelItem = item;
        // state
        com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel modelState = state;

        // The click does nothing unless item, state, its content flow and that flow's current
        // value are all non-null. The action comes from the flow's value at the moment of the
        // click, not from the value last bound.
        if (modelItem != null && modelState != null) {
            // state.itemState
            kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ImageBannerUiModel> modelStateState = modelState.getState();
            if (modelStateState != null) {
                // state.itemState.value
                com.dordedor.zigzag.presentation.model.ImageBannerUiModel androidxLifecycleLiveDataGetValueStateState = modelStateState.getValue();
                if (androidxLifecycleLiveDataGetValueStateState != null) {
                    modelItem.dispatch(callbackArg_0, androidxLifecycleLiveDataGetValueStateState.getAction());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.itemState
        flag 1 (0x2L): stateView
        flag 2 (0x4L): state.loadState
        flag 3 (0x8L): state
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
