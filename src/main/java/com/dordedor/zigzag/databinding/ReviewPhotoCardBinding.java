/*
 * Maps a photo review card layout whose root is a ReviewPhotoCardView holding a blur image, a
 * reported icon and a reported text, and passes those three views to the base class. Variable id
 * 49 stores a ReviewPhotoListAbuseUIModel in the base class's field. executeBindings writes no
 * view from it and only clears the pending flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ReviewPhotoCardBinding extends ReviewListItemPhotoAbuseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBlur, 1);
        sViewsWithIds.put(R.id.ivReportedIcon, 2);
        sViewsWithIds.put(R.id.tvReportedText, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoCardView photoCardView;

    public ReviewPhotoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root card view, and slots 1 to 3 come from
        // the ids in sViewsWithIds, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewPhotoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.photoCardView = (com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoCardView) bindings[0];
        this.photoCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; 0x2 is not read by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setPhotoAbuseItem((com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListAbuseUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoAbuseItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListAbuseUIModel item) {
        // Only stores the value; no dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.photoAbuseItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the bits just makes hasPendingBindings return false after
        // the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
