/*
 * Lays out a skeleton placeholder of product cards. The constructor maps the inflated view tree
 * into a 26-slot array and passes the cards and placeholder bars to the superclass. It then
 * schedules a first binding pass. Only the 0x2 dirty bit is ever set, and executeBindings acts
 * only on it. So the spacing on the two tagged cards is applied after construction or after
 * invalidateAll. Setting the view model schedules no work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ProductCardSkeletonBinding4 extends DdpComponentProductRecommendGroupSkeltonBinding {

    /**
     * A null value means the layout pulls in no included layouts through this binding.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, covering slots 3 to 25 (23 ids). Slots 0
        // to 2 are absent because the root and the two cards cleared below are found by their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 3);
        sViewsWithIds.put(R.id.vCard1, 4);
        sViewsWithIds.put(R.id.vCard3, 5);
        sViewsWithIds.put(R.id.vSubTitle11, 6);
        sViewsWithIds.put(R.id.vSubTitle12, 7);
        sViewsWithIds.put(R.id.vSubTitle13, 8);
        sViewsWithIds.put(R.id.vSubTitle21, 9);
        sViewsWithIds.put(R.id.vSubTitle22, 10);
        sViewsWithIds.put(R.id.vSubTitle23, 11);
        sViewsWithIds.put(R.id.vSubTitle31, 12);
        sViewsWithIds.put(R.id.vSubTitle32, 13);
        sViewsWithIds.put(R.id.vSubTitle33, 14);
        sViewsWithIds.put(R.id.vCard4, 15);
        sViewsWithIds.put(R.id.vCard6, 16);
        sViewsWithIds.put(R.id.vSubTitle41, 17);
        sViewsWithIds.put(R.id.vSubTitle42, 18);
        sViewsWithIds.put(R.id.vSubTitle43, 19);
        sViewsWithIds.put(R.id.vSubTitle51, 20);
        sViewsWithIds.put(R.id.vSubTitle52, 21);
        sViewsWithIds.put(R.id.vSubTitle53, 22);
        sViewsWithIds.put(R.id.vSubTitle61, 23);
        sViewsWithIds.put(R.id.vSubTitle62, 24);
        sViewsWithIds.put(R.id.vSubTitle63, 25);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductCardSkeletonBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 26 has to cover every slot index used below, 0 through 25; a smaller count
        // would leave the later casts reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProductCardSkeletonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers. The casts follow the
        // superclass constructor's parameter order, not slot order, so slot 4 comes first and slot
        // 3 comes last.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[5]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[15]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views while mapping have done their job, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.skeletonCard2.setTag(null);
        this.skeletonCard5.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with only the rebind-everything bit, so the first
        // pass runs the margin code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 is the only bit this
                // binding ever uses.
                mDirtyFlags = 0x2L;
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
        // 49 is the view model's variable id. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductRecommendGroupSkeletonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductRecommendGroupSkeletonItem ViewModel) {
        // executeBindings never reads viewModel, so storing it marks nothing dirty and requests
        // no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during
        // the pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each card gets spacing_2 in the third and fifth arguments of setMarginsFromValues,
            // with nulls in the other two. The dimension is read from resources on every pass, so
            // it follows the current configuration.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setMarginsFromValues(this.skeletonCard2, null, this.skeletonCard2.getResources().getDimension(R.dimen.spacing_2), null, this.skeletonCard2.getResources().getDimension(R.dimen.spacing_2));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setMarginsFromValues(this.skeletonCard5, null, this.skeletonCard5.getResources().getDimension(R.dimen.spacing_2), null, this.skeletonCard5.getResources().getDimension(R.dimen.spacing_2));
        }
    }
    // 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
