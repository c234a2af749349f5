/*
 * Keeps a review-reply report form and a ReviewReportReplyViewModel in step in both directions.
 * Five LiveData values (isOptionRequired, reasonTypeId, detailText, submitting, enabled) are
 * registered as local fields 0 to 4. A change to any of them reaches onFieldChange, which sets
 * that field's dirty bit, and executeBindings then re-reads only the values whose bits, or the
 * view-model bit, are set. In the other direction, two InverseBindingListener objects write the
 * edit text and the checked radio id back into detailText and reasonTypeId. A BooleanCallback with
 * id 1 lets focus on the edit text pick a reason.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ReportReplyDataBindingImpl extends ReviewReportReplyActivityBinding implements com.dordedor.zigzag.generated.callback.BooleanCallback.Handler {

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private static final
    @Nullable
    IncludedLayouts sIncludes = null;

    private static final
    @Nullable
    SparseIntArray sViewsWithIds;

    static {
        // Views the base binding needs as fields without binding expressions. Their indices 6 to
        // 15 fill the upper part of the 16-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.review_reply_report_type_not_related, 9);
        sViewsWithIds.put(R.id.review_reply_report_type_promotional_contents, 10);
        sViewsWithIds.put(R.id.review_reply_report_type_personal_contents, 11);
        sViewsWithIds.put(R.id.review_reply_report_type_insulting_or_obscene_contents, 12);
        sViewsWithIds.put(R.id.review_reply_report_type_etc, 13);
        sViewsWithIds.put(R.id.completeLayout, 14);
        sViewsWithIds.put(R.id.vBottomDivider, 15);
    }

    private final
    @NonNull
    CoordinatorLayout rootView;
    /**
     * Created once in the constructor with id 1 and installed as the edit text's focus handler on
     * the first pass.
     */
    private final
    @Nullable
    com.dordedor.zigzag.presentation.util.BooleanCallback callback;
    // inverse binding
    private InverseBindingListener reportEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.detailText.getValue()
            String detailTextValue = TextViewBindingAdapter.getTextString(contentEdit);
            com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel mViewModel = ReportReplyDataBindingImpl.this.mViewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelDetailText = null;
            if (mViewModel != null) {
                viewModelDetailText = mViewModel.getDetailText();
                if (viewModelDetailText != null) {
                    viewModelDetailText.setValue(detailTextValue);
                }
            }
        }
    };
    /**
     * Copies the checked radio button's view id into reasonTypeId, so reasons are stored as view
     * ids such as R.id.review_reply_report_type_etc. With nothing checked, RadioGroup reports -1.
     * Nothing is written without a view model and its LiveData.
     */
    private InverseBindingListener reportTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.reasonTypeId.getValue()
            int reportTypeInt = reasonRadioGroup.getCheckedRadioButtonId();
            com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel mViewModel = ReportReplyDataBindingImpl.this.mViewModel;
            androidx.lifecycle.MutableLiveData<Integer> viewModelReasonTypeId = null;
            if (mViewModel != null) {
                viewModelReasonTypeId = mViewModel.getReasonTypeId();
                if (viewModelReasonTypeId != null) {
                    viewModelReasonTypeId.setValue(reportTypeInt);
                }
            }
        }
    };

    /**
     * Bit map: 0x1 isOptionRequired, 0x2 reasonTypeId, 0x4 detailText, 0x8 submitting, 0x10
     * enabled, 0x20 a replaced view model, 0x40 the first pass. The field starts as all ones until
     * invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1L;

    public ReportReplyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 slots: 0 is the CoordinatorLayout root, and 1 to 5 are the radio group, edit text,
        // space, submit button and loader that the bindings write to. Slots 6 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ReportReplyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the count of observable local fields, matching the five cases in onFieldChange and
        // the registration ids 0 to 4 used in executeBindings.
        super(bindingComponent, view, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[2]
                , (com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView) bindings[5]
                , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[13]
                , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[12]
                , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[9]
                , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[11]
                , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[10]
                , (android.widget.RadioGroup) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.Space) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.view.View) bindings[15]
        );
        this.submitButton.setTag(null);
        this.contentEdit.setTag(null);
        this.loaderView.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.reasonRadioGroup.setTag(null);
        this.space.setTag(null);
        setRootTag(view);
        // listeners
        callback = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 1);
        // Follows the callback's creation, because the first pass it schedules installs the
        // callback and both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set. It is part of every mask in executeBindings, so the
            // first pass reads and binds everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is the BR id of the viewModel variable; other ids report false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new view model re-reads all five LiveData values and
            // re-registers observers on them.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration, whatever the
        // handler's name says: case 0 is isOptionRequired and case 3 is submitting. A true return
        // asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedTypeId((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelReplyContent((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.LiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind. The four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTypeId(androidx.lifecycle.MutableLiveData<Integer> ViewModelSelectedTypeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReplyContent(androidx.lifecycle.MutableLiveData<String> ViewModelReplyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel mViewModel = this.mViewModel;
        boolean viewModelCanSubmitGetValue = false;
        java.lang.Boolean viewModelCanSubmitGetValueBoxed = null;
        java.lang.Boolean viewModelIsOptionRequiredGetValue = null;
        int viewModelSelectedTypeIdInt0 = 0;
        boolean viewModelIsEnabledGetValue = false;
        java.lang.String viewModelReplyContentGetValue = null;
        java.lang.String submitButtonText = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelIsOptionRequired = null;
                if (mViewModel != null) {
                    // read mViewModel.isOptionRequired()
                    viewModelIsOptionRequired = mViewModel.isOptionRequired();
                }
                // Moves observation for local field 0 to whatever LiveData the current view model
                // returns, so after a view-model swap only the new one sets bit 0x1. A null
                // argument leaves field 0 unobserved.
                updateLiveDataRegistration(0, viewModelIsOptionRequired);

                if (viewModelIsOptionRequired != null) {
                    viewModelIsOptionRequiredGetValue = viewModelIsOptionRequired.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Integer> viewModelSelectedTypeId = null;
                if (mViewModel != null) {
                    // read mViewModel.reasonTypeId
                    viewModelSelectedTypeId = mViewModel.getReasonTypeId();
                }
                updateLiveDataRegistration(1, viewModelSelectedTypeId);

                // read safeUnbox(mViewModel.reasonTypeId.getValue())
                viewModelSelectedTypeIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTypeId != null ? viewModelSelectedTypeId.getValue() : null);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelReplyContent = null;
                if (mViewModel != null) {
                    // read mViewModel.detailText
                    viewModelReplyContent = mViewModel.getDetailText();
                }
                updateLiveDataRegistration(2, viewModelReplyContent);

                if (viewModelReplyContent != null) {
                    viewModelReplyContentGetValue = viewModelReplyContent.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (mViewModel != null) {
                    // read mViewModel.submitting
                    viewModelIsLoading = mViewModel.getSubmitting();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelCanSubmitGetValueBoxed = viewModelIsLoading.getValue();
                }

                // A null submitting value unboxes to false, so the button stays clickable and the
                // edit text enabled, while the loader receives the raw null. Example: submitting
                // true makes viewModelCanSubmitGetValue false, so the button is not clickable, its
                // text is R.string.empty, the edit text is disabled and the loader gets true.
                boolean viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitGetValueBoxed);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // submitting ? @string/empty : @string/report_complete
                Resources resources = this.submitButton.getResources();
                if (viewModelIsLoadingGetValue) {
                    submitButtonText = resources.getString(R.string.empty);
                } else {
                    submitButtonText = resources.getString(R.string.report_complete);
                }
                viewModelCanSubmitGetValue = !viewModelIsLoadingGetValue;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelIsEnabled = null;
                if (mViewModel != null) {
                    // read mViewModel.enabled
                    viewModelIsEnabled = mViewModel.getEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsEnabled);

                // read safeUnbox(mViewModel.enabled.getValue())
                viewModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Clickability and the edit text follow the inverse of submitting, while setEnabled
            // below follows enabled. The two are set independently.
            this.submitButton.setClickable(viewModelCanSubmitGetValue);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            this.contentEdit.setEnabled(viewModelCanSubmitGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelCanSubmitGetValueBoxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.submitButton.setEnabled(viewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs on changes to detailText, including those written back by
            // reportEditTextListener.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelReplyContentGetValue);
        }
        // Runs only on the first pass. The listeners and callback read this.mViewModel when they
        // fire, so they follow a replaced view model without being reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.contentEdit, this.callback);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reportEditTextListener);
            // No plain checked-change listener is passed, only the inverse listener that updates
            // reasonTypeId.
            RadioGroupBindingAdapter.setListeners(this.reasonRadioGroup, null, reportTypeListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Checks the button whose view id equals reasonTypeId; an absent value arrives here as
            // 0.
            RadioGroupBindingAdapter.setCheckedButton(this.reasonRadioGroup, viewModelSelectedTypeIdInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // isOptionRequired drives only the space's visibility. A null value is passed
            // through to setVisibleFlag.
            BindingAdapterFunctions.setVisibleFlag(this.space, viewModelIsOptionRequiredGetValue);
        }
    }

    @Override
    public final void onBooleanChangedAt(int sourceId, boolean booleanValue) {
        com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel mViewModel = this.mViewModel;
        // Losing focus (false) changes nothing, so only gaining focus selects a reason.
        if (mViewModel != null && booleanValue) {
            // Focus on contentEdit picks the ETC reason, the one that takes detail text. sourceId
            // is ignored because only callback id 1 exists.
            mViewModel.getReasonTypeId().setValue(R.id.review_reply_report_type_etc);
        }
    }
}
