/*
 * Puts together a skeleton from three included layouts, all inside a root LinearLayout: one
 * thumbnail content header skeleton and two horizontal card item skeletons. The class has no
 * variables of its own. Invalidation, pending checks, lifecycle owner and binding execution each
 * pass to the three child bindings in the same order: header, first card, second card.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class PdpSkeletonBinding extends PdpHorizontalCardGroupSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root that holds the includes. Indices 1 to 3 receive the three child
        // bindings, in the order of the arrays below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_pdp_thumbnail_content_header_skeleton", "view_pdp_horizontal_card_item_skeleton", "view_pdp_horizontal_card_item_skeleton"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_pdp_thumbnail_content_header_skeleton,
                R.layout.view_pdp_horizontal_card_item_skeleton, R.layout.view_pdp_horizontal_card_item_skeleton});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dordedor.zigzag.databinding.PdpThumbnailContentHeaderSkeletonBinding headerSkeleton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.HorizontalCardSkeletonBinding cardSkeletonOne;
    @Nullable
    private final com.dordedor.zigzag.databinding.HorizontalCardSkeletonBinding cardSkeletonTwo;

    public PdpSkeletonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every slot used by sIncludes: the root at 0 plus the includes at
        // 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PdpSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerSkeleton = (com.dordedor.zigzag.databinding.PdpThumbnailContentHeaderSkeletonBinding) bindings[1];
        setContainedBinding(this.headerSkeleton);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardSkeletonOne = (com.dordedor.zigzag.databinding.HorizontalCardSkeletonBinding) bindings[2];
        setContainedBinding(this.cardSkeletonOne);
        this.cardSkeletonTwo = (com.dordedor.zigzag.databinding.HorizontalCardSkeletonBinding) bindings[3];
        setContainedBinding(this.cardSkeletonTwo);
        setRootTag(root);
        // invalidateAll dereferences all three children, so it must run after they are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so one full rebind of this skeleton also refreshes
        // every included layout.
        headerSkeleton.invalidateAll();
        cardSkeletonOne.invalidateAll();
        cardSkeletonTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first; any child with pending work also makes this binding
        // pending.
        if (headerSkeleton.hasPendingBindings()) {
            return true;
        }
        if (cardSkeletonOne.hasPendingBindings()) {
            return true;
        }
        if (cardSkeletonTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        headerSkeleton.setLifecycleOwner(lifecycleOwner);
        cardSkeletonOne.setLifecycleOwner(lifecycleOwner);
        cardSkeletonTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of its own are bound, so clearing the flag is the whole own step; then each
            // child runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerSkeleton);
        executeBindingsOn(cardSkeletonOne);
        executeBindingsOn(cardSkeletonTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
