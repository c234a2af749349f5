/*
 * Binds a layout with several root views. Two text views are driven by an enabled Boolean and a
 * text String. Each setter stores its value, sets its own dirty bit, notifies listeners of the
 * variable id and requests a rebind. executeBindings updates the two views' visibility when
 * enabled changed and sets the formatted text when text changed. invalidateAll's bit 0x4 makes
 * both updates run.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SearchedShopsAddRequestBinding extends SearchedShopsShopAddRequestViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The layout has more than one root, so mapping walks the whole roots array. The two text
     * views fill slots 0 and 1.
     */
    public SearchedShopsAddRequestBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SearchedShopsAddRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's main root for the superclass.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        // Each root is tagged with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the enabled variable and 74 is the text variable. Unknown ids return false.
        if (68 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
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
        java.lang.Boolean Enabled = enabled;
        java.lang.String Text = text;
        // The string is formatted only when bit 0x2 or 0x4 is set, with Text passed as the format
        // argument exactly as stored, including null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxText4MboundView01GetResourcesGetStringR_stringFormatSearchedShopsAddRequestText = (dirtyFlags & 0x6L) != 0 ? secondTextView.getResources().getString(R.string.format_searched_shops_add_request, Text) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the enabled bit and the full rebind bit. Both views get the same Boolean,
            // which may be null, and each adapter decides that view's visibility.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.secondTextView, Enabled);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.firstTextView, Enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The formatted string goes to secondTextView as HTML through setHtmlTextLinkable,
            // with null as the third argument.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.secondTextView, androidxDatabindingViewDataBindingSafeUnboxText4MboundView01GetResourcesGetStringR_stringFormatSearchedShopsAddRequestText, null);
        }
    }
    // 0x1: enabled, 0x2: text, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
