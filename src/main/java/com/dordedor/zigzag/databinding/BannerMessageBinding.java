/*
 * Binds a tooltip-style banner layout. The constructor finds the root, container, badge, arrow and
 * message views. The first full rebind rounds the container's corners and attaches a click
 * listener to the badge. Setting item or ranking only stores the value and flags a rebind, and no
 * view changes as a result. A badge click reaches onClickAt, which reads item and ranking at that
 * moment and passes the clicked view and ranking to item.onAction when item is set. Pending work
 * is kept in mDirtyFlags under synchronized(this), and executeBindings clears it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;


public class BannerMessageBinding extends ReviewListRankingTooltipViewBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow and tvMessage are located by id into slots 3 and 4 of the bindings array filled
        // by mapBindings.
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, and the private constructor reads indices 0 to
        // 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.badge.setTag(null);
        this.constraintLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // This sets bit 0x4, which is the only bit executeBindings acts on; without it the corner
        // clipping and the badge listener would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because a full rebind already
                // covers the item bit 0x1 and the ranking bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all bits set, so a binding is reported as pending until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 10 are the item and ranking variables, and any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (10 == variableId) {
            setRanking((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // Setting the item or ranking schedules a rebind, but no view changes as a result. The
            // click handler reads item and ranking when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRanking(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent Ranking) {
        this.ranking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 leads to work here, so a pass caused only by item or ranking does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.constraintLayout, this.constraintLayout.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
                this.badge.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ItemClickHandler item = this.item;
        // ranking
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent ranking = this.ranking;



        // A null item means the click is dropped, while a null ranking is still passed to
        // onAction.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onAction(callbackArg_0, ranking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ranking
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
