/*
 * Binds the point-upload dialog layout to a TalkLoungePointViewModel held in mPoint. setPoint and
 * StateFlow changes only set dirty bits. executeBindings reads the flows whose bits are set,
 * re-registers each one in its slot, and pushes the values into the hint, button text, action
 * text, entered amount, input-state views, button enabled state and subtitle. Typing and button
 * clicks travel the other way through the two generated callbacks, which call updateAmountInput
 * and confirm on whatever mPoint holds at that moment.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.TextChangedCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungePointViewModel;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the mPoint-upload dialog to a TalkLoungePointViewModel. Five StateFlows are observed, in
 * slots 0 to 4. Dirty bits 0x1 to 0x10 mark a change in the matching slot, 0x20 marks a new view
 * model and 0x40 a full rebind.
 */
@SuppressWarnings("unchecked")
public class PointUploadBinding extends TalkLoungePointDialogBinding implements TextChangedCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the dialog handle and the point label are reached by id. They carry no bound
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogHandle, 7);
        sViewsWithIds.put(R.id.tvPointLabel, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ZButtonPrimaryLarge mboundView6;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Click listener for mboundView6. Clicks go to onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // bits 0x1-0x10: observed flows, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1;

    public PointUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array. Indices 7 and 8 come from sViewsWithIds, and the
        // rest come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[5]
            , (KeyPreImeImplementableEditText) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.keyPreImeEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ZButtonPrimaryLarge) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new TextChangedCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // The callbacks exist before the first pass, which installs them because invalidateAll
        // sets 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40. Every mask in executeBindings includes 0x40, so one
                // pass rebuilds everything.
                mDirtyFlags = 0x40L;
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
        // 90 is the id for mPoint. Any other id returns false.
        if (90 == variableId) {
            // An object of another type throws ClassCastException. Null clears the view model.
            setPoint((TalkLoungePointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable TalkLoungePointViewModel Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 90 is the same property id that setVariable uses.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot N sets bit 1 << N. For example, slot 0 gives 0x1 and slot 4 gives 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlow((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEnabledFlow((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMileageFlow((StateFlow<SignupValidationResult>) object, fieldId);
            case 3 :
                return onChangeTitleFlow((StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHintFlow((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlow(StateFlow<java.lang.Boolean> LoadingFlow, int fieldId) {
        // Field id 0 is the whole-value change that a flow reports. Other ids are ignored and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlow(StateFlow<java.lang.Boolean> EnabledFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMileageFlow(StateFlow<SignupValidationResult> MileageFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlow(StateFlow<java.lang.String> TitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintFlow(StateFlow<java.lang.String> HintFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change made during this pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPoint is read once, so one pass never mixes two view models.
        TalkLoungePointViewModel eMileageViewModel = mPoint;
        boolean buttonEnabled = false;
        java.lang.String hintText = null;
        java.lang.String buttonText = null;
        java.lang.String targetText = null;
        SignupValidationResult inputState = null;
        java.lang.String amountText = null;
        java.lang.String guideText = null;

        // 0x7f covers every flow bit plus the view-model and full-rebind bits. A pass with none of
        // them skips all reads.
        if (((dirtyFlags & 0x7fL) != 0)) {
            // 0x61 is a full rebind, a new view model, or a change in slot 0, which holds
            // isValid().
            if ((dirtyFlags & 0x61L) != 0) {
                    StateFlow<java.lang.Boolean> buttonEnabledFlow = null;
                    if (eMileageViewModel != null) {
                        // Slot 0 holds isValid().
                        buttonEnabledFlow = eMileageViewModel.isValid();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonEnabledFlow);
                    // safeUnbox maps null to false, so with no view model or a null value the
                    // button is disabled. Example: isValid() holding true gives buttonEnabled
                    // true, and the button is enabled further down.
                    buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledFlow != null ? buttonEnabledFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    StateFlow<java.lang.Boolean> mileageModeFlow = null;
                    if (eMileageViewModel != null) {
                        mileageModeFlow = eMileageViewModel.isMileage();
                    }
                    // Slot 1 holds isMileage(), and its changes set bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mileageModeFlow);
                    // With no view model, mileageMode is false and the mPoint strings are used.
                    boolean mileageMode = ViewDataBinding.safeUnbox(mileageModeFlow != null ? mileageModeFlow.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(mileageMode) {
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }
                    // Example: mileageMode true picks talk_lounge_put_mileages_hint for the hint
                    // and talk_lounge_put_mileages for both the button and actionView. False picks
                    // the point strings.
                    hintText = keyPreImeEditText.getResources().getString((mileageMode) ? R.string.talk_lounge_put_mileages_hint : R.string.talk_lounge_put_points_hint);
                    buttonText = ((mileageMode) ? (mboundView6.getResources().getString(R.string.talk_lounge_put_mileages)) : (mboundView6.getResources().getString(R.string.talk_lounge_put_point)));
                    targetText = ((mileageMode) ? (actionView.getResources().getString(R.string.talk_lounge_put_mileages)) : (actionView.getResources().getString(R.string.talk_lounge_put_point)));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    StateFlow<SignupValidationResult> inputStateFlow = null;
                    if (eMileageViewModel != null) {
                        inputStateFlow = eMileageViewModel.getValidation();
                    }
                    // Slot 2 holds getValidation(). inputState stays null when the view model or
                    // the flow is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, inputStateFlow);
                    if (inputStateFlow != null) {
                        inputState = inputStateFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    StateFlow<java.lang.String> amountTextFlow = null;
                    if (eMileageViewModel != null) {
                        amountTextFlow = eMileageViewModel.getAmountText();
                    }
                    // Slot 3 holds getAmountText().
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, amountTextFlow);
                    if (amountTextFlow != null) {
                        amountText = amountTextFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    StateFlow<java.lang.String> guideTextFlow = null;
                    if (eMileageViewModel != null) {
                        guideTextFlow = eMileageViewModel.getMaxAmountHint();
                    }
                    // Slot 4 holds getMaxAmountHint(), which is shown as the subtitle.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, guideTextFlow);
                    if (guideTextFlow != null) {
                        guideText = guideTextFlow.getValue();
                    }
            }
        }
        // The listeners and fixed size never change, so they are set only on a full rebind. The
        // callbacks read mPoint when the event fires, so they pick up a later setPoint without
        // being reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterFunctions.setHasFixedSize(this.recyclerView, true);
            // Only the on-text-changed phase is installed. The before, after and inverse listeners
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.keyPreImeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // These three views depend only on mileageMode, so they share mask 0x62.
            this.keyPreImeEditText.setHint(hintText);
            TextViewBindingAdapter.setText(this.mboundView6, buttonText);
            TextViewBindingAdapter.setText(this.actionView, targetText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips unchanged content. Echoing the typed amount
            // back therefore does not loop through updateAmountInput.
            TextViewBindingAdapter.setText(this.keyPreImeEditText, amountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The edit text and titleView both take the slot-2 value. titleView gets the
            // error-state binding.
            LoginInputBindings.bindEditTextState(this.keyPreImeEditText, inputState, null, null);
            LoginInputBindings.bindEditTextErrorState(this.titleView, inputState);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // buttonEnabled is computed only under 0x61, so this write uses the same mask.
            this.mboundView6.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null guideText, from a missing view model or flow, is passed to setText as is.
            TextViewBindingAdapter.setText(this.subtitleView, guideText);
        }
    }
    // callback impls
    @Override
    public final void onTextChangedAt(int sourceId, java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        TalkLoungePointViewModel eMileageViewModel = mPoint;
        boolean eMileageViewModelJavaLangObjectNull = false;

        eMileageViewModelJavaLangObjectNull = (eMileageViewModel) != (null);
        // Text changes made while mPoint is null are dropped.
        if (eMileageViewModelJavaLangObjectNull) {
            // Passes the raw CharSequence as typed. The start, before and count arguments are not
            // used.
            eMileageViewModel.updateAmountInput(s);
        }
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        TalkLoungePointViewModel eMileageViewModel = mPoint;
        boolean eMileageViewModelJavaLangObjectNull = false;

        eMileageViewModelJavaLangObjectNull = (eMileageViewModel) != (null);
        // Clicks made while mPoint is null are dropped.
        if (eMileageViewModelJavaLangObjectNull) {
            // A disabled view does not report clicks, so this runs only while the last pass saw
            // isValid() as true.
            eMileageViewModel.confirm();
        }
    }
}
