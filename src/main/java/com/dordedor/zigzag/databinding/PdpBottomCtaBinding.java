/*
 * Binds the product page's bottom call-to-action bar to a PdpViewModel: twelve LiveData values
 * from the model drive a badge, a divider, the CTA button group, a selectable button, a thumbnail,
 * five labels and a content layout. Data flows one way: setViewModel or a LiveData update sets a
 * bit in mDirtyFlags and requests a rebind, then executeBindings snapshots the bits, re-reads only
 * the affected LiveData, moves observers and pushes values into views. The slot given to
 * updateLiveDataRegistration comes back as localFieldId in onFieldChange, which sets bit 1 <<
 * slot. After construction, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBottomCtaGroupView;

public class PdpBottomCtaBinding extends PdpBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but are still held in fields, mapped to slots 12
        // to 17 of the array mapBindings fills; the constructor reads those slots by the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgReview, 12);
        sViewsWithIds.put(R.id.tvReviewTitle, 13);
        sViewsWithIds.put(R.id.spaceReview, 14);
        sViewsWithIds.put(R.id.vDivider, 15);
        sViewsWithIds.put(R.id.vgCtaLabels, 16);
        sViewsWithIds.put(R.id.vgSimpleLabel, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PdpBottomCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into 18 slots: slot 0 is the root layout, slots 1
        // to 11 are the views whose tags are cleared below, and slots 12 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PdpBottomCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of LiveData slots this binding observes, matching cases 0
        // to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (com.pelribex.design.z_components.badge.text.ZTextBadgeMedium) bindings[3]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[9]
            , (PDPBottomCtaGroupView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clears the tags used to locate these views while mapping; the fields now hold the views.
        this.badge.setTag(null);
        this.dividerVertical.setTag(null);
        this.bottomCtaGroup.setTag(null);
        this.closeButton.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings; without it no view would show model values until
        // something changed.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000), the flag with no source value. Every section mask in
     * executeBindings contains it, so a full rebind re-reads all twelve LiveData, and it alone
     * triggers the corner radius step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 90 is handled; a non-PdpViewModel object for it throws ClassCastException from
        // the cast. Returning false for other ids tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
        
            case 90 :
                setViewModel((com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in executeBindings, so slot 3, the saved-product
        // MediatorLiveData, sets bit 0x8. Returning true means a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((LiveData<TextElement>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelText((LiveData<TextElement>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSaveStatus((MediatorLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeColor((LiveData<ColorFoundation>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonColor((LiveData<ColorFoundation>) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDividerColor((LiveData<ColorFoundation>) object, fieldId);
            case 8 :
                return onChangeViewModelBadgeText((LiveData<TextElement>) object, fieldId);
            case 9 :
                return onChangeViewModelButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPriceText((LiveData<TextElement>) object, fieldId);
            case 11 :
                return onChangeViewModelReviewCountText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, which the library reports for a new LiveData value,
     * and sets its slot's bit; slot 5 gives 1 << 5 = 0x20. Other field ids return false and change
     * nothing.
     */
    private boolean onChangeViewModelButtonColor(LiveData<ColorFoundation> ViewModelButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnabled(LiveData<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelText(LiveData<TextElement> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveStatus(MediatorLiveData<Boolean> ViewModelSaveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeVisible(LiveData<Boolean> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData<TextElement> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(LiveData<ColorFoundation> ViewModelDividerColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(LiveData<TextElement> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the last one, giving 1 << 11 = 0x800, just below the viewModel bit 0x1000.
     */
    private boolean onChangeViewModelReviewCountText(LiveData<String> ViewModelReviewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeColor(LiveData<ColorFoundation> ViewModelBadgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeText(LiveData<TextElement> ViewModelBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so the whole pass works against a single model reference.
        com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the model or a LiveData value is null: null
        // elements and false flags.
        TextElement titleText = null;
        boolean titleTextNotNull = false;
        TextElement labelText = null;
        boolean labelTextNotNull = false;
        String imageUrl = null;
        boolean imageUrlNotNull = false;
        boolean saveStatus = false;
        ColorFoundation badgeColor = null;
        ColorFoundation buttonColor = null;
        Boolean badgeVisible = null;
        boolean badgeHidden = false;
        ColorFoundation dividerColor = null;
        TextElement badgeText = null;
        boolean buttonEnabled = false;
        LiveData<TextElement> priceTextLiveData = null;
        TextElement priceText = null;
        String reviewCountText = null;
        boolean contentLayoutVisible = false;

        // 0x3fff covers bits 0 to 13, every bit that setViewModel, invalidateAll or an onChange
        // handler can set.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                // Each section fetches its LiveData from the model, moves the slot's observer onto
                // it and reads the current value; with a null model the slot is unregistered and
                // the value stays null.
                LiveData<TextElement> titleTextLiveData = viewModel != null ? viewModel.getBottomButtonText() : null;
                updateLiveDataRegistration(0, titleTextLiveData);
                titleText = titleTextLiveData != null ? titleTextLiveData.getValue() : null;
                titleTextNotNull = titleText != null;
            }
            // The mask 0x3402 includes the price bit, so a price update alone (dirty 0x400) still
            // re-reads the label and sets 0x8000 or 0x4000, letting contentLayout visibility be
            // recomputed.
            if ((dirtyFlags & 0x3402L) != 0L) {
                LiveData<TextElement> labelTextLiveData = viewModel != null ? viewModel.getCtaDescriptionText() : null;
                updateLiveDataRegistration(1, labelTextLiveData);
                labelText = labelTextLiveData != null ? labelTextLiveData.getValue() : null;
                labelTextNotNull = labelText != null;
                // Bits 0x8000 and 0x4000 exist only in this local copy and record whether the
                // label is present; only 0x8000 is tested later.
                if (labelTextNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<String> imageUrlLiveData = viewModel != null ? viewModel.getReviewBadgeImage() : null;
                updateLiveDataRegistration(2, imageUrlLiveData);
                imageUrl = imageUrlLiveData != null ? imageUrlLiveData.getValue() : null;
                imageUrlNotNull = imageUrl != null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData<Boolean> saveStatusLiveData = viewModel != null ? viewModel.isSavedProduct() : null;
                updateLiveDataRegistration(3, saveStatusLiveData);
                // safeUnbox turns a null Boolean into false, so a missing value leaves closeButton
                // unselected.
                saveStatus = ViewDataBinding.safeUnbox(saveStatusLiveData != null ? saveStatusLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<ColorFoundation> badgeColorLiveData = viewModel != null ? viewModel.getPredictReviewBackground() : null;
                updateLiveDataRegistration(4, badgeColorLiveData);
                badgeColor = badgeColorLiveData != null ? badgeColorLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<ColorFoundation> buttonColorLiveData = viewModel != null ? viewModel.getBottomButtonColor() : null;
                updateLiveDataRegistration(5, buttonColorLiveData);
                buttonColor = buttonColorLiveData != null ? buttonColorLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<Boolean> badgeVisibleLiveData = viewModel != null ? viewModel.getVisibleFlag() : null;
                updateLiveDataRegistration(6, badgeVisibleLiveData);
                badgeVisible = badgeVisibleLiveData != null ? badgeVisibleLiveData.getValue() : null;
                // For a null or false flag badgeHidden is true, so labelFifth gets the opposite
                // visibility input from the badge.
                badgeHidden = !ViewDataBinding.safeUnbox(badgeVisible);
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<ColorFoundation> dividerColorLiveData = viewModel != null ? viewModel.getCtaDividerColor() : null;
                updateLiveDataRegistration(7, dividerColorLiveData);
                dividerColor = dividerColorLiveData != null ? dividerColorLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<TextElement> badgeTextLiveData = viewModel != null ? viewModel.getPredictReviewText() : null;
                updateLiveDataRegistration(8, badgeTextLiveData);
                badgeText = badgeTextLiveData != null ? badgeTextLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<Boolean> buttonEnabledLiveData = viewModel != null ? viewModel.isBottomButtonClickable() : null;
                updateLiveDataRegistration(9, buttonEnabledLiveData);
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledLiveData != null ? buttonEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                // Declared outside this section because the 0x8000 block reuses it. If only the
                // label changed (dirty 0x2), this section is skipped and that block fetches it
                // from the model itself.
                priceTextLiveData = viewModel != null ? viewModel.getPriceText() : null;
                updateLiveDataRegistration(10, priceTextLiveData);
                priceText = priceTextLiveData != null ? priceTextLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<String> reviewCountTextLiveData = viewModel != null ? viewModel.getReviewCountText() : null;
                updateLiveDataRegistration(11, reviewCountTextLiveData);
                reviewCountText = reviewCountTextLiveData != null ? reviewCountTextLiveData.getValue() : null;
            }
        }
        // the price text is only read while the label text is present
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Re-registers slot 10 even after a label-only change, so the price stays observed
            // while the label exists. Example: label present, price present gives
            // contentLayoutVisible true; label present, price null gives false.
            if (viewModel != null) {
                priceTextLiveData = viewModel.getPriceText();
            }
            updateLiveDataRegistration(10, priceTextLiveData);
            if (priceTextLiveData != null) {
                priceText = priceTextLiveData.getValue();
            }
            contentLayoutVisible = priceText != null;
        }
        // Keeps the label and price bits; contentLayout is touched only when one of them, or
        // 0x3000, was set.
        long labelTextDirty = dirtyFlags & 0x3402L;
        // Forces hiding when the label is null. For example, with label null and price set, 0x4000
        // is set, the price block is skipped and visibility stays false.
        if (labelTextDirty == 0L || !labelTextNotNull) {
            contentLayoutVisible = false;
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // The badge gets the raw flag and labelFifth gets its inverse, so with true the badge
            // is shown and labelFifth hidden.
            BindingAdapterFunctions.setVisible(this.badge, badgeVisible);
            BindingAdapterFunctions.setVisible(this.labelFifth, badgeHidden);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.badge, badgeText, null);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.badge, badgeColor, null);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.dividerVertical, dividerColor, null);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // Enabled and selected state both follow the clickable flag, so the group is selected
            // exactly when it is enabled.
            this.bottomCtaGroup.setEnabled(buttonEnabled);
            BindingAdapterFunctions.setSelected(this.bottomCtaGroup, buttonEnabled);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundTintColor(this.bottomCtaGroup, buttonColor);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // The radius comes from a dimen resource rather than the model, so it is applied only
            // on a full invalidate (0x2000) and not on setViewModel.
            BindingAdapterFunctions.setCornerRadius(this.bottomCtaGroup,
                    this.bottomCtaGroup.getResources().getDimension(R.dimen.pdp_cta_button_radius), null, null,
                    null, null, false);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // closeButton's selected state follows the saved-product flag.
            BindingAdapterFunctions.setSelected(this.closeButton, saveStatus);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The thumbnail is hidden when the URL is null, though loadImageUrl still receives
            // that null.
            BindingAdapterFunctions.setVisible(this.thumbnailImage, imageUrlNotNull);
            BindingAdapterFunctions.loadImageUrl(this.thumbnailImage, imageUrl, null, null);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // The price shown here was read either in the price section or in the 0x8000 block.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelFirst, priceText, null);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // labelSecond is hidden when the bottom button text is null.
            BindingAdapterFunctions.setVisible(this.labelSecond, titleTextNotNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelSecond, titleText, null);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // labelThird and labelFourth show the same description; the mask leaves out the price
            // bit, so a price change does not rewrite them.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelThird, labelText, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelFourth, labelText, null);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // The review count is a plain String and is set directly, unlike the TextElement
            // labels.
            this.labelFifth.setText(reviewCountText);
        }
        if (labelTextDirty != 0L) {
            // When neither label nor price changed, contentLayout keeps its last visibility.
            BindingAdapterFunctions.setVisible(this.contentLayout, contentLayoutVisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomButtonText
        flag 1 (0x2L): viewModel.ctaDescriptionText
        flag 2 (0x4L): viewModel.reviewBadgeImage
        flag 3 (0x8L): viewModel.isSavedProduct
        flag 4 (0x10L): viewModel.predictReviewBackground
        flag 5 (0x20L): viewModel.bottomButtonColor
        flag 6 (0x40L): viewModel.visibleFlag
        flag 7 (0x80L): viewModel.ctaDividerColor
        flag 8 (0x100L): viewModel.predictReviewText
        flag 9 (0x200L): viewModel.isBottomButtonClickable
        flag 10 (0x400L): viewModel.priceText
        flag 11 (0x800L): viewModel.reviewCountText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.ctaDescriptionText == null
        flag 15 (0x8000L): viewModel.ctaDescriptionText != null
    flag mapping end*/
}
