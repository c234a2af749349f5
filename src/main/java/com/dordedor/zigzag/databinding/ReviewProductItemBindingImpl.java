/*
 * Binds a review product row. A BaseListItemModel.ProductItemModel sets the container's background
 * and visibility, the primary text's content, color, line limit, alignment and left icon, and the
 * secondary text and color from its badge info. It also supplies the card model for the included
 * review_horizontal_product_card binding held in header. Setters record a dirty bit and request a
 * rebind, and executeBindings takes and clears those bits under the lock, reads the item once,
 * updates the views, then runs the header's own pending bindings. Clicks on the root go through a
 * ClickCallback to onClickAt, which reads the current handler and item at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public class ReviewProductItemBindingImpl extends ReviewDisplayLimitedItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include under root index 0 lands in slot 4, which
        // the constructor casts to ReviewHorizontalProductCardBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"review_horizontal_product_card"},
            new int[] {4},
            new int[] {com.dordedor.zigzag.R.layout.review_horizontal_product_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReviewProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 3 are text views, 2 is the container and 4 is the
        // included card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included header is observed as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        // Registers header as nested in this binding, so its state is tied to this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a full refresh: it passes both the 0xa mask and the 0x8 listener check,
                // and header is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 goes to setProductItem and 1 to setHandler; any other id returns false.
        if (49 == variableId) {
            setProductItem((com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel ReviewItem) {
        this.mProductItem = ReviewItem;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask, so a new item repaints every item-driven view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.mHandler = EventHandler;
        synchronized(this) {
            // 0x4 matches neither mask tested in executeBindings; the handler is read only in
            // onClickAt, so this rebind changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; its field id 0 sets bit 0x1, while
        // executeBindings branches only on 0xa and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutState((com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutState(com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding LayoutState, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a setter racing with this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reviewItem
        com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel reviewItem = mProductItem;
        boolean reviewItemIsVisible = false;
        int reviewItemToDisplayModelTextColor2131099918 = 0;
        int reviewItemBadgeInfoTextColor2131099918 = 0;
        com.dordedor.zigzag.presentation.model.ReviewOverallStatus reviewItemBadgeInfo = null;
        int reviewItemToDisplayModelTextMaxLinesValue2 = 0;
        android.graphics.drawable.Drawable reviewItemToDisplayModelBackgroundDrawable = null;
        java.lang.String reviewItemBadgeInfoText = null;
        java.lang.Integer reviewItemToDisplayModelIconValue = null;
        java.lang.String reviewItemToDisplayModelTextValue = null;
        com.dordedor.zigzag.presentation.model.ReviewStatusDescription reviewItemToDisplayModel = null;
        com.dordedor.zigzag.presentation.model.ProductCardModel reviewItemCardModel = null;

        // 0xa is 0x2 (item) plus 0x8 (full refresh); after invalidateAll, 0x8 & 0xa = 0x8, so this
        // block runs. With a null item every value keeps its default: false, 0 or null.
        if ((dirtyFlags & 0xaL) != 0) {



                // toDisplayModel() is called again on every pass through this block, so its result
                // is not reused between passes.
                if (reviewItem != null) {
                    // read reviewItem.badgeInfo
                    reviewItemBadgeInfo = reviewItem.getBadgeInfo();
                    // read reviewItem.productCard
                    reviewItemCardModel = reviewItem.getProductCard();
                    // read reviewItem.toDisplayModel()
                    reviewItemToDisplayModel = reviewItem.toDisplayModel();
                }


                // Badge info and display model are null-checked separately, so a missing badge
                // still lets the card and display values bind.
                if (reviewItemBadgeInfo != null) {
                    // read reviewItem.badgeInfo.textColor
                    reviewItemBadgeInfoTextColor2131099918 = reviewItemBadgeInfo.getTextColor();
                    // read reviewItem.badgeInfo.text
                    reviewItemBadgeInfoText = reviewItemBadgeInfo.getText();
                }
                if (reviewItemToDisplayModel != null) {
                    // read reviewItem.toDisplayModel().textMaxLines
                    reviewItemToDisplayModelTextMaxLinesValue2 = reviewItemToDisplayModel.getTextMaxLines();
                    // read reviewItem.toDisplayModel().visible
                    reviewItemIsVisible = reviewItemToDisplayModel.isVisible();
                    // read reviewItem.toDisplayModel().background
                    reviewItemToDisplayModelBackgroundDrawable = reviewItemToDisplayModel.getBackground();
                    // read reviewItem.toDisplayModel().icon
                    reviewItemToDisplayModelIconValue = reviewItemToDisplayModel.getIcon();
                    // read reviewItem.toDisplayModel().text
                    reviewItemToDisplayModelTextValue = reviewItemToDisplayModel.getText();
                    // read reviewItem.toDisplayModel().textColor
                    reviewItemToDisplayModelTextColor2131099918 = reviewItemToDisplayModel.getTextColor();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, reviewItemToDisplayModelBackgroundDrawable);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.container, reviewItemIsVisible);
            // The card model is handed to the nested binding here, and its work is run by
            // executeBindingsOn(header) at the end of this pass.
            this.header.setModel(reviewItemCardModel);
            this.primaryText.setMaxLines(reviewItemToDisplayModelTextMaxLinesValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, reviewItemToDisplayModelTextValue);
            this.primaryText.setTextColor(reviewItemToDisplayModelTextColor2131099918);
            // The alignment adapter takes a non-null status: with no item the alignment is left as it is.
            if (reviewItemBadgeInfo != null) {
                com.dordedor.zigzag.presentation.model.ReviewStatusDescription.applyDescriptionAlignment(this.primaryText, reviewItemBadgeInfo);
            }
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setLeftDrawable(this.primaryText, reviewItemToDisplayModelIconValue, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, reviewItemBadgeInfoText);
            this.secondaryText.setTextColor(reviewItemBadgeInfoTextColor2131099918);
        }
        // The listener is attached only on a full refresh, which the constructor triggers; it
        // never needs resetting because the callback reads the handler and item at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs after header.setModel above, so the card shows this pass's model.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = mHandler;
        // reviewItem
        com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel reviewItem = mProductItem;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // With no handler set the click does nothing; the item handed to onItemClick may itself be
        // null.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onItemClick(callbackArg_0, reviewItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardBinding
        flag 1 (0x2L): reviewItem
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
