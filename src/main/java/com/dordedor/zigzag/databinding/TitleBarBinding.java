/*
 * Binds a toolbar layout whose ConstraintLayout root holds a back button, a title TextView, a
 * remove button and a call button, with no variables and no observed fields. mapBindings fills a
 * five-slot array: slot 0 is the root and slots 1 to 4 follow the order the ids are registered.
 * The private constructor reorders those slots to match the OrderDetailToolbarBinding constructor.
 * After construction only the dirty flags change: invalidateAll sets them and schedules a pass,
 * and executeBindings clears them.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class TitleBarBinding extends OrderDetailToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings reports true until a pass has run; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
        sViewsWithIds.put(R.id.call_button, 4);
    }

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor as back 1, call 4, remove 3, title 2, to fit its
        // parameter order. Moving an id to another slot in the static block means updating this
        // list as well, or a cast fails.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageButton) bindings[4], (ImageButton) bindings[3], (TextView) bindings[2]);
        ConstraintLayout _local = (ConstraintLayout) bindings[0];
        this.rootLayout = _local;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
