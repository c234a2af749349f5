/*
 * Binds the review detail screen and its included review_bottom_layout binding to a
 * ReviewDetailViewModel. Each pass of executeBindings reads the view model's LiveData and
 * StateFlow properties, registers each one under a local field id, and applies the values to the
 * views. Later emissions reach onFieldChange, which turns the field id into a dirty bit, so the
 * next pass touches only the affected views. Clicks go through onClickAt to view model actions.
 * The child binding shares invalidation, pending checks and the lifecycle owner, and it runs at
 * the end of every pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.ReviewDetailInfo;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.state.AsyncState;

public class ReviewDetailBindingImpl extends ReviewDetailActivityBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside the view in slot 2, and its binding fills slot 11 of the
        // 16-slot array; the four id-only views below take slots 12 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"review_bottom_layout"},
            new int[] {11},
            new int[] {com.dordedor.zigzag.R.layout.review_bottom_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDivider, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.etReply, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    @NonNull
    private final android.widget.TextView mSubmitButton;
    @NonNull
    private final android.widget.FrameLayout mLoadingContainer;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots match the IncludedLayouts size, and they cover indexes 0 to 15 used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable field ids, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[8]
            , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[15]
            , (com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[14]
            );
        this.loader.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        // Marks bottomLayout as a binding contained in this one, so the two are linked before
        // either is bound.
        setContainedBinding(this.bottomLayout);
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mSubmitButton = (android.widget.TextView) bindings[7];
        this.mSubmitButton.setTag(null);
        this.mLoadingContainer = (android.widget.FrameLayout) bindings[9];
        this.mLoadingContainer.setTag(null);
        this.reviewList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        // Runs after the three callbacks exist, because the first pass installs two of them as
        // click listeners and hands the third to the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is part of every property mask, so a full invalidation re-reads,
                // re-registers and reapplies everything.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so both are fully rebound together.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here as well, since its pass runs inside this
        // binding's executeBindings.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is the only accepted id, because the view model is the sole variable; anything
        // else returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // as this one.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every property mask, so after a new view model the next pass
            // re-reads each observable and moves its registration to the new view model's object.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to the registration calls in executeBindings;
        // returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyTextFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditableFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNotQuickReview((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSubmit((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVisibleLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomLayout((com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelItemResult((androidx.lifecycle.LiveData<app.state.AsyncState<com.dordedor.zigzag.domain.model.ReviewDetailInfo>>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSubmittingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorType((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
            case 10 :
                return onChangeViewModelEditableMine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only fieldId 0, the id these observable listeners report; it ORs
     * one dirty bit and returns true, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelReplyTextFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelReplyTextFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditableFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEditableFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotQuickReview(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotQuickReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x40, but the pass it causes still ends
                    // by executing bottomLayout.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemResult(androidx.lifecycle.LiveData<app.state.AsyncState<com.dordedor.zigzag.domain.model.ReviewDetailInfo>> ViewModelItemResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmittingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSubmittingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditableMine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditableMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock the writers use keeps a bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every observable in this pass comes from the same
        // instance.
        ReviewDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelReplyTextFlowGetValue = null;
        java.lang.Boolean viewModelIsEditableFlowGetValue = null;
        java.lang.Boolean viewModelNotQuickReviewGetValue = null;
        // Primitive locals default to false and boxed ones to null. Apart from the submitting
        // value, each is read and applied under the same mask, so a default reaches a view only
        // when the view model, the observable or its current value is null.
        boolean viewModelCanSubmitGetValue = false;
        java.lang.Boolean viewModelIsRefreshingFlowGetValue = null;
        java.lang.Boolean viewModelIsVisibleLiveGetValue = null;
        boolean viewModelItemResultIsLoading = false;
        boolean viewModelItemResultIsFailure = false;
        ErrorType viewModelErrorTypeGetValue = null;
        java.lang.Boolean viewModelEditableMineGetValue = null;
        boolean viewModelIsSubmittingFlowGetValue = false;
        boolean viewModelItemResultIsLoadingViewModelIsSubmittingFlow = false;

        // 0x1fbf is every bit from 0x1 to 0x1000 except 0x40, so a change reported only for
        // bottomLayout skips all these reads.
        if ((dirtyFlags & 0x1fbfL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                StateFlow<java.lang.String> viewModelReplyTextFlow = null;
                if (viewModel != null) {
                    // read viewModel.replyText
                    viewModelReplyTextFlow = viewModel.getReplyText();
                }
                // Ties this flow to local field 0, so each emission arrives in onFieldChange case
                // 0 and sets bit 0x1; because this runs on every pass that reads the flow, a
                // replaced flow is followed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelReplyTextFlow);
                if (viewModelReplyTextFlow != null) {
                    // read viewModel.replyText.getValue()
                    viewModelReplyTextFlowGetValue = viewModelReplyTextFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsEditableFlow = null;
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditableFlow = viewModel.isEditing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsEditableFlow);
                if (viewModelIsEditableFlow != null) {
                    // read viewModel.isEditing.getValue()
                    viewModelIsEditableFlowGetValue = viewModelIsEditableFlow.getValue();
                }
            }
            // notQuickReview decides whether the content layout is shown.
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<java.lang.Boolean> viewModelNotQuickReview = null;
                if (viewModel != null) {
                    // read viewModel.notQuickReview
                    viewModelNotQuickReview = viewModel.getNotQuickReview();
                }
                updateLiveDataRegistration(2, viewModelNotQuickReview);
                if (viewModelNotQuickReview != null) {
                    // read viewModel.notQuickReview.getValue()
                    viewModelNotQuickReviewGetValue = viewModelNotQuickReview.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                StateFlow<java.lang.Boolean> viewModelCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                // The safeUnbox call below turns a missing flow or a null value into false, so the
                // submit button ends up disabled in that case.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCanSubmit);
                // read viewModel.canSubmit.getValue()
                viewModelCanSubmitGetValue = safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsRefreshingFlow = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsRefreshingFlow = viewModel.getLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsRefreshingFlow);
                if (viewModelIsRefreshingFlow != null) {
                    // read viewModel.loading.getValue()
                    viewModelIsRefreshingFlowGetValue = viewModelIsRefreshingFlow.getValue();
                }
            }
            // savedProductState drives the visibility of the included bottom layout's root.
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsVisibleLive = null;
                if (viewModel != null) {
                    // read viewModel.savedProductState
                    viewModelIsVisibleLive = viewModel.getSavedProductState();
                }
                updateLiveDataRegistration(5, viewModelIsVisibleLive);
                if (viewModelIsVisibleLive != null) {
                    // read viewModel.savedProductState.getValue()
                    viewModelIsVisibleLiveGetValue = viewModelIsVisibleLive.getValue();
                }
            }
            // Mask 0x1980 also includes bit 0x100, so a submitting emission re-reads itemResult
            // here and recomputes the loader flag from both values.
            if ((dirtyFlags & 0x1980L) != 0) {
                LiveData<AsyncState<ReviewDetailInfo>> viewModelItemResult = null;
                if (viewModel != null) {
                    // read viewModel.itemResult
                    viewModelItemResult = viewModel.getItemResult();
                }
                updateLiveDataRegistration(7, viewModelItemResult);
                AsyncState<ReviewDetailInfo> viewModelItemResultGetValue = null;
                if (viewModelItemResult != null) {
                    // read viewModel.itemResult.getValue()
                    viewModelItemResultGetValue = viewModelItemResult.getValue();
                }
                if (viewModelItemResultGetValue != null) {
                    // read viewModel.itemResult.getValue().isLoading()
                    viewModelItemResultIsLoading = viewModelItemResultGetValue.isLoading();
                }
                // Picks the derived bit. A loading result sets 0x4000; anything else, including a
                // null result, sets 0x2000, so the submitting flow is read below. Example:
                // isLoading() true gives 0x4000, the submitting read is skipped, and the loader
                // flag becomes true without it.
                if ((dirtyFlags & 0x1980L) != 0) {
                    if (viewModelItemResultIsLoading) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Mask 0x1880 leaves out bit 0x100, so a submitting change alone does not re-read
                // isFailure; the empty view branch uses the same mask and is skipped as well.
                if ((dirtyFlags & 0x1880L) != 0 && viewModelItemResultGetValue != null) {
                    // read viewModel.itemResult.getValue().isFailure()
                    viewModelItemResultIsFailure = viewModelItemResultGetValue.isFailure();
                }
            }
            // The attachmentEvent value is an ErrorType that is later handed to the empty view.
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<ErrorType> viewModelErrorType = null;
                if (viewModel != null) {
                    // read viewModel.attachmentEvent
                    viewModelErrorType = viewModel.getAttachmentEvent();
                }
                updateLiveDataRegistration(9, viewModelErrorType);
                if (viewModelErrorType != null) {
                    // read viewModel.attachmentEvent.getValue()
                    viewModelErrorTypeGetValue = viewModelErrorType.getValue();
                }
            }
            // editableMine decides whether the subtitle is shown.
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<java.lang.Boolean> viewModelEditableMine = null;
                if (viewModel != null) {
                    // read viewModel.editableMine
                    viewModelEditableMine = viewModel.getEditableMine();
                }
                updateLiveDataRegistration(10, viewModelEditableMine);
                if (viewModelEditableMine != null) {
                    // read viewModel.editableMine.getValue()
                    viewModelEditableMineGetValue = viewModelEditableMine.getValue();
                }
            }
        }
        // the submitting state is only read while the item result is not loading
        if ((dirtyFlags & 0x2000L) != 0) {
            StateFlow<java.lang.Boolean> viewModelIsSubmittingFlow = null;
            if (viewModel != null) {
                // read viewModel.submitting
                viewModelIsSubmittingFlow = viewModel.getSubmitting();
            }
            // Field 8 is refreshed only here, so while the result is loading, the submitting
            // registration stays as it was on the last pass that reached this line.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsSubmittingFlow);
            // read viewModel.submitting.getValue()
            viewModelIsSubmittingFlowGetValue = safeUnbox(viewModelIsSubmittingFlow != null ? viewModelIsSubmittingFlow.getValue() : null);
        }
        // Example: loading false and submitting true gives true; both false gives false; loading
        // true gives true whatever submitting holds.
        if ((dirtyFlags & 0x1980L) != 0) {
            // read viewModel.itemResult.getValue().isLoading() ? true : viewModel.isSubmittingFlow.getValue()
            viewModelItemResultIsLoadingViewModelIsSubmittingFlow = viewModelItemResultIsLoading ? true : viewModelIsSubmittingFlowGetValue;
        }

        if ((dirtyFlags & 0x1980L) != 0) {
            // The loader and its container share the combined flag, so both show while the result
            // is loading or a reply is being submitted.
            BindingAdapterFunctions.setVisibleFlag(this.loader, viewModelItemResultIsLoadingViewModelIsSubmittingFlow);
            BindingAdapterFunctions.setVisibleFlag(this.mLoadingContainer, viewModelItemResultIsLoadingViewModelIsSubmittingFlow);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Passes the boxed value, which is null while the LiveData holds no value.
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, viewModelNotQuickReviewGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The empty view is shown only when the result reports a failure; a null result leaves
            // the flag false.
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelItemResultIsFailure);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The empty view's action is mCallback3, which reaches onClickAt case 3 and calls
            // refreshReviewDetail.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelErrorTypeGetValue, mCallback3, true);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.bottomLayout.getRoot(), viewModelIsVisibleLiveGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Mask 0x1800 means the child receives the view model only when it is replaced or on a
            // full invalidation, not when one of its observables emits.
            this.bottomLayout.setReviewState(viewModel);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // canSubmit has already been unboxed, so a null value leaves the button disabled.
            this.mSubmitButton.setEnabled(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // These listeners are set only on a full invalidation. They read viewModel at click
            // time, so swapping the view model needs no rebinding here.
            BindingAdapterFunctions.setSingleClickListener(this.mSubmitButton, mCallback2);
            BindingAdapterFunctions.setSingleClickListener(this.titleText, mCallback1);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The list follows the loading flow through setInvisibleFlag rather than
            // setVisibleFlag.
            BindingAdapterFunctions.setInvisibleFlag(this.reviewList, viewModelIsRefreshingFlowGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // titleText and emptyText share the isEditing value.
            BindingAdapterFunctions.setVisibleFlag(this.titleText, viewModelIsEditableFlowGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.emptyText, viewModelIsEditableFlowGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, viewModelEditableMineGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The reply text is written into emptyText, the same view whose visibility follows
            // isEditing above.
            TextViewBindingAdapter.setText(this.emptyText, viewModelReplyTextFlowGetValue);
        }
        // The child's pass runs after this binding has applied its own values, including the view
        // model handed to it above.
        executeBindingsOn(bottomLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the titleText listener, 2 the submit button
        // listener, and 3 the empty view callback.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel viewModel = this.viewModel;
                // ViewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at click time; with none set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.submitReply()
                    viewModel.submitReply();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel viewModel = this.viewModel;
                // ViewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same rule as above: handleBackPressed is called only when a view model is set.
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.handleBackPressed()
                    viewModel.handleBackPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel viewModel = this.viewModel;
                // ViewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same rule as above: the retry from the empty view reaches the view model only
                // when one is set.
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.refreshReviewDetail()
                    viewModel.refreshReviewDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replyText
        flag 1 (0x2L): viewModel.isEditing
        flag 2 (0x4L): viewModel.notQuickReview
        flag 3 (0x8L): viewModel.canSubmit
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.savedProductState
        flag 6 (0x40L): bottomLayout
        flag 7 (0x80L): viewModel.itemResult
        flag 8 (0x100L): viewModel.submitting
        flag 9 (0x200L): viewModel.attachmentEvent
        flag 10 (0x400L): viewModel.editableMine
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.itemResult.getValue().isLoading() ? true : viewModel.submitting.getValue()
        flag 14 (0x4000L): viewModel.itemResult.getValue().isLoading() ? true : viewModel.submitting.getValue()
    flag mapping end*/
}
