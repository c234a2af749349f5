/*
 * Concrete binding that fills a row made of a root layout, a bookmark image button and a title
 * text view from four variables: a selected position, a ShopUiModel item, an ItemClickHandler and
 * a bookmarked flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matches. The root's click listener is a ClickCallback that reads the handler and the
 * item at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.ShopUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SelectedProductBindingImpl extends StoreBookmarkViewBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SelectedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root layout, 1 the bookmark button and 2 the title view.
        // No view is found by id alone, so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read. setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        this.bookmarkButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x18 and 0x10 itself), so the
        // first pass binds all views and installs the click listener.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 selected position, 0x2 item, 0x4 click handler, 0x8 bookmarked, 0x10 full
     * invalidation. mDirtyFlags starts as all ones until the constructor's call here replaces it
     * with 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false, which tells the caller the variable does not belong
        // to this layout.
        if (5 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setItem((ShopUiModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (44 == variableId) {
            setBookmarked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. onClickAt reads mClickHandler when the click
            // arrives, so a new handler applies without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ShopUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(@Nullable java.lang.Boolean Bookmarked) {
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The binding registers no observable fields, so no change notification can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit again and gets another rebind, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedPosition = mSelectedPosition;
        ShopUiModel item = mItem;
        java.lang.String titleViewAndroidStringSelectedPositionFormatTitleViewJavaLangStringNull = null;
        boolean itemIsBookmarked = false;
        int itemPosition = 0;
        java.lang.Boolean bookmarked = mBookmarked;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null position into 0 before formatting, so the title still gets
            // text when no position was set.
            titleViewAndroidStringSelectedPositionFormatTitleViewJavaLangStringNull = com.dordedor.zigzag.extension.NumberExtensionsKtKt.formatCount(androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null item, both values keep their defaults: 0 for the resource id and
                // false for bookmarked.
                if (item != null) {
                    // read item.position
                    itemPosition = item.getTitleResId();
                    // read item.isBookmarked
                    itemIsBookmarked = item.isBookmarked();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on full invalidation because it never changes; the callback
            // itself looks up the current handler.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: setItem alone leaves dirtyFlags at 0x2. That matches 0x12 but not 0x11 or
            // 0x18, so only the bookmark button's image and selected state are updated.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageResource(this.bookmarkButton, itemPosition);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSelected(this.bookmarkButton, itemIsBookmarked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringSelectedPositionFormatTitleViewJavaLangStringNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title's visibility follows the bookmarked variable, not the item's isBookmarked
            // value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.titleView, bookmarked);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // clickHandler
        ItemClickHandler clickHandler = mClickHandler;
        // item
        ShopUiModel item = mItem;



        if (clickHandler != null) {

            // The callback id argument is ignored because this binding has one callback; the item
            // passed may be null when none was set.
            clickHandler.onClick(callbackArg_1, item);
        }
    }
}
