/*
 * Binds the price-benefit summary card to a view model set through setBenefitSummary. Four
 * LiveData from that view model drive the summary view's visibility, the summary layout's
 * visibility, an error flag and a ui model. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits touch. LiveData are registered in observer slots 0 to
 * 3, and onFieldChange maps each slot back to its dirty bit, so the slot numbers in
 * executeBindings and onFieldChange must stay in step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PDPPriceBenefitSummaryComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PriceBenefitSummaryUiModel;

public class PdpPriceBenefitSummaryBinding extends PriceBenefitSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has only an id to its index in the bindings array, here 12 to 35;
     * indexes 0 to 11 belong to views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeletonDivider1, 12);
        sViewsWithIds.put(R.id.skeletonDivider2, 13);
        sViewsWithIds.put(R.id.tvLowestPriceTitle, 14);
        sViewsWithIds.put(R.id.tvLowestPriceBenefitBadge, 15);
        sViewsWithIds.put(R.id.tvLowestPriceBenefitTitle, 16);
        sViewsWithIds.put(R.id.tvLowestPriceBenefitSubTitle, 17);
        sViewsWithIds.put(R.id.tvLowestPriceDiscountRate, 18);
        sViewsWithIds.put(R.id.tvLowestPriceValue, 19);
        sViewsWithIds.put(R.id.spaceLowestPriceTitleBottom, 20);
        sViewsWithIds.put(R.id.dividerLowestPrice, 21);
        sViewsWithIds.put(R.id.llLowestPriceContents, 22);
        sViewsWithIds.put(R.id.dividerLowestPricePaymentContents, 23);
        sViewsWithIds.put(R.id.tvLowestPricePaymentTitle, 24);
        sViewsWithIds.put(R.id.llLowestPricePaymentContents, 25);
        sViewsWithIds.put(R.id.groupLowestPricePayments, 26);
        sViewsWithIds.put(R.id.groupLowestPrice, 27);
        sViewsWithIds.put(R.id.dividerBetweenContents, 28);
        sViewsWithIds.put(R.id.tvRewardTitle, 29);
        sViewsWithIds.put(R.id.tvRewardPoint, 30);
        sViewsWithIds.put(R.id.dividerReward, 31);
        sViewsWithIds.put(R.id.llRewardContents, 32);
        sViewsWithIds.put(R.id.groupReward, 33);
        sViewsWithIds.put(R.id.btExpand, 34);
        sViewsWithIds.put(R.id.tvExpand, 35);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * These three views are held here rather than in the parent: the root card at index 0,
     * summaryLayout at 1 and the summary view at 10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PDPPriceBenefitSummaryView priceBenefitSummary;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PdpPriceBenefitSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size, one past the highest index 35 in sViewsWithIds; mapBindings fills
        // the array by walking the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PdpPriceBenefitSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sizes the observer slots used by updateLiveDataRegistration; each cast picks a view by
        // its bindings index, so the argument order must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[34]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[28]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[21]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[23]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[12]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
        );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.iconImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.summaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.priceBenefitSummary = (com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PDPPriceBenefitSummaryView) bindings[10];
        this.priceBenefitSummary.setTag(null);
        this.skeletonFirstDot.setTag(null);
        this.skeletonFirstDotFirstHeadline.setTag(null);
        this.skeletonSecondDotFirstHeadline.setTag(null);
        this.skeletonSecondDotSecondHeadline.setTag(null);
        this.skeletonFirstLine.setTag(null);
        this.skeletonSecondLine.setTag(null);
        this.skeletonThirdLine.setTag(null);
        this.skeletonFourthLine.setTag(null);
        // setRootTag links the root back to this binding, so bind on that view finds this
        // instance; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 summary-visible LiveData, 0x2 loading LiveData, 0x4 error LiveData,
                // 0x8 ui model LiveData, 0x10 view model, 0x20 full rebind. Assigning 0x20
                // replaces any pending bits, which is enough because 0x20 is in every mask in
                // executeBindings and so reruns every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 49 is handled; any other id returns false, telling the caller the value
        // was not taken.
        if (49 == variableId) {
            setBenefitSummary((PDPPriceBenefitSummaryComponentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBenefitSummary(@Nullable PDPPriceBenefitSummaryComponentViewModel viewModel) {
        this.benefitSummary = viewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads from the view model, so the next pass re-registers
            // all four LiveData against the new object; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryVisible((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeError((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeUiModel((MediatorLiveData<PriceBenefitSummaryUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeError(LiveData<Boolean> error, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the bit set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingVisible(LiveData<Boolean> loadingVisible, int fieldId) {
        // Same rule as the error handler, for the loading slot's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryVisible(LiveData<Boolean> summaryVisible, int fieldId) {
        // Same rule, for the summary slot's bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiModel(MediatorLiveData<PriceBenefitSummaryUiModel> uiModel, int fieldId) {
        // Same rule, for the ui model slot's bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PDPPriceBenefitSummaryComponentViewModel viewModel = benefitSummary;
        Boolean loadingVisible = null;
        boolean hasError = false;
        MediatorLiveData<PriceBenefitSummaryUiModel> uiModelData = null;
        Boolean summaryVisible = null;
        PriceBenefitSummaryUiModel uiModel = null;
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Mask 0x31 is the summary LiveData bit, the view model bit or a full rebind; with a
            // null view model, null is registered in slot 0, which drops any old observer, and
            // summaryVisible stays null.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> summaryVisibleData = viewModel != null ? viewModel.getFetchingFlag() : null;
                updateLiveDataRegistration(0, summaryVisibleData);
                if (summaryVisibleData != null) {
                    summaryVisible = summaryVisibleData.getValue();
                }
            }
            // Mask 0x32; the value read here later sets summaryLayout's visibility.
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Boolean> loadingVisibleData = viewModel != null ? viewModel.getLoadingFlag() : null;
                updateLiveDataRegistration(1, loadingVisibleData);
                if (loadingVisibleData != null) {
                    loadingVisible = loadingVisibleData.getValue();
                }
            }
            // Mask 0x3c includes the ui model bit 0x8 because the final error state also depends
            // on the ui model; safeUnbox turns a missing or null value into false.
            if ((dirtyFlags & 0x3cL) != 0L) {
                LiveData<Boolean> errorData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(2, errorData);
                hasError = safeUnbox(errorData != null ? errorData.getValue() : null);
                // without a view model error the ui model's own error flag is read below
                if (hasError) {
                    dirtyFlags |= 0x80L;
                } else {
                    // 0x40 lives only in this local copy, never in mDirtyFlags, and it triggers
                    // the ui model error read below.
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                // Mask 0x38: the ui model LiveData, the view model or a full rebind.
                uiModelData = viewModel != null ? viewModel.getUiModelLiveData() : null;
                updateLiveDataRegistration(3, uiModelData);
                if (uiModelData != null) {
                    uiModel = uiModelData.getValue();
                }
            }
        }
        boolean uiModelError = false;
        // Fetches the ui model again because the 0x38 block may not have run: if only the error
        // LiveData changed (0x4), 0x4 & 0x38 is 0, so this fetch is the only source of uiModel for
        // uiModelError.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (viewModel != null) {
                uiModelData = viewModel.getUiModelLiveData();
            }
            updateLiveDataRegistration(3, uiModelData);
            if (uiModelData != null) {
                uiModel = uiModelData.getValue();
            }
            if (uiModel != null) {
                uiModelError = uiModel.isError();
            }
        }
        long errorFlags = dirtyFlags & 0x3cL;
        // Example: error LiveData false and ui model isError true gives true; error LiveData true
        // gives true whatever the ui model says; when errorFlags is 0 the value is unused because
        // setIsError is skipped.
        boolean isError = errorFlags != 0L ? (hasError ? true : uiModelError) : false;
        // Only a full rebind applies these fixed dimensions: a spacing_10 top margin on the icon
        // and a corner_radius_2 radius on eight skeleton placeholders. They depend on no variable,
        // so later passes skip them.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapterFunctions.setMarginTop(iconImage,
                    iconImage.getResources().getDimension(R.dimen.spacing_10));
            BindingAdapterFunctions.setCornerRadius(skeletonFirstDot,
                    skeletonFirstDot.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null,
                    false);
            BindingAdapterFunctions.setCornerRadius(skeletonFirstDotFirstHeadline,
                    skeletonFirstDotFirstHeadline.getResources().getDimension(R.dimen.corner_radius_2), null, null,
                    null, null, false);
            BindingAdapterFunctions.setCornerRadius(skeletonSecondDotFirstHeadline,
                    skeletonSecondDotFirstHeadline.getResources().getDimension(R.dimen.corner_radius_2), null, null,
                    null, null, false);
            BindingAdapterFunctions.setCornerRadius(skeletonSecondDotSecondHeadline,
                    skeletonSecondDotSecondHeadline.getResources().getDimension(R.dimen.corner_radius_2), null, null,
                    null, null, false);
            BindingAdapterFunctions.setCornerRadius(skeletonFirstLine,
                    skeletonFirstLine.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null,
                    false);
            BindingAdapterFunctions.setCornerRadius(skeletonSecondLine,
                    skeletonSecondLine.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null,
                    false);
            BindingAdapterFunctions.setCornerRadius(skeletonThirdLine,
                    skeletonThirdLine.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null,
                    false);
            BindingAdapterFunctions.setCornerRadius(skeletonFourthLine,
                    skeletonFourthLine.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null,
                    false);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // loadingVisible is null when there is no view model, no LiveData or no value yet, and
            // it is passed to setVisible as is.
            BindingAdapterFunctions.setVisible(summaryLayout, loadingVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Mask 0x30 means the view model is pushed only when it was replaced or on a full
            // rebind, not on every LiveData emission.
            priceBenefitSummary.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // uiModel may be null for the same reasons as loadingVisible.
            priceBenefitSummary.setUiModel(uiModel);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The summary view's visibility follows the value read from slot 0.
            BindingAdapterFunctions.setVisible(priceBenefitSummary, summaryVisible);
        }
        if (errorFlags != 0L) {
            // Pushed only when a bit that feeds the error state changed.
            priceBenefitSummary.setIsError(isError);
        }
    }

}
