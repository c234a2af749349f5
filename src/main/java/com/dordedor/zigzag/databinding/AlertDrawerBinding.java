/*
 * Binds the alert bottom-sheet layout, which has no variables or observed fields. The constructor
 * maps ten views out of the inflated tree, hands them to the superclass and queues one pass. That
 * pass rounds the corners of the middle image. The dirty-flag word only tracks this single pending
 * pass: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class AlertDrawerBinding extends ZBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending during construction;
     * invalidateAll in the constructor narrows it to 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    public AlertDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 2 through 9 come from the id table in the static block, while the
        // root at 0 and the view at index 1 are not listed there and are found by their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseViewIds));
    }
    private AlertDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the binding tags of the two tag-located views once they have been mapped.
        this.middleImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so an invalidateAll that lands after the
        // reset is not lost and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the radius is applied on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // rounds the image group corners
                BindingAdapterFunctions.setClipRadius(this.middleImage, this.middleImage.getResources().getDimension(R.dimen.corner_radius_8), null, null, null, null, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    static {
        includes = null;

        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivDrawerHandle, 2);
        sparseViewIds.put(R.id.flImageGroup, 3);
        sparseViewIds.put(R.id.avAlertIcon, 4);
        sparseViewIds.put(R.id.ivAlertIcon, 5);
        sparseViewIds.put(R.id.tvAlertTitle, 6);
        sparseViewIds.put(R.id.tvAlertMessage, 7);
        sparseViewIds.put(R.id.llAlertExtraContents, 8);
        sparseViewIds.put(R.id.llAlertButtons, 9);
    }
}
