/*
 * Binds a catalog carousel card to an image, a ranking text, three text views and a divider, sizes
 * the root for a carousel, and passes image taps to the model's cardTapped function with its card.
 * Bit 0x1 marks the carousel item, 0x2 the atfState and 0x4 the setup pass, which attaches the
 * click listener and sets the width. executeBindings walks from the item to its card and then to
 * the product. Card-level text is read only when the item or setup bit is set, while the image
 * load reruns on any bit. atfState reaches nothing but loadImage.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel;
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency;

public class CatalogCarouselBindingImpl extends CatalogCarouselTypeItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView rankingView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback65;

    public CatalogCarouselBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: index 0 is the root layout, index 2 the ranking view, and the rest go to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rankingView is held here instead of in the superclass, and it is bound like the other
        // views.
        this.rankingView = (android.widget.TextView) bindings[2];
        this.rankingView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so a full invalidate rebinds every
                // view as well as running the setup step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49 and 67 match the ids passed to notifyPropertyChanged; any other id returns false.
        if (49 == variableId) {
            setCarouselItem((CatalogCarouselBUiModel) variable);
        }
        else if (67 == variableId) {
            setAtfState((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarouselItem(@androidx.annotation.Nullable CatalogCarouselBUiModel Variable) {
        this.carouselItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfState(@androidx.annotation.Nullable ResultCallback Variable) {
        this.atfState = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CatalogCarouselBUiModel catalogItem = this.carouselItem;
        ResultCallback atfItem = this.atfState;
        boolean discountRateIsZero = false;
        java.lang.String contentDescription = null;
        java.lang.String badgeString = null;
        boolean catalogItemIsVisibleRanking = false;
        java.lang.String rankingString = null;
        java.lang.String discountString = null;
        java.lang.String priceString = null;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The content description and badge are read only for the item or setup bits; an
            // atfState-only change skips them because their views are not touched then.
            if ((dirtyFlags & 0x5L) != 0 && catalogItem != null) {
                // read catalogItem.contentDescription
                contentDescription = catalogItem.getContentDescription();
                // read catalogItem.getDisplayName()
                badgeString = catalogItem.getDisplayName();
            }

            // The card and product are read on any bit because imageUrl feeds loadImage under the
            // 0x7 mask, so an atfState change reloads the image with the current URL.
            DDPProductCard productCard = null;
            if (catalogItem != null) {
                // read catalogItem.card
                productCard = catalogItem.getCard();
            }

            DDPProductCard.Product product = null;
            if (productCard != null) {
                // read catalogItem.card.product
                product = productCard.getProduct();
            }

            if (product != null) {
                // read catalogItem.card.product.imageUrl
                imageUrl = product.getImageUrl();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Stays 0 when the card is null, so the discount title is hidden and the price
                // string stays null.
                int discountRate = 0;
                PriceWithCurrency finalPriceWithCurrency = null;
                if (productCard != null) {
                    catalogItemIsVisibleRanking = productCard.isVisibleRanking();
                    discountRate = productCard.getDiscountRate();
                    finalPriceWithCurrency = productCard.getFinalPriceWithCurrency();
                    rankingString = productCard.getRankingText();
                }

                // Example: a rate of 0 sets discountRateIsZero and setGone hides titleText; a rate
                // of 15 is formatted through R.string.percent with 15 and stays shown.
                discountRateIsZero = discountRate == 0;
                discountString = this.titleText.getResources().getString(R.string.percent, java.lang.Integer.valueOf(discountRate));
                if (finalPriceWithCurrency != null) {
                    priceString = finalPriceWithCurrency.formatted();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.rankingView, rankingString);
            // The ranking view and the divider both follow isVisibleRanking, so they appear and
            // vanish together.
            BindingAdapterFunctions.setVisible(this.rankingView, catalogItemIsVisibleRanking);
            TextViewBindingAdapter.setText(this.titleText, discountString);
            BindingAdapterFunctions.setGone(this.titleText, discountRateIsZero);
            TextViewBindingAdapter.setText(this.subtitleText, priceString);
            TextViewBindingAdapter.setText(this.badgeText, badgeString);
            BindingAdapterFunctions.setVisible(this.divider, catalogItemIsVisibleRanking);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback65);
            // Runs only in the setup pass, since every argument is a constant or a resource and
            // none depends on a variable.
            BindingAdapterFunctions.setCarouselItemWidth(this.rootLayout, 2.1f, this.rootLayout.getResources().getDimension(R.dimen.ddp_component_catalog_carousel_b_type_max_width), this.rootLayout.getResources().getDimension(R.dimen.spacing_2), this.rootLayout.getResources().getDimension(R.dimen.spacing_16), false, 0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage gets the URL together with the item and atfState objects, with null for
            // its other inputs; it runs whenever any bit is set.
            BindingAdapterFunctions.loadImage(this.image, imageUrl, null, null, null, catalogItem, atfItem, null, null);
        }
    }
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // catalogItem
        CatalogCarouselBUiModel catalogItem = this.carouselItem;

        // A tap is ignored when there is no item or no cardTapped function; the card is read at
        // tap time and is passed on even if it is null.
        if ((catalogItem) != (null)) {
            // read catalogItem.cardTapped
            kotlin.jvm.functions.Function1<DDPProductCard, kotlin.Unit> catalogItemOnProductClick = catalogItem.getCardTapped();
            if ((catalogItemOnProductClick) != (null)) {
                catalogItemOnProductClick.invoke(catalogItem.getCard());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogItem
        flag 1 (0x2L): atfItem
        flag 2 (0x4L): null
    flag mapping end*/
}
