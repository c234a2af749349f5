/*
 * Binding for a layout whose root LinearLayout holds one Lottie animation view. It keeps dirty
 * flags like other bindings, but executeBindings only clears them and never reads the item. As a
 * result no variable changes a view, and setItem just stores the value in the inherited field.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CollectionItemModel;

public class LottieIconBinding extends ShopsBookmarkCollectionGoodsAllReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public LottieIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: slot 0 is the root, and slot 1 is the animation view, placed by its id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LottieIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 2 and requests a rebind, which only clears the flags again.
        invalidateAll();
    }

    static {
        SparseIntArray indices = new SparseIntArray();
        sViewsWithIds = indices;
        indices.put(R.id.avIcon, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setItem(@Nullable CollectionItemModel.AllReadItemModel item) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings is not affected.
        this.item = item;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Zero local fields were passed to the base, so no observable ever calls this with a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 49 is accepted. A value of another type passed for that id throws
        // ClassCastException on the cast.
        if (49 != variableId) {
            return false;
        }
        setItem((CollectionItemModel.AllReadItemModel) variable);
        return true;
    }
}
