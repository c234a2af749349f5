/*
 * Binds a ReviewProductGroupFilterItemUIModel to a filter row. It sets the image, title, rating,
 * review count and sales status text, and derives the visibility of the check icon, dividerView,
 * rating block and status text from the model's flags. Clicks on the root layout go through a
 * ClickCallback to onClickAt, which forwards the clicked view and the current model to the click
 * handler. Bits: 0x1 model, 0x2 click handler, 0x4 full rebind. No mask in executeBindings tests
 * 0x2, because the handler is read at click time rather than bound into a view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel;
import com.pelribex.design.z_components.text.ZTextView;

public class ReviewProductGroupFilterItemBindingImpl extends ReviewProductGroupFilterItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // flProductImage gets slot 9; the root takes slot 0 and tagged views take 1–8, so
        // mapBindings needs 10 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.flProductImage, 9);
    }

    private long dirtyFlags = -1L;
    /**
     * Built once in the constructor with callback id 1 and attached to the root layout.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ReviewProductGroupFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewProductGroupFilterItemUIModel productItem1 = this.reviewFilter;
        String productItem1GetImageUrl = null;
        String productItem1GetSalesStatusText = null;
        String productItem1GetTitle = null;
        String productItem1GetReviewCount = null;
        String productItem1GetRating = null;
        int checkIconVisibility = 0;
        int dimVisibility = 0;
        int ratingVisibility = 0;
        int salesStatusVisibility = 0;

        // Mask 0x5 means the model was replaced or a full rebind was requested. With a null model
        // every flag stays false and every text null: the check icon is invisible, the dimmed
        // view, rating block and status text are gone, and the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean productItem1IsDimmed = false;
            boolean productItem1IsSelected = false;
            boolean productItem1HasRating = false;
            boolean productItem1HasSalesStatusText = false;
            if (productItem1 != null) {
                productItem1GetImageUrl = productItem1.getImageUrl();
                productItem1GetSalesStatusText = productItem1.getSalesStatusText();
                productItem1GetTitle = productItem1.getTitle();
                productItem1GetReviewCount = productItem1.getRatingCountLabel();
                productItem1IsDimmed = productItem1.isDimmed();
                productItem1IsSelected = productItem1.isSelected();
                productItem1HasRating = productItem1.getHasRating();
                productItem1HasSalesStatusText = productItem1.getHasSalesStatusText();
                productItem1GetRating = productItem1.getRating();
            }
            // the higher bits only record which branch of each condition was taken
            dirtyFlags |= productItem1IsDimmed ? 0x40L : 0x20L;
            dirtyFlags |= productItem1IsSelected ? 0x400L : 0x200L;
            dirtyFlags |= productItem1HasRating ? 0x10L : 0x8L;
            dirtyFlags |= productItem1HasSalesStatusText ? 0x100L : 0x80L;
            dimVisibility = productItem1IsDimmed ? View.VISIBLE : View.GONE;
            // The check icon uses INVISIBLE rather than GONE, so it keeps its layout space when
            // unselected; the other three use GONE. Example: selected true and dimmed false give a
            // visible check icon and a gone dividerView.
            checkIconVisibility = productItem1IsSelected ? View.VISIBLE : View.INVISIBLE;
            ratingVisibility = productItem1HasRating ? View.VISIBLE : View.GONE;
            salesStatusVisibility = productItem1HasSalesStatusText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkIconView.setVisibility(checkIconVisibility);
            // Only the URL is bound; the remaining image options are left null.
            BindingAdapterFunctions.bindThumbnailImage(this.iconView, productItem1GetImageUrl, null, null, null, null, null, null, null);
            // contentLayout follows hasRating alone, not whether the rating text is null.
            this.contentLayout.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, productItem1GetRating);
            TextViewBindingAdapter.setText(this.countView, productItem1GetReviewCount);
            TextViewBindingAdapter.setText(this.detailView, productItem1GetSalesStatusText);
            this.detailView.setVisibility(salesStatusVisibility);
            TextViewBindingAdapter.setText(this.titleView, productItem1GetTitle);
            this.dividerView.setVisibility(dimVisibility);
        }
        // The listener object never changes, so it is attached only on a full rebind (0x4); the
        // constructor's invalidateAll guarantees that pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public void setClickHandler(@Nullable ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Ids 1 and 49 match setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReviewFilter(@Nullable ReviewProductGroupFilterItemUIModel productItem) {
        this.reviewFilter = productItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * The id is not checked, since only callback id 1 exists. The handler and model are read when
     * the click happens, so a handler set after binding works without a rebind. A null handler
     * makes the click do nothing, and a null model is passed through as is.
     */
    @Override
    public final void onClickAt(int id, View callbackArg0) {
        ItemClickHandler clickHandler = this.clickHandler;
        ReviewProductGroupFilterItemUIModel productItem = this.reviewFilter;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg0, productItem);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x4 falls in both masks, so the whole row and the listener
                // are rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setReviewFilter((ReviewProductGroupFilterItemUIModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report here.
        return false;
    }
    private ReviewProductGroupFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order must match the layout's tags; the root layout at slot 0 is not passed up
            // and is kept in a field here instead.
            super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ZTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.checkIconView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.countView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

}
