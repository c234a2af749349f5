/*
 * Binds a report-abuse screen to a ReviewReportAbuseViewModel. Six LiveData values from the view
 * model drive the submit button, the detail edit text, a loader, a spacer, the reason radio texts
 * and the checked radio button. Each LiveData has a numbered observer slot: a value change sets
 * one bit in mDirtyFlags, requestRebind schedules a pass, and executeBindings re-reads only the
 * values whose bits are set. Two inverse listeners carry user input back, typed text into
 * getDetailText() and the checked radio into getSelectedReasonIndex(), and a boolean callback on
 * the edit text forwards its value to setAgreed. With a null view model every view gets a default:
 * false, 0 or null.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseViewModel;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium;

/**
 * The parent supplies the view fields and the reportAbuse field. Implementing
 * BooleanCallback.Handler lets clickCallback route its boolean back into onBooleanChangedAt.
 */
public class ReportAbuseBinding extends ReviewReportAbuseBinding implements BooleanCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions go to slots 11 to 16 of the bindings array.
        // Slots 0 to 10 are the views mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.review_abuse_category_etc, 14);
        sViewsWithIds.put(R.id.completeLayout, 15);
        sViewsWithIds.put(R.id.vBottomDivider, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback clickCallback;
    // listeners
    private InverseBindingListener contentListener = new InverseBindingListener() {
        // Runs when the edit text changes and copies its current text into the view model's detail
        // LiveData. Nothing is written when reportAbuse or that LiveData is null. The setValue
        // also fires the slot 5 observer, which sets bit 0x20, and the next pass writes the same
        // text back into the edit text.
        @Override()
        public void onChange() {
            java.lang.String viewModelDetailTextGetValue = TextViewBindingAdapter.getTextString(reportAbuseEditText);
            // viewModel
            ReviewReportAbuseViewModel viewModel = reportAbuse;
            // viewModel != null
            boolean viewModelDetailTextJavaLangObjectNull = false;
            // viewModel.getDetailText()
            MutableLiveData<java.lang.String> viewModelDetailText = null;

            viewModelDetailTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDetailTextJavaLangObjectNull) {

                viewModelDetailText = viewModel.getDetailText();

                if (viewModelDetailText != null) {
                    viewModelDetailText.setValue(((java.lang.String) (viewModelDetailTextGetValue)));
                }
            }
        }
    };
    /**
     * Copies the radio group's checked button into getSelectedReasonIndex(). The stored value is
     * the view id that RadioGroup reports, -1 when nothing is checked, and setCheckedButton in
     * executeBindings reads it back as an id. A null view model or a null LiveData drops the
     * value.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int viewModelCheckedIdGetValue = reasonRadioGroup.getCheckedRadioButtonId();
            // viewModel
            ReviewReportAbuseViewModel viewModel = reportAbuse;
            // viewModel != null
            boolean viewModelCheckedIdJavaLangObjectNull = false;
            // viewModel.getSelectedReasonIndex()
            MutableLiveData<java.lang.Integer> viewModelCheckedId = null;

            viewModelCheckedIdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCheckedIdJavaLangObjectNull) {

                viewModelCheckedId = viewModel.getSelectedReasonIndex();

                if (viewModelCheckedId != null) {
                    viewModelCheckedId.setValue(((int) (viewModelCheckedIdGetValue)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ReportAbuseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a 17-slot array (indices 0 to 16) with
        // the tagged views and the ones listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReportAbuseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, 0 to 5, that updateLiveDataRegistration fills and
        // onFieldChange dispatches. Each cast must match the view type in that array slot.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[11]
            , (Space) bindings[8]
            , (ZButtonPrimaryLarge) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (KeyPreImeImplementableEditText) bindings[7]
            , (WhiteMiniLoaderView) bindings[10]
            , (ZRadioButtonMedium) bindings[6]
            , (ZRadioButtonMedium) bindings[14]
            , (ZRadioButtonMedium) bindings[2]
            , (ZRadioButtonMedium) bindings[5]
            , (ZRadioButtonMedium) bindings[4]
            , (ZRadioButtonMedium) bindings[3]
            , (RadioGroup) bindings[1]
            , (NestedScrollView) bindings[13]
            , (Toolbar) bindings[12]
            , (View) bindings[16]
            );
        // Clears the binding tags on the views that mapBindings located by tag.
        this.space.setTag(null);
        this.submitButton.setTag(null);
        this.reportAbuseEditText.setTag(null);
        this.reviewAbuseMiniLoader.setTag(null);
        // The root CoordinatorLayout is not passed to the parent; only this class holds it.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonCopyRightViolation.setTag(null);
        this.reasonNotRelated.setTag(null);
        this.reasonObsceneContent.setTag(null);
        this.reasonPersonalInfo.setTag(null);
        this.reasonPromotional.setTag(null);
        this.reasonRadioGroup.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BooleanCallback(this, 1);
        // clickCallback must exist before this call, because the full pass it schedules hands
        // clickCallback to setOnSimpleFocusChange.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // the next pass re-reads all six LiveData values and also runs the listener block,
                // which no other bit reaches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. This layout has no included bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the only variable id this layout accepts. Any other id changes nothing and returns
        // false.
        if (88 == variableId) {
            setReportAbuse((ReviewReportAbuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportAbuse(@Nullable ReviewReportAbuseViewModel ReportAbuse) {
        this.reportAbuse = ReportAbuse;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so the next pass re-reads all six values from
            // the new view model and moves each observer slot onto its LiveData. The listener
            // block is skipped, because it needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slot registered in executeBindings: 0 submit-enabled, 1
        // complete, 2 agreed state, 3 selected reason, 4 user-report state, 5 detail text. Each
        // handler sets its bit, 0x1 through 0x20, and returns true so that a rebind follows. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedId((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryFlag((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContentText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // A LiveData observer reports fieldId 0 for a new value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getComplete(). Its bit 0x2 gates the clickable, enabled and loader updates.
     */
    private boolean onChangeViewModelSecondEnabled(LiveData<java.lang.Boolean> ViewModelSecondEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getAgreedState(). Its bit 0x4 gates the spacer visibility.
     */
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSelectedReasonIndex(). Its bit 0x8 re-checks the radio group.
     */
    private boolean onChangeViewModelCheckedId(MutableLiveData<java.lang.Integer> ViewModelCheckedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getUserReportState(). Its bit 0x10 reloads all five reason texts.
     */
    private boolean onChangeViewModelCategoryFlag(LiveData<java.lang.Boolean> ViewModelCategoryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getDetailText(). Its bit 0x20 resets the edit text.
     */
    private boolean onChangeViewModelContentText(MutableLiveData<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewReportAbuseViewModel viewModel = reportAbuse;
        java.lang.String viewModelDetailTextGetValue;
        java.lang.Boolean viewModelCompleteGetValue;
        boolean viewModelCompleteNot;
        boolean viewModelSubmitEnabledGetValue;
        java.lang.String notRelatedText;
        java.lang.String obsceneContentsText;
        java.lang.String promotionalContentsText;
        java.lang.String copyrightViolationText;
        java.lang.String personalContentsText;
        java.lang.Boolean viewModelAgreementStateGetValue;
        int viewModelSelectedReasonIndexGetValue;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the full invalidate (0x80), a new view model (0x40) and a submit-enabled
            // change (0x1). Example: if only the detail text changed, dirtyFlags is 0x20 and 0x20
            // & 0xc1 is 0, so this block and its submitButton update are both skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> viewModelSubmitEnabled;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                } else {
                    viewModelSubmitEnabled = null;
                }
                // Registering again on each pass moves slot 0's observer to the current LiveData,
                // or drops it when the view model is null. A missing LiveData or value unboxes to
                // false.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);
                viewModelSubmitEnabledGetValue = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            } else {
                viewModelSubmitEnabledGetValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Boolean> viewModelComplete;
                if (viewModel != null) {
                    viewModelComplete = viewModel.getComplete();
                } else {
                    viewModelComplete = null;
                }
                updateLiveDataRegistration(1, viewModelComplete);
                if (viewModelComplete != null) {
                    viewModelCompleteGetValue = viewModelComplete.getValue();
                } else {
                    viewModelCompleteGetValue = null;
                }
                // Example: complete = true gives false here, so the button stops being clickable
                // and the edit text is disabled. Null or false gives true.
                viewModelCompleteNot = !safeUnbox(viewModelCompleteGetValue);
            } else {
                viewModelCompleteGetValue = null;
                viewModelCompleteNot = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> viewModelAgreementState;
                if (viewModel != null) {
                    viewModelAgreementState = viewModel.getAgreedState();
                } else {
                    viewModelAgreementState = null;
                }
                updateLiveDataRegistration(2, viewModelAgreementState);
                if (viewModelAgreementState != null) {
                    viewModelAgreementStateGetValue = viewModelAgreementState.getValue();
                } else {
                    viewModelAgreementStateGetValue = null;
                }
            } else {
                viewModelAgreementStateGetValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelSelectedReasonIndex;
                if (viewModel != null) {
                    viewModelSelectedReasonIndex = viewModel.getSelectedReasonIndex();
                } else {
                    viewModelSelectedReasonIndex = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedReasonIndex);
                // A null LiveData or a null value unboxes to 0.
                viewModelSelectedReasonIndexGetValue = safeUnbox(viewModelSelectedReasonIndex != null ? viewModelSelectedReasonIndex.getValue() : null);
            } else {
                viewModelSelectedReasonIndexGetValue = 0;
            }
            // 0xd0 is 0x80, 0x40 and 0x10 together. All five reason texts come from one
            // isUserReport value, which is false when the state LiveData or its value is null.
            long userReportStateFlags = dirtyFlags & 0xd0L;
            if (userReportStateFlags != 0) {
                LiveData<java.lang.Boolean> viewModelUserReportState;
                if (viewModel != null) {
                    viewModelUserReportState = viewModel.getUserReportState();
                } else {
                    viewModelUserReportState = null;
                }
                updateLiveDataRegistration(4, viewModelUserReportState);
                boolean isUserReport = safeUnbox(viewModelUserReportState != null ? viewModelUserReportState.getValue() : null);
                if (userReportStateFlags != 0) {
                    dirtyFlags |= isUserReport ? 174592L : 87296L;
                }
                // user reports and review reports use different category titles
                personalContentsText = reasonPersonalInfo.getResources()
                        .getString(isUserReport ? R.string.user_abuse_category_personal_contents
                        : R.string.review_abuse_category_personal_contents);
                promotionalContentsText = reasonPromotional.getResources()
                        .getString(isUserReport ? R.string.user_abuse_category_promotional_contents
                        : R.string.review_abuse_category_promotional_contents);
                // Both branches read the same view's Resources; only the string id differs.
                Resources obsceneResources;
                int obsceneResId;
                if (isUserReport) {
                    obsceneResources = reasonObsceneContent.getResources();
                    obsceneResId = R.string.user_abuse_category_obscene_contents;
                } else {
                    obsceneResources = reasonObsceneContent.getResources();
                    obsceneResId = R.string.review_abuse_category_obscene_contents;
                }
                obsceneContentsText = obsceneResources.getString(obsceneResId);
                notRelatedText = reasonNotRelated.getResources()
                        .getString(isUserReport ? R.string.user_abuse_category_not_related
                        : R.string.review_abuse_category_not_related);
                Resources copyrightResources;
                int copyrightResId;
                if (isUserReport) {
                    copyrightResources = reasonCopyRightViolation.getResources();
                    copyrightResId = R.string.user_abuse_category_copyright_violation;
                } else {
                    copyrightResources = reasonCopyRightViolation.getResources();
                    copyrightResId = R.string.review_abuse_category_copyright_violation;
                }
                copyrightViolationText = copyrightResources.getString(copyrightResId);
            } else {
                personalContentsText = null;
                copyrightViolationText = null;
                promotionalContentsText = null;
                obsceneContentsText = null;
                notRelatedText = null;
            }
            // 0xe0 is 0x80, 0x40 and 0x20 together, so the detail text is read again on a new view
            // model, a full invalidate or a text change.
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<java.lang.String> viewModelDetailText;
                if (viewModel != null) {
                    viewModelDetailText = viewModel.getDetailText();
                } else {
                    viewModelDetailText = null;
                }
                updateLiveDataRegistration(5, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextGetValue = viewModelDetailText.getValue();
                } else {
                    viewModelDetailTextGetValue = null;
                }
            } else {
                viewModelDetailTextGetValue = null;
            }
        } else {
            // These defaults never reach a view, because each update below checks a mask that is a
            // subset of 0xff.
            viewModelDetailTextGetValue = null;
            viewModelCompleteGetValue = null;
            viewModelAgreementStateGetValue = null;
            personalContentsText = null;
            copyrightViolationText = null;
            promotionalContentsText = null;
            obsceneContentsText = null;
            notRelatedText = null;
            viewModelCompleteNot = false;
            viewModelSubmitEnabledGetValue = false;
            viewModelSelectedReasonIndexGetValue = 0;
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            // The spacer's visibility follows the agreed-state value.
            BindingAdapterFunctions.isVisible(this.space, viewModelAgreementStateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Clickability comes from complete, but the enabled state comes from submit-enabled
            // below. The button can therefore look enabled and still ignore taps while complete is
            // true.
            this.submitButton.setClickable(viewModelCompleteNot);
            this.reportAbuseEditText.setEnabled(viewModelCompleteNot);
            // The loader uses the raw complete value, the opposite of the two lines above.
            BindingAdapterFunctions.isVisible(this.reviewAbuseMiniLoader, viewModelCompleteGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Also runs after typing: contentListener's setValue sets 0x20, and this writes the
            // stored text back.
            TextViewBindingAdapter.setText(this.reportAbuseEditText, viewModelDetailTextGetValue);
        }
        // Listeners are attached only on a full invalidate, not when the view model changes; they
        // read reportAbuse at the moment they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            // clickCallback is wired here, so the boolean that setOnSimpleFocusChange reports goes
            // through onBooleanChangedAt to setAgreed.
            TextViewExtKtKt.setOnSimpleFocusChange(this.reportAbuseEditText, clickCallback);
            // Only the inverse listener is passed; the before, on and after text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.reportAbuseEditText, null, null, (TextViewBindingAdapter.AfterTextChanged)null,
                    contentListener);
            // checkedListener is the only listener set on the group; no plain checked-change
            // listener is passed.
            RadioGroupBindingAdapter.setListeners(this.reasonRadioGroup, null, checkedListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.reasonCopyRightViolation, copyrightViolationText);
            TextViewBindingAdapter.setText(this.reasonNotRelated, notRelatedText);
            TextViewBindingAdapter.setText(this.reasonObsceneContent, obsceneContentsText);
            TextViewBindingAdapter.setText(this.reasonPersonalInfo, personalContentsText);
            TextViewBindingAdapter.setText(this.reasonPromotional, promotionalContentsText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The value is used as a button id, the same form that checkedListener stores.
            RadioGroupBindingAdapter.setCheckedButton(this.reasonRadioGroup, viewModelSelectedReasonIndexGetValue);
        }
    }
    // callback impls
    @Override
    public final void onBooleanChangedAt(int sourceId , boolean value) {
        // viewModel
        ReviewReportAbuseViewModel viewModel = reportAbuse;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because clickCallback (id 1) is the only callback. A null view
        // model drops the value.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setAgreed(value);
        }
    }
}
