/*
 * Binds the bottom bar layout to a ReviewPdpBottomBarStateHolder: bottomButton's selected state
 * follows its isSavedProduct flow, and the CTA group's enabled state, background and title follow
 * its uiState flow. Setters and flow changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose bits are set. The bits are 0x1 for the saved-product flow, 0x2 for the UI-state
 * flow, 0x4 when the state holder is replaced and 0x8 for a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBottomCtaGroupView;
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder;

import kotlinx.coroutines.flow.StateFlow;
import app.pdp.CtaButtonState;

public class ReviewBottomLayoutBindingImpl extends ReviewBottomLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only vgSimpleLabel is looked up by id, into slot 4 of the five-slot array that
        // mapBindings fills. Slots 0 to 3 hold the container, bottomButton, bottomCtaGroup and
        // bottomText, which the constructor then untags.
        sViewsWithIds.put(R.id.vgSimpleLabel, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout container;

    public ReviewBottomLayoutBindingImpl(
        @Nullable
        DataBindingComponent bindingComponent, @NonNull
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewBottomLayoutBindingImpl(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 2 is the number of observed local fields: the two StateFlows registered as ids 0 and
        // 1 in executeBindings.
        super(
            bindingComponent, root, 2, (PDPBottomCtaGroupView) bindings[2],
            (ImageButton) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[4]
        );
        this.bottomCtaGroup.setTag(null);
        this.bottomButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x8, not 0xf. Every update block also tests 0x8 through masks 0xd
                // and 0xe, so a full invalidation still rebinds every view and the clip radius as
                // well.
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
        // Id 90 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not set.
        if (90 == variableId) {
            setReviewState((ReviewPdpBottomBarStateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setReviewState(@Nullable ReviewPdpBottomBarStateHolder ReviewState) {
        this.reviewState = ReviewState;
        synchronized(this) {
            // 0x4 alone reruns both the saved-product and the UI-state blocks, since it is in
            // masks 0xd and 0xe. The clip radius, which needs 0x8, is not redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration ids used in executeBindings: 0 for isSavedProduct,
        // 1 for uiState.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewStateSavedProduct((StateFlow) object, fieldId);
            case 1 :
                return onChangeReviewStateUiState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewStateSavedProduct(StateFlow<Boolean> ReviewStateSavedProduct, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, marks the flag. Returning true
        // lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStateUiState(StateFlow<CtaButtonState> ReviewStateUiState, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while views are being
            // updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reviewStateSavedProductGet = false;
        boolean ctaButtonStateEnabled = false;
        StateFlow<Boolean> reviewStateSavedProduct = null;
        CtaButtonState getUiState = null;
        ColorFoundation ctaButtonStateBackgroundColor = null;
        ReviewPdpBottomBarStateHolder reviewState = this.reviewState;
        TextElement ctaButtonStateCtaTitleTextElement = null;
        StateFlow<CtaButtonState> reviewStateUiState = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        // With no state holder the flow stays null and is still passed to the
                        // registration call. safeUnbox turns the missing value into false, leaving
                        // bottomButton unselected.
                        if (reviewState != null) {
                            reviewStateSavedProduct = reviewState.isSavedProduct();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, reviewStateSavedProduct);
                        reviewStateSavedProductGet = ViewDataBinding.safeUnbox(reviewStateSavedProduct != null ? reviewStateSavedProduct.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (reviewState != null) {
                            reviewStateUiState = reviewState.getUiState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, reviewStateUiState);
                        if (reviewStateUiState != null) {
                            getUiState = reviewStateUiState.getValue();
                        }
                        // Without a UI state, enabled stays false and a null color and title are
                        // passed to the adapters below.
                        if (getUiState != null) {
                            ctaButtonStateBackgroundColor = getUiState.getCtaButtonBackgroundColor();
                            ctaButtonStateCtaTitleTextElement = getUiState.getCtaButtonTitle();
                            ctaButtonStateEnabled = getUiState.getCtaButtonEnable();
                        }
                }
        }
        // For example, an emission of uiState alone sets 0x2, which passes 0xe but not 0xd. Only
        // the CTA group and bottomText are updated, and bottomButton is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            this.bottomCtaGroup.setEnabled(ctaButtonStateEnabled);
            PDPBindingAdaptersKt.applyCtaBackgroundColor(this.bottomCtaGroup, ctaButtonStateBackgroundColor);
            // The same enabled flag drives the group's selected state, so the two always match
            // after a bind.
            BindingAdapterFunctions.applySelected(this.bottomCtaGroup, ctaButtonStateEnabled);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.bottomText, ctaButtonStateCtaTitleTextElement, null);
        }
        // The radius depends on no variable, so it is applied only on a full invalidation: once
        // after construction and again on each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            View view = this.bottomCtaGroup;
            BindingAdapterFunctions.setClipRadius(view, view.getResources().getDimension(R.dimen.pdp_cta_button_radius), null, null, null, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterFunctions.applySelected(this.bottomButton, reviewStateSavedProductGet);
        }
    }
}
