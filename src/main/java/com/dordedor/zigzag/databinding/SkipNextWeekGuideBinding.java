/*
 * Binds the skip-next-week guide layout to the nine view fields its parent binding declares; the
 * layout has no variables or expressions. The public constructor asks mapBindings for a ten-slot
 * array, with slot 0 for the root and slots 1 to 9 for the views found by the ids in the static
 * table. The private constructor then casts each slot and passes it to the parent in the parent's
 * parameter order. Construction ends with invalidateAll, so the first rebind runs executeBindings,
 * which only clears the dirty bits.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SkipNextWeekGuideBinding extends EpickUploadPhotoGuideDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and the constructor below reads those
        // slots. Slot 7 becomes the confirm button, 9 the check box, 8 the guide button, 3 the
        // image list, 4 to 6 the three guide images, 2 the description and 1 the title. A new or
        // moved view needs both an entry here and a matching cast.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.clImageList, 3);
        sViewsWithIds.put(R.id.ivGuide1, 4);
        sViewsWithIds.put(R.id.ivGuide2, 5);
        sViewsWithIds.put(R.id.ivGuide3, 6);
        sViewsWithIds.put(R.id.btConfirm, 7);
        sViewsWithIds.put(R.id.btnViewGuide, 8);
        sViewsWithIds.put(R.id.btSkipNextWeek, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkipNextWeekGuideBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 10 must stay one more than the highest index in sViewsWithIds, because slot 0
        // holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SkipNextWeekGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked; the cast views must follow
        // the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[7]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[9]
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root no longer needs the tag that mapBindings read, so it is cleared before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x1; hasPendingBindings treats only zero as clean.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to zero, which
        // makes hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
