/*
 * Keeps one text view, subtitleView, showing the email address held in a LiveData on a
 * SocialLoginViewModel. The constructor maps fourteen views by slot index, passes thirteen of them
 * to the superclass and schedules a first full bind. The view model setter and the LiveData change
 * callback only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the LiveData observer and writes the text when
 * any bit was set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.SocialLoginViewModel;
import com.dordedor.zigzag.presentation.ui.login.component.SignupView;
import com.dordedor.zigzag.presentation.ui.login.component.SocialLoginView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public class LoginSignupBindingImpl extends FoundAccountFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array so mapBindings can find
        // views that carry no binding tag. Slots 0 and 1 are not listed here; the constructor
        // clears the tags of those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.btSignInWithEmail, 6);
        sViewsWithIds.put(R.id.btResetPassword, 7);
        sViewsWithIds.put(R.id.vDividerStart, 8);
        sViewsWithIds.put(R.id.tvOr, 9);
        sViewsWithIds.put(R.id.vDividerEnd, 10);
        sViewsWithIds.put(R.id.groupDivider, 11);
        sViewsWithIds.put(R.id.llSocialLayout, 12);
        sViewsWithIds.put(R.id.vSignup, 13);
    }
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    
    public LoginSignupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13 as indexed in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the email LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ZButtonTertiaryGrayMedium) bindings[7]
            , (ZButtonTertiaryGrayMedium) bindings[6]
            , (Group) bindings[11]
            , (SocialLoginView) bindings[12]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (View) bindings[8]
            , (SignupView) bindings[13]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag ties the root view to this binding so a later bind call on that view can find
        // it.
        setRootTag(root);
        // Guarantees a first executeBindings pass, so the subtitle is written even if no view
        // model is ever set; it is then set to null.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the email bit; any other id is reported as no change, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelEmailAddress(LiveData<String> viewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are read and cleared together under the lock, so a change arriving during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailAddress = null;
        LiveData<String> viewModelEmailAddress1 = null;
        SocialLoginViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 is nonzero, so the LiveData is looked up again on the new view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress1 = viewModel.getEmailAddress();
                }
                // Runs even when the LiveData is null, which drops the observer of any previous
                // LiveData; later value changes arrive through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelEmailAddress1);

                if (viewModelEmailAddress1 != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddress = viewModelEmailAddress1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, the text is set to null.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelEmailAddress);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SocialLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 90 is the viewModel variable id, the same id setVariable matches.
        notifyPropertyChanged(90);
        super.requestRebind();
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
            // Assigned rather than ORed, because the full-invalidate bit alone makes
            // executeBindings reread everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (90 == variableId) {
            setViewModel((SocialLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the email LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEmailAddress((LiveData<String>) object, fieldId);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
