/*
 * Binds a skeleton layout made of one header placeholder and three horizontal product card
 * placeholders under a ConstraintLayout root, with no data variables of its own. The static tables
 * tell mapBindings how to fill eight slots. The private constructor then reads those slots, hands
 * the header binding and three card views to the superclass, and registers all four included
 * bindings as contained. A long mask records pending work: value 1 when the header reports a
 * change, value 2 after invalidateAll. Rebinding, lifecycle owner changes, pending checks and
 * invalidation are forwarded to the four includes, header first.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class ProductCardSkeletonsBinding extends ShortFormCarouselSkeletonBinding {

    /**
     * Eight slots in total: the root sits at slot 0. Slots 1 to 4 are filled by inflating the
     * header skeleton layout and then the card skeleton layout three times inside that root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Guarded by synchronized(this). The constructor starts it at -1, which sets every bit, before
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags;

    @Nullable
    private final DdpChildProductCardHorizontalSkeletonBinding card1;

    @Nullable
    private final DdpChildProductCardHorizontalSkeletonBinding card2;

    @Nullable
    private final DdpChildProductCardHorizontalSkeletonBinding card3;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ddp_child_header_skeleton", "ddp_child_product_card_horizontal_skeleton", "ddp_child_product_card_horizontal_skeleton", "ddp_child_product_card_horizontal_skeleton"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.ddp_child_header_skeleton, R.layout.ddp_child_product_card_horizontal_skeleton, R.layout.ddp_child_product_card_horizontal_skeleton, R.layout.ddp_child_product_card_horizontal_skeleton});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.vCard1, 5);
        sparseIntArray.put(R.id.vCard2, 6);
        sparseIntArray.put(R.id.vCard3, 7);
    }

    public ProductCardSkeletonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Only field id 0 counts. It sets value 1 and returns true, so the base class requests a
     * rebind. Any other id returns false and changes nothing.
     */
    private boolean onChangeHeaderSkeleton(DdpChildHeaderSkeletonBinding ddpChildHeaderSkeletonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported during
        // the calls below leaves a fresh bit instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.card1);
        ViewDataBinding.executeBindingsOn(this.card2);
        ViewDataBinding.executeBindingsOn(this.card3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.card1.setLifecycleOwner(lifecycleOwner);
        this.card2.setLifecycleOwner(lifecycleOwner);
        this.card3.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit answers true at once. Otherwise the includes are asked in order, and the
            // first with pending work ends the check. For example, flags 0, header false and card1
            // true return true without asking card2 or card3.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.card1.hasPendingBindings()) {
            return true;
        }
        if (this.card2.hasPendingBindings()) {
            return true;
        }
        if (this.card3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing, so a pending header value 1 is dropped.
            // executeBindings ignores which bits are set, and requestRebind below schedules it.
            this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        this.card1.invalidateAll();
        this.card2.invalidateAll();
        this.card3.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The header binding is local field 0 and the only observed one, since the superclass was
        // given a count of 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderSkeleton((DdpChildHeaderSkeletonBinding) obj, fieldId);
    }

    private ProductCardSkeletonsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (DdpChildHeaderSkeletonBinding) objArr[1], (View) objArr[5], (View) objArr[6], (View) objArr[7]);
        this.dirtyFlags = -1L;
        // A contained binding routes its own rebind requests through this parent, which is why all
        // four includes are registered.
        setContainedBinding(this.includedLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        DdpChildProductCardHorizontalSkeletonBinding ddpChildProductCardHorizontalSkeletonBinding = (DdpChildProductCardHorizontalSkeletonBinding) objArr[2];
        this.card1 = ddpChildProductCardHorizontalSkeletonBinding;
        setContainedBinding(ddpChildProductCardHorizontalSkeletonBinding);
        DdpChildProductCardHorizontalSkeletonBinding ddpChildProductCardHorizontalSkeletonBinding2 = (DdpChildProductCardHorizontalSkeletonBinding) objArr[3];
        this.card2 = ddpChildProductCardHorizontalSkeletonBinding2;
        setContainedBinding(ddpChildProductCardHorizontalSkeletonBinding2);
        DdpChildProductCardHorizontalSkeletonBinding ddpChildProductCardHorizontalSkeletonBinding3 = (DdpChildProductCardHorizontalSkeletonBinding) objArr[4];
        this.card3 = ddpChildProductCardHorizontalSkeletonBinding3;
        setContainedBinding(ddpChildProductCardHorizontalSkeletonBinding3);
        setRootTag(view);
        invalidateAll();
    }
}
