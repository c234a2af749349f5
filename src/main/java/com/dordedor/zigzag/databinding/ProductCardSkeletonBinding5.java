/*
 * Binds a product-card skeleton layout under a ConstraintLayout root: a banner image, two title
 * placeholders, four card skeleton views and twelve subtitle placeholders. The public constructor
 * maps twenty slots. The private constructor passes nineteen of them to the superclass, reserves
 * one observed-field slot, and calls invalidateAll. A loading LiveData can be supplied through
 * setLoading or setVariable with id 37. executeBindings only clears the dirty flags, so a pass
 * leaves every view unchanged.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public class ProductCardSkeletonBinding5 extends DdpComponentImageBannerSkeletonBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 19 go to the views with ids, in the order listed, and slot 0 is the root,
        // which gives the size 20 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.vTitle1, 2);
        sViewsWithIds.put(R.id.vTitle2, 3);
        sViewsWithIds.put(R.id.vCard1, 4);
        sViewsWithIds.put(R.id.vCard2, 5);
        sViewsWithIds.put(R.id.vCard3, 6);
        sViewsWithIds.put(R.id.vCard4, 7);
        sViewsWithIds.put(R.id.vSubTitle11, 8);
        sViewsWithIds.put(R.id.vSubTitle12, 9);
        sViewsWithIds.put(R.id.vSubTitle13, 10);
        sViewsWithIds.put(R.id.vSubTitle21, 11);
        sViewsWithIds.put(R.id.vSubTitle22, 12);
        sViewsWithIds.put(R.id.vSubTitle23, 13);
        sViewsWithIds.put(R.id.vSubTitle31, 14);
        sViewsWithIds.put(R.id.vSubTitle32, 15);
        sViewsWithIds.put(R.id.vSubTitle33, 16);
        sViewsWithIds.put(R.id.vSubTitle41, 17);
        sViewsWithIds.put(R.id.vSubTitle42, 18);
        sViewsWithIds.put(R.id.vSubTitle43, 19);
    }

    public ProductCardSkeletonBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 marks a whole-value change (fieldId 0) reported for local field 0; any other fieldId
     * is ignored.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; resetting the flags only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setLoading(@androidx.annotation.Nullable LiveData<Boolean> Loading) {
        // Only stores the reference: it sets no dirty bit, requests no rebind and does not
        // register the LiveData.
        this.loading = Loading;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 37 is handled, and any other id returns false. A value that is not a
            // LiveData throws ClassCastException; the Boolean type argument is not checked at
            // runtime.
            if (37 == variableId) {
                setLoading((LiveData<Boolean>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the single observed-field slot declared in the constructor; any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private ProductCardSkeletonBinding5(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        // The superclass takes the banner (slot 1) first, then the cards (4 to 7), then the
        // subtitles (8 to 19), and the titles (2 and 3) last. The 1 is the observed-field count.
        super(bindings, root, 1
                , (ImageView) varList[1]
                , (DDPProductCardSkeletonView) varList[4]
                , (DDPProductCardSkeletonView) varList[5]
                , (DDPProductCardSkeletonView) varList[6]
                , (DDPProductCardSkeletonView) varList[7]
                , (View) varList[8]
                , (View) varList[9]
                , (View) varList[10]
                , (View) varList[11]
                , (View) varList[12]
                , (View) varList[13]
                , (View) varList[14]
                , (View) varList[15]
                , (View) varList[16]
                , (View) varList[17]
                , (View) varList[18]
                , (View) varList[19]
                , (View) varList[2]
                , (View) varList[3]
                );
        this.rootView = (ConstraintLayout) varList[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after rootView is assigned, and schedules the first pass.
        invalidateAll();
    }

}
