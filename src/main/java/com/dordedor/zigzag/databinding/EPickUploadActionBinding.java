/*
 * Binds an upload-completion layout to an EPickUploadViewModel. A text view follows the model's
 * posting-info StateFlow, and a gray button calls openCreatedPost when tapped. mDirtyFlags holds
 * 0x1 for a new value from the observed flow, 0x2 for a new view model and 0x4 for full setup.
 * Each text refresh re-registers the flow of the current view model in local slot 0, so replacing
 * the view model moves the subscription to its flow. The click passes through the callback
 * handler, which reads the view model at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;

import kotlinx.coroutines.flow.StateFlow;

public class EPickUploadActionBinding extends EpickUploadCompletionFragmentBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ZButtonSecondaryGrayLarge mboundView4;
    @Nullable
    private final View.OnClickListener mCallback30;

    private long mDirtyFlags = -1L;
    public EPickUploadActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the container at 0, the text at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EPickUploadActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        super.container.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ZButtonSecondaryGrayLarge) bindings[2];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full setup is bit 0x4; it is the only bit that attaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false and changes nothing.
        if (90 == variableId) {
            setUploadViewModel((EPickUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadViewModel(@Nullable EPickUploadViewModel UploadViewModel) {
        this.mUploadViewModel = UploadViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads and re-registers its
            // flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, holding the posting-info flow.
                return onChangeUploadViewModelTitleFlow((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadViewModelTitleFlow(StateFlow<String> UploadViewModelTitleFlow, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which the 0x7 mask catches, so the next
        // pass re-reads the flow's current value; returning true reports the change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        String uploadViewModelTitleFlowGet = null;
        EPickUploadViewModel uploadViewModel = mUploadViewModel;
        StateFlow<String> uploadViewModelTitleFlow = null;

        // Example: a flow emission leaves 0x1, and 0x1 & 0x7 = 1; a new view model leaves 0x2; a
        // full invalidate leaves 0x4; each re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (uploadViewModel != null) {
                    // read uploadViewModel.getPostingInfoText()
                    uploadViewModelTitleFlow = uploadViewModel.getPostingInfoText();
                }
                // Runs even when the flow is null, so slot 0 no longer refers to the flow of a
                // previous view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uploadViewModelTitleFlow);


                // Without a view model or flow, null text is bound.
                if (uploadViewModelTitleFlow != null) {
                    // read uploadViewModel.getPostingInfoText().getValue()
                    uploadViewModelTitleFlowGet = uploadViewModelTitleFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapterFunctions.bindText(this.mboundView2, uploadViewModelTitleFlowGet, true, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener does not depend on the view model, so it is attached only on full
            // setup.
            BindingAdapterFunctions.bindOnClick(this.mboundView4, mCallback30);
        }
    }

    @Override
    public final void onClickAt(int index, View view) {
        // uploadViewModel
        EPickUploadViewModel uploadViewModel = mUploadViewModel;
        // uploadViewModel != null
        boolean uploadViewModelJavaLangObjectNull = false;



        // Taps before a view model is set do nothing.
        uploadViewModelJavaLangObjectNull = (uploadViewModel) != (null);
        if (uploadViewModelJavaLangObjectNull) {




            uploadViewModel.openCreatedPost();
        }
    }
}
