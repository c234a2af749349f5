/*
 * Binds the my-review profile header from three StateFlows on MyReviewViewModel: the ranking
 * model, the has-profile flag and the profile. Their values go to the profile image, the name
 * text, the ranking view, the root's visibility and an included description layout, and three
 * click sources are routed back to the view model. Setters and flow emissions only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and re-runs only the blocks whose mask they hit. Bit 0x20 means a full refresh and is part
 * of every mask, so invalidateAll redraws everything.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import actions.ActionMediator;

import com.dordedor.zigzag.BR;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ClickCallback.Handler so the three ClickCallback listeners created in the constructor
 * all arrive in onClickAt, told apart by their source id.
 */
public class MyReviewProfileBinding extends MyReviewHeaderBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight binding slots that mapBindings fills; slot 0, the root, includes the
        // description layout into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"review_profile_description_layout"},
            new int[] {5},
            new int[] {com.dordedor.zigzag.R.layout.review_profile_description_layout});
        // The space in slot 6 and the barrier in slot 7 are found by view id alone; slots 1 to 4
        // have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceProfileDesc, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierSetting, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.ReviewProfileDescriptionLayoutBinding descriptionBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mProfileClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener mGuideClickListener;

    public MyReviewProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-element array indexed by slot; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyReviewProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the StateFlow slots 0, 1 and 2 used
        // by updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewRankingView) bindings[4]
            , (android.widget.Space) bindings[6]
            , (com.pelribex.design.z_components.text.ZTextView) bindings[3]
            , (com.pelribex.design.z_components.text.ZTextView) bindings[2]
            );
        // Clears the tag the layout used to mark this bound view, once the view has been placed in
        // its slot.
        this.profileImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionBinding = (com.dordedor.zigzag.databinding.ReviewProfileDescriptionLayoutBinding) bindings[5];
        // Registers the included binding as a child, so rebind requests from the description
        // layout are handled through this binding.
        setContainedBinding(this.descriptionBinding);
        this.rankingView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mProfileClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mNameClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mGuideClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        // Replaces the all-ones start value with only the full-refresh bit, so the first
        // executeBindings runs every block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included description layout is invalidated as well, so a full refresh also redraws
        // it when executeBindingsOn runs.
        descriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // flushes it in the same pass.
        if (descriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 and 1 are the BR ids of viewModel and clickHandler; any other id is ignored and
        // reported as false, and a value of the wrong type fails the cast with ClassCastException.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model re-reads and
            // re-registers all three flows but leaves the listeners and the action mediator
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new click handler rebuilds only the ranking
            // view's action mediator.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner; the StateFlow
        // registrations made in executeBindings are collected within this owner's lifecycle.
        descriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the ranking flow, 1
        // the has-profile flow, 2 the profile flow; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRankingModel((StateFlow<com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel>) object, fieldId);
            case 1 :
                return onChangeHasProfile((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProfile((StateFlow<com.dordedor.zigzag.domain.model.UxReviewProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankingModel(StateFlow<com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel> ViewModelRankingModel, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasProfile(StateFlow<java.lang.Boolean> ViewModelHasProfile, int fieldId) {
        // Same pattern for slot 1: a whole-value change marks bit 0x2, which only mask 0x2a tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(StateFlow<com.dordedor.zigzag.domain.model.UxReviewProfile> ViewModelProfile, int fieldId) {
        // Same pattern for slot 2: a whole-value change marks bit 0x4, which only mask 0x2c tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults unless their read block runs; each apply
        // block below uses the same mask as its read block, so a skipped read never pushes a
        // default into a view.
        StateFlow<java.lang.Boolean> ViewModelHasProfile = null;
        java.lang.String ProfileImageUrl = null;
        com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel ViewModelRankingModelValue = null;
        java.lang.Boolean ViewModelHasProfileValue = null;
        StateFlow<com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel> ViewModelRankingModel = null;
        com.dordedor.zigzag.domain.model.UxReviewProfile ViewModelProfileValue = null;
        java.lang.String ProfileProfileName = null;
        StateFlow<com.dordedor.zigzag.domain.model.UxReviewProfile> ViewModelProfile = null;
        com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel viewModel = this.viewModel;
        ItemClickHandler clickHandler = this.clickHandler;
        boolean RankingModelHasRanking = false;

        // Mask 0x29 combines full refresh, view model and ranking flow; registering slot 0
        // switches observation to the current flow, or drops it when the flow is null.
        if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel.rankingTier2
                ViewModelRankingModel = (viewModel != null) ? viewModel.getRankingTier2() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelRankingModel);


                // read ViewModel.rankingModel.value
                ViewModelRankingModelValue = ViewModelRankingModel != null ? ViewModelRankingModel.getValue() : null;

                // read ViewModel.rankingModel.value != null
                RankingModelHasRanking = (ViewModelRankingModelValue) != (null);
        }
        // Mask 0x2a combines full refresh, view model and has-profile flow; slot 1 is
        // re-registered against the current flow.
        if ((dirtyFlags & 0x2aL) != 0) {

                // read viewModel.hasProfile
                ViewModelHasProfile = (viewModel != null) ? viewModel.getHasProfile() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelHasProfile);


                // read ViewModel.hasProfile.value
                ViewModelHasProfileValue = ViewModelHasProfile != null ? ViewModelHasProfile.getValue() : null;
        }
        // Mask 0x2c combines full refresh, view model and profile flow; slot 2 is re-registered
        // against the current flow.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read viewModel.profile
                ViewModelProfile = (viewModel != null) ? viewModel.getProfile() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelProfile);


                // read ViewModel.profile.value
                ViewModelProfileValue = ViewModelProfile != null ? ViewModelProfile.getValue() : null;


                // A null profile leaves both the image URL and the name null, and those nulls are
                // then passed on to the image loader and the text view.
                if (ViewModelProfileValue != null) {
                    // read profile.profileImageUrl
                    ProfileImageUrl = ViewModelProfileValue.getProfileImageUrl();
                    // read profile.profileName
                    ProfileProfileName = ViewModelProfileValue.getProfileName();
                }
        }

        // Only a full refresh attaches the listeners, because the listener objects are fixed in
        // the constructor and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.profileImage.setOnClickListener(mNameClickListener);
            this.primaryText.setOnClickListener(mGuideClickListener);
            this.secondaryText.setOnClickListener(mProfileClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Uses the same 0x2c mask as the profile read above, so the image, the description and
            // the name change together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.profileImage, ProfileImageUrl, null, null, null, null, null, null, null);
            // Hands the profile object, null included, to the included layout, which applies it
            // when executeBindingsOn runs at the end.
            this.descriptionBinding.setReviewProfile(ViewModelProfileValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, ProfileProfileName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The whole header's visibility follows the current has-profile value, which is null
            // when the view model or the flow is missing.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.rootLayout, ViewModelHasProfileValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: a ranking value present gives true and the view is shown with that item; a
            // null value gives false and setItem receives null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.rankingView, RankingModelHasRanking);
            this.rankingView.setItem(ViewModelRankingModelValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebuilt on a click-handler change (0x10) or a full refresh; a null handler is passed
            // to mediatorOf as it is.
            this.rankingView.setActionMediator(actions.ItemClickMediators.mediatorOf(clickHandler));
        }
        // Runs the included layout's pending bindings in this same pass, after it has received the
        // profile above.
        executeBindingsOn(descriptionBinding);
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // A tap on the profile image (1) or the secondary text (2) calls openEditProfile, and a
        // tap on the primary text (3) calls openGuideInfo. The view model is read at tap time, so
        // the latest one set is used, and with none set the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.openEditProfile()
                com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditProfile();
                }


                break;
            }
            case 2: {
                // viewModel.openEditProfile()
                com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditProfile();
                }


                break;
            }
            case 3: {
                // viewModel.openGuideInfo()
                com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openGuideInfo();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankingModel
        flag 1 (0x2L): viewModel.hasProfile
        flag 2 (0x4L): viewModel.profile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
