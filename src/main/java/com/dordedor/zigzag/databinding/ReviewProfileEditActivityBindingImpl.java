/*
 * Keeps the profile-edit screen in step with five LiveData values of its view model. Each
 * executeBindings pass reads the vm once, re-registers observers on its five LiveData, unboxes
 * their current values and then runs each view's setter only if a bit it depends on is pending. A
 * LiveData change comes back through onFieldChange as one bit, so only the views fed by that value
 * are rewritten, while setVm and invalidateAll set bits that refresh every view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

import gi.ReviewProfileEditViewModel;

/**
 * Shows vm.profileImageUrl (local field 0), vm.maskedEmail (1), vm.isProfilePublic (2, the switch
 * and the note shown while the profile is private), vm.isAgreedReplyNotification (3) and
 * vm.isSaveEnabled (4); a tap on the image goes to vm.onProfileImageClick.
 */
public class ReviewProfileEditActivityBindingImpl extends ReviewProfileEditActivityBinding implements View.OnClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the nickname field are located by id, into slots 7 and 8; slots 1
        // to 6 are the views with bound expressions and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.etNickName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewProfileEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewProfileEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData, numbered 0 to 4 as in the flag mapping.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views and the root, then setting the root tag, leaves the
        // root pointing at this binding.
        this.btSave.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swProfilePublic.setTag(null);
        this.swReplyNotification.setTag(null);
        this.tvEmail.setTag(null);
        this.tvProfilePublicDisagreeDesc.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every view mask below, so a full refresh rewrites every view
                // and also attaches the click listener.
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
        if (BR.vm == variableId) {
            setVm((ReviewProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ReviewProfileEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 (0x20) is in every view-update mask, so a new vm refreshes all views;
            // notifyPropertyChanged then tells anything listening to this binding's vm property.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes for local fields 0 to 4 and maps id n to bit 1<<n.
        // Example: vm.isProfilePublic changes, localFieldId is 2, bit 0x4 is set, and the next
        // pass updates only the public switch and its note.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a setVm during this pass cannot mix values from two models.
        ReviewProfileEditViewModel vm = mVm;
        LiveData<String> vmProfileImageUrl = null;
        LiveData<String> vmMaskedEmail = null;
        LiveData<Boolean> vmIsProfilePublic = null;
        LiveData<Boolean> vmIsAgreedReplyNotification = null;
        LiveData<Boolean> vmIsSaveEnabled = null;
        String profileImageUrl = null;
        String maskedEmail = null;
        boolean isProfilePublic = false;
        boolean isAgreedReplyNotification = false;
        boolean isSaveEnabled = false;

        // 0x7F covers bits 0 to 6, so any pending change re-reads all five LiveData.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (vm != null) {
                // read vm.profileImageUrl, vm.maskedEmail, vm.isProfilePublic, vm.isAgreedReplyNotification, vm.isSaveEnabled
                vmProfileImageUrl = vm.getProfileImageUrl();
                vmMaskedEmail = vm.getMaskedEmail();
                vmIsProfilePublic = vm.isProfilePublic();
                vmIsAgreedReplyNotification = vm.isAgreedReplyNotification();
                vmIsSaveEnabled = vm.isSaveEnabled();
            }
            // Runs even when vm is null: registering null for an id drops the observer on whatever
            // that slot held before, so an old model's changes stop reaching this binding.
            updateLiveDataRegistration(0, vmProfileImageUrl);
            updateLiveDataRegistration(1, vmMaskedEmail);
            updateLiveDataRegistration(2, vmIsProfilePublic);
            updateLiveDataRegistration(3, vmIsAgreedReplyNotification);
            updateLiveDataRegistration(4, vmIsSaveEnabled);
            if (vmProfileImageUrl != null) {
                profileImageUrl = vmProfileImageUrl.getValue();
            }
            if (vmMaskedEmail != null) {
                maskedEmail = vmMaskedEmail.getValue();
            }
            if (vmIsProfilePublic != null) {
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet shows
                // the switch off.
                isProfilePublic = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProfilePublic.getValue());
            }
            if (vmIsAgreedReplyNotification != null) {
                isAgreedReplyNotification = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreedReplyNotification.getValue());
            }
            if (vmIsSaveEnabled != null) {
                isSaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveEnabled.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Mask 0x61 is bit 0 (the URL), bit 5 (vm) and bit 6 (full refresh); after only
            // vm.maskedEmail changes the pending bits are 0x2, so the image is not reloaded.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadCenterCropImage(this.ivProfileImage, profileImageUrl, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, maskedEmail);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swProfilePublic, isProfilePublic);
            // The note is visible only while isProfilePublic is false, which includes when vm is
            // null or the value is unset.
            this.tvProfilePublicDisagreeDesc.setVisibility(isProfilePublic ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swReplyNotification, isAgreedReplyNotification);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Mask 0x70 is vm.isSaveEnabled, vm and full refresh; a false or unset value disables
            // the button.
            this.btSave.setEnabled(isSaveEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh; onClick reads mVm at tap time, so swapping vm needs
            // no new listener.
            this.ivProfileImage.setOnClickListener(this);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(View callbackArg_0) {
        ReviewProfileEditViewModel vm = mVm;
        // A tap while no vm is set does nothing.
        if (vm != null) {
            vm.onProfileImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.profileImageUrl
        flag 1 (0x2L): vm.maskedEmail
        flag 2 (0x4L): vm.isProfilePublic
        flag 3 (0x8L): vm.isAgreedReplyNotification
        flag 4 (0x10L): vm.isSaveEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
