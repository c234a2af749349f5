/*
 * Binds a layout that has no bound variables or expressions. The constructor resolves the root
 * frame and four id-tagged child views once and hands the children to the superclass. After that,
 * the rebind cycle only tracks one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.util.blur.HomeCrossfadeBlurView;

public class BlurFragmentContainerBinding extends HomeFragmentPlaceholderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    static {
        // Maps each child view id to its slot in the array that mapBindings returns. Slots 1 to 4
        // are cast and passed to the superclass constructor, and slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurBackgroundView, 1);
        sViewsWithIds.put(R.id.vEmpty, 2);
        sViewsWithIds.put(R.id.vEmptyForTab, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
    }

    public BlurFragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root in slot 0 plus the four ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private BlurFragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (HomeCrossfadeBlurView)it[1]
            , (FrameLayout)it[4]
            , (View)it[2]
            , (View)it[3]
            );
        // Starts with every bit set; invalidateAll then narrows it to 1. Either way,
        // hasPendingBindings returns true until the first executeBindings pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) it[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        // Returns true for any id while storing nothing, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
