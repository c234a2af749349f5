/*
 * Binds a UxCommonText title and a UxCommonImageUrl image into a card. The title goes to the
 * TextView, and the image view is shown and loaded only when a URL is set. Each setter marks its
 * own dirty bit (0x1 text, 0x2 image) and requests a rebind, and invalidateAll marks 0x4.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. No observed fields exist, so onFieldChange never asks for work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public class ImageTextCardBinding extends WidgetShopOpenFloatingButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView1;

    public ImageTextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the image and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the constant false from onFieldChange.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x6 and 0x5, so a full invalidation rebinds both the
                // image and the title.
                mDirtyFlags = 0x4L;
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
        // 82 selects the text and 29 the image URL; other ids return false.
        if (82 == variableId) {
            setText((UxCommonText) variable);
        }
        else if (29 == variableId) {
            setImageUrl((UxCommonImageUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable UxCommonText Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable UxCommonImageUrl ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UxCommonText text = this.text;
        UxCommonImageUrl imageUrl = this.imageUrl;
        boolean imageUrlIsNotNull = false;

        // Example: setImageUrl(null) sets 0x2, so the image view is hidden and the loader receives
        // null. The title is untouched because 0x5 does not match.
        if ((dirtyFlags & 0x6L) != 0) {
            imageUrlIsNotNull = (imageUrl) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mboundView1, imageUrlIsNotNull);
            UxCommonExtensionsKt.setUxImageUrlWithGif(this.mboundView1, imageUrl, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            UxCommonExtensionsKt.setUxText(this.title, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
