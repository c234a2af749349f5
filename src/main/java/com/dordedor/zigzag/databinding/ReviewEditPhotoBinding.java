/*
 * Concrete binding for a ConstraintLayout root holding a photo, a delete icon, a video view, a
 * blur container and a blur checkbox. It has no variables, so executeBindings only resets the
 * dirty flag. mapBindings fills a six-slot array, with the root at slot 0 and the five views at
 * slots 1 to 5 as sViewsWithIds lists them.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;

public class ReviewEditPhotoBinding extends HolderReviewPhotoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.reviewEditVideoView, 2);
        sViewsWithIds.put(R.id.ivPhotoDelete, 3);
        sViewsWithIds.put(R.id.clBlur, 4);
        sViewsWithIds.put(R.id.ivBlurCheckBox, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ReviewEditPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewEditPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: 4, 5, 1, 3,
        // 2. If a slot or a parameter changes, this list must change with it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.review.edit.ReviewEditVideoView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag stores this binding on the root, which lets a later bind of the same view
        // find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
