/*
 * Binds one small quick-menu item: a round icon and a text label inside a frame whose width is set
 * from the item's display count. The two setters store atfItem and quickMenuItem and each marks a
 * dirty bit. executeBindings later reads those fields, rebinds only the views whose bits are set,
 * and clears the bits under the object lock. The click listener is installed once, on the
 * full-rebind pass. onClickAt reads the item that is current when the icon is tapped and passes
 * its landing URL to the item's own handler.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPImage;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Unit;

public class DdpQuickMenuSmallItemBinding extends DdpComponentQuickmenuSmallDefaultItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DdpQuickMenuSmallItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated layout: index 0 is the root frame, 1 the
        // icon and 2 the label, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  DdpQuickMenuSmallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, so onFieldChange is never handed a field
        // id here.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass binds every view, including the click
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes every mask used
                // in executeBindings (0x7, 0x6 and 0x4).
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
        // Ids other than 67 and 49 return false, telling the caller this layout has no such
        // variable.
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
            return true;
        }
        if (49 == variableId) {
            setQuickMenuItem((QuickMenuSmallItem2.DefaultUIModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            // Bit 0x1 only joins the 0x7 mask, so a new atfItem re-runs just the image load, not
            // the text, width, description or foreground.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuItem(@Nullable QuickMenuSmallItem2.DefaultUIModel QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 and 0x6 masks, so a new item reaches every view except the
            // click listener.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultCallback atfItem = this.atfItem;
        QuickMenuSmallItem2.DefaultUIModel quickMenuItem = this.quickMenuItem;
        String contentDescription;
        Drawable iconForeground;
        String imageUrl;
        DDPText titleText;
        Float displayCount;
        if ((dirtyFlags & 0x7L) != 0L) {
            long itemDirty = dirtyFlags & 0x6L;
            if (itemDirty != 0L) {
                boolean hasText;
                if (quickMenuItem != null) {
                    contentDescription = quickMenuItem.getContentDescription();
                    hasText = quickMenuItem.hasText();
                } else {
                    hasText = false;
                    contentDescription = null;
                }
                if (itemDirty != 0L) {
                    // The 0x10 and 0x8 bits record the hasText branch on the local copy only; they
                    // are never written back to mDirtyFlags.
                    dirtyFlags |= hasText ? 0x10L : 0x8L;
                }
                // Example: an item whose hasText() is true gets bg_black_a30_circle as the icon
                // foreground; a null item, or one without text, gets the transparent drawable.
                iconForeground = AppCompatResources.getDrawable(icon.getContext(), hasText ? R.drawable.bg_black_a30_circle : R.drawable.transparent);
            } else {
                iconForeground = null;
                contentDescription = null;
            }
            QuickMenuSmallItem2.Parameter parameter;
            if (quickMenuItem != null) {
                parameter = quickMenuItem.getParameter();
            } else {
                parameter = null;
            }
            DDPImage image;
            if (parameter != null) {
                image = parameter.getImage();
            } else {
                image = null;
            }
            if (image != null) {
                imageUrl = image.getUrl();
            } else {
                imageUrl = null;
            }
            // Title and count are read only for the item or full-rebind bits; after an
            // atfItem-only change they stay null but are not applied either, because the view
            // updates below use the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0L && parameter != null) {
                titleText = parameter.getTitle();
                displayCount = parameter.getDisplayItemCount();
            } else {
                titleText = null;
                displayCount = null;
            }
        } else {
            iconForeground = null;
            titleText = null;
            imageUrl = null;
            contentDescription = null;
            displayCount = null;
        }
        if ((0x6L & dirtyFlags) != 0L) {
            // setContentDescription exists from API 4 and View.setForeground from API 23, so on
            // older builds the foreground is simply left as it was.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(contentDescription);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.icon.setForeground(iconForeground);
            }
            View frame = this.mboundView0;
            // displayCount is passed as is, null when there is no item or parameter, together with
            // the max-width dimension and two spacing_16 dimensions.
            BindingAdapterFunctions.setItemWidth(frame, displayCount,
                    frame.getResources().getDimension(R.dimen.ddp_component_quickmenu_small_max_width),
                    mboundView0.getResources().getDimension(R.dimen.spacing_16),
                    mboundView0.getResources().getDimension(R.dimen.spacing_16), true, 0.0F);
            DDPBindingAdaptersKt.setDdpText(this.label, titleText, null);
        }
        if ((0x4L & dirtyFlags) != 0L) {
            // mCallback1 never changes, so it is attached only on the full-rebind pass.
            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The load also receives quickMenuItem and atfItem, so it runs for any of the three
            // bits even when the URL itself is unchanged.
            BindingAdapterFunctions.loadImage(this.icon, imageUrl, null, Boolean.TRUE, null, null, quickMenuItem, atfItem, null);
        }
    }

    @Override
    public final void onClickAt(int variableId, View view) {
        // Reads the field at click time, so a tap uses the most recently set item even before
        // executeBindings has run for it.
        QuickMenuSmallItem2.DefaultUIModel quickMenuItem1 = quickMenuItem;
        if (quickMenuItem1 != null) {
            QuickMenuSmallItem2.Parameter quickMenuItemParameter1 = quickMenuItem1.getParameter();
            if (quickMenuItemParameter1 != null) {
                Function1<String, Unit> onClickHandler = quickMenuItemParameter1.getOnClick();
                // The handler takes a non-null URL, so a parameter without a landing URL is not sent.
                String landingUrl = quickMenuItemParameter1.getLandingUrl();
                if (onClickHandler != null && landingUrl != null) {
                    Unit result = onClickHandler.invoke(landingUrl);
                }
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
