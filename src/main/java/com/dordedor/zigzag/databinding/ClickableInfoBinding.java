/*
 * Binds one segment banner row: a clickable container with a background and border, an icon and a
 * title, all taken from a MyPageItem.SegmentBannerItem, plus an ActionMediator that receives
 * clicks. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * Clicks go from the container through a ClickCallback with id 1 into onClickAt, which reads the
 * mediator and item current at tap time rather than values captured during binding.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.paris.foundation.StrokeFoundation;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public class ClickableInfoBinding extends SegmentBannerItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 mediator set, 0x2 item set, 0x4 full invalidation. The -1 start value is replaced
     * by exactly 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ClickableInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout, matching the indexes 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots: nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // The listener object is created once and attached only during a full rebind, so later
        // item changes never re-create or re-attach it.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long mDirtyFlags_local;
        synchronized (this) {
            mDirtyFlags_local = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageItem.SegmentBannerItem bannerItem = this.bannerItem;
        // Item work runs when the item was set (0x2) or everything was invalidated (0x4). For
        // example, after setBannerItem alone the local flags are 0x2, and 0x2 & 0x6 is non-zero,
        // so background, icon, text and tag are re-applied. The click listener, gated by 0x4, is
        // left as is.
        long bannerItemDirtyFlags = 0x6L & mDirtyFlags_local;
        ColorFoundation bindingItemColor;
        UxUbl bindingItemUbl;
        TextElement bindingItemText;
        ImageFoundation bindingItemImage;
        StrokeFoundation bindingItemStroke;
        // A dirty but null item leaves every value null, so the adapters below are called with
        // nulls and the container tag is set to null.
        if (bannerItemDirtyFlags != 0L && bannerItem != null) {
            bindingItemColor = bannerItem.getBackground();
            bindingItemImage = bannerItem.getIcon();
            bindingItemStroke = bannerItem.getBorder();
            bindingItemUbl = bannerItem.getUbl();
            bindingItemText = bannerItem.getText();
        } else {
            bindingItemText = null;
            bindingItemColor = null;
            bindingItemStroke = null;
            bindingItemImage = null;
            bindingItemUbl = null;
        }

        if ((mDirtyFlags_local & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
        if (bannerItemDirtyFlags != 0) {
            // The UxUbl object is stored as the container's view tag, so code holding the view can
            // read it back.
            this.container.setTag(bindingItemUbl);
            ParisBindingAdaptersKt.setParisBackground(this.container, bindingItemColor, bindingItemStroke);
            ParisBindingAdaptersKt.setImageFoundation(this.icon, bindingItemImage, false, false, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, bindingItemText, null);
        }
    }

    /**
     * @param BannerState The value to be set
     */
    @Override
    public void setBannerState(@Nullable ActionMediator BannerState) {
        this.bannerState = BannerState;
        synchronized (this) {
            // Setting the mediator marks 0x1, which no step in executeBindings tests. Its only
            // effect is that onClickAt sees the new mediator.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 here and 49 in setBannerItem are the same ids that setVariable dispatches
        // on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * @param BannerItem The value to be set
     */
    @Override
    public void setBannerItem(@Nullable MyPageItem.SegmentBannerItem BannerItem) {
        this.bannerItem = BannerItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int id, View view) {
        // localize variables for thread safety
        ActionMediator _bannerState = this.bannerState;
        MyPageItem.SegmentBannerItem _bannerItem = this.bannerItem;
        // With no mediator the tap is dropped. When a mediator exists, a null item is still passed
        // through.
        if (_bannerState != null) {
            _bannerState.onItemClick(view, _bannerItem);}
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
                // Assigns rather than ORs, replacing pending bits with the full-rebind bit.
                // Because 0x4 is in every mask executeBindings tests, no earlier work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBannerState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBannerItem((MyPageItem.SegmentBannerItem) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }

}
