/*
 * Holds a lens result screen of seventeen view slots. One slot is an included bottom-sheet
 * binding, includedBar, which this binding owns and keeps in step. It declares no variables of its
 * own: invalidation, pending checks, the lifecycle owner and each binding pass are all passed down
 * to includedBar. Bit 0x1 records a change reported by the included binding, and bit 0x2 is a full
 * rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LensResultFragmentBinding extends LensResultActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view at slot 0, the coordinator, and its binding fills slot
        // 1. The count of 17 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"lens_result_bottom_sheet"},
            new int[] {1},
            new int[] {com.dordedor.zigzag.R.layout.lens_result_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flCompose, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.cvPhoto, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vShareLoading, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.emptyView, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceTop, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMessage, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDesc, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceBottom, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llBtn, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnGuide, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnRetry, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flLoading, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivPhoto, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 16);
    }

    private long mDirtyFlags = -1L;

    public LensResultFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LensResultFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. includedBar is field 0, which
        // onFieldChange sends to onChangeLensResult. The superclass takes its arguments in
        // parameter order, not slot order, so slot 0 comes fourth.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.databinding.LensResultBottomSheetBinding) bindings[1]
            , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[12]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[5]
            );
        // Makes this binding the container of includedBar, so rebinds that the child requests run
        // through this binding.
        setContainedBinding(this.includedBar);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the child as well means a full rebind here also redraws the bottom
                // sheet on the same pass.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here, so a check on the parent also
        // sees bottom-sheet updates.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that any lifecycle-aware observers in the child use the same owner as the
        // parent.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLensResult((com.dordedor.zigzag.databinding.LensResultBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLensResult(com.dordedor.zigzag.databinding.LensResultBottomSheetBinding object, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other property id from the child returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first and then the child's pending bindings run. Bit 0x1 is never
        // tested here; it only causes a pass that reaches this call.
        com.dordedor.zigzag.databinding.LensResultBottomSheetBinding.executeBindingsOn(includedBar);
    }

}
