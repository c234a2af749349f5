/*
 * Keeps the duplicated-account screen in step with a SignupViewModel. setVm flags a change, and
 * executeBindings copies the masked email and connected logins into two text views and shows or
 * removes the signup button. The toolbar and back-to-login button are only found by id and receive
 * no bound values. One click callback on the signup button forwards to the view model bound at tap
 * time. Bit 0x1 tracks the view model and bit 0x2 a full invalidate.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * Shows vm.maskedEmail and vm.connectedAccounts; the signup button shows while vm.canSignup and
 * calls vm.signup().
 */
public class DuplicatedSocialAccountBindingImpl extends DuplicatedSocialAccountBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and placed at slots 4 and 5, after the four
        // tagged views at 0 to 3. The constructor hands those two slots to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btBackToLogin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DuplicatedSocialAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DuplicatedSocialAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Starts from bit 0x2, so the first pass both fills the views and attaches the signup
        // listener.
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
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.login.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.login.SignupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone updates the texts and visibility but leaves the listener untouched,
            // because the listener is only set under 0x2.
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
            // Reading and clearing the flags in one lock lets a setVm made during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.login.SignupViewModel vm = mVm;
        java.lang.String vmMaskedEmail = null;
        java.lang.String vmConnectedAccounts = null;
        boolean vmCanSignup = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves null texts and false, which empties both texts and removes
            // the signup button.
            if (vm != null) {
                vmMaskedEmail = vm.getMaskedEmail();
                vmConnectedAccounts = vm.getConnectedAccounts();
                vmCanSignup = vm.getCanSignup();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMaskedEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmConnectedAccounts);
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            this.mboundView3.setVisibility(vmCanSignup ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.dordedor.zigzag.presentation.ui.login.SignupViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read when tapped, so a tap with no view model bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.signup();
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
