/*
 * Concrete binding for a product list layout that includes a footer error layout as a nested
 * binding and has no variables of its own. The static tables fill eight slots: the root in 0, the
 * included binding in 1, and six views by id. The private constructor hands these to the
 * superclass and registers the contained binding productInfo. Invalidation, pending checks,
 * execution and the lifecycle owner are each forwarded to productInfo, and a change reported on
 * local field 0 sets a dirty bit here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public class MandatoryProductListBinding extends TalkLoungeProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view in slot 0, the include named view_footer_error goes to slot 1 and is
        // inflated from the footer error layout, so mapBindings puts a binding, not a view, in
        // that slot.
        includes.setIncludes(
            0, new String[] {"view_footer_error"}, new int[] {1}, new int[] {R.layout.view_footer_error});
        {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tvTitle, 2);
            viewsWithIds.put(R.id.ivClose, 3);
            viewsWithIds.put(R.id.rvProductList, 4);
            viewsWithIds.put(R.id.btAdd, 5);
            viewsWithIds.put(R.id.vMiniLoader, 6);
            viewsWithIds.put(R.id.groupMandatoryProductContents, 7);
        }
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public MandatoryProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 8,
            includes,
            viewsWithIds
        ));
    }
    private MandatoryProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange; slot 1 is cast to
        // FooterErrorBinding4 and the other slots to views.
        super(bindingComponent, root, 1
            , (ZButtonTertiaryGrayMedium) bindings[5]
            , (FooterErrorBinding4) bindings[1]
            , (Group) bindings[7]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (PinkMiniLoaderView) bindings[6]
        );
        // Registers productInfo as a binding contained in this one.
        setContainedBinding(productInfo);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the contained binding runs under the same lifecycle owner.
        productInfo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the contained binding's pending work after this binding's flags are cleared.
        executeBindingsOn(productInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or productInfo has dirty state.
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, replacing any pending 0x1; productInfo is invalidated too before
            // the rebind is requested.
            dirtyFlags = 2L;
        }
        productInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFooterErrorChanged((FooterErrorBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onFooterErrorChanged(FooterErrorBinding4 FooterError, int fieldId) {
        // Example: with flags at 0, a fieldId of 0 makes the flags 0x1, and returning true asks
        // for a rebind; any other fieldId returns false and leaves the flags alone.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): FooterError
        flag 1 (0x2L): null
    flag mapping end*/
}
