/*
 * Binds an attachment-detail screen layout to a view model and an action listener, and drives an
 * included like-item binding held as bottomBar. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. The included binding is invalidated,
 * given the lifecycle owner and executed together with this one, so it rebinds in step with its
 * parent.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

import actions.ActionMediator;

public class AttachmentDetailBinding extends ReviewAttachmentDetailActivityBinding  {

    /**
     * Seven binding slots. The view in slot 1 contains the included review_list_like_item layout,
     * and that layout's binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"review_list_like_item"},
            new int[] {3},
            new int[] {R.layout.review_list_like_item});
        // These views have ids but no expressions. They are mapped to slots 4 to 6 so mapBindings
        // can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.vpAttachment, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AttachmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of seven views or bindings,
        // indexed as the two tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttachmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the included like-item binding,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views, so they
        // are not mistaken for binding roots later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included binding as a child, so its changes report back here through
        // onFieldChange.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression, including
        // the one-off fixed-size setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. Every mask in executeBindings includes it, so a
                // full rebind refreshes all views.
                mDirtyFlags = 0x8L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has unapplied bits of its own or if the included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. In executeBindings, only the handler assignment on bottomBar reads this bit.
     */
    @Override
    public void setListener(@Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so the next pass re-reads likeModel, canLike and isLikeVisible from the new
     * view model.
     */
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its LiveData under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included like-item binding. A change with field id 0 marks bit 0x1 and
     * returns true to request a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeItemBinding((com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeItemBinding(com.dordedor.zigzag.databinding.ReviewListLikeItemBinding LikeItemBinding, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step matters when a setter runs during
            // binding. The setter sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionMediator listener = this.listener;
        com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel viewModelLikeModel = null;
        boolean viewModelIsLikeVisible = false;
        boolean viewModelCanLike = false;
        com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailViewModel viewModel = this.viewModel;

        // Mask 0xc is viewModel (0x4) or invalidateAll (0x8). With a null view model the defaults
        // stay: a null like model and false for both flags. For example, after only setViewModel
        // the flags are 0x4. This block and the bottomBar updates run, but the fixed-size and
        // handler steps, masked by 0x8 and 0xa, are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.likeModel
                    viewModelLikeModel = viewModel.getLikeModel();
                    // read viewModel.canLike
                    viewModelCanLike = viewModel.getCanLike();
                    // read viewModel.isLikeVisible()
                    viewModelIsLikeVisible = viewModel.isLikeVisible();
                }
        }
        // Only a full invalidation sets fixed size, so it is applied on the first pass and not on
        // every later change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.bottomBar.getRoot().setEnabled(viewModelCanLike);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.bottomBar.getRoot(), viewModelIsLikeVisible);
            this.bottomBar.setLikeItem(viewModelLikeModel);
        }
        // Mask 0xa is listener (0x2) or invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomBar.setHandler(listener);
        }
        // Runs the included binding's own pending work after its inputs were set above.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
