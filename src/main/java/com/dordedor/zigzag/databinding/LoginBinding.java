/*
 * Binds a login screen to a SignUpBottomSheetViewModel. The model's title becomes button4's text,
 * its description LiveData becomes textView2's text, and its hasText LiveData sets textView2's
 * visibility. Four dirty bits drive executeBindings: 1 and 2 come from the two observed LiveData
 * through onFieldChange, 4 from setLoginViewModel, and 8 from invalidateAll. Each LiveData is
 * re-registered whenever its own bit or a broader one is set, so replacing the view model moves
 * observation to the new model's LiveData. The touch-area expansion on the four buttons runs only
 * on bit 8.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.SignUpBottomSheetViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class LoginBinding extends ZigzagAccountLoginFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root CoordinatorLayout taken from slot 0.
     */
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bit 1 means the description changed, bit 2 hasText changed, bit 4 the view model was
     * replaced, and bit 8 a full rebind.
     */
    private long mDirtyFlags;

    // Views that have ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivLogo, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llSocialLoginHighlightList, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvOr, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llSocialLoginCommonList, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llBottomMenuLayout, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSeparator1, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSeparator2, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSeparator3, 15);
    }

    public LoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots cover indices 0 to 15. Slots 1 to 5 (textView2 and the four buttons) are
        // absent from the id table and are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, which executeBindings fills with the
        // description and hasText LiveData.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[6], (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (ImageView) bindings[8], (ConstraintLayout) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (Toolbar) bindings[7], (TextView) bindings[10], (TextView) bindings[1], (View) bindings[13], (View) bindings[14], (View) bindings[15]);
        // Setting -1 marks everything dirty until invalidateAll narrows it to bit 8.
        this.mDirtyFlags = -1L;
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own still passes the 0xc, 0xd and 0xe masks, so a full rebind refreshes
            // every view and also applies the touch insets.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 90 is accepted; any other id returns false. A non-null value of the wrong type
        // throws at the cast.
        if (90 != variableId) {
            return false;
        }
        setLoginViewModel((SignUpBottomSheetViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description LiveData and field 1 the hasText LiveData, matching the
        // indexes passed to updateLiveDataRegistration. Unknown indexes return false, so no rebind
        // follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLoginViewModelHasText((LiveData) object, fieldId);
        }
        return onChangeLoginViewModelDescriptionText((LiveData) object, fieldId);
    }

    @Override // com.dordedor.zigzag.databinding.ZigzagAccountLoginFragmentBinding
    public void setLoginViewModel(@androidx.annotation.Nullable SignUpBottomSheetViewModel loginViewModel) {
        // Sets bit 4, so the next pass reads the title and re-registers both LiveData from the new
        // model.
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    private boolean onChangeLoginViewModelDescriptionText(LiveData<CharSequence> liveData, int fieldId) {
        // Only fieldId 0 counts. Returning true makes the base class request a rebind, and bit 1
        // limits that pass to the description text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoginViewModelHasText(LiveData<Boolean> liveData, int fieldId) {
        // Follows the same pattern for hasText, using bit 2, which limits the pass to textView2's
        // visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignUpBottomSheetViewModel loginViewModel = this.loginViewModel;
        String buttonText;
        CharSequence descriptionText;
        Boolean hasText;
        // Example: the hasText LiveData emits and the flags become 2. Then 2 & 0xf passes, but 2 &
        // 0xc and 2 & 0xd are both 0. Only the hasText branch runs, and only textView2's
        // visibility is updated.
        if ((dirtyFlags & 0xfL) != 0L) {
            // The title is read only when the view model or the whole binding changed.
            buttonText = (dirtyFlags & 0xcL) != 0L && loginViewModel != null ? loginViewModel.getTitle() : null;
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<CharSequence> descriptionTextData;
                if (loginViewModel != null) {
                    descriptionTextData = loginViewModel.getDescriptionText();
                } else {
                    descriptionTextData = null;
                }
                // This runs even when the view model is null, so the earlier LiveData is
                // unregistered rather than left observed.
                updateLiveDataRegistration(0, descriptionTextData);
                if (descriptionTextData != null) {
                    // getValue returns null before the LiveData holds a value, and that null is
                    // passed straight to setText.
                    descriptionText = descriptionTextData.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> hasTextData;
                if (loginViewModel != null) {
                    hasTextData = loginViewModel.getHasText();
                } else {
                    hasTextData = null;
                }
                // Registers local field 1, matching the index onFieldChange routes to
                // onChangeLoginViewModelHasText.
                updateLiveDataRegistration(1, hasTextData);
                if (hasTextData != null) {
                    hasText = hasTextData.getValue();
                } else {
                    hasText = null;
                }
            } else {
                hasText = null;
            }
        } else {
            hasText = null;
            buttonText = null;
            descriptionText = null;
        }
        // Bit 8 is set only by invalidateAll, so a new view model or a LiveData change never
        // re-applies the insets.
        if ((dirtyFlags & 8L) != 0L) {
            // Expand the touch area of the buttons on every side but one
            View button1View = this.button1;
            // The four insets after the view all come from default_button_expand_touch_inset.
            // button1 passes null in the third position, while buttons 2 to 4 pass null in the
            // first.
            BindingAdapterFunctions.expandTouchInset(button1View,
                    button1View.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button1.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset), null,
                    this.button1.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset));
            View button2View = this.button2;
            BindingAdapterFunctions.expandTouchInset(button2View, null,
                    button2View.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button2.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button2.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset));
            View button3View = this.button3;
            BindingAdapterFunctions.expandTouchInset(button3View, null,
                    button3View.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button3.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button3.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset));
            View button4View = this.button4;
            BindingAdapterFunctions.expandTouchInset(button4View, null,
                    button4View.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button4.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset),
                    this.button4.getResources().getDimension(com.dordedor.zigzag.R.dimen.default_button_expand_touch_inset));
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // A null view model yields a null title, which is set as the button text.
            TextViewBindingAdapter.setText(this.button4, buttonText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, descriptionText);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // A null hasText (no view model, or no value yet) is handed to setVisible unchanged.
            BindingAdapterFunctions.setVisible(this.textView2, hasText);
        }
    }
}
