/*
 * Binds a large quick-menu item model and a ResultCallback onto a clickable row with an image
 * badge and two text views. Setters set dirty bits (0x1 callback, 0x2 item, 0x4 full refresh) and
 * request a rebind. executeBindings then loads the item's image and sets the texts and the content
 * description. On a full refresh it also sets the badge's aspect ratio and attaches the single
 * click listener. Clicks go to onClickAt, which runs the item's own onClick function when both the
 * item and that function are present.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPImage;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.domain.model.DDPQuickMenu;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.DDPQuickMenuLargeItemUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class QuickMenuLargeItemBinding extends DdpComponentQuickmenuLargeItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts OBSERVER_NONE = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // ivDimmed is located by its id and stored in slot 4 of the five-slot bindings array.
        VIEW_ID_MAP.put(R.id.ivDimmed, 4);
    }

    /**
     * Pending-work bits: 0x1 for atfItem, 0x2 for quickMenuItem, 0x4 for a full refresh. The
     * constructor's invalidateAll leaves only 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The single listener is created with source id 1; onClickAt ignores the id.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public QuickMenuLargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, OBSERVER_NONE, VIEW_ID_MAP));
    }

    private QuickMenuLargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.badge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the bind marks the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String quickMenuItemContentDescription = null;
        ResultCallback atfItem = this.atfItem;
        boolean itemSubtitleNotNull = false;
        DDPText itemSubtitle = null;
        DDPImage itemImage = null;
        DDPQuickMenu.QuickMenuItem item = null;
        DDPQuickMenuLargeItemUIModel quickMenuItem = this.quickMenuItem;
        DDPText itemTitle = null;
        String itemImageUrl = null;

        // The image depends on both variables (0x7), because the callback is passed to the image
        // loader. The texts and the content description depend only on the item (0x6).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.getContentDescription()
                        quickMenuItemContentDescription = quickMenuItem.getContentDescription();
                    }
            }


            // item is read outside the 0x6 check because the image URL needs it even when only
            // atfItem changed.
            if (quickMenuItem != null) {
                // read quickMenuItem.getItem()
                item = quickMenuItem.getItem();
            }
            if (((dirtyFlags & 0x6L) != 0)) {



                    if (item != null) {
                        // read quickMenuItem.getItem().getTitle()
                        itemTitle = item.getTitle();
                        // read quickMenuItem.getItem().getSubtitle()
                        itemSubtitle = item.getSubtitle();
                    }


                    // Stays false when the subtitle is null, which hides the view that shows the
                    // subtitle.
                    if (itemSubtitle != null) {
                        // read quickMenuItem.getItem().getSubtitle() != null
                        itemSubtitleNotNull = itemSubtitle != null;
                    }
            }


            if (item != null) {
                // read quickMenuItem.getItem().getImage()
                itemImage = item.getImage();
            }


            if (itemImage != null) {
                // read quickMenuItem.getItem().getImage().getUrl()
                itemImageUrl = itemImage.getUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Constant values, so they are applied only on a full refresh. The ratio string is
            // passed to the badge as a ConstraintLayout dimension ratio.
            BindingAdapterFunctions.setConstraintDimensionRatio(this.badge, "1:1.18");
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reloads the image when either the item or the callback changes. The item model and
            // atfItem are passed along with the URL, and a null item or image gives a null URL.
            BindingAdapterFunctions.loadImageForDarkMode(this.badge, itemImageUrl, Boolean.TRUE, null, null, quickMenuItem, atfItem, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                    this.rootLayout.setContentDescription(quickMenuItemContentDescription);
            }
            // titleText receives the item's subtitle and is hidden when that subtitle is null;
            // subtitleText receives the item's title.
            BindingAdapterFunctions.setVisibleFlag(this.titleText, itemSubtitleNotNull);
            DDPBindingAdaptersKt.setDdpText(this.titleText, itemSubtitle, null);
            DDPBindingAdaptersKt.setDdpText(this.subtitleText, itemTitle, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of every mask, so it alone refreshes all views and re-attaches the
            // listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 67 takes the callback and id 49 the item; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setQuickMenuItem((DDPQuickMenuLargeItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            // Bit 0x1 reloads the badge image with the new callback and leaves the texts alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuItem(@Nullable DDPQuickMenuLargeItemUIModel QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            // Bit 0x2 refreshes the image, the texts and the content description.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // quickMenuItem
        DDPQuickMenuLargeItemUIModel quickMenuItem = this.quickMenuItem;
        // quickMenuItem != null
        boolean quickMenuItemJavaLangObjectNull = false;
        // quickMenuItem.getOnClick()
        Function0<kotlin.Unit> quickMenuItemOnClick = null;
        // quickMenuItem.getOnClick() != null
        boolean quickMenuItemJavaLangObjectNull1 = false;



        // The item was copied from the field into a local above, so the value checked here is the
        // one whose onClick is used. With no item, or no onClick function, the click does nothing.
        quickMenuItemJavaLangObjectNull = (quickMenuItem) != (null);
        if (quickMenuItemJavaLangObjectNull) {


            if (quickMenuItem != null) {
                // read quickMenuItem.getOnClick()
                quickMenuItemOnClick = quickMenuItem.getOnClick();
            }


            quickMenuItemJavaLangObjectNull1 = (quickMenuItemOnClick) != (null);
            if (quickMenuItemJavaLangObjectNull1) {
                // read quickMenuItem.getOnClick().invoke()
                quickMenuItemOnClick.invoke();
            }
        }
    }
}
