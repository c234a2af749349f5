/*
 * Binds a dropped-price folder tile to a DroppedPriceFolderItem and an ActionMediator handler.
 * executeBindings shows or hides the profile image, sets the price text appearance, and paints the
 * inner ConstraintLayout with a color chosen by the item's selected state. On a full invalidation
 * it also attaches the click listener and rounds the corners. onClickAt reads the current handler
 * and item at click time, so setHandler marks 0x2, but no binding block tests that flag. The
 * Lottie view is found by id only.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import actions.ActionMediator;

public class SavedProductFolderBinding2 extends SavedProductFolderDroppedPriceItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the Lottie view needs an id entry, at slot 4.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.lottieView, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback135;

    private long mDirtyFlags = -1L;

    public SavedProductFolderBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the frame root is 0, the ConstraintLayout 1, the price text 2, the profile
        // image 3 and the Lottie view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedProductFolderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[3]
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.profileImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The listener already exists here, so the first pass under 0x4 attaches a non-null
        // listener.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field loads
        int androidGrayStyleColor = 0;
        boolean itemProfileImageVisible = false;
        int itemPriceTextValue = 0;
        int itemPriceTextExtraValue = 0;
        com.dordedor.zigzag.presentation.model.FolderUiModels.DroppedPriceFolderItem item = droppedPriceItem;
        boolean itemSelected = false;

        // 0x5 covers a new item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, everything keeps its default: the profile image is hidden, the
                // unselected color is used, and both price values are 0.
                if (item != null) {
                    // read item.getPriceTextValue()
                    itemPriceTextValue = item.getPriceTextValue();
                    // read item.getPriceTextExtraValue()
                    itemPriceTextExtraValue = item.getPriceTextExtraValue();
                    // read item.isProfileImageVisible()
                    itemProfileImageVisible = item.isProfileImageVisible();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                }
                // Records the selected state in the local flag copy as 0x10 or 0x8. Those bits are
                // not tested later; the color choice reads itemSelected directly.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read getColorFromResource(constraintLayout, item.isSelected() ? @color/gray_900 : @color/saved_product_folder_dropped_price_unselected_color)
            androidGrayStyleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.constraintLayout, itemSelected ? com.dordedor.zigzag.R.color.gray_900 : com.dordedor.zigzag.R.color.saved_product_folder_dropped_price_unselected_color);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.profileImage, itemProfileImageVisible);
            // The resolved color is wrapped by convertColorToDrawable and set as the background.
            // Example: a selected item gives gray_900; an unselected or null item gives
            // saved_product_folder_dropped_price_unselected_color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidGrayStyleColor));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setAppearanceAndColor(this.priceText, itemPriceTextValue, itemPriceTextExtraValue);
        }
        // Only on a full invalidation: the listener reads its state at click time, and the corner
        // radius depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(mCallback135);

            // The radius comes from the corner_radius_8 dimension in pixels; the four nulls and
            // false are passed through unchanged.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCornerRadius(this.constraintLayout, this.constraintLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_8), null, null, null, null, false);
        }
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Flag 0x2 is not tested in executeBindings; onClickAt reads this field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDroppedPriceItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.FolderUiModels.DroppedPriceFolderItem DroppedPriceItem) {
        this.droppedPriceItem = DroppedPriceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, since only one click callback exists.
        ActionMediator handler = this.handler;
        com.dordedor.zigzag.presentation.model.FolderUiModels.DroppedPriceFolderItem droppedPriceItem = this.droppedPriceItem;



        // Only the handler must be non-null; the item is passed on even when it is null.
        if (handler != null) {


            handler.onItemClick(callbackArg_0, droppedPriceItem);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone runs both binding blocks, because 0x5 contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id maps to one setter; unknown ids return false.
        if (49 == variableId) {
            setDroppedPriceItem((com.dordedor.zigzag.presentation.model.FolderUiModels.DroppedPriceFolderItem) variable);
        }
        else if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): droppedPriceItem
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): droppedPriceItem.isSelected() is false
        flag 4 (0x10L): droppedPriceItem.isSelected() is true
    flag mapping end*/
}
