/*
 * Connects a PDPWebDescriptionComponentViewModel to the root PDPWebDescriptionView by observing
 * the model's uiModel LiveData and passing its current value to setUiModel. Three dirty bits drive
 * executeBindings: 0x4 comes from invalidateAll, 0x2 from setModel, and 0x1 from onFieldChange
 * when the observed LiveData reports a change. Any of these bits causes getUiModel to be reread,
 * the LiveData to be registered again in observable slot 0, and the value to be pushed. Swapping
 * the model and emitting a new value therefore both end in the same setUiModel call. The web view,
 * blur, more button, error layout, retry button and loader are only passed to the superclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class PdpWebDescriptionBinding extends PdpDescriptionWebBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have only ids and are placed at slots 1 to 6. Slot 0 is the root, which
        // gives the seven slots requested from mapBindings.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.webView, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vBlur, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnMore, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llError, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btRetry, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.webViewLoading, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public PdpWebDescriptionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdpWebDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // One local observable field is declared, slot 0, which holds the LiveData registered in
        // executeBindings.
        super(bindingComponent, root0, 1
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[5]
            , (com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPDescriptionWebView) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[6]
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root0);
        // Sets bit 0x4 so the first pass reads whatever model is present; this replaces the
        // initial value of -1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits that another thread sets
            // during the pass therefore trigger a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // webDescriptionModel.getUiModel()
        androidx.lifecycle.LiveData<fenrodex.FenroDexUiModel> webDescriptionModelUiModel = null;
        // webDescriptionModel
        com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel webDescriptionModel = this.webDescriptionModel;
        // webDescriptionModel.getUiModel().getValue()
        fenrodex.FenroDexUiModel webDescriptionModelUiModelValue = null;

        // The 0x7 mask covers all three bits. For example, a LiveData emission sets only 0x1,
        // which still passes this mask, so the whole chain is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (webDescriptionModel != null) {
                    // read webDescriptionModel.uiModel
                    webDescriptionModelUiModel = webDescriptionModel.getUiModel();
                }
            // Runs even when the model or its LiveData is null, so slot 0 always follows the
            // LiveData of the current model.
            updateLiveDataRegistration(0, webDescriptionModelUiModel);


                // getValue returns null before the LiveData holds a value, and that null is passed
                // to setUiModel unchanged.
                if (webDescriptionModelUiModel != null) {
                    // read webDescriptionModel.uiModel.getValue()
                    webDescriptionModelUiModelValue = webDescriptionModelUiModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setUiModel(webDescriptionModelUiModelValue);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel WebDescriptionModel) {
        this.webDescriptionModel = WebDescriptionModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed, so executeBindings then reads uiModel
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are notified of property 49 before the rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so every other local field id falls through and
            // returns false.
            case 0 :
                return onChangeWebDescriptionModel((androidx.lifecycle.LiveData<fenrodex.FenroDexUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebDescriptionModel(androidx.lifecycle.LiveData<fenrodex.FenroDexUiModel> WebDescriptionModelUiModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
