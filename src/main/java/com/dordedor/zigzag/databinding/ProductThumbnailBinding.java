/*
 * Binds a thumbnail layout whose image, dim overlay and show-more text are found by id and handed
 * to the superclass, with no bound variables or expressions. Its state is a single dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ProductThumbnailBinding extends ItemShortFormDetailProductBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Maps the three ids to slots 1 to 3. The constructor passes them to the superclass in the
        // order image, text, overlay, which is slots 1, 3, 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProductThumbnail, 1);
        sViewsWithIds.put(R.id.viewDim, 2);
        sViewsWithIds.put(R.id.tvShowMore, 3);
    }

    public ProductThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ProductThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (ImageView)it[1]
            , (TextView)it[3]
            , (View)it[2]
            );
        // Starts with every bit set until invalidateAll narrows it to 1. In both cases
        // hasPendingBindings reports true before the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) it[0];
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
        // Returns true for any id while storing nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
