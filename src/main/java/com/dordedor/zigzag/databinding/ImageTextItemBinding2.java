/*
 * Binds a full-width entry banner from a UxFullWidthEntryBannerUIModel and an ActionMediator: an
 * image, two text views, and a click on the whole root. setEntry and setListener each record a
 * dirty bit and request a rebind. executeBindings then copies the entry's image URL and text
 * elements into the views, and it hides the root when there is no entry. Clicks go through a
 * ClickCallback into onClickAt, which reads the listener and entry only when the click happens.
 * For that reason a change of listener alone runs a rebind pass that updates no view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.UxFullWidthEntryBannerUIModel;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;

public class ImageTextItemBinding2 extends FullWidthEntryBannerBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback;
    // bit 0: entry, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root ConstraintLayout, 1 the image, and 2 and 3 the two
        // text views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // A single callback with source id 1 lives for the whole binding and forwards root clicks
        // to onClickAt.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UxFullWidthEntryBannerUIModel entry = this.mEntry;
        // Mask 5 covers the entry bit and the full-rebind bit; the listener bit 2 is left out
        // because the listener is read only on click.
        long l2 = dirtyFlags & 5;
        boolean entryMIsNotNull = false;
        StringFoundation text = null;
        TextElement title = null;
        TextElement subTitle = null;
        // Stays null when the entry or its image URL is null, so loadImage then receives a null
        // URL.
        String imageUrlFieldNormal = null;
        if (l2 != 0) {
            UxCommonImageUrl imageUrlField = null;
            if (entry != null) {
                imageUrlField = entry.getImageUrl();
                title = entry.getTitle();
                subTitle = entry.getSubTitle();
            }
            // Drives setVisibleFlag on the root: with a null entry the whole banner is hidden and
            // its views are bound with null contents.
            entryMIsNotNull = entry != null;
            if (imageUrlField != null) {
                imageUrlFieldNormal = imageUrlField.getNormal();
            }
            if (subTitle != null) {
                text = subTitle.getText();
            }
        }
        if (l2 != 0) {
            BindingAdapterFunctions.loadImage(this.mImage, imageUrlFieldNormal, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.mRoot, entryMIsNotNull);
            TextViewBindingAdapter.setText(this.mTitle, text);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mTitle, subTitle, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mSubtitle, title, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // The callback object never changes, so it is attached only on a full rebind and not
            // on each entry update.
            this.mRoot.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void setListener(@Nullable ActionMediator listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEntry(@Nullable UxFullWidthEntryBannerUIModel entry) {
        this.mEntry = entry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceIntId, View callbackArg_0) {
        ActionMediator listener = this.mListener;
        UxFullWidthEntryBannerUIModel entry = this.mEntry;
        // With no listener set the click is dropped; the entry passed along is null if none has
        // been set.
        if (listener != null) {
            listener.onClick(callbackArg_0, entry);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit, which mask 5 includes, so the image, texts,
            // visibility and click listener are all refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 49 selects the entry and 1 the listener, the same ids the setters pass to
        // notifyPropertyChanged; any other id is reported as not handled.
        if (49 == variableId) {
            setEntry((UxFullWidthEntryBannerUIModel) value);
            return true;
        } else if (1 == variableId) {
            setListener((ActionMediator) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, which matches the 0 local field count passed to the base
        // constructor.
        return false;
    }
}
