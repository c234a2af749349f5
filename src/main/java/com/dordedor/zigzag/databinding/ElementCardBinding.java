/*
 * Shows a search-form banner card with an image and a title taken from a
 * UxSearchFormBannerUiModel, and reports presses on the card to an ActionMediator together with
 * that model. setBannerModel sets bit 1 and setItem sets bit 0. executeBindings redraws the image
 * and title on bit 1 or bit 2, and attaches the click listener only on bit 2. The click handler
 * reads both fields at the moment of the press.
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

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.UxSearchFormBannerUiModel;

import actions.ActionMediator;

public class ElementCardBinding extends ViewUxSearchFormBannerBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so all three views are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView textView;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback1;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    public ElementCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card at 0, text at 1, image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxSearchFormBannerUiModel bannerModel = this.bannerModel;
        TextElement bannerModelGetTitleElement = null;
        ImageFoundation bannerModelGetImageFoundation = null;

        // bit 1: bannerModel changed, bit 2: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            if (bannerModel != null) {
                bannerModelGetTitleElement = bannerModel.getTitle();
                bannerModelGetImageFoundation = bannerModel.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, both adapters receive null for the image and the title.
            ParisBindingAdaptersKt.setImageFoundation(this.imageView, bannerModelGetImageFoundation, false, false, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView, bannerModelGetTitleElement, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator item = this.item;
        UxSearchFormBannerUiModel bannerModel = this.bannerModel;

        if (item != null) {
            item.onItemClick(callbackArg_0, bannerModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the mediator and id 49 sets the model; any other id returns false.
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBannerModel((UxSearchFormBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0 is in neither the 0x6 nor the 0x4 mask, so this rebind redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBannerModel(@Nullable UxSearchFormBannerUiModel BannerModel) {
        this.bannerModel = BannerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit covers both values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ElementCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0: no observable fields; only the image view is passed to the superclass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
