/*
 * Binds one live calendar entry to its row. A LiveCalendarItem, set through setLiveCalendarItem or
 * setVariable, drives visibility, images, lottie and texts. The item's alarm model supplies two
 * LiveData values, the button title and the enabled state, which are observed as local fields 0
 * and 1. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits, recomputes only the values whose masks were hit and
 * pushes them to the views. Clicks on the root view and the alarm button go through two
 * ClickCallback instances into onClickAt, which forwards them to whatever item is bound at that
 * moment.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.ProductUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem;
import com.dordedor.zigzag.shared_model.product.Product;
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie;
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice;

/**
 * Binds the live calendar item layout. Dirty bits: 0x1 alarm text LiveData, 0x2 alarm enabled
 * LiveData, 0x4 mLiveCalendarItem, 0x8 full invalidation. Masks below combine them, e.g. 0xc is
 * item or full, 0xd adds the text bit, 0xe adds the enabled bit.
 */
public class LiveCalendarItemBinding2 extends LiveCalendarItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only barrierStart is located by id, at slot 14; the other views are located by the
        // binding tags mapBindings reads from the layout, which is why the constructor clears
        // those tags afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 14);
    }
    /**
     * Root view at slot 0; it receives the whole item through setItem and carries the item-click
     * listener.
     */
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.DDPLiveCalendarItemView mItemView;
    /**
     * Click callback with source id 1, attached to mItemView and routed to onClickAt case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click callback with source id 2, attached to the alarm button and routed to onClickAt case
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings fills a 15-slot array, indexes 0 to 14, with the layout's views before the
     * private constructor casts each slot.
     */
    public LiveCalendarItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveCalendarItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of local observable fields, matching the ids 0 and 1
        // that executeBindings gives the title and enabled LiveData in updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.pelribex.design.ks_components.button.KSButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags from each mapped view so they don't stay on the views.
        this.button.setTag(null);
        this.layout.setTag(null);
        this.divider.setTag(null);
        this.frameContainer.setTag(null);
        this.lottieView.setTag(null);
        this.imageIcon.setTag(null);
        this.imageThumbnail.setTag(null);
        this.mItemView = (com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.DDPLiveCalendarItemView) bindings[0];
        this.mItemView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.originalPriceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The callbacks are built once here; because onClickAt reads mLiveCalendarItem on every
        // click, they never need rebuilding.
        mCallback8 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Sets the full-invalidation bit so the first executeBindings applies every value,
        // listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: the 0x8 bit alone passes every mask in
                // executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so all values are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the item bit 0x4 from setLiveCalendarItem, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same variable id that setLiveCalendarItem passes to notifyPropertyChanged; a
        // value that is not a LiveCalendarItem fails the cast with ClassCastException. Other ids
        // return false without touching state.
        if (49 == variableId) {
            setLiveCalendarItem((LiveCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the alarm title LiveData and 1 is the enabled LiveData, as registered
        // in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmModelLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlarmModelIsEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmModelLiveData(androidx.lifecycle.LiveData<java.lang.String> AlarmModelLiveData, int fieldId) {
        // A LiveData update arrives with fieldId 0; only then is the text bit set and true
        // returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmModelIsEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> AlarmModelIsEnabledLiveData, int fieldId) {
        // Same as the title handler, but it sets bit 0x2, which only the 0xe mask (button
        // selection and stroke color) picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter or LiveData change that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if setLiveCalendarItem runs in the
        // meantime.
        LiveCalendarItem mLiveCalendarItem = this.mLiveCalendarItem;
        boolean alarmButtonVisible = false;
        TextElement titleElement;
        boolean frameContainerVisible;
        boolean hasTitleElement;
        boolean hasProductInfo;
        boolean hasSubTitleElement;
        boolean hasLottie;
        boolean hasSecondTextElement;
        boolean hasDiscountRate;
        String alarmButtonText;
        int strokeColor;
        boolean alarmSelected;
        String thumbnailUrl;
        String lottieUrl;
        int discountRate;
        String productName;
        Product product;
        TextElement subTitleTitleElement;
        TextElement secondTextElement;
        CharSequence priceText;

        // Any of the four bits. If none is set, every value keeps its default and no view is
        // touched, because each apply block below checks a subset of these bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // Item-derived values are recomputed only for the item or full bit. For a pure
            // LiveData change (0x1 or 0x2) they get defaults here, which has no effect because the
            // block that applies them uses the same 0xc mask.
            if ((dirtyFlags & 0xcL) != 0) {
                ProductUIModel productInfoModel;
                ImageFoundation thumbnailImage;
                UxCommonLottie lottie;
                if (mLiveCalendarItem != null) {
                    titleElement = mLiveCalendarItem.getFirstTextElement();
                    frameContainerVisible = mLiveCalendarItem.isShoppable();
                    productInfoModel = mLiveCalendarItem.getProductInfoModel();
                    thumbnailImage = mLiveCalendarItem.getThumbnailImage();
                    subTitleTitleElement = mLiveCalendarItem.getSubtitleElement();
                    alarmButtonVisible = mLiveCalendarItem.isAlarmAvailable();
                    lottie = mLiveCalendarItem.getLottie();
                    secondTextElement = mLiveCalendarItem.getSecondTextElement();
                } else {
                    frameContainerVisible = false;
                    alarmButtonVisible = false;
                    titleElement = null;
                    productInfoModel = null;
                    thumbnailImage = null;
                    subTitleTitleElement = null;
                    lottie = null;
                    secondTextElement = null;
                }
                // Each has* flag is a null test that later drives one view's visibility; for
                // example, a null subtitle element hides subtitleText.
                hasTitleElement = titleElement != null;
                hasProductInfo = productInfoModel != null;
                hasSubTitleElement = subTitleTitleElement != null;
                hasLottie = lottie != null;
                hasSecondTextElement = secondTextElement != null;
                Integer discountRateValue;
                ProductCardUiModel productCard;
                if (productInfoModel != null) {
                    discountRateValue = productInfoModel.getDiscountRate();
                    productCard = productInfoModel.getProductCard();
                    product = productInfoModel.getProduct();
                } else {
                    product = null;
                    discountRateValue = null;
                    productCard = null;
                }
                thumbnailUrl = thumbnailImage != null ? thumbnailImage.getValue() : null;
                lottieUrl = lottie != null ? lottie.getNormal() : null;
                // safeUnbox turns a null Integer into 0, so a missing rate gives discountRate 0
                // and hasDiscountRate false, which hides titleText; a rate of 15 stays 15 and
                // shows it.
                discountRate = safeUnbox(discountRateValue);
                ProductCardDiscountedPrice discountedPrice;
                if (productCard != null) {
                    discountedPrice = productCard.getDiscountedPrice();
                } else {
                    discountedPrice = null;
                }
                productName = product != null ? product.getName() : null;
                hasDiscountRate = discountRate > 0;
                priceText = discountedPrice != null ? discountedPrice.getPrice() : null;
            } else {
                frameContainerVisible = false;
                alarmButtonVisible = false;
                hasTitleElement = false;
                hasProductInfo = false;
                hasSubTitleElement = false;
                hasLottie = false;
                hasSecondTextElement = false;
                discountRate = 0;
                hasDiscountRate = false;
                titleElement = null;
                product = null;
                thumbnailUrl = null;
                subTitleTitleElement = null;
                lottieUrl = null;
                secondTextElement = null;
                priceText = null;
                productName = null;
            }
            // The alarm model is read whenever any bit is set, because both LiveData blocks below
            // need it even on a pure title or enabled change.
            LiveAlarmButtonModel alarmModel;
            if (mLiveCalendarItem != null) {
                alarmModel = mLiveCalendarItem.getAlarmModel();
            } else {
                alarmModel = null;
            }
            // 0xd means title emitted, item changed or full. Example: dirtyFlags 0x1 passes here
            // (0x1 & 0xd) but fails 0xc and 0xe, so only the button text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> alarmModelLiveData;
                if (alarmModel != null) {
                    alarmModelLiveData = alarmModel.getTitle();
                } else {
                    alarmModelLiveData = null;
                }
                // Moves local field 0's observer to the current title LiveData, or drops it when
                // null, so a new item's title is observed and the old one no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, alarmModelLiveData);
                if (alarmModelLiveData != null) {
                    alarmButtonText = alarmModelLiveData.getValue();
                } else {
                    alarmButtonText = null;
                }
            } else {
                alarmButtonText = null;
            }
            // 0xe means enabled emitted, item changed or full.
            long selectedFlags = dirtyFlags & 0xeL;
            if (selectedFlags != 0) {
                LiveData<Boolean> alarmModelIsEnabledLiveData;
                if (alarmModel != null) {
                    alarmModelIsEnabledLiveData = alarmModel.isEnabled();
                } else {
                    alarmModelIsEnabledLiveData = null;
                }
                updateLiveDataRegistration(1, alarmModelIsEnabledLiveData);
                // A null LiveData or a null value unboxes to false, so the button defaults to
                // unselected.
                alarmSelected = safeUnbox(alarmModelIsEnabledLiveData != null ? alarmModelIsEnabledLiveData.getValue() : null);
                if (selectedFlags != 0) {
                    dirtyFlags |= alarmSelected ? 0x20L : 0x10L;
                }
                int strokeColorRes;
                // Example: enabled true picks the secondary border color, while false or missing
                // picks the strong one; getColorFromResource then resolves that resource id to a
                // color int through the button.
                if (alarmSelected) {
                    strokeColorRes = R.color.color_semantic_border_secondary;
                } else {
                    strokeColorRes = R.color.color_semantic_border_strong;
                }
                strokeColor = getColorFromResource(this.button, strokeColorRes);
            } else {
                alarmSelected = false;
                strokeColor = 0;
            }
        } else {
            discountRate = 0;
            alarmSelected = false;
            strokeColor = 0;
            frameContainerVisible = false;
            hasTitleElement = false;
            hasProductInfo = false;
            hasSubTitleElement = false;
            hasLottie = false;
            hasSecondTextElement = false;
            hasDiscountRate = false;
            alarmButtonText = null;
            titleElement = null;
            product = null;
            subTitleTitleElement = null;
            secondTextElement = null;
            priceText = null;
            thumbnailUrl = null;
            lottieUrl = null;
            productName = null;
        }

        // Listeners are set only on full invalidation; the callbacks read mLiveCalendarItem when
        // clicked, so a new item needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback9);
            this.mItemView.setOnClickListener(mCallback8);
        }
        // All item-derived values are applied together; a null item passes null texts and false to
        // every setVisibleFlag call.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.button, alarmButtonVisible);
            BindingAdapterFunctions.setVisibleFlag(this.layout, hasProductInfo);
            BindingAdapterFunctions.setVisibleFlag(this.divider, hasProductInfo);
            BindingAdapterFunctions.setVisibleFlag(this.frameContainer, frameContainerVisible);
            BindingAdapterFunctions.setVisibleFlag(this.lottieView, hasLottie);
            // lottieUrl is null when the item has no lottie, which is also when hasLottie is false
            // on the line above.
            com.dordedor.zigzag.presentation.binding.LottieBindingExtensionsKt.loadLottieAnimation(
                this.lottieView, lottieUrl, null, null, null, null, null
            );
            BindingAdapterFunctions.setVisibleFlag(this.imageIcon, hasProductInfo);
            // imageIcon is loaded from the whole Product rather than a url, and its visibility
            // follows hasProductInfo, like layout, divider and discountText.
            BindingAdapterFunctions.loadImageWithListener(
                this.imageIcon, product, true, null, null
            );
            BindingAdapterFunctions.loadImage(
                this.imageThumbnail, thumbnailUrl, null, null, null, null, null, null, null
            );
            // The root view also receives the item itself, null included.
            this.mItemView.setItem(mLiveCalendarItem);
            BindingAdapterFunctions.setDiscountRate(this.titleText, discountRate);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, hasDiscountRate);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, hasSubTitleElement);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, subTitleTitleElement, null);
            // priceText shows the card's discounted price and discountText shows the product name;
            // both are null when there is no product info.
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.discountText, productName);
            BindingAdapterFunctions.setVisibleFlag(this.discountText, hasProductInfo);
            BindingAdapterFunctions.setVisibleFlag(this.originalPriceText, hasSecondTextElement);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.originalPriceText, secondTextElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.countText, hasTitleElement);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.countText, titleElement, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Selection and stroke color change together, so the button's look follows the enabled
            // LiveData.
            BindingAdapterFunctions.applySelected(this.button, alarmSelected);
            this.button.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is set only on passes that hit 0xd; on other passes alarmButtonText is null
            // but never written, so the last title stays.
            this.button.setText(alarmButtonText);
        }
    }

    @Override
    public void setLiveCalendarItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem LiveCalendarItem) {
        this.mLiveCalendarItem = LiveCalendarItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of variable 49, then schedules the rebind that will see bit 0x4.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item view click
                com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem mLiveCalendarItem = this.mLiveCalendarItem;
                // The item is read at click time, so clicks that happen before any item is bound
                // do nothing.
                if (mLiveCalendarItem != null) {
                    mLiveCalendarItem.dispatchItemClick();
                }
                break;
            }
            case 2: {
                // alarm button click
                com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem mLiveCalendarItem = this.mLiveCalendarItem;
                if (mLiveCalendarItem != null) {
                    mLiveCalendarItem.dispatchAlarmButtonUpdate();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
