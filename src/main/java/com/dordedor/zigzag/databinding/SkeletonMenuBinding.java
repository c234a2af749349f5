/*
 * Binds a static skeleton menu: a ConstraintLayout with eight circular image placeholders and two
 * dividers, found by id and passed to the parent class. No variable, observed field or child
 * binding drives any view, so executeBindings only clears the dirty flags. The constructor's
 * invalidateAll therefore just schedules one empty pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SkeletonMenuBinding extends QuickmenuSmallGridSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // These views are found by resource id rather than by binding tag: slots 1 to 4 and 6 to 9
        // are the menu images, and slots 5 and 10 are the dividers.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu1, 1);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu2, 2);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu3, 3);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu4, 4);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vDivider1, 5);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu5, 6);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu6, 7);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu7, 8);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vSkeletonMenu8, 9);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vDivider2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SkeletonMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots: the root at 0 plus the ten entries in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private SkeletonMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The two dividers (slots 5 and 10) come first in the parent's parameter list, followed by
        // the eight images in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[2]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[3]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[4]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[6]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[7]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[8]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view depends on any value, so a pass only resets the flags, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pass as pending; 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    // dirty flag
    private  long dirtyFlags = -1;

}
