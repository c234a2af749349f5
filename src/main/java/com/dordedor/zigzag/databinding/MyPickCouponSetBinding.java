/*
 * Shows a membership card and turns taps on three of its views into calls on a stored click
 * handler. The card has a badge taken from the level code, status and guidance texts, an animation
 * loaded from the level icon URL, and a coupon section. Each of the three setters stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views tied to the bits that were set. Bit 0x2, the click
 * handler, drives no view update, because the handler is read only when a tap reaches onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.dordedor.zigzag.presentation.ui.my_page.MyPickRemainDateBinder;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class MyPickCouponSetBinding extends MyPageMembershipItemNewBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMembershipContainer, 11);
        sViewsWithIds.put(R.id.ivMyPickLogo, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout9;
    @NonNull
    private final View divider6;
    // variables
    @Nullable
    private final View.OnClickListener mDetailClickListener;
    @Nullable
    private final View.OnClickListener mInfoClickListener;
    @Nullable
    private final View.OnClickListener mRootClickListener;

    public MyPickCouponSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of binding slots, indexes 0 to 12, that mapBindings fills from tags and
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyPickCouponSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[12]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ZDividerHorizontal1) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.animationView.setTag(null);
        // Slots 0 and 5 are not passed to the parent constructor, so this class keeps them in its
        // own fields. The root takes mRootClickListener, and the slot-5 view's visibility follows
        // the coupon flag.
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.divider6 = (View) bindings[5];
        this.divider6.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.badgeText.setTag(null);
        this.benefitText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mDetailClickListener = new ClickCallback(this, 2);
        mInfoClickListener = new ClickCallback(this, 3);
        mRootClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside both the 0x9 and 0xd masks in
                // executeBindings, so it refreshes every view and also reattaches the three
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 49, 1 and 67 select the three variables, and any other id returns false. Each cast
        // throws ClassCastException if the value has the wrong type.
        if (49 == variableId) {
            setMembershipModel((MyPageItem.MembershipItem) variable);
        }
        else if (1 == variableId) {
            setUserModel((ItemClickHandler) variable);
        }
        else if (67 == variableId) {
            setStatus((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable ItemClickHandler UserModel) {
        this.userModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // No view depends on bit 0x2, so this rebind changes no view; the new handler is picked up
        // on the next tap.
        super.requestRebind();
    }
    @Override
    public void setMembershipModel(@Nullable MyPageItem.MembershipItem MembershipModel) {
        this.membershipModel = MembershipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ResultCallback Status) {
        this.status = Status;
        synchronized(this) {
            // Bit 0x4 only feeds the animation load at the end of executeBindings, which receives
            // status as its last argument.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter called during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageItem.MembershipItem membershipModel = this.membershipModel;
        ResultCallback status = this.status;
        boolean membershipModelDividerVisible = false;
        boolean membershipModelPriceTextVisible = false;
        boolean membershipModelBenefitTextVisible = false;
        boolean membershipModelSeparatorVisible = false;
        boolean membershipModelContentVisible = false;
        String membershipModelBadgeText = null;
        String membershipModelSubtitleText = null;
        String membershipModelAnimationUrl = null;
        String myPickCouponSetInfoFloatingButtonText = null;
        TextElement membershipModelBenefitTextElement = null;
        TextElement membershipModelPriceTextElement = null;
        MyPickCouponSetInfo membershipModelMyPickCouponSetInfo = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new membership model, a new status or a full rebind. For
        // example, after only setStatus, dirtyFlags is 0x4, so this block runs but the 0x9 block
        // inside it does not, and only the icon URL is read.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every flag stays false and every text stays null, and the
                // views are bound with those values.
                if (membershipModel != null) {
                    membershipModelDividerVisible = membershipModel.getHasGuidance();
                    membershipModelPriceTextVisible = membershipModel.getHasMileageGuidance();
                    membershipModelBenefitTextVisible = membershipModel.getHasLevelGuidance();
                    membershipModelBadgeText = membershipModel.getLevelCode();
                    // getHasMyPickCoupon is read twice: it drives both the slot-5 view and the
                    // contentLayout visibility.
                    membershipModelSeparatorVisible = membershipModel.getHasMyPickCoupon();
                    membershipModelBenefitTextElement = membershipModel.getLevelGuidanceText();
                    membershipModelMyPickCouponSetInfo = membershipModel.getMyPickCouponInfo();
                    membershipModelPriceTextElement = membershipModel.getMileageGuidanceText();
                    membershipModelSubtitleText = membershipModel.getMembershipStatusText();
                    membershipModelContentVisible = membershipModel.getHasMyPickCoupon();
                }
                // The coupon info can be null even when the model is not; the button text then
                // stays null.
                if (membershipModelMyPickCouponSetInfo != null) {
                    // read membershipModel.myPickCouponInfo.floatingButtonText
                    myPickCouponSetInfoFloatingButtonText = membershipModelMyPickCouponSetInfo.getFloatingButtonText();
                }
            }
            if (membershipModel != null) {
                membershipModelAnimationUrl = membershipModel.getLevelIconUrl();
            }
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentLayout.setOnClickListener(mInfoClickListener);
            this.animationView.setOnClickListener(mDetailClickListener);
            this.rootLayout9.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, membershipModelContentVisible);
            BindingAdapterFunctions.setVisibleFlag(this.divider6, membershipModelSeparatorVisible);
            // Receives the coupon info object itself, possibly null, so the title text is worked
            // out inside that binder rather than read here.
            MyPickRemainDateBinder.calcMyPickRemainDate(this.titleText, membershipModelMyPickCouponSetInfo);
            TextViewBindingAdapter.setText(this.subtitleText, membershipModelSubtitleText);
            BindingAdapterFunctions.setVisibleFlag(this.priceText, membershipModelPriceTextVisible);
            // Visibility and text element come from separate model getters, so a text element can
            // be set on a view whose flag is false.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.priceText, membershipModelPriceTextElement, null);
            TextViewBindingAdapter.setText(this.descriptionText, myPickCouponSetInfoFloatingButtonText);
            TextViewBindingAdapter.setText(this.badgeText, membershipModelBadgeText);
            BindingAdapterFunctions.setVisibleFlag(this.benefitText, membershipModelBenefitTextVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.benefitText, membershipModelBenefitTextElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.divider, membershipModelDividerVisible);
        }
        // Runs for the same bits as the first read block. A status change therefore reloads the
        // animation with the current URL, model and status even when the model did not change.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dordedor.zigzag.presentation.binding.LottieBindingExtensionsKt.loadLottieAnimation(this.animationView, membershipModelAnimationUrl, null, null, null, membershipModel, status);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler userModel = this.userModel;
        MyPageItem.MembershipItem membershipModel = this.membershipModel;

        // Each case sends the tapped view and the model's tap value for that area to the handler.
        // A tap while either the handler or the model is null does nothing.
        switch(callbackId) {
            case 1: {
                if (userModel != null && membershipModel != null) {
                    userModel.onClick(callbackArg_0, membershipModel.getBannerTap());
                }
                break;
            }
            case 2: {
                if (userModel != null && membershipModel != null) {
                    userModel.onClick(callbackArg_0, membershipModel.getLevelIconTap());
                }
                break;
            }
            case 3: {
                if (userModel != null && membershipModel != null) {
                    userModel.onClick(callbackArg_0, membershipModel.getMyPickTap());
                }
                break;
            }
        }
    }
}
