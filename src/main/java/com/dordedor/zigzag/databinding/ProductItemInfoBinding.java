/*
 * Binds a product price bar whose only bound behaviour is a strikethrough on priceText, applied on
 * every full refresh. The layout has no variables and no observed fields, so construction and
 * invalidateAll are the only triggers of executeBindings. The other views are exposed only through
 * their ids, for code outside this binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public class ProductItemInfoBinding extends ZpayProductBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen views are reached only by id, at binding indices 2 to 14; index 1 is priceText
        // and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgReview, 2);
        sViewsWithIds.put(R.id.tvReviewCount, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.tvDiscountRate, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.additionalInfoLayout, 7);
        sViewsWithIds.put(R.id.tvDiscountInfo, 8);
        sViewsWithIds.put(R.id.ivDiscountInfo, 9);
        sViewsWithIds.put(R.id.barrierDiscountInfoEnd, 10);
        sViewsWithIds.put(R.id.barrierDiscountInfoBottom, 11);
        sViewsWithIds.put(R.id.barrierDiscountInfoTop, 12);
        sViewsWithIds.put(R.id.tvPromotion, 13);
        sViewsWithIds.put(R.id.ibProductAdd, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * The single bit 0x1 means a full refresh is pending; the initial -1 is replaced by 0x1 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    /**
     * 15 is the total of binding slots, indices 0 to 14.
     */
    public ProductItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Indices are assigned by the layout's tags and ids, so the casts in the super call must
     * follow that assignment.
     */
    private ProductItemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        , (ConstraintLayout) bindings[7], (Barrier) bindings[11], (Barrier) bindings[10], (Barrier) bindings[12], (ZButtonPrimaryLarge) bindings[14], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (View) bindings[4], (LinearLayout) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // priceText is the only view, besides the root, that gets a bound value, so only its tag
        // is cleared here.
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Setting 0x1 and requesting a rebind reapplies the strikethrough on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * No variables exist, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observer slots were reserved, so there are no field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are cleared under the lock before the views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strikethrough is applied only when 0x1 was set, which means after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterFunctions.setStrikeThrough(this.priceText, true);
        }
    }
}
