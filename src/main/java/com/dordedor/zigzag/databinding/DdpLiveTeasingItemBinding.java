/*
 * Binds one live-teasing item to its card layout. A LiveTeasingItem given through setViewModel or
 * setVariable fills the title, subtitle, image, lottie, badge, benefit list, product row and alarm
 * button, and three click callbacks send taps back to that item. Pending changes are bits in
 * mDirtyFlags: 1 for the alarm-enabled LiveData, 2 for a new item and 4 for a full invalidation.
 * Setters and the LiveData observer only set bits and request a rebind. executeBindings later
 * takes and clears the bits and writes only the views those bits affect.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel;
import com.dordedor.zigzag.presentation.model.ProductUIModel;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.DDPLiveTeasingItemView;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitListView;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel;
import com.dordedor.zigzag.shared_model.product.Product;
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice;

import java.util.List;

public class DdpLiveTeasingItemBinding extends DdpComponentLiveTeasingItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views bound in executeBindings that the superclass does not expose. Each is read from a
     * fixed slot of the mapped bindings array.
     */
    @NonNull
    private final DDPLiveTeasingItemView rootItemView;

    @NonNull
    private final ImageView ivMoreButton;

    @NonNull
    private final ConstraintLayout alarmButtonLayout;

    @NonNull
    private final ImageView ivAlarmIcon;

    @NonNull
    private final ImageView ivAlarmCheck;

    @NonNull
    private final InfiniteLottieView lottieView;

    @NonNull
    private final ImageView ivBadge;

    /**
     * Click listeners are created once in the constructor and attached in the bit-4 pass. The
     * number given to each ClickCallback is the index that onClickAt receives.
     */
    @Nullable
    private final View.OnClickListener alarmClickListener;

    @Nullable
    private final View.OnClickListener itemClickListener;

    @Nullable
    private final View.OnClickListener moreClickListener;
    /**
     * Bitmask of pending changes, read and written only while synchronized on this binding. A
     * value of 0 means the views match the current item.
     */
    private long mDirtyFlags;

    static {
        // A view with an id but no binding expression is listed here with its slot, so mapBindings
        // puts barrierContent at index 20 of the 21-element array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrierContent, 20);
    }

    public DdpLiveTeasingItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 21 slots, indexed as the private
        // constructor reads them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }


    private DdpLiveTeasingItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The third argument, 1, reserves one observable slot: the alarm LiveData that
        // executeBindings registers as local field 0.
        super(component, root, 1, (Barrier) bindings[20], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[13], (ZDividerHorizontal1) bindings[10], (FrameLayout) bindings[1], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[3], (DDPLiveTeasingBenefitListView) bindings[9], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[5]);
        // -1 marks every bit dirty while fields are still being assigned. invalidateAll at the end
        // replaces this with the full-rebind bit 4.
        this.mDirtyFlags = -1;
        // Clears the tag that data binding left on each bound view to find it. setRootTag then
        // tags the root so the binding can be fetched from it.
        this.contentLayout.setTag((Object) null);
        this.productLayout.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.imageContainer.setTag((Object) null);
        this.ivProduct.setTag((Object) null);
        this.ivImage.setTag((Object) null);
        this.ivImageDim.setTag((Object) null);
        this.rootItemView = (DDPLiveTeasingItemView) bindings[0];
        this.rootItemView.setTag((Object) null);
        this.ivMoreButton = (ImageView) bindings[16];
        this.ivMoreButton.setTag((Object) null);
        this.alarmButtonLayout = (ConstraintLayout) bindings[17];
        this.alarmButtonLayout.setTag((Object) null);
        this.ivAlarmIcon = (ImageView) bindings[18];
        this.ivAlarmIcon.setTag((Object) null);
        this.ivAlarmCheck = (ImageView) bindings[19];
        this.ivAlarmCheck.setTag((Object) null);
        this.lottieView = (InfiniteLottieView) bindings[4];
        this.lottieView.setTag((Object) null);
        this.ivBadge = (ImageView) bindings[8];
        this.ivBadge.setTag((Object) null);
        this.benefitListView.setTag((Object) null);
        this.tvDiscountRate.setTag((Object) null);
        this.tvPrice.setTag((Object) null);
        this.tvProductName.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Indices 3, 1 and 2 pick the branch in onClickAt. These listeners reach their views only
        // in the bit-4 pass of executeBindings.
        this.alarmClickListener = new ClickCallback(this, 3);
        this.itemClickListener = new ClickCallback(this, 1);
        this.moreClickListener = new ClickCallback(this, 2);
        // Schedules the first full bind; the views show no item data until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because bit 4 alone passes masks 7, 6
            // and 4 in executeBindings and so redoes everything any other bit would.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 49 is handled. Any other id returns false so the caller knows the value
        // was not applied here.
        if (49 != variableId) {
            return false;
        }
        setViewModel((LiveTeasingItem) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LiveTeasingItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute every item-derived value and look up
            // the alarm LiveData again.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that variable 49 changed, then requests a rebind
        // instead of binding right away.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Runs when the registered alarm LiveData reports a change. Only fieldId 0 sets bit 1, and
     * returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeAlarmOn(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, registered through
        // updateLiveDataRegistration(0, ...) in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAlarmOn((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveTeasingItem viewModel = this.viewModel;
        // Mask 7 covers all three bits. Example: after only an alarm toggle the flags are 1, so
        // this value is 1 but mask 6 below is 0, and only the alarm selected state is refreshed.
        long itemDirtyFlags = dirtyFlags & 7;
        boolean hasProduct = false;
        boolean imageDimVisible;
        boolean imageVisible;
        boolean badgeVisible;
        boolean moreButtonVisible;
        boolean alarmButtonVisible;
        float columnCount;
        boolean hasTitle;
        boolean hasLottie;
        boolean hasSubtitle;
        String lottieUrl;
        boolean discountRateVisible;
        boolean alarmOn;
        boolean clickable;
        String imageUrl;
        String tag;
        Drawable contentBackground;
        List<DDPLiveTeasingBenefitUiModel> benefits;
        TextElement subtitleElement;
        int discountRate;
        CharSequence priceText;
        Drawable imageDimDrawable;
        TextElement titleElement;
        Product product;
        String productName;
        ColorFoundation iconColor;
        if (itemDirtyFlags != 0) {
            // bit 2: the item itself changed; bit 1 alone means only the alarm LiveData changed
            if ((dirtyFlags & 6) != 0) {
                ProductUIModel productCard;
                ImageFoundation image;
                UxCommonLottie lottie;
                // A null item falls through to defaults that hide the optional views and clear the
                // images, text and tag.
                if (viewModel != null) {
                    imageDimVisible = viewModel.isImageDimVisible();
                    imageVisible = viewModel.isImageVisible();
                    // The CTA button model drives the whole product row. When it is null,
                    // hasProduct is false and the product row, divider, image and name are hidden.
                    productCard = viewModel.getCtaButton();
                    badgeVisible = viewModel.isLive();
                    // hasLink is used three times: it sets focusability, marks the root clickable
                    // and shows the more button.
                    clickable = viewModel.getHasLink();
                    imageDimDrawable = viewModel.getOverlayDrawable();
                    image = viewModel.getImageFoundation();
                    titleElement = viewModel.getTitleText();
                    tag = viewModel.getItemId();
                    iconColor = viewModel.getThemeColor();
                    contentBackground = viewModel.getBackgroundDrawable();
                    moreButtonVisible = viewModel.getHasLink();
                    alarmButtonVisible = viewModel.getHasAlarmButton();
                    lottie = viewModel.getLottie();
                    columnCount = viewModel.getColumnCount();
                    benefits = viewModel.getBenefitTextList();
                    subtitleElement = viewModel.getSubtitleText();
                } else {
                    imageVisible = false;
                    badgeVisible = false;
                    clickable = false;
                    moreButtonVisible = false;
                    alarmButtonVisible = false;
                    columnCount = 0.0F;
                    productCard = null;
                    imageDimDrawable = null;
                    image = null;
                    titleElement = null;
                    tag = null;
                    iconColor = null;
                    contentBackground = null;
                    lottie = null;
                    benefits = null;
                    subtitleElement = null;
                    imageDimVisible = false;
                }
                Integer discountRateValue;
                ProductCardUiModel productCardUiModel;
                if (productCard != null) {
                    discountRateValue = productCard.getDiscountRate();
                    productCardUiModel = productCard.getProductCard();
                    product = productCard.getProduct();
                } else {
                    discountRateValue = null;
                    productCardUiModel = null;
                    product = null;
                }
                hasProduct = productCard != null;
                hasTitle = titleElement != null;
                hasLottie = lottie != null;
                hasSubtitle = subtitleElement != null;
                // The image and lottie URLs are null when their sources are absent; hasLottie then
                // also hides the lottie view.
                imageUrl = image != null ? image.getValue() : null;
                lottieUrl = lottie != null ? lottie.getNormal() : null;
                // safeUnbox turns a missing discount rate into 0. Example: null gives 0 and a
                // hidden rate label, while 15 shows the label, since only values above 0 are
                // visible.
                discountRate = ViewDataBinding.safeUnbox(discountRateValue);
                ProductCardDiscountedPrice discountedPrice;
                if (productCardUiModel != null) {
                    discountedPrice = productCardUiModel.getDiscountedPrice();
                } else {
                    discountedPrice = null;
                }
                productName = product != null ? product.getName() : null;
                discountRateVisible = discountRate > 0;
                priceText = discountedPrice != null ? discountedPrice.getPrice() : null;
            } else {
                // Reached only when bit 1 alone is set. These defaults are never written to views,
                // because the view block below checks the same mask 6.
                imageVisible = false;
                hasProduct = false;
                badgeVisible = false;
                clickable = false;
                moreButtonVisible = false;
                alarmButtonVisible = false;
                discountRate = 0;
                hasTitle = false;
                hasLottie = false;
                hasSubtitle = false;
                discountRateVisible = false;
                columnCount = 0.0F;
                imageDimDrawable = null;
                imageUrl = null;
                titleElement = null;
                tag = null;
                iconColor = null;
                contentBackground = null;
                lottieUrl = null;
                benefits = null;
                subtitleElement = null;
                priceText = null;
                product = null;
                productName = null;
                imageDimVisible = false;
            }
            LiveAlarmButtonModel alarmButton;
            // The alarm LiveData is looked up on every pass that reaches here, including a pass
            // triggered by that LiveData, so a replaced alarm model is picked up.
            if (viewModel != null) {
                alarmButton = viewModel.getAlarmButtonModel();
            } else {
                alarmButton = null;
            }
            LiveData<Boolean> alarmOnData;
            if (alarmButton != null) {
                alarmOnData = alarmButton.isEnabled();
            } else {
                alarmOnData = null;
            }
            // Observes this LiveData as local field 0 and drops any observer on an earlier object
            // in that slot. A null argument leaves nothing observed.
            updateLiveDataRegistration(0, alarmOnData);
            // A LiveData with no value yet, or no LiveData at all, reads as false, so the alarm
            // icons show as unselected.
            alarmOn = ViewDataBinding.safeUnbox(alarmOnData != null ? alarmOnData.getValue() : null);
        } else {
            // Reached only when no bit is set. None of these values are used, because every view
            // block below is skipped as well.
            clickable = false;
            discountRate = 0;
            imageVisible = false;
            alarmOn = false;
            badgeVisible = false;
            moreButtonVisible = false;
            alarmButtonVisible = false;
            hasTitle = false;
            hasLottie = false;
            hasSubtitle = false;
            discountRateVisible = false;
            columnCount = 0.0F;
            product = null;
            productName = null;
            imageDimDrawable = null;
            titleElement = null;
            contentBackground = null;
            lottieUrl = null;
            imageUrl = null;
            tag = null;
            iconColor = null;
            benefits = null;
            subtitleElement = null;
            priceText = null;
            imageDimVisible = false;
        }
        // Item-derived views are written on a new item or a full invalidation, never on a change
        // that only touches the alarm.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, contentBackground);
            BindingAdapterFunctions.setVisible(this.productLayout, hasProduct);
            BindingAdapterFunctions.setVisible(this.divider, hasProduct);
            BindingAdapterFunctions.setVisible(this.imageContainer, imageVisible);
            BindingAdapterFunctions.setVisible(this.ivProduct, hasProduct);
            BindingAdapterFunctions.loadProductImage(this.ivProduct, product, true, null, null);
            BindingAdapterFunctions.loadImage(this.ivImage, imageUrl, null, null, null, null, null, null, null);
            ViewBindingAdapter.setBackground(this.ivImageDim, imageDimDrawable);
            BindingAdapterFunctions.setVisible(this.ivImageDim, imageDimVisible);
            this.rootItemView.setFocusable(clickable);
            this.rootItemView.setTag(tag);
            // The root view receives the item itself as well as its id as a tag.
            this.rootItemView.setItem(viewModel);
            // setColumnWidth computes the width from the item's column count, the max-width
            // dimension and two spacing_16 values. A null item passes a column count of 0.
            BindingAdapterFunctions.setColumnWidth(this.rootItemView, columnCount,
                    this.rootItemView.getResources().getDimension(R.dimen.ddp_component_live_teasing_item_max_width),
                    this.rootItemView.getResources().getDimension(R.dimen.spacing_16),
                    this.rootItemView.getResources().getDimension(R.dimen.spacing_16), false, 0.0F);
            // Attaches the item click listener and marks the root clickable only when the item has
            // a link.
            ViewBindingAdapter.setOnClick(this.rootItemView, this.itemClickListener, clickable);
            BindingAdapterFunctions.setVisible(this.ivMoreButton, moreButtonVisible);
            // The more and alarm icons are both tinted with the item's theme colour.
            ParisBindingAdaptersKt.setTintColor(this.ivMoreButton, iconColor);
            BindingAdapterFunctions.setVisible(this.alarmButtonLayout, alarmButtonVisible);
            ParisBindingAdaptersKt.setTintColor(this.ivAlarmIcon, iconColor);
            BindingAdapterFunctions.setVisible(this.lottieView, hasLottie);
            BindingAdapterFunctions.loadLottie(this.lottieView, lottieUrl, null, null, null, null, null);
            BindingAdapterFunctions.setVisible(this.ivBadge, badgeVisible);
            this.benefitListView.setItemList(benefits);
            BindingAdapterFunctions.setDiscountRateText(this.tvDiscountRate, discountRate);
            BindingAdapterFunctions.setVisible(this.tvDiscountRate, discountRateVisible);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            BindingAdapterFunctions.setVisible(this.tvProductName, hasProduct);
            BindingAdapterFunctions.setVisible(this.tvSubtitle, hasSubtitle);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.tvSubtitle, subtitleElement, null);
            BindingAdapterFunctions.setVisible(this.tvTitle, hasTitle);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.tvTitle, titleElement, null);
        }
        // Bit 4 is set only by invalidateAll. Corner radii, the more and alarm click listeners and
        // the benefit list's nested-scroll setting are therefore applied once per full
        // invalidation, not once per item.
        if ((dirtyFlags & 4) != 0) {
            View view = this.ivProduct;
            BindingAdapterFunctions.setCornerRadius(view,
                    view.getResources().getDimension(R.dimen.corner_radius_4), null, null, null,
                    null, false);
            View itemView = this.rootItemView;
            BindingAdapterFunctions.setCornerRadius(itemView,
                    itemView.getResources().getDimension(R.dimen.corner_radius_12), null, null, null,
                    null, false);
            this.ivMoreButton.setOnClickListener(this.moreClickListener);
            this.alarmButtonLayout.setOnClickListener(this.alarmClickListener);
            BindingAdapterFunctions.setNestedScrollDisabled(this.benefitListView, true);
        }
        // The alarm selected state is refreshed on any dirty bit, and the icon and the check mark
        // always get the same value.
        if (itemDirtyFlags != 0) {
            BindingAdapterFunctions.setSelected(this.ivAlarmIcon, alarmOn);
            BindingAdapterFunctions.setSelected(this.ivAlarmCheck, alarmOn);
        }
    }

    @Override
    public final void onClickAt(int index, View aView) {
        LiveTeasingItem viewModel;
        if (index != 1) {
            if (index == 2) {
                LiveTeasingItem viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onLandingClick();
                }
            } else if (index == 3 && (viewModel = this.viewModel) != null) {
                viewModel.onAlarmButtonClick();
            }
        } else {
            LiveTeasingItem viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.onLandingClick();
            }
        }
    }
}
