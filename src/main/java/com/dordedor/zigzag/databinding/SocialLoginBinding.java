/*
 * Binds the signup bottom sheet's three social-login buttons and gives them expanded touch insets.
 * No variables or observed fields exist: setVariable stores nothing and onFieldChange never asks
 * for a rebind. As a result, the only bit ever set is 0x1, from invalidateAll. executeBindings
 * applies the insets only when that bit is present, as it is after the constructor runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SocialLoginBinding extends SignupBottomSheetDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Eleven slots in total. Ids fill slots 4 to 10, while slots 0 to 3 hold the tagged outer
		// ConstraintLayout and the three buttons.
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.llSocialLoginHighlightList, 5);
		sViewsWithIds.put(R.id.tvOr, 6);
		sViewsWithIds.put(R.id.llSocialLoginCommonList, 7);
		sViewsWithIds.put(R.id.llBottomMenuLayout, 8);
		sViewsWithIds.put(R.id.vSeparatorStart, 9);
		sViewsWithIds.put(R.id.vSeparatorEnd, 10);
	}
	@NonNull
	private final ConstraintLayout mboundView1;

    public SocialLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SocialLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. The buttons are taken from slots 2, 3
        // and 1, in that order, to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (View) bindings[9]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the insets are applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for every variableId while keeping nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every non-null argument is default_button_expand_touch_inset, read in pixels from each
        // button's own resources. The first button leaves arguments one and three null, the second
        // leaves argument one null, and the third leaves argument three null.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchInsets(this.firstButton, null, this.firstButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset), null, this.firstButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchInsets(this.secondButton, null, this.secondButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset), this.secondButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset), this.secondButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchInsets(this.thirdButton, this.thirdButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset), this.thirdButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset), null, this.thirdButton.getResources().getDimension(R.dimen.default_button_expand_touch_inset));
        }
    }
    /**
     * The constructor's invalidateAll replaces this with 0x1. After that, only bit 0x1 is ever
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
