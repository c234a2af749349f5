/*
 * Binds a drawer-sheet layout with a ConstraintLayout root. The root holds a handle image, two
 * title lines, a subtitle, an image, a description and two buttons, and the layout has no
 * variables or data expressions. The public constructor maps nine slots. The private constructor
 * passes slots 1 to 8 to the superclass in the order the superclass takes them, keeps slot 0 as
 * the root, and ends with invalidateAll. executeBindings then only resets the dirty flags, so a
 * binding pass never changes the views' content.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public class DrawerSheetBinding extends SavedNotificationAgreeDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Stays at -1 (every bit set) until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 8 go to the eight views that have ids, and slot 0 is the root, which gives
        // the size 9 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawerHandle, 1);
        sViewsWithIds.put(R.id.tvTitleFirstLine, 2);
        sViewsWithIds.put(R.id.tvTitleSecondLine, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.btComplete, 7);
        sViewsWithIds.put(R.id.btContinue, 8);
    }

    public DrawerSheetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags is the only effect, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is accepted and ignored, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DrawerSheetBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        // The superclass order is not the slot order. The buttons (slots 7 and 8) come first, then
        // the images (1 and 5), then the text views (6, 4, 2 and 3). A wrong index here would hand
        // over a view of the wrong type and throw ClassCastException during construction.
        super(bindings, root, 0
                , (ZButtonTertiaryGrayLarge) varList[7]
                , (ZButtonPrimaryLarge) varList[8]
                , (ImageView) varList[1]
                , (ImageView) varList[5]
                , (TextView) varList[6]
                , (TextView) varList[4]
                , (TextView) varList[2]
                , (TextView) varList[3]
                );
        this.rootView = (ConstraintLayout) varList[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after rootView is assigned, so the pass it schedules runs on a fully built
        // binding.
        invalidateAll();
    }

}
