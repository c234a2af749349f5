/*
 * Binds a story product tag row. A ProductTagItem drives the close button, action button,
 * checkbox, divider and product card, and an ActionMediator receives clicks. Setters record which
 * value changed as a bit in mDirtyFlags; executeBindings then takes and clears those bits under
 * the instance lock and reapplies only the affected parts. The three click listeners are installed
 * on a full invalidation and read itemListener and productTag at click time, so replacing either
 * needs no reattachment. Every click, whichever view it came from, is forwarded as the clicked
 * view plus the current productTag.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.story.ListItemBase;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;


public class StoryProductCardBinding extends StoryProductTagItemBinding   implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookup table is used, so no slot is resolved by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ZDividerHorizontal1 divider;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public StoryProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, 1 the product card, 2 the checkbox, 3 and 4 the two image
        // buttons, 5 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoryProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ZCheckBoxMedium) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[3]
            , (ZProductCardHorizontal) bindings[1]
            );
        this.closeButton.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.divider = (ZDividerHorizontal1) bindings[5];
        this.divider.setTag(null);
        this.productCard.setTag(null);
        // Records this binding on the root view; the child tags cleared above were needed only to
        // locate the views.
        setRootTag(root);
        // Ids 1, 2 and 3 tell onClickAt which listener fired; executeBindings attaches 1 to
        // container, 2 to actionButton and 3 to closeButton.
        this.firstClickListener = new ClickCallback(this, 1);
        this.thirdClickListener = new ClickCallback(this, 3);
        this.secondClickListener = new ClickCallback(this, 2);
        // Sets the flags to 0x4 and schedules the first bind, which reads the productTag fields
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter,
            // because each setter sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 routes to setProductTag and id 1 to setItemListener; other ids return false so the
        // caller can tell nothing was taken.
        if (49 == variableId) {
            setProductTag((ListItemBase.ProductTagItem) variable);
        }
        else if (1 == variableId) {
            setItemListener((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable ActionMediator ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. Clicks read itemListener when they
            // happen, so a new listener takes effect without rebinding any views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductTag(@Nullable ListItemBase.ProductTagItem ProductTag) {
        // Bit 0x1 falls inside the 0x5 mask, so the next bind rereads every productTag field,
        // while the 0x4-only listener block is skipped.
        this.productTag = ProductTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 49 are told now; the views themselves update later, in
        // executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2, but 0x4 alone passes both the 0x5
                // and the 0x4 checks, so everything is still reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // If a setter runs after this point, it adds a new bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when productTag is null, so every adapter call below then receives
        // false or a null badge.
        ListItemBase.ProductTagItem productTag = this.productTag;
        boolean productTagIsBookmarkMode = false;
        ProductCardUiModel productTagBadge = null;
        boolean productTagIsBadgeShown = false;
        boolean productTagIsSelected = false;
        boolean productTagIsDeleteMode = false;
        boolean productTagIsHideDivider = false;
        boolean productTagIsCheckBoxMode = false;

        // Example: after setProductTag alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // fields are read, and 0x1 & 0x4 is zero, so the listeners are left alone. After
        // setItemListener alone the flags are 0x2, and neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (productTag != null) {
                    // read productTag.isBookmarkMode
                    productTagIsBookmarkMode = productTag.isBookmarkMode();
                    // read productTag.badge
                    productTagBadge = productTag.getBadge();
                    // read productTag.showBadge
                    productTagIsBadgeShown = productTag.getShowBadge();
                    // read productTag.isChecked
                    productTagIsSelected = productTag.isChecked();
                    // read productTag.isDeleteMode
                    productTagIsDeleteMode = productTag.isDeleteMode();
                    // read productTag.hideDivider
                    productTagIsHideDivider = productTag.getHideDivider();
                    // read productTag.isCheckBoxMode
                    productTagIsCheckBoxMode = productTag.isCheckBoxMode();
                }
        }
        // The listeners are final and never change, so attaching them on a full invalidation is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(thirdClickListener);
            this.container.setOnClickListener(firstClickListener);
            this.actionButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.closeButton, productTagIsDeleteMode);
            // isChecked feeds two views: the checkbox's checked state and, two lines down, the
            // action button's selected state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, productTagIsSelected);
            BindingAdapterFunctions.setVisibleFlag(this.checkBox, productTagIsCheckBoxMode);
            BindingAdapterFunctions.setVisibleFlag(this.actionButton, productTagIsBookmarkMode);
            BindingAdapterFunctions.applySelected(this.actionButton, productTagIsSelected);
            BindingAdapterFunctions.setGoneState(this.divider, productTagIsHideDivider);
            BindingAdapterFunctions.setImageSizeByBadge(this.productCard, productTagIsBadgeShown);
            BindingAdapterFunctions.bindDdpProductCard(this.productCard, productTagBadge, null, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int callbackId, View view) {
        // All three cases do the same thing: read the current listener and tag, then call onClick
        // only if a listener is set. callbackId is not passed on, so the listener tells the
        // buttons apart by the view argument.
        switch(callbackId) {
            case 1: {
                // Fields are copied into locals so the null check and the call see the same
                // listener.
                ActionMediator itemListener = this.itemListener;
                ListItemBase.ProductTagItem productTag = this.productTag;
                if (itemListener != null) {
                    // productTag may be null here and is passed as is.
                    itemListener.onClick(view, productTag);
                }
                break;
            }
            case 2: {
                ActionMediator itemListener = this.itemListener;
                ListItemBase.ProductTagItem productTag = this.productTag;
                if (itemListener != null) {
                    itemListener.onClick(view, productTag);
                }
                break;
            }
            case 3: {
                ActionMediator itemListener = this.itemListener;
                ListItemBase.ProductTagItem productTag = this.productTag;
                if (itemListener != null) {
                    itemListener.onClick(view, productTag);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productTag
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
