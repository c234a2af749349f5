/*
 * Binds an AbuseFooterItem to a root ConstraintLayout that holds an included
 * review_list_abuse_layout, whose binding is kept as a child. The item's text resource is resolved
 * into the child's reason string, and its paddingTop becomes the root's top padding. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all forwarded to the child,
 * so the two bindings refresh together.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ReviewListAbuseParentBinding extends ReviewListAbuseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are used: the root in slot 0 and the included layout in slot 1. setIncludes(0,
        // ...) states that the include sits inside view 0 and that its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"review_list_abuse_layout"},
            new int[] {1},
            new int[] {com.dordedor.zigzag.R.layout.review_list_abuse_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.ReviewListAbuseLayoutBinding reviewListAbuse;

    public ReviewListAbuseParentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 matches the two slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewListAbuseParentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.reviewListAbuse = (com.dordedor.zigzag.databinding.ReviewListAbuseLayoutBinding) bindings[1];
        // Registers the included binding as contained in this one, so it is tied to the parent's
        // rebinding.
        setContainedBinding(this.reviewListAbuse);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidate would leave the child's own expressions stale.
        reviewListAbuse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (reviewListAbuse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setAbuseItem((com.dordedor.zigzag.presentation.model.ReviewListItem.AbuseFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbuseItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.AbuseFooterItem AbuseItem) {
        this.abuseItem = AbuseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, which it needs for any LiveData it observes.
        reviewListAbuse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String rootJavaLangStringContextGetStringAbuseItemGetTextResIdValue = null;
        int abuseItemGetPaddingTopValue = 0;
        com.dordedor.zigzag.presentation.model.ReviewListItem.AbuseFooterItem abuseItem = this.abuseItem;
        int abuseItemGetTextResIdValue = 0;

        // 0x3 covers the item bit and the full bit. For example, with a null abuseItem, textResId
        // and paddingTop are both 0, so setReason receives null and the top padding is set to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read abuseItem.textResId
                    abuseItemGetTextResIdValue = (abuseItem != null) ? abuseItem.getTextResId() : 0;
                    // read abuseItem.paddingTop
                    abuseItemGetPaddingTopValue = (abuseItem != null) ? abuseItem.getPaddingTop() : 0;


                    // read abuseItem.textResId
                    rootJavaLangStringContextGetStringAbuseItemGetTextResIdValue = abuseItemGetTextResIdValue != 0 ? getRoot().getContext().getString(abuseItemGetTextResIdValue) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.reviewListAbuse.setReason(rootJavaLangStringContextGetStringAbuseItemGetTextResIdValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, abuseItemGetPaddingTopValue);
        }
        // The child's bindings run after setReason, so the reason set above takes effect in the
        // same pass.
        executeBindingsOn(reviewListAbuse);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abuseItem
        flag 1 (0x2L): null
    flag mapping end*/
}
