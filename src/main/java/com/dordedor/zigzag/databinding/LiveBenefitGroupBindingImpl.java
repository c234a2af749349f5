/*
 * Binds a live-benefit header model to a ConstraintLayout holding a Lottie view, an icon image, a
 * label and an alarm action button, and sends alarm-button clicks to an ActionMediator. The model
 * is read in full when bit 0x4 or the full-bind bit 0x10 is set. The alarm button's text and
 * enabled state come from two LiveData that the binding observes in slots 0 and 1, and their
 * changes set bits 0x1 and 0x2. Each output block tests its own mask, so a LiveData change touches
 * only the button property it feeds. Clicks reach onClickAt, which asks the model for an
 * alarm-button tap and passes it to the view model.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveHeaderUIModel;
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie;

public class LiveBenefitGroupBindingImpl extends LiveBenefitHeaderBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The barrier has an id but no binding expression. This table places it at index 5 of the
        // bindings array so that the superclass receives it.
        sViewsWithIds.put(R.id.barrierTop, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LiveBenefitGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots. Index 0 is the root, indexes 1 to 4 are the bound views, and
        // index 5 is the barrier from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveBenefitGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the alarm text LiveData and slot 1
        // for the enabled LiveData.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.pelribex.design.ks_components.button.KSButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.lottieView.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x17, 0x14, 0x15 and 0x16).
                // This single bit therefore rebinds every view, re-registers both LiveData and
                // attaches the listener.
                mDirtyFlags = 0x10L;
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
        if (49 == variableId) {
            setBenefitGroup((UxLiveHeaderUIModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitGroup(@Nullable UxLiveHeaderUIModel BenefitGroup) {
        this.benefitGroup = BenefitGroup;
        synchronized(this) {
            // Bit 0x4 is also inside all four masks, so a new model re-reads everything and
            // re-registers both LiveData. It does not attach the click listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only onClickAt reads viewModel, and bit 0x8 is outside every mask, so this pass
            // changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBooleanData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStringData(androidx.lifecycle.LiveData<java.lang.String> StringData, int fieldId) {
        // A change from the text LiveData in slot 0 sets bit 0x1 and returns true to schedule a
        // rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanData(androidx.lifecycle.LiveData<java.lang.Boolean> BooleanData, int fieldId) {
        // A change from the enabled LiveData in slot 1 sets bit 0x2 in the same way.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UxLiveHeaderUIModel benefitGroup = this.benefitGroup;
        boolean benefitGroupLottieNotNull = false;
        boolean benefitGroupFoundationNotNull = false;
        String benefitGroupLottieNormal = null;
        String benefitGroupFoundationValue = null;
        TextElement benefitGroupTextElement = null;
        boolean benefitGroupAlarmButtonVisible = false;
        String benefitGroupAlarmButtonTextDataValue = null;
        boolean benefitGroupAlarmButtonEnabledDataValue = false;
        int actionButtonStrokeColor = 0;

        // 0x17 matches every bit except the view model's, so any data change or a full bind enters
        // this block.
        if ((dirtyFlags & 0x17L) != 0) {

                // This part runs only for a new model or a full bind. For example, when only the
                // text LiveData changed, dirtyFlags is 0x1, so the Lottie view, the icon and the
                // label keep their current values.
                if ((dirtyFlags & 0x14L) != 0) {
                        UxCommonLottie benefitGroupLottie = null;
                        ImageFoundation benefitGroupFoundation = null;

                        if (benefitGroup != null) {
                            // read benefitGroup.lottie
                            benefitGroupLottie = benefitGroup.getIconLottie();
                            // read benefitGroup.textElement
                            benefitGroupTextElement = benefitGroup.getTitle();
                            // read benefitGroup.foundation
                            benefitGroupFoundation = benefitGroup.getIconImage();
                        }

                        benefitGroupLottieNotNull = (benefitGroupLottie) != (null);
                        benefitGroupFoundationNotNull = (benefitGroupFoundation) != (null);
                        if (benefitGroupLottie != null) {
                            benefitGroupLottieNormal = benefitGroupLottie.getNormal();
                        }
                        if (benefitGroupFoundation != null) {
                            benefitGroupFoundationValue = benefitGroupFoundation.getValue();
                        }
                }

                // The alarm button is read on every pass through this block, because both LiveData
                // sub-blocks below need it even when the 0x14 part was skipped.
                LiveAlarmButtonModel benefitGroupAlarmButton = null;
                if (benefitGroup != null) {
                    // read benefitGroup.alarmButton
                    benefitGroupAlarmButton = benefitGroup.getAlarmButtonStateHolder();
                }
                // This flag is true only on a 0x14 pass. On a pass with only 0x2 set it is false,
                // but the 0x14 output block that uses it is skipped too, so the button's
                // visibility stays as it was.
                benefitGroupAlarmButtonVisible = (dirtyFlags & 0x14L) != 0 && benefitGroupAlarmButton != null;

                if ((dirtyFlags & 0x15L) != 0) {
                        LiveData<String> benefitGroupAlarmButtonTextData = null;

                        if (benefitGroupAlarmButton != null) {
                            // read benefitGroup.alarmButton.getTextData()
                            benefitGroupAlarmButtonTextData = benefitGroupAlarmButton.getTitle();
                        }

                    // Observing the text LiveData in slot 0 lets its later values reach setText
                    // through bit 0x1.
                    updateLiveDataRegistration(0, benefitGroupAlarmButtonTextData);


                    if (benefitGroupAlarmButtonTextData != null) {
                        // read benefitGroup.alarmButton.getTextData().getValue()
                        benefitGroupAlarmButtonTextDataValue = benefitGroupAlarmButtonTextData.getValue();
                    }
                }

                if ((dirtyFlags & 0x16L) != 0) {
                        LiveData<Boolean> benefitGroupAlarmButtonEnabledData = null;

                        if (benefitGroupAlarmButton != null) {
                            // read benefitGroup.alarmButton.getEnabledData()
                            benefitGroupAlarmButtonEnabledData = benefitGroupAlarmButton.isEnabled();
                        }

                    updateLiveDataRegistration(1, benefitGroupAlarmButtonEnabledData);

                    // read ViewDataBinding.safeUnbox(benefitGroup.alarmButton.getEnabledData().getValue())
                    benefitGroupAlarmButtonEnabledDataValue = safeUnbox(benefitGroupAlarmButtonEnabledData != null ? benefitGroupAlarmButtonEnabledData.getValue() : null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(benefitGroupAlarmButtonEnabledDataValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // An enabled value of true selects color_semantic_border_secondary, and false
                    // selects color_semantic_border_strong.
                    actionButtonStrokeColor = getColorFromResource(this.actionButton, benefitGroupAlarmButtonEnabledDataValue ? R.color.color_semantic_border_secondary : R.color.color_semantic_border_strong);
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The Lottie view is flagged visible only when the model has an icon Lottie. The
            // loader receives that Lottie's normal string, or null when there is no Lottie.
            BindingAdapterFunctions.setVisibleFlag(this.lottieView, benefitGroupLottieNotNull);
            com.dordedor.zigzag.presentation.binding.LottieBindingExtensionsKt.loadLottieAnimation(this.lottieView, benefitGroupLottieNormal, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.actionButton, benefitGroupAlarmButtonVisible);
            // The icon view follows the same rule using the image foundation, and
            // loadImageForDarkMode receives the foundation's value.
            BindingAdapterFunctions.setVisibleFlag(this.iconView, benefitGroupFoundationNotNull);
            BindingAdapterFunctions.loadImageForDarkMode(this.iconView, benefitGroupFoundationValue, null, null, null, null, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelText, benefitGroupTextElement, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
            BindingAdapterFunctions.loadImage(this.iconView, null, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The selected state and the stroke color both come from the same unboxed enabled
            // value, so they always change together.
            BindingAdapterFunctions.applySelected(this.actionButton, benefitGroupAlarmButtonEnabledDataValue);
            this.actionButton.setStrokeColor(Converters.convertColorToColorStateList(actionButtonStrokeColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The text is null when there is no alarm button or its LiveData holds nothing.
            this.actionButton.setText(benefitGroupAlarmButtonTextDataValue);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        ActionMediator viewModel = this.viewModel;
        UxLiveHeaderUIModel benefitGroup = this.benefitGroup;



        if (viewModel != null) {
            // The tap is built from the current model at click time, and only when both the
            // mediator and the model are set.
            if (benefitGroup != null) {
                viewModel.onItemClick(callbackArg_0, benefitGroup.toAlarmButtonTap());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitGroup.alarmButton.textData
        flag 1 (0x2L): benefitGroup.alarmButton.enabledData
        flag 2 (0x4L): benefitGroup
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(benefitGroup.alarmButton.enabledData.value) == false
        flag 6 (0x40L): ViewDataBinding.safeUnbox(benefitGroup.alarmButton.enabledData.value) == true
    flag mapping end*/
}
