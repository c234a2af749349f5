/*
 * Binds a shipping layout: a ConstraintLayout holding a badge FlexboxLayout, a LinearLayout
 * container, two icons, three texts and a divider, all driven by one ShippingGroup.ShippingContent
 * variable. Setting that content marks a dirty bit and schedules a rebind. executeBindings then
 * reads the content's elements once, derives a visibility flag for each view from whether its
 * element is non-null, and pushes images, text elements and badges through the project's binding
 * adapter functions. secondIcon gets its click listener on a full pass, and a click runs the
 * content's button handler as read at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.BindingPdpAdapterKt;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.divider.ZDividerVertical1;
import com.pelribex.design.z_components.product.model.ProductCardImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShippingComponentBinding2 extends ShippingContentBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the shipping content changed and 0x2 means a full invalidation. 0x4 and 0x8
     * are set only on the local copy inside executeBindings, to record whether the shipping
     * description is absent or present.
     */
    private long mDirtyFlags = -1L;

    public ShippingComponentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so mapBindings finds all nine views, the root at slot 0 and eight
        // others, by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShippingComponentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ZDividerVertical1) bindings[2]
            );
        this.tagsLayout.setTag(null);
        this.container.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The listener has to exist before this call, because the full pass it schedules attaches
        // mCallback1 to secondIcon even before any content is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending content bit is replaced; 0x2 still
                // passes the 0x3 test, so every view is refreshed.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of the shipping info
        if (13 == variableId) {
            setShippingInfo((ShippingGroup.ShippingContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingInfo(@Nullable ShippingGroup.ShippingContent ShippingInfo) {
        // The field is written before the dirty bit is set, so the scheduled pass sees the new
        // content. Null is accepted, and executeBindings then passes false flags and null
        // elements.
        this.mShippingInfo = ShippingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change made during this
        // pass sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingGroup.ShippingContent shippingInfo = mShippingInfo;
        boolean containerVisible = false;
        boolean descriptionBadgeVisible;
        boolean shippingDescriptionPresent;
        ImageFoundation infoButtonImage;
        TextElement priceElement;
        ImageFoundation descriptionBadgeFoundation;
        TextElement shippingDescriptionElement;
        boolean infoButtonVisible;
        boolean priceVisible;
        boolean noticeVisible;
        TextElement noticeTextElement;
        List<ProductCardImage> badges;

        // 0x3 covers both a content change and a full invalidation; in either case each element is
        // read from the content, or set to null when there is no content.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shippingInfo != null) {
                    infoButtonImage = shippingInfo.getInfoButtonImage();
                    descriptionBadgeFoundation = shippingInfo.getDescriptionBadge();
                    shippingDescriptionElement = shippingInfo.getShippingDateText();
                    priceElement = shippingInfo.getPriceText();
                    noticeTextElement = shippingInfo.getNoticeText();
                    badges = shippingInfo.getBadgeList();
                }
                else {
                    infoButtonImage = null;
                    descriptionBadgeFoundation = null;
                    shippingDescriptionElement = null;
                    priceElement = null;
                    noticeTextElement = null;
                    badges = null;
                }

                // Each flag tracks whether its element is present. For example, content with a
                // price text but no notice text gives true for priceText and the divider and false
                // for titleText.
                infoButtonVisible = infoButtonImage != null;
                descriptionBadgeVisible = descriptionBadgeFoundation != null;
                shippingDescriptionPresent = shippingDescriptionElement != null;
                priceVisible = priceElement != null;
                noticeVisible = noticeTextElement != null;
            // Records the description branch on the local flags: 0x8 when the description exists
            // and 0x4 when it does not. Only 0x4 lets the order cutoff time be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(shippingDescriptionPresent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            // No relevant bit is set, so these defaults never reach a view; they only give each
            // local a definite value, as Java requires.
            noticeTextElement = null;
            badges = null;
            shippingDescriptionElement = null;
            priceElement = null;
            infoButtonImage = null;
            descriptionBadgeFoundation = null;
            descriptionBadgeVisible = false;
            shippingDescriptionPresent = false;
            infoButtonVisible = false;
            priceVisible = false;
            noticeVisible = false;
        }

        // the order cutoff time is only read when there is no shipping description
        boolean orderCutoffTimePresent = (dirtyFlags & 0x4L) != 0
                && (shippingInfo != null ? shippingInfo.getOrderCutoffTime() : null) != null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The container flag is true when a description exists or, failing that, an order
            // cutoff time. For example, a null description with a non-null cutoff sets 0x4, which
            // makes orderCutoffTimePresent true and containerVisible true; with both null it stays
            // false.
            containerVisible = shippingDescriptionPresent ? true : orderCutoffTimePresent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null content reaches these calls as null badges and elements, with every flag false.
            BindingPdpAdapterKt.bindPdpShippingBadgeList(this.tagsLayout, badges);
            BindingAdapterFunctions.setVisibleFlag(this.container, containerVisible);
            BindingAdapterFunctions.setVisibleFlag(this.firstIcon, descriptionBadgeVisible);
            ParisBindingAdaptersKt.setImageFoundation(this.firstIcon, descriptionBadgeFoundation, true, false, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.secondIcon, infoButtonVisible);
            ParisBindingAdaptersKt.setImageFoundation(this.secondIcon, infoButtonImage, true, false, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, noticeVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, noticeTextElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.priceText, priceVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.priceText, priceElement, null);
            // subtitleText gets no visibility call of its own; only its text is set.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, shippingDescriptionElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.divider, priceVisible);
        }
        // The listener is attached only on a full invalidation, because it reads the content at
        // click time and never needs rebinding when the content changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // shippingInfo
        ShippingGroup.ShippingContent shippingInfo = mShippingInfo;
        // shippingInfo != null
        boolean shippingInfoJavaLangObjectNull = false;
        // shippingInfo.buttonClickHandler
        Function0<Unit> shippingInfoButtonClickHandler = null;
        // shippingInfo.onButtonClick != null
        boolean shippingInfoButtonClickHandlerJavaLangObjectNull = false;

        // The content and its handler are read when the click happens, so a click before any
        // content is set, or with a null handler, does nothing; sourceId is not checked.
        shippingInfoJavaLangObjectNull = (shippingInfo) != (null);
        if (shippingInfoJavaLangObjectNull) {

            shippingInfoButtonClickHandler = shippingInfo.getOnButtonClick();

            shippingInfoButtonClickHandlerJavaLangObjectNull = (shippingInfoButtonClickHandler) != (null);
            if (shippingInfoButtonClickHandlerJavaLangObjectNull) {

                shippingInfoButtonClickHandler.invoke();
            }
        }
    }
}
