/*
 * Binds a layout made of several root views, mapping eight views across them and giving
 * constraintLayout a rounded background shape. It stores no variables and observes no fields, so
 * invalidateAll is the only source of dirty bits. The pass scheduled by the constructor applies
 * the background; later passes run only if invalidateAll is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class TooltipLayoutBindingImpl extends EpickUploadSelectedProductBottomViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by view id; slots 0 to 4 are not listed, and the constructor
        // clears those views' tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTooltipMessage, 5);
        sViewsWithIds.put(R.id.ivTooltipClose, 6);
        sViewsWithIds.put(R.id.ivTooltipArrow, 7);
    }
    private long mDirtyFlags = -1L;
    
    public TooltipLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // Views are mapped across all roots into an array of eight slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the ViewDataBinding root; zero observed local fields are
        // declared.
        super(bindingComponent, roots[0], 0
            , (ZButtonPrimaryLarge) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (ZDividerHorizontal1) bindings[0]
            );
        this.buttonPrimaryLarge.setTag(null);
        this.constraintLayout.setTag(null);
        this.llTooltipArea.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        // Every root, not only the first, is tied to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit this binding ever sets, so this runs once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The corner radius is read from resources in pixels at bind time; the other shape
            // arguments are fixed as null or false.
            BindingAdapterFunctions.bindBackgroundShape(this.constraintLayout, this.constraintLayout.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-invalidate bit and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
