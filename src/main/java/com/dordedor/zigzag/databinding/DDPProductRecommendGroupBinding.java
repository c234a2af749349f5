/*
 * Binds a product recommendation group layout to a ProductRecommendGroupState using Android Data
 * Binding. The state's item and visibility are LiveData. executeBindings registers each one in
 * observed slots 0 and 1, and a change comes back through onFieldChange, which sets that slot's
 * dirty bit so the next pass re-reads only that value. Spacing and the group's listener come
 * straight from the state and are refreshed only by setGroupState or invalidateAll. Visibility
 * drives both the inner constraint layout and the product group view, while the current item feeds
 * the product group.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DDPProductRecommendGroupBinding extends ProductRecommendGroupEmptyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id rather than by tag. mapBindings puts each one at the given
     * slot, 3 to 27, next to the tagged container (0), product group (1) and constraint layout
     * (2).
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vTitle, 3);
        sViewsWithIds.put(R.id.vCard1, 4);
        sViewsWithIds.put(R.id.vCard2, 5);
        sViewsWithIds.put(R.id.vCard3, 6);
        sViewsWithIds.put(R.id.vSubTitle11, 7);
        sViewsWithIds.put(R.id.vSubTitle12, 8);
        sViewsWithIds.put(R.id.vSubTitle13, 9);
        sViewsWithIds.put(R.id.vSubTitle21, 10);
        sViewsWithIds.put(R.id.vSubTitle22, 11);
        sViewsWithIds.put(R.id.vSubTitle23, 12);
        sViewsWithIds.put(R.id.vSubTitle31, 13);
        sViewsWithIds.put(R.id.vSubTitle32, 14);
        sViewsWithIds.put(R.id.vSubTitle33, 15);
        sViewsWithIds.put(R.id.vCard4, 16);
        sViewsWithIds.put(R.id.vCard5, 17);
        sViewsWithIds.put(R.id.vCard6, 18);
        sViewsWithIds.put(R.id.vSubTitle41, 19);
        sViewsWithIds.put(R.id.vSubTitle42, 20);
        sViewsWithIds.put(R.id.vSubTitle43, 21);
        sViewsWithIds.put(R.id.vSubTitle51, 22);
        sViewsWithIds.put(R.id.vSubTitle52, 23);
        sViewsWithIds.put(R.id.vSubTitle53, 24);
        sViewsWithIds.put(R.id.vSubTitle61, 25);
        sViewsWithIds.put(R.id.vSubTitle62, 26);
        sViewsWithIds.put(R.id.vSubTitle63, 27);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DDPProductRecommendGroupContainerView productRecommendGroupContainer;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public DDPProductRecommendGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 28 slots cover indices 0 to 27: the three tagged views plus the 25 id-mapped views
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DDPProductRecommendGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData slots that
        // onFieldChange handles. The view arguments follow the superclass constructor's order, not
        // slot order.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendGroupView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[3]
            );
        this.productRecommendGroupContainer = (com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DDPProductRecommendGroupContainerView) bindings[0];
        this.productRecommendGroupContainer.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        // Only the tagged views are cleared here; the id-mapped views are left as they are.
        this.productGroup.setTag(null);
        setRootTag(root);
        // The initial bit 0x8 is in all three masks 0xd, 0xe and 0xc, so the first pass sets the
        // item, visibility, spacing and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (49 == variableId) {
            setGroupState((com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupState(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState GroupState) {
        this.groupState = GroupState;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new state re-reads its item, visibility and spacing.
            // It also moves both LiveData registrations to the new state's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the item LiveData
        // and 1 for visibility. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState.Item>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState.Item> Item, int fieldId) {
        // Only fieldId 0 dirties the item. Returning true asks Data Binding to schedule a rebind,
        // while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd and 0xc masks, so a visibility change leaves the
                    // item and spacing untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean groupStateVisibilityGetValue = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState groupState = this.groupState;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState.Item> groupStateItem = null;
        com.dordedor.zigzag.domain.model.DDPSpace spacing = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState.Item groupStateItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> groupStateVisibility = null;

        if (((dirtyFlags & 0xfL) != 0L)) {


            // If groupState or its item is null, null is registered in slot 0 and the product
            // group is given a null item.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (groupState != null) {
                        // read groupState.item
                        groupStateItem = groupState.getItem();
                    }
                    // The LiveData is registered before its value is read, so later emissions come
                    // back through onChangeItem.
                    updateLiveDataRegistration(0, groupStateItem);


                    if (groupStateItem != null) {
                        // read groupState.item.getValue()
                        groupStateItemGetValue = groupStateItem.getValue();
                    }
            }
            // For example, when visibility emits, onChangeVisibility sets 0x2. dirtyFlags 0x2
            // passes 0xe but not 0xd or 0xc, so only this block and the two visibility adapters
            // run.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (groupState != null) {
                        // read groupState.visibility
                        groupStateVisibility = groupState.getVisibility();
                    }
                    updateLiveDataRegistration(1, groupStateVisibility);


                    if (groupStateVisibility != null) {
                        // read groupState.visibility.getValue()
                        groupStateVisibilityGetValue = groupStateVisibility.getValue();
                    }
            }
            // Spacing is not LiveData, so it is re-read only when the state itself is replaced or
            // on the initial pass.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (groupState != null) {
                        // read groupState.spacing
                        spacing = groupState.getSpacing();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.productRecommendGroupContainer.setSpacing(spacing);
            // The state object itself is passed as the product group's listener.
            this.productGroup.setListener(groupState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same Boolean drives both views. It is null when the state, its visibility
            // LiveData or that LiveData's value is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.constraintRoot, groupStateVisibilityGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applyVisible(this.productGroup, groupStateVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is null under the same conditions for the item LiveData.
            this.productGroup.setItem(groupStateItemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): groupState.item
        flag 1 (0x2L): groupState.visibility
        flag 2 (0x4L): groupState
        flag 3 (0x8L): null
    flag mapping end*/
}
