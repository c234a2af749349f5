/*
 * Binds a layout whose only dynamic work is rounding the corners of its inner ConstraintLayout by
 * the corner_radius_2 dimension. The constructor maps seven views into slots: slot 0 is the root
 * container, slot 1 is the inner layout, and slots 2 to 6 are found by ID. It then calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings later
 * takes and clears that bit under the lock and applies the clip radius. No variable or observed
 * field feeds this binding, so the radius is applied again only after invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CloseDialogBinding extends ProductCardTooltipViewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Views without a binding tag are found by ID, and each number is that view's slot in the
        // array mapBindings fills. Each slot here must match a cast in the private constructor.
        viewsWithIds = new SparseIntArray();
                viewsWithIds.put(R.id.tvTitle, 2);
                viewsWithIds.put(R.id.leftBarrierOfClose, 3);
                viewsWithIds.put(R.id.ivClose, 4);
                viewsWithIds.put(R.id.tvMessage, 5);
                viewsWithIds.put(R.id.ivArrowBottom, 6);
    }
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout container;

    public CloseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Start fully dirty; invalidateAll, called at the end of this constructor, narrows this to
        // the one bit used here.
        this.dirtyFlags = -1;
        this.constraintLayout.setTag(null); 
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset the flags inside the lock, so a rebind requested while the views are
        // being updated sets fresh bits instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapterFunctions.setClipRadius(this.constraintLayout, this.constraintLayout.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
    }
}
