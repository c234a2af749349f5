/*
 * Binds a ConstraintLayout of placeholder cards and subtitle bars to the fields of its superclass,
 * and rounds the corners of one item. The public constructor asks mapBindings for 15 slots using
 * the id-to-slot table below. The private constructor hands those slots to the superclass, clears
 * the binding tags and schedules a first pass through invalidateAll. executeBindings acts only
 * when bit 0x2 of mDirtyFlags is set, and only invalidateAll sets that bit. setModel stores the
 * model without marking anything dirty, because no binding here reads it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrandTimeDealCardsBinding extends DdpComponentBrandTimeDealSkeletonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root. Slot 1 has no
        // id entry, so mapBindings reaches it through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vTitle2, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard1, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard2, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vCard3, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle11, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle12, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle13, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle21, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle22, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle23, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle31, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle32, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSubTitle33, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    public BrandTimeDealCardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indices 0 to 14, where 14 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BrandTimeDealCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 3 to 14 first and then slots 1 and 2, so the argument order
        // follows its parameter list rather than the slot numbers. The 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the only two views this class touches directly: the root and
        // skeletonItem13.
        this.rootLayout.setTag(null);
        this.skeletonItem13.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks bit 0x2 and requests a rebind, so the corner radius is applied on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A bit set by another thread during the pass
        // then triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the radius is applied once per full invalidation and
        // is never driven by the model.
        if ((dirtyFlags & 0x2L) != 0) {

                // Reads the corner_radius_2 dimension in pixels from the view's resources, then
                // passes it to setClipRadius along with four nulls and false.
                View view = this.skeletonItem13;
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(view, view.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bits are dropped. 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel Model) {
        // Stores the model only: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.model = Model;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only id accepted. Any other id leaves the model unchanged and returns
        // false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a change to handle.
        return false;
    }

}
