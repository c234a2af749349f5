/*
 * Connects the find-password form to a FindPasswordViewModel. Binding a view model writes its last
 * login email into the email field, and tapping the send button hands the field's current text to
 * the view model. setVm sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which
 * alone also attaches the button's click listener. executeBindings swaps the flags out under the
 * lock before touching any view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * The email field starts with vm.lastLoginEmail; the send button calls
 * vm.sendPasswordResetEmail(etEmail.getText()).
 */
public class FindPasswordBindingImpl extends FindPasswordBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 3. The email field at 1 and the send button at
        // 2 come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the email field, the send button and the id-only toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.ui.textfield.CQ210TextFieldBasicTypeMedium) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2, so the first pass writes the email and attaches the send listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every setVm, even with the same view model, passes the last login email to the field
            // again on the next pass, replacing any typed text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Clearing the flags inside the lock keeps a setVm made during this pass pending for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel vm = mVm;
        java.lang.String vmLastLoginEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, vmLastLoginEmail stays null and that null is what the field
            // receives.
            if (vm != null) {
                vmLastLoginEmail = vm.getLastLoginEmail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called directly on the field rather than through TextViewBindingAdapter, so no
            // unchanged-text check happens here.
            this.etEmail.setText(vmLastLoginEmail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // The text is read at tap time, so edits made after binding are what gets sent. No
            // check for empty input is made here.
            vm.sendPasswordResetEmail(this.etEmail.getText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
