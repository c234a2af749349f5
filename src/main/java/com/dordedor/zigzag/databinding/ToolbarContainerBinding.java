/*
 * Binds a layout made of a root ConstraintLayout, a toolbar, a FrameLayout container and a title
 * image, with one variable whose setter stores it and notifies observers. The id map places the
 * three child views at slots 1 to 3 of the four-slot array that mapBindings fills, and the private
 * constructor hands them to the superclass in its own order. invalidateAll and executeBindings
 * only set and clear a single dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.SelectedVisibilityListener;

/**
 * Binding with one variable, containerViewModel, which no view reads. Its views go to
 * SelectedActivityBinding, and rootLayout is not declared here; it comes from that superclass.
 */
public class ToolbarContainerBinding extends SelectedActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slot 0, the root, is read as bindings[0] and passed third to the superclass.
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.container, 2);
        sViewIds.put(R.id.ivTitle, 3);
    }

    private long dirtyFlags = -1L;

    public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only invalidateAll sets the flag in this class, so a pass just clears it and touches
            // no view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.containerViewModel is accepted. Any other id returns false and the value is
        // ignored.
        if (BR.containerViewModel == variableId) {
            setContainerViewModel((SelectedVisibilityListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContainerViewModel(@Nullable SelectedVisibilityListener ContainerViewModel) {
        this.mContainerViewModel = ContainerViewModel;
        // No view of the layout reads the variable, so setting it dirties nothing.
        notifyPropertyChanged(BR.containerViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is container, title image, root, toolbar, which corresponds to
        // slots 2, 3, 0, 1 rather than slot order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Toolbar) bindings[1]
                );
        // The root reaches this field through the superclass, so its tag can only be cleared after
        // super has stored it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
