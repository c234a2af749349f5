/*
 * Binds a shipping description to one text view that is also the layout root. setShippingViewModel
 * stores the description and marks bit 0x1, invalidateAll marks 0x2, and executeBindings passes
 * the description's text element to the view through the HTML-aware text adapter. No LiveData is
 * observed, so the view refreshes only when the variable is set again or everything is
 * invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;

public class ShippingTextBinding extends ShippingDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no views known only by id; the
        // single view is the root at index 0, hence the array size 1.
        sViewsWithIds = null;
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ShippingTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShippingTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new view model; together they form the 0x3
                // mask used in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 49 is accepted; any other id returns false so the caller knows it was not
        // consumed.
        if (49 == variableId) {
            setShippingViewModel((ShippingGroup.ShippingDescription) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShippingViewModel(@Nullable ShippingGroup.ShippingDescription viewModel) {
        this.shippingViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShippingGroup.ShippingDescription viewModel = this.shippingViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        // The text is read only when a bit is set; with a null view model it becomes null.
        TextElement text = viewModelFlags != 0L && viewModel != null ? viewModel.getText() : null;
        if (viewModelFlags != 0L) {
            // The adapter is still called when text is null, so a cleared view model reaches the
            // view instead of the old text being left in place.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(descriptionText, text, null);
        }
    }

}
