/*
 * Binds a full-width image banner pager layout to a ChipAndSortingItem model. Setting the model,
 * or an emission from the model's state StateFlow, sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots the bits, reads the current FullWidthImageBannerUiModel from the
 * flow, and pushes its banner list, auto-rolling switch and aspect ratio into the pager. Clicks on
 * the pagination view reach onClickAt through a ClickCallback, and onClickAt forwards them to the
 * model's onSenderClick. Dirty bits: 0x1 is a flow emission, 0x2 is a replaced model and 0x4 is a
 * full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding that also acts as the Handler for its own ClickCallback, so the pagination
 * click ends up in onClickAt.
 */
public class BannerBinding extends com.dordedor.zigzag.databinding.ViewUxItemFullWidthImageBannerPagerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views with ids only, so
        // every mapped slot is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout at slot 0, kept privately because the base constructor receives only
     * pagination and pager.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * One listener instance, created once in the constructor and attached to pagination only when
     * bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array indexed by slot: 0 is the
        // root, 1 is the pager and 2 is the pagination view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observer slots; slot 0 holds the model's state flow.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.widget.UxNumberBannerPaginationView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.banner.ImageBannerViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers data binding placed in the layout to locate these
        // views.
        this.rootLayout.setTag(null);
        this.pagination.setTag(null);
        this.pager.setTag(null);
        // Links the root view back to this binding so it can be found from the view later.
        setRootTag(root);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty with 0x4 so the first executeBindings applies every value,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every block in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any non-zero dirty bit means pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id this layout uses for model; any other id returns false to report
        // that the variable was not consumed.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.ChipAndSortingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.ChipAndSortingItem Model) {
        // The flow is not registered here; the next executeBindings reads model.getState() and
        // moves the slot-0 registration to it.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel> ModelItems, int fieldId) {
        // Only fieldId 0 marks 0x1; returning true lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter or an emission during binding
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, flow or value is null: no items, no auto-rolling
        // and a ratio of 0.
        boolean modelIsAutoRollingEnabled = false;
        com.dordedor.zigzag.presentation.model.ChipAndSortingItem model = this.model;
        float modelAspectRatio = 0f;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel> modelItems = null;
        java.util.List<com.dordedor.zigzag.presentation.model.BannerItem> modelItemsStateValueBannerItemList = null;
        com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel modelItemsStateValue = null;
        java.util.List<com.dordedor.zigzag.presentation.model.BannerItem> modelBannerItems = null;

        // 0x7 covers all three bits, because each one can change what model.getState() returns or
        // holds.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.items
                    modelItems = model.getState();
                }
                // Re-points observer slot 0 at the current flow, so later emissions reach
                // onFieldChange with localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelItems);


                if (modelItems != null) {
                    // read model.items.value
                    modelItemsStateValue = modelItems.getValue();
                }


                if (modelItemsStateValue != null) {
                    // read model.items.value.bannerItemList
                    modelItemsStateValueBannerItemList = modelItemsStateValue.getBannerItemList();
                    // read model.items.value.isAutoRollingEnabled
                    modelIsAutoRollingEnabled = modelItemsStateValue.isAutoRolling();
                    // read model.items.value.aspectRatio
                    modelAspectRatio = modelItemsStateValue.getRatio();
                }


                modelBannerItems = modelItemsStateValueBannerItemList;
        }
        // The listener reads model at click time, so it is attached only on full invalidation,
        // not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pagination.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a null model the pager gets setBannerItems(pager, null),
            // setIsAutoRolling(false) and setRatio(pager, 0f, null).
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setBannerItems(this.pager, modelBannerItems);
            this.pager.setIsAutoRolling(modelIsAutoRollingEnabled);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setRatio(this.pager, modelAspectRatio, (java.lang.Float)null);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same model even if setModel
        // runs in between.
        com.dordedor.zigzag.presentation.model.ChipAndSortingItem model = this.model;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // A click while no model is set does nothing.
            model.onSenderClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
