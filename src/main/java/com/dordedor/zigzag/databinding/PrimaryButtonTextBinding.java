/*
 * Binds a layout holding an error message text and a primary button to a FooterErrorModel and an
 * ActionMediator. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings writes the model's error message into the text view when the item changes. It
 * attaches the button's listener only on a full rebind, bit 0x4. A button click passes the current
 * item to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

public class PrimaryButtonTextBinding extends FooterErrorBinding3 implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All three views at slots 0 to 2 are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium mboundView2;

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mOnClick;

    public PrimaryButtonTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimaryButtonTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mOnClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so a full rebind refreshes the message text and also
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the error state and id 49 is the error item. Any other id returns false.
        if (1 == variableId) {
            setErrorState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setErrorItem((com.dordedor.zigzag.presentation.model.FooterErrorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable ActionMediator ErrorState) {
        this.errorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setErrorItem(@Nullable com.dordedor.zigzag.presentation.model.FooterErrorModel ErrorItem) {
        this.errorItem = ErrorItem;
        synchronized(this) {
            // Bit 0x2 is what makes the next pass read the message again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        String errorItemCountModel = null;
        com.dordedor.zigzag.presentation.model.FooterErrorModel errorItem = this.errorItem;
        boolean javaLangObjectNull = false;

        // 0x6 means a new item or a full rebind. A change to the error state alone does not touch
        // the text.
        if ((dirtyFlags & 0x6L) != 0L) {

            javaLangObjectNull = (errorItem) != (null);
            if (javaLangObjectNull) {


                // read errorItem.countModel
                errorItemCountModel = errorItem.getErrorMessage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {

            // When the item is null the message stays null, and TextView.setText(null) shows empty
            // text.
            this.mboundView1.setText(errorItemCountModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads errorState and errorItem when the click happens, so it is
            // attached once and never replaced.
            this.mboundView2.setOnClickListener(mOnClick);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Both values are read when the click happens. Only a null mediator drops the click; a
        // null errorItem is still passed on.
        ActionMediator errorState = this.errorState;
        com.dordedor.zigzag.presentation.model.FooterErrorModel errorItem = this.errorItem;
        // errorState
        ActionMediator errorState1 = null;
        // errorState != null
        boolean errorStateJavaLangObjectNull = false;



        errorStateJavaLangObjectNull = (errorState) != (null);
        if (errorStateJavaLangObjectNull) {


            errorState1 = errorState;
            errorState1.onClick(callbackArg_0, errorItem);
        }
    }

}
