/*
 * Binds one default search autocomplete row from an item model: an avatar image, a highlighted
 * title, a type subtitle and a divider. A click on the root is forwarded to a separate click
 * handler. The two variables have separate dirty bits, but only the item bit and the invalidateAll
 * bit update views. The handler is never bound into views; it is read from its field when a click
 * arrives. executeBindings reads the item through a null-checked chain, so a missing item or
 * missing item data leaves every text and URL null and the visibility flag false.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SearchAutoCompleteItemBinding extends SearchAutoCompleteDefaultItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SearchAutoCompleteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then avatar, title, divider and subtitle at 1 to 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchAutoCompleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes avatar, title, subtitle and divider in that order, which is slot
        // order 1, 2, 4, 3.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 1 set the item and the click handler; any other id returns false.
        if (49 == variableId) {
            setProfileModel((com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.DefaultItemModel) variable);
        }
        else if (1 == variableId) {
            setItemModel((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.DefaultItemModel Item) {
        this.profileModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable ItemClickHandler ClickHandler) {
        this.itemModel = ClickHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so setting only the handler schedules a
            // pass that changes no view. For example, flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 =
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.DefaultItemModel item = profileModel;
        com.dordedor.zigzag.domain.model.SearchAutoComplete profileModelItemData = null;
        java.lang.String itemDataTypicalImageUrl = null;
        java.lang.String itemDataKeywordHighlighted = null;
        java.lang.String itemDataTypeText = null;
        boolean profileModelHasTypeText = false;

        // 0x5 joins the item bit 0x1 with the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read Item.itemData
                    profileModelItemData = item.getData();
                    // read Item.hasTypeText
                    profileModelHasTypeText = item.getHasTypeTextValue();
                }


                // Data is checked on its own because an item may hold null data; then the three
                // strings stay null while hasTypeText still comes from the item.
                if (profileModelItemData != null) {
                    // read Item.itemData.typicalImageUrl
                    itemDataTypicalImageUrl = profileModelItemData.getTypicalImageUrl();
                    // read Item.itemData.keywordHighlighted
                    itemDataKeywordHighlighted = profileModelItemData.getKeywordHighlighted();
                    // read Item.itemData.typeText
                    itemDataTypeText = profileModelItemData.getTypeText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.avatar, itemDataTypicalImageUrl, null, null, null, null, null, null, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlHighlighting(this.titleText, itemDataKeywordHighlighted, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDataTypeText);
            // The same flag drives the subtitle and the divider, so they show or hide together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, profileModelHasTypeText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.divider, profileModelHasTypeText);
        }
        // The root listener never changes, so it is attached only on invalidateAll passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // itemModel
        ItemClickHandler itemModel = this.itemModel;
        // item
        com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.DefaultItemModel Item = profileModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        // Both the handler and the item are read at click time. With no handler the click is
        // dropped, while a null item is still passed on to the handler.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            itemModel.onClick(callbackArg_0, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
