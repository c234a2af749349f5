/*
 * Binds a header layout whose only work is to round the corners of three views once, using
 * dimension resources. It takes no variables and observes no fields. The constructors map the
 * layout into a five-slot array, hand the root, a content header and an image to the superclass,
 * and keep a title and a header view locally. They then call invalidateAll, so the first
 * executeBindings pass applies the clip radii. A single dirty bit guards that pass, and it is read
 * and cleared under the object's lock.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class HeaderCornerBinding extends ExternalLensSearchBridgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparseArray = new android.util.SparseIntArray();

    static {
        // Slot 4 is found by the header id. Slots 0 to 3 are found through the views' binding
        // tags, which the constructor clears afterwards.
        viewIdSparseArray.put(R.id.header, 4);
    }

    @NonNull
    private final android.view.View headerView;
    @NonNull
    private final android.widget.TextView title;
    /**
     * Starts nonzero, so hasPendingBindings reports work before the first rebind. invalidateAll
     * narrows it to bit 0x1, the only bit executeBindings tests.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {

        return false;
    }

    /**
     * Stores nothing and reports every id as handled.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final java.lang.Object variable) {

        return true;
    }

    @java.lang.Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. An invalidateAll that arrives
        // during the pass then sets them again and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The image and the header view get corner_radius_16 and the title gets
            // corner_radius_full. getDimension returns the size already converted to pixels.
            BindingAdapterFunctions.setClipRadius(this.bridgeImage, this.bridgeImage.getResources().getDimension(R.dimen.corner_radius_16), null, null, null, null, false);
            BindingAdapterFunctions.setClipRadius(this.title, this.title.getResources().getDimension(R.dimen.corner_radius_full), null, null, null, null, false);
            BindingAdapterFunctions.setClipRadius(this.headerView, this.headerView.getResources().getDimension(R.dimen.corner_radius_16), null, null, null, null, false);
        }
    }

    public HeaderCornerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 root, 1 image, 2 title, 3 header view, and 4 the content header found by
        // id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdSparseArray));
    }
    private HeaderCornerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.bridgeImage.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.headerView = (android.view.View) bindings[3];
        this.headerView.setTag(null);
        setRootTag(root);
        // Marks the bit dirty and requests a rebind; that rebind is what first applies the corner
        // radii.
        invalidateAll();
    }

}
