/*
 * Binds a LiveBenefitItem.BannerUIModel and a ResultCallback onto a banner layout of nine mapped
 * views: two image views, two ConstraintLayouts and five text views. The setters and the StateFlow
 * listener only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose inputs changed. The
 * model's benefit-end StateFlow is registered as local field 0, so a new value sets bit 0x1 and
 * refreshes only the subtitle text and the visibility of benefitLayout. Taps on the banner image
 * come back through onClickAt and go to the model's onTapped function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem;

import kotlinx.coroutines.flow.StateFlow;

public class LiveBenefitItemBinding extends LiveBenefitBannerItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    
    static {
        // mapBindings puts the view with id ivTimeIcon at index 8 of the bindings array, which
        // needs the array size of 9 passed in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivTimeIcon, 8);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout benefitLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public LiveBenefitItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the length of the bindings array, so indices run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private LiveBenefitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that the benefit-end StateFlow
        // uses. bindings[8] is the ivTimeIcon view, which goes to the parent and is not touched
        // again in this class.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared on each mapped view except bindings[8], which was found by its id
        // rather than by a tag.
        this.bannerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitLayout = (ConstraintLayout) bindings[6];
        this.benefitLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view, so later lookups of that view's binding return
        // this instance.
        setRootTag(root);
        // Source id 1 comes back to onClickAt as sourceIndex. With only one click source,
        // onClickAt does not branch on it.
        clickListener = new ClickCallback(this, 1);
        // Sets dirtyFlags to 0x8, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone passes every mask in executeBindings
                // (0xf, 0xe, 0xb, 0xa, 0x8), so any other pending bits are covered by it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int bindingLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the benefit-end flow that executeBindings registers. No other
                // local id is in use, so all others return false.
                return onLocalTextChanged((StateFlow<java.lang.CharSequence>) _sender, bindingLocalFieldId);
        }
        return false;
    }
    private boolean onLocalTextChanged(StateFlow<java.lang.CharSequence> benefitEndTextFlow, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1. Returning true tells the caller that a
                        // rebind is needed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the model id and 67 the callback id. Any other id returns false, which signals
        // that the variable was not taken.
        if (49 == variableId) {
            setLiveBenefitItem((LiveBenefitItem.BannerUIModel) variable);
        }
        else if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveBenefitItem(@androidx.annotation.Nullable LiveBenefitItem.BannerUIModel LiveBenefitItem) {
        this.mLiveBenefitItem = LiveBenefitItem;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa, 0xe and 0xb, so a new model refreshes the texts, the image
            // and the benefit-end flow.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@androidx.annotation.Nullable ResultCallback ResultCallback) {
        this.mAtfItem = ResultCallback;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe among the view masks, so a new callback re-runs just the
            // image adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under one lock. A setter call that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass works on one model, even if a setter
        // replaces it part-way through.
        LiveBenefitItem.BannerUIModel mLiveBenefitItem = this.mLiveBenefitItem;
        ResultCallback mAtfItem = this.mAtfItem;
        java.lang.String liveBenefitItemContentDescription = null;
        boolean liveBenefitItemBenefitTitleFieldHasText = false;
        boolean liveBenefitItemTitleSecondRowFieldHasText = false;
        boolean liveBenefitItemSubTitleFieldHasText = false;
        TextElement liveBenefitItemBenefitTitleField = null;
        TextElement liveBenefitItemTitleSecondRowField = null;
        TextElement liveBenefitItemTitleFirstRowField = null;
        TextElement liveBenefitItemSubTitleField = null;
        ImageFoundation liveBenefitItemMainImage = null;
        StateFlow<java.lang.CharSequence> liveBenefitItemBenefitEndTextFlow = null;
        java.lang.CharSequence liveBenefitItemBenefitEndText = null;
        boolean liveBenefitItemBenefitEndTextIsNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is the model bit 0x2 or the invalidate-all bit 0x8. A change to the flow alone
            // (0x1) does not re-read these fields.
            if ((dirtyFlags & 0xaL) != 0) {
                if (mLiveBenefitItem != null) {
                    liveBenefitItemContentDescription = mLiveBenefitItem.getContentDescription();
                    liveBenefitItemBenefitTitleField = mLiveBenefitItem.getBenefitTitle();
                    liveBenefitItemTitleSecondRowField = mLiveBenefitItem.getTitleSecondRow();
                    liveBenefitItemTitleFirstRowField = mLiveBenefitItem.getTitleFirstRow();
                    liveBenefitItemSubTitleField = mLiveBenefitItem.getSubTitle();
                }
                // The HasText flags test only for non-null. With a null model every field stays
                // null, so titleText, discountText and badgeText are all hidden.
                liveBenefitItemBenefitTitleFieldHasText = liveBenefitItemBenefitTitleField != null;
                liveBenefitItemTitleSecondRowFieldHasText = liveBenefitItemTitleSecondRowField != null;
                liveBenefitItemSubTitleFieldHasText = liveBenefitItemSubTitleField != null;
            }
            // 0xe adds the mAtfItem bit (0x4), because the image adapter also receives mAtfItem.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mLiveBenefitItem != null) {
                    liveBenefitItemMainImage = mLiveBenefitItem.getMainImage();
                }
            }
            // 0xb covers the flow (0x1), the model (0x2) and invalidate-all (0x8). Example: an
            // emission sets only 0x1. Since 0x1 & 0xb = 0x1, this block runs, while 0x1 & 0xa = 0
            // skips the text fields.
            if ((dirtyFlags & 0xbL) != 0) {

                if (mLiveBenefitItem != null) {
                    liveBenefitItemBenefitEndTextFlow = mLiveBenefitItem.getBenefitEndText();
                }
                // Moves the field-0 observer to the current flow, or drops it when the flow is
                // null, so a replaced model's flow stops setting bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveBenefitItemBenefitEndTextFlow);

                if (liveBenefitItemBenefitEndTextFlow != null) {
                    // Reads only the current value. Later values arrive through onLocalTextChanged
                    // and trigger this block again.
                    liveBenefitItemBenefitEndText = liveBenefitItemBenefitEndTextFlow.getValue();
                }

                // A null or zero-length text counts as empty and hides benefitLayout.
                liveBenefitItemBenefitEndTextIsNotEmpty = !android.text.TextUtils.isEmpty(liveBenefitItemBenefitEndText);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.bannerImage.setContentDescription(liveBenefitItemContentDescription);
            }
            BindingAdapterFunctions.setVisible(this.titleText, liveBenefitItemBenefitTitleFieldHasText);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, liveBenefitItemBenefitTitleField, null);
            // priceText gets no visibility toggle. It only receives the first-row element, which
            // may be null.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.priceText, liveBenefitItemTitleFirstRowField, null);
            BindingAdapterFunctions.setVisible(this.discountText, liveBenefitItemTitleSecondRowFieldHasText);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.discountText, liveBenefitItemTitleSecondRowField, null);
            BindingAdapterFunctions.setVisible(this.badgeText, liveBenefitItemSubTitleFieldHasText);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.badgeText, liveBenefitItemSubTitleField, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object stays the same for the life of the binding, so it is attached
            // only on full invalidation.
            this.bannerImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the whole model and mAtfItem along with the image, so it runs
            // on bits 0x2, 0x4 or 0x8.
            ParisBindingAdaptersKt.setImageFoundation(this.bannerImage, liveBenefitItemMainImage, false, false, null, mLiveBenefitItem, mAtfItem);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a flow value of "" makes IsNotEmpty false, so benefitLayout is hidden while
            // subtitleText is still set to the empty text.
            BindingAdapterFunctions.setVisible(this.benefitLayout, liveBenefitItemBenefitEndTextIsNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, liveBenefitItemBenefitEndText);
        }
    }
    @Override
    public final void onClickAt(int sourceIndex, android.view.View callbackArg_0) {
            // The model is read at tap time, not at bind time. A null model or a null onTapped
            // makes the tap do nothing.
            LiveBenefitItem.BannerUIModel mLiveBenefitItem = null;
            boolean liveBenefitItemJavaLangObjectNull = false;
            boolean liveBenefitItemOnTappedJavaLangObjectNull = false;
            kotlin.jvm.functions.Function1<LiveBenefitItem.BannerUIModel, kotlin.Unit> liveBenefitItemOnTapped = null;

            mLiveBenefitItem = this.mLiveBenefitItem;

            liveBenefitItemJavaLangObjectNull = (mLiveBenefitItem) != (null);
            if (liveBenefitItemJavaLangObjectNull) {

                liveBenefitItemOnTapped = mLiveBenefitItem.getOnTapped();

                liveBenefitItemOnTappedJavaLangObjectNull = (liveBenefitItemOnTapped) != (null);
                if (liveBenefitItemOnTappedJavaLangObjectNull) {

                    liveBenefitItemOnTapped.invoke(mLiveBenefitItem);
                }
            }
    }
    /**
     * Field initializers run after super() but before the constructor body, so invalidateAll then
     * replaces this value with 0x8.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLiveBenefitItem.benefitEndTextFlow
        flag 1 (0x2L): mLiveBenefitItem
        flag 2 (0x4L): mAtfItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
