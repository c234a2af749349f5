/*
 * Fills a menu row with an icon, a title and a subtitle from a menu item model and forwards row
 * clicks to a click handler. The item setter sets bit 0x1, the handler setter 0x2 and
 * invalidateAll 0x4. executeBindings reads the item's icon resource, icon URL, title and subtitle
 * when 0x1 or 0x4 is set, and attaches the row's click listener only on 0x4. The handler plays no
 * part in binding: onClickAt reads it and the item when a click happens and passes the item's link
 * to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class IconTextItemBinding extends BrowserShareMenuItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is found by id, at slot 5; the icons and texts at slots 1 to 4 are not
        // listed here.
        sViewsWithIds.put(R.id.barrierIcon, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public IconTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: root layout at 0, the two icons and two texts at 1 to 4, the barrier at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 is the menu item and 1 the click handler; other ids return false.
        if (49 == variableId) {
            setShareMenuItem((com.dordedor.zigzag.presentation.model.BrowserShareUiModel.MenuUiModel) variable);
        }
        else if (1 == variableId) {
            setComponent((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@androidx.annotation.Nullable ItemClickHandler Component) {
        this.component = Component;
        synchronized(this) {
            // Neither mask in executeBindings (0x5, 0x4) contains 0x2, so a new handler causes no
            // view update; it is read on the next click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShareMenuItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.BrowserShareUiModel.MenuUiModel ShareMenuItem) {
        this.shareMenuItem = ShareMenuItem;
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
        java.lang.Integer shareMenuItemIconResId = null;
        java.lang.String shareMenuItemSubtitle = null;
        com.dordedor.zigzag.presentation.model.BrowserShareUiModel.MenuUiModel shareMenuItem = this.shareMenuItem;
        java.lang.String shareMenuItemIconUrl = null;
        java.lang.String shareMenuItemTitle = null;
        int shareMenuItemIconResIdUnboxed = 0;
        boolean shareMenuItemIconUrlEmpty = false;
        boolean shareMenuItemTitleEmpty = false;

        // 0x5 is the item bit or the full bit; with a null item all four values stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (shareMenuItem != null) {
                // read shareMenuItem.iconResId
                shareMenuItemIconResId = shareMenuItem.getDrawableLeftResId();
                // read shareMenuItem.subtitle
                shareMenuItemSubtitle = shareMenuItem.getSubTitle();
                // read shareMenuItem.iconUrl
                shareMenuItemIconUrl = shareMenuItem.getDrawableUrl();
                // read shareMenuItem.title
                shareMenuItemTitle = shareMenuItem.getTitle();
            }


            // read ViewDataBinding.safeUnbox(shareMenuItem.iconResId)
            shareMenuItemIconResIdUnboxed = ViewDataBinding.safeUnbox(shareMenuItemIconResId);
            // read TextUtils.isEmpty(shareMenuItem.iconUrl)
            shareMenuItemIconUrlEmpty = android.text.TextUtils.isEmpty(shareMenuItemIconUrl);
            // read TextUtils.isEmpty(shareMenuItem.title)
            shareMenuItemTitleEmpty = android.text.TextUtils.isEmpty(shareMenuItemTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox has turned a null resource id into 0, so a null item or icon id arrives
            // here as 0.
            this.leftIcon.setImageResource(shareMenuItemIconResIdUnboxed);
            // Both icons take the same flag, true when the icon URL is null or empty: the left
            // icon through setVisible, the right one through setGone, so a missing URL leans on
            // the resource icon and a present one on the loaded image.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.leftIcon, shareMenuItemIconUrlEmpty);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageUrl(this.rightIcon, shareMenuItemIconUrl);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGone(this.rightIcon, shareMenuItemIconUrlEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareMenuItemTitle);
            // The title's visibility follows its own emptiness; the subtitle text is set with no
            // visibility handling.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGone(this.titleText, shareMenuItemTitleEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shareMenuItemSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full bit 0x4 reaches this, since the listener object never changes after
            // construction.
            this.containerLayout.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component
        ItemClickHandler component = this.component;
        // shareMenuItem
        com.dordedor.zigzag.presentation.model.BrowserShareUiModel.MenuUiModel shareMenuItem = this.shareMenuItem;
        // component != null
        boolean componentJavaLangObjectNull = false;
        // component != null && shareMenuItem != null
        boolean componentJavaLangObjectNullShareMenuItemJavaLangObjectNull = false;
        // shareMenuItem != null
        boolean shareMenuItemJavaLangObjectNull = false;



        componentJavaLangObjectNull = (component) != (null);
        shareMenuItemJavaLangObjectNull = (shareMenuItem) != (null);
        componentJavaLangObjectNullShareMenuItemJavaLangObjectNull = (componentJavaLangObjectNull) && (shareMenuItemJavaLangObjectNull);
        // The handler is called only when both it and the item are non-null; otherwise the click
        // is dropped.
        if (componentJavaLangObjectNullShareMenuItemJavaLangObjectNull) {


            // The clicked view and the item's link tap value are passed to the handler.
            component.onItemClick(callbackArg_0, shareMenuItem.getLinkTap());
        }
    }
}
