/*
 * Binds a one-view banner layout, whose root is a QuaneTecView, from three variables: a
 * ResultCallback, an ItemClickHandler and an XMidBannerUiModel. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings copies and clears the bits.
 * If any bit is set, it passes all three current values to bindQuaneTec in a single call. The
 * constructor's invalidateAll sets bit 0x8, so the first pass binds the view even before any
 * variable is assigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuaneTecBindingImpl extends ViewUxItemAdDisplayXmidBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.QuaneTecView mBannerView;

    public QuaneTecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuaneTecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mBannerView = (com.dordedor.zigzag.component.presentation.view.QuaneTecView) bindings[0];
        this.mBannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set by no setter, so it marks a full rebind on its own.
                mDirtyFlags = 0x8L;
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
        // Ids 67, 1 and 49 match the id each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (67 == variableId) {
            setAd((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setThumbnail((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setStyle((com.dordedor.zigzag.presentation.model.XMidBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@Nullable com.dordedor.zigzag.atf.ResultCallback Ad) {
        this.ad = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Thumbnail) {
        this.thumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dordedor.zigzag.presentation.model.XMidBannerUiModel Style) {
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock the setters use keeps a bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.atf.ResultCallback ad = this.ad;
        com.dordedor.zigzag.databinding.ItemClickHandler thumbnail = this.thumbnail;
        com.dordedor.zigzag.presentation.model.XMidBannerUiModel style = this.style;

        // Mask 0xf covers all four bits, so one changed value rebinds the whole banner: setAd
        // alone sets 0x1, and bindQuaneTec still receives the current style and thumbnail, either
        // of which may be null.
        if ((dirtyFlags & 0xfL) != 0) {

                // The thumbnail handler goes through ItemClickMediators.mediatorOf on each pass
                // rather than being handed to the view directly.
                com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindQuaneTec(this.mBannerView, style, actions.ItemClickMediators.mediatorOf(thumbnail), ad);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): thumbnail
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
