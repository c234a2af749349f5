/*
 * Binds a goods-group component: a PDPGoodsGroupView root that holds an included goods-group item
 * layout and an included skeleton layout, driven by a PDPGoodsGroupComponentViewModel and an
 * ActionMediator handler. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the model values whose bits are set. The fetching and loading flags drive the visibility of
 * the item root and the skeleton root, uiModel feeds both the root view and the item binding, and
 * the handler goes to the item binding. The two child bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class PdpGoodsGroupBinding extends ViewPdpComponentGoodsGroupBinding  {

    /**
     * Index 0 is the root, which includes the item layout at binding index 1 and the skeleton at
     * index 2; the divider is found by id and placed at index 3, which fits the array size of 4
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_ux_item_goods_group", "view_pdp_goods_group_skeleton"},
            new int[] {1, 2},
            new int[] {R.layout.view_ux_item_goods_group,
                R.layout.view_pdp_goods_group_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLowestPricePaymentContents, 3);
    }
    // views
    @Nullable
    private final com.dordedor.zigzag.databinding.PdpGoodsGroupSkeletonBinding mboundView1;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupView mboundView0;

    /**
     * Bits: 0x1 fetchingFlag changed, 0x2 loadingFlag changed, 0x4 uiModel changed, 0x8 item
     * binding changed, 0x10 handler set, 0x20 model set, 0x40 full invalidation; -1 marks
     * everything dirty until the constructor's invalidateAll resets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public PdpGoodsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns views and included bindings in slot
        // order; the cast indices in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PdpGoodsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal8) bindings[3]
            , (com.dordedor.zigzag.databinding.UxItemGoodsGroupBinding) bindings[1]
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dordedor.zigzag.databinding.PdpGoodsGroupSkeletonBinding) bindings[2];
        // Registers both included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.goodsGroupView);
        setRootTag(root);
        // Leaves only 0x40 set, which every mask in executeBindings contains, so the first pass
        // applies every value.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread while binding runs is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        actions.ActionMediator handler = this.handler;
        java.lang.Boolean android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkFetchingFlagFetchingFlaginvisibleIfTrueGetValue = null;
        java.lang.Boolean android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkLoadingFlagLoadingFlaginvisibleIfTrueGetValue = null;
        com.dordedor.zigzag.presentation.model.GroupStateViewModel uiModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkFetchingFlagFetchingFlag = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkLoadingFlagLoadingFlag = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel goodsGroupModel = this.goodsGroupModel;
        androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.model.GroupStateViewModel> uiModel = null;

        // 0x67 is the union of the three read masks below, so all reading is skipped when only the
        // handler bit or the item-binding bit is set.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 is fetchingFlag change, model set and full invalidation. Example:
            // setGoodsGroupModel leaves 0x20, which matches all three read blocks but not 0x50, so
            // the handler is not reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (goodsGroupModel != null) {
                        // read goodsGroupModel.fetchingFlag
                        checkFetchingFlagFetchingFlag = goodsGroupModel.getFetchingFlag();
                    }
                    // Called even when the LiveData is null, so observation slot 0 follows a
                    // replaced model instead of staying on the old model's flag.
                    updateLiveDataRegistration(0, checkFetchingFlagFetchingFlag);


                    // With no model or no LiveData the value stays null and is passed on as null.
                    if (checkFetchingFlagFetchingFlag != null) {
                        // read goodsGroupModel.fetchingFlag.getValue()
                        android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkFetchingFlagFetchingFlaginvisibleIfTrueGetValue = checkFetchingFlagFetchingFlag.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (goodsGroupModel != null) {
                        // read goodsGroupModel.loadingFlag
                        checkLoadingFlagLoadingFlag = goodsGroupModel.getLoadingFlag();
                    }
                    // Slot 1 follows the current model's loadingFlag in the same way as slot 0.
                    updateLiveDataRegistration(1, checkLoadingFlagLoadingFlag);


                    if (checkLoadingFlagLoadingFlag != null) {
                        // read goodsGroupModel.loadingFlag.getValue()
                        android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkLoadingFlagLoadingFlaginvisibleIfTrueGetValue = checkLoadingFlagLoadingFlag.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (goodsGroupModel != null) {
                        // read goodsGroupModel.uiModel
                        uiModel = goodsGroupModel.getUiModel();
                    }
                    // Slot 2 observes uiModel; a change reaches onFieldChange as local id 2 and
                    // sets bit 0x4.
                    updateLiveDataRegistration(2, uiModel);


                    if (uiModel != null) {
                        // read goodsGroupModel.uiModel.getValue()
                        uiModelValue = uiModel.getValue();
                    }
            }
        }
        // The uiModel value goes both to the root view and to the item binding, and both receive
        // null when the model or its value is absent.
        if ((dirtyFlags & 0x64L) != 0) {
                this.mboundView0.setUiModel(uiModelValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.goodsGroupView.setGoodsGroupModel(uiModelValue);
        }
        // Skeleton visibility follows loadingFlag, and the item's visibility just below follows
        // fetchingFlag, each redone only when its own bit, the model bit or full invalidation is
        // set.
        if ((dirtyFlags & 0x62L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView1.getRoot(), android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkLoadingFlagLoadingFlaginvisibleIfTrueGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.goodsGroupView.getRoot(), android_databinding_adapters_BooleanConversion_invisibleIfTrue_checkFetchingFlagFetchingFlaginvisibleIfTrueGetValue);
        }
        // 0x50 is handler set or full invalidation; the handler is applied without consulting any
        // LiveData.
        if ((dirtyFlags & 0x50L) != 0) {
            this.goodsGroupView.setSelectionState(handler);
        }
        // The children run their own pending bindings after this binding has pushed new values
        // into them.
        executeBindingsOn(goodsGroupView);
        executeBindingsOn(mboundView1);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits add nothing, because 0x40 already
                // matches every mask.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full rebind also redraws the item and the
        // skeleton.
        goodsGroupView.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsGroupView.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, which tells the caller the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setGoodsGroupModel((com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the field declared by the parent binding and marks 0x10; the view changes only
     * on the next executeBindings, not here.
     */
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x20, which makes the next pass re-read and re-register all three LiveData of the new
     * model.
     */
    public void setGoodsGroupModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel GoodsGroupModel) {
        this.goodsGroupModel = GoodsGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.goodsGroupView.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 fetchingFlag, 1 loadingFlag, 2 uiModel, 3 the
        // included item binding; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsGroupModelFetchingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsGroupModelLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGoodsGroupModelUiModel((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.model.GroupStateViewModel>) object, fieldId);
            case 3 :
                return onChangeGoodsGroupView((com.dordedor.zigzag.databinding.UxItemGoodsGroupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other field id reports no change.
     */
    private boolean onChangeGoodsGroupModelFetchingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> GoodsGroupModelFetchingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodsGroupModelLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> GoodsGroupModelLoadingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodsGroupModelUiModel(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.model.GroupStateViewModel> GoodsGroupModelUiModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which keeps hasPendingBindings true until the next executeBindings clears it.
     */
    private boolean onChangeGoodsGroupView(com.dordedor.zigzag.databinding.UxItemGoodsGroupBinding GoodsGroupView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
