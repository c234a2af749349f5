/*
 * Renders one shipping detail row from a ZigzinShippingDetail. executeBindings reads the nested
 * PDPZigzinShippingDetail and fills the icons, fee, notice and arrival texts, the backgrounds and
 * the order cutoff view. setZigzinShippingDetail stores the model and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2, which reruns the data bindings and also applies the fixed corner
 * clipping. No observable fields are tracked, so changes inside the model reach the views only
 * when the model is set again or the binding is invalidated. A null model or a null nested detail
 * leaves every derived value null or false, which hides the badges, the description and the
 * refresh overlay.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ShippingDetailBinding extends ViewPdpComponentShippingDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spaces and the divider have ids but no bindings and fill slots 8 to 10. Slots 0 to 7
        // hold the root, the overlay view and the bound views, for eleven slots in all.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceTop, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.divider, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceBottom, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView7;
    private long mDirtyFlags = -1L;
    public ShippingDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShippingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // Zero observable fields are declared, so onFieldChange always returns false.
        super(bindingComponent, root0, 0
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPShippingDetailOrderCutoffView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[7] is a plain View that shares the root's background and corner radius. It is
        // shown only while isRefreshingState is true.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.orderCutoffView.setTag(null);
        setRootTag(root0);
        // Sets bit 0x2 so the first executeBindings runs both the data block and the one-off
        // corner clipping.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setter called in the middle of a pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiModel.getShippingDetail()
        com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingGroup.PDPZigzinShippingDetail pdpZigzinShippingDetail = null;
        // pdpZigzinShippingDetailAdditionalBadge != null
        boolean pdpZigzinShippingDetailAdditionalBadgeVisible = false;
        // pdpZigzinShippingDetailNoticeTextText != null
        boolean pdpZigzinShippingDetailNoticeContentViewVisible = false;
        // pdpZigzinShippingDetail.getAdditionalBadge()
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation pdpZigzinShippingDetailAdditionalBadge = null;
        // pdpZigzinShippingDetail.getBadge()
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation pdpZigzinShippingDetailBadge = null;
        // pdpZigzinShippingDetail.getBackgroundColor()
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation pdpZigzinShippingDetailBackgroundColor = null;
        // pdpZigzinShippingDetailBadge != null
        boolean pdpZigzinShippingDetailBadgeVisible = false;
        // pdpZigzinShippingDetail.getFee()
        com.dordedor.zigzag.paris.element.TextElement pdpZigzinShippingDetailFee = null;
        // pdpZigzinShippingDetail.getNoticeText()
        com.dordedor.zigzag.paris.element.TextElement pdpZigzinShippingDetailNoticeTextText = null;
        // pdpZigzinShippingDetail.getArrivalDateText()
        com.dordedor.zigzag.paris.element.TextElement pdpZigzinShippingDetailArrivalDateTextText = null;
        // uiModel.isRefreshingState()
        boolean uiModelIsRefreshingState = false;
        // uiModel
        com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail uiModel = this.zigzinShippingDetail;

        // The 0x3 mask matches either a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null uiModel skips all reads, which leaves the shipping detail null and the
                // refresh flag false.
                if (uiModel != null) {
                    // read uiModel.shippingDetail
                    pdpZigzinShippingDetail = uiModel.getShippingDetail();
                    // read uiModel.isRefreshingState()
                    uiModelIsRefreshingState = uiModel.isRefreshingState();
                }


                // When the nested detail is null, all six reads are skipped. The visibility flags
                // computed after this block then come out false, because they only test for null.
                if (pdpZigzinShippingDetail != null) {
                    // read pdpZigzinShippingDetail.additionalBadge
                    pdpZigzinShippingDetailAdditionalBadge = pdpZigzinShippingDetail.getAdditionalBadge();
                    // read pdpZigzinShippingDetail.badge
                    pdpZigzinShippingDetailBadge = pdpZigzinShippingDetail.getBadge();
                    // read pdpZigzinShippingDetail.backgroundColor
                    pdpZigzinShippingDetailBackgroundColor = pdpZigzinShippingDetail.getBackgroundColor();
                    // read pdpZigzinShippingDetail.fee
                    pdpZigzinShippingDetailFee = pdpZigzinShippingDetail.getFee();
                    // read pdpZigzinShippingDetail.noticeText
                    pdpZigzinShippingDetailNoticeTextText = pdpZigzinShippingDetail.getNoticeText();
                    // read pdpZigzinShippingDetail.arrivalDateText
                    pdpZigzinShippingDetailArrivalDateTextText = pdpZigzinShippingDetail.getArrivalDateText();
                }


                // read pdpZigzinShippingDetailAdditionalBadgeVisible
                pdpZigzinShippingDetailAdditionalBadgeVisible = (pdpZigzinShippingDetailAdditionalBadge) != (null);
                // read pdpZigzinShippingDetailBadgeVisible
                pdpZigzinShippingDetailBadgeVisible = (pdpZigzinShippingDetailBadge) != (null);
                // read (pdpZigzinShippingDetailNoticeTextText) != (null)
                pdpZigzinShippingDetailNoticeContentViewVisible = (pdpZigzinShippingDetailNoticeTextText) != (null);
        }
        // Each view's visibility is a null check of its content. For example, a detail with a
        // badge but no additionalBadge shows iconImage and hides badgeImage.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconImage, pdpZigzinShippingDetailBadgeVisible);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.iconImage, pdpZigzinShippingDetailBadge, true, false, null, null, null);
            // The root and the overlay at slot 7 receive the same backgroundColor, so the overlay
            // is painted in the row's color.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setParisBackground(this.mboundView0, pdpZigzinShippingDetailBackgroundColor, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView7, uiModelIsRefreshingState);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setParisBackground(this.mboundView7, pdpZigzinShippingDetailBackgroundColor, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.badgeImage, pdpZigzinShippingDetailAdditionalBadgeVisible);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.badgeImage, pdpZigzinShippingDetailAdditionalBadge, true, false, null, null, null);
            // The fee goes into titleText. Unlike descriptionText, titleText and timeText have no
            // visibility flag, so they receive null text when the detail is missing.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, pdpZigzinShippingDetailFee, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.descriptionText, pdpZigzinShippingDetailNoticeContentViewVisible);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.descriptionText, pdpZigzinShippingDetailNoticeTextText, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.timeText, pdpZigzinShippingDetailArrivalDateTextText, null);
            // orderCutoffView receives the whole outer model rather than the nested detail, so it
            // gets null when setZigzinShippingDetail was given null.
            this.orderCutoffView.setUiModel(uiModel);
        }
        // Bit 0x2 is set only by invalidateAll, so clipping is applied on full invalidation and
        // not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension converts corner_radius_8 to pixels, and the same radius is applied to
            // the root and the overlay.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.mboundView0, this.mboundView0.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_8), null, null, null, null, false);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.mboundView7, this.mboundView7.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_8), null, null, null, null, false);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is handled; any other id returns false and changes nothing.
        if (49 == variableId) {
            setZigzinShippingDetail((com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZigzinShippingDetail(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail uiModel) {
        this.zigzinShippingDetail = uiModel;
        synchronized(this) {
            // Bit 0x1 reruns the data block but not the clipping block.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 49 on this binding are notified before the rebind is requested.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


}
