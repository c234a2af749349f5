/*
 * Binds a bottom-sheet layout that includes a grid skeleton layout as a child binding and keeps
 * that child in step with itself. It declares no variables; its own work is rounding the handle
 * view with the corner_radius_2 dimension on a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child, and onFieldChange marks this
 * binding dirty when the child reports field 0.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ProductRecommendGroupBinding2 extends LensResultBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The layout in slot 1 includes the skeleton layout, whose binding takes slot 3; 8 is the
        // total slot count the constructor also passes to mapBindings.
        includes.setIncludes(1
            , new String[] {"ddp_component_product_recommend_group_product_grid_skeleton"}
            , new int[] {3}
            , new int[] {com.dordedor.zigzag.R.layout.ddp_component_product_recommend_group_product_grid_skeleton});
        // Views with ids but no binding expressions take slots 4 to 7, while slot 2 is found by
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.backgroundView, 4);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivHandle, 5);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 6);
        viewsWithIds.put(com.dordedor.zigzag.R.id.rvProduct, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    public ProductRecommendGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ProductRecommendGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; field 0 is the included skeleton binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dordedor.zigzag.databinding.ProductRecommendGroupGridSkeletonBinding) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // Makes this binding the child's containing binding, so a rebind the child requests is
        // handled through this parent.
        setContainedBinding(sheetHeader);
        this.handleView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so anything waiting on pending bindings also waits
        // for the skeleton.
        if (sheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit tested in executeBindings; the child is invalidated as
            // well so its views are rewritten in the same pass.
            dirtyFlags = 0x2L;
        }
        sheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, and true is returned for each.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the skeleton binding uses the same lifecycle as this one.
        sheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the skeleton; any other local field id returns false.
                return onSkeletonChanged((ProductRecommendGroupGridSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSkeletonChanged(ProductRecommendGroupGridSkeletonBinding Skeleton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // 0x1 records a skeleton change for field id 0; no block in
                        // executeBindings tests it, but it keeps hasPendingBindings true until the
                        // next pass.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The radius is read from resources at bind time; the nulls and false are fixed
            // adapter arguments.
            BindingAdapterFunctions.setClipRadius(this.handleView, this.handleView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
        }
        // Runs the skeleton's bindings on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(sheetHeader);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
