/*
 * Binds one small quick-menu grid cell: a circular thumbnail, a title text and a container, all
 * filled from a single grid model. setQuickMenuItem stores the model, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2, which attaches the thumbnail click listener. executeBindings
 * walks the chain model → parameter → image → url with a null check at each step, so a missing
 * link leaves the later values null. A tap goes through onClickAt, which calls the parameter's
 * onClick function with its landing url.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.component.domain.model.DDPImage;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QuickMenuSmallItemBinding extends QuickmenuSmallGridItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public QuickMenuSmallItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 binding slots: 0 is the container, 1 is the thumbnail and 2 is the title
        // text. They are found by their tags, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuickMenuSmallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Only bit 0x2 is set at first, and the mask 0x3 also covers it, so the first pass both
        // attaches the listener and binds the (possibly null) model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 49 is accepted. A value that is not a GridUIModel fails at the cast with
        // ClassCastException.
        if (49 == variableId) {
            setQuickMenuItem((com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2.GridUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2.GridUIModel quickMenuItem) {
        this.quickMenuItem = quickMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        // Each intermediate value starts as null, so for a null model the thumbnail gets a null
        // url, the title gets null text and the container gets a null description.
        com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2.GridUIModel quickMenuItem = this.quickMenuItem;
        java.lang.String quickMenuItemParameterImageUrlUrl = null;
        java.lang.String quickMenuItemContentDescription = null;
        DDPText quickMenuItemParameterTitleText = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2.Parameter quickMenuItemParameter = null;
        DDPImage quickMenuItemParameterImageUrl = null;

        // Mask 0x3 means a model change (0x1) or a full invalidate (0x2) both recompute every
        // displayed value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (quickMenuItem != null) {
                    // read quickMenuItem.contentDescription
                    quickMenuItemContentDescription = quickMenuItem.getContentDescription();
                    // read quickMenuItem.parameter
                    quickMenuItemParameter = quickMenuItem.getParameter();
                }


                // The parameter supplies both the image and the title. If the parameter is null,
                // both the thumbnail url and the title stay null.
                if (quickMenuItemParameter != null) {
                    // read quickMenuItem.parameter.imageUrl
                    quickMenuItemParameterImageUrl = quickMenuItemParameter.getImage();
                    // read quickMenuItem.parameter.titleText
                    quickMenuItemParameterTitleText = quickMenuItemParameter.getTitle();
                }


                if (quickMenuItemParameterImageUrl != null) {
                    // read quickMenuItem.parameter.imageUrl.url
                    quickMenuItemParameterImageUrlUrl = quickMenuItemParameterImageUrl.getUrl();
                }
        }
        // The listener is attached only on a full invalidate. Later model swaps keep it, because
        // onClickAt reads the current model when a tap arrives.
        if ((dirtyFlags & 0x2L) != 0) {

            this.thumbnail.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterFunctions.loadImage(this.thumbnail, quickMenuItemParameterImageUrlUrl, null, Boolean.TRUE, null, null, null, null, null);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.titleText, quickMenuItemParameterTitleText, null);
            // The container's content description is set only when getBuildSdkInt() returns at
            // least 4. Below that, the description from the model is dropped.
            if(getBuildSdkInt() >= 4) {
                this.container.setContentDescription(quickMenuItemContentDescription);
            }
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int position, android.view.View view) {
        // localize variables for thread safety
        // quickMenuItem
        com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2.GridUIModel quickMenuItem = this.quickMenuItem;

        // Each link of model → parameter → onClick is checked, so a tap with any of them missing
        // does nothing. The landing url itself is passed as is, even if it is null.
        if (quickMenuItem != null) {
            // read quickMenuItem.parameter
            QuickMenuSmallItem2.Parameter quickMenuItemParameter = quickMenuItem.getParameter();
            if (quickMenuItemParameter != null) {
                // read quickMenuItem.parameter.onItemClick
                Function1<String, Unit> onItemClick = quickMenuItemParameter.getOnClick();
                if (onItemClick != null) {
                    onItemClick.invoke(quickMenuItemParameter.getLandingUrl());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
