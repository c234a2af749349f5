/*
 * Shows a PredictionChallengeData's UI state in the root UxPredictionChallengeView and follows its
 * StateFlow. Setting the model, or an emission on the flow, marks a bit and asks for a rebind. The
 * rebind pass clears the bits, fetches getState() again, re-registers it as local field 0 and
 * hands its current value to setItem. The flow is looked up anew on each pass, so swapping the
 * model also moves the observation to the new model's flow. Setters, flow callbacks and the rebind
 * pass all share mDirtyFlags, so all access to it is locked.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PredictionChallengeViewBinding2 extends PredictionChallengeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.component.UxPredictionChallengeView mboundView0;
    /**
     * Bits: 0x1 means the state flow emitted, 0x2 mModel changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PredictionChallengeViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-element bindings array holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PredictionChallengeViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used by the state flow.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.component.UxPredictionChallengeView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // invalidate all (first run)
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the same lock as the read keeps a concurrent setModel or emission from
        // being wiped before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.PredictionChallengeData mModel = this.mModel;
        com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel modelValUxComponentViewModelGetStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel> modelValUxComponentViewModelGetState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.getState()
                    modelValUxComponentViewModelGetState = mModel.getState();
                }
                // Registration is renewed on local field 0 each pass so emissions from the current
                // mModel's flow reach onFieldChange. A null flow drops the earlier registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelValUxComponentViewModelGetState);


                // The view receives the flow's current value, or null when the mModel or its flow
                // is null.
                if (modelValUxComponentViewModelGetState != null) {
                    // read mModel.getState().getValue()
                    modelValUxComponentViewModelGetStateValue = modelValUxComponentViewModelGetState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the value present at this moment is pushed, and later values arrive through a
            // new pass triggered by onChangeUiState.
            this.mboundView0.setItem(modelValUxComponentViewModelGetStateValue);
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
                // The constructor's call here replaces the initial -1 with just the full-rebind
                // bit.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (49 == variableId) {
                setModel((com.dordedor.zigzag.presentation.model.PredictionChallengeData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.PredictionChallengeData ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that variable 49 changed before the rebind is requested.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel> UiState, int fieldId) {
        // A true result lets the base class request the rebind that pushes the new state value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
