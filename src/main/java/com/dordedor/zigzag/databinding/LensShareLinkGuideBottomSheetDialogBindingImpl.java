/*
 * Binds the share-link guide bottom sheet, whose eight child views are found by id and handed to
 * the parent binding. It accepts a LensViewModel and a Boolean-to-Unit toggle callback through
 * setVariable or the typed setters. Each setter stores the value, raises a dirty bit and schedules
 * a rebind. executeBindings only clears those bits, so neither value changes a view from this
 * class.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.ui.lens.LensViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LensShareLinkGuideBottomSheetDialogBindingImpl extends LensShareLinkGuideBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot mapBindings fills for that id; slot 0 is the root LinearLayout,
        // which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.linkText, 7);
        sViewsWithIds.put(R.id.guideText, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LensShareLinkGuideBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LensShareLinkGuideBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, and onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ZButtonPrimaryLarge) bindings[2]
            , (ZCheckBoxSmall) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; during construction it replaces the all-ones
                // starting value.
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
        if (BR.viewModel == variableId) {
            setViewModel((LensViewModel) variable);
        }
        else if (BR.onToggle == variableId) {
            // The cast only checks for Function1, since generic types are erased; a callback with
            // the wrong parameter types would fail only when invoked.
            setOnToggle((Function1<Boolean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LensViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setOnToggle, this setter also notifies observers of the binding that the
        // viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setOnToggle(@Nullable Function1<Boolean, Unit> OnToggle) {
        this.onToggle = OnToggle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No property-change notification is sent for onToggle; only the dirty bit and the rebind
        // request.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset but nothing reads them, so a rebind only clears
            // pending state and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onToggle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
