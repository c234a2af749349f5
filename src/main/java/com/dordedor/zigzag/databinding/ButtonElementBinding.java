/*
 * Binds a clickable row made of an image and a title to a shop "more" model, an action handler and
 * a list-item click mediator, using Android Data Binding. Each setter stores its value, sets its
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * only touches the views whose inputs changed. The image depends on the shop and the action
 * handler, the title depends only on the shop, and the root's click listener is set only on the
 * full pass that follows invalidateAll. A click calls the list item's onItemClick with the clicked
 * view and the current shop, so the list item is read at click time rather than bound to a view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonElementBinding extends SearchedShopMoreListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-to-slot entries for
     * this layout.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public ButtonElementBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 3 slots, which the private constructor reads as 0 for the
        // root ConstraintLayout, 1 for the image and 2 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange below has nothing to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // setRootTag stores this binding on the root view, after the bound views' tags have been
        // cleared.
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Leaves only bit 0x8 set, so the first executeBindings applies the image, the title and
        // the click listener in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is inside both masks 0xd and 0xc as well as
                // the lone 0x8 check, so it alone reaches every branch.
                mDirtyFlags = 0x8L;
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
        if (67 == variableId) {
            setActionHandler((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setListItem((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setShop((com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x1 lies only in the image mask 0xd, so the title keeps its last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setListItem(@androidx.annotation.Nullable actions.ActionMediator ListItem) {
        this.listItem = ListItem;
        synchronized(this) {
            // Bit 0x2 is in none of the masks that executeBindings checks. A pass with dirtyFlags
            // == 0x2 therefore updates no view, since listItem is used only by onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShop(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel Shop) {
        this.shop = Shop;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new shop refreshes both the image and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the pass sets its
        // bit again and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.paris.element.TextElement shopTextElement = null;
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel shop = this.shop;
        com.dordedor.zigzag.paris.element.ButtonElement shopButton = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation shopButtonImage = null;
        com.dordedor.zigzag.atf.ResultCallback actionHandler = this.actionHandler;

        // The outer guard uses the image mask 0xd, while the text element is read only under the
        // narrower 0xc. For example, an actionHandler-only change (0x1) reads the button but not
        // the text.
        if (((dirtyFlags & 0xdL) != 0L)) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if (shop != null) {
                        // read shop.textElement
                        shopTextElement = shop.getTextElement();
                    }
                }
                if (shop != null) {
                    // read shop.button
                    shopButton = shop.getButtonOrNull();
                }


                // A null shop, or a shop whose button is null, leaves shopButtonImage null, and
                // that null is still passed to the adapter below.
                if (shopButton != null) {
                    // read shop.button.image
                    shopButtonImage = shopButton.getImage();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.image, shopButtonImage, false, false, null, shop, actionHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is on the initial pass, so later passes keep the
            // same ClickCallback on the root.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnClickListener(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, shopTextElement, null);
        }
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        @androidx.annotation.Nullable
        actions.ActionMediator listItem = this.listItem;
        @androidx.annotation.Nullable
        com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel shop = this.shop;
        boolean listItemJavaLangObjectNull = false;

        listItemJavaLangObjectNull = (listItem) != (null);
        // With no list item set, a click does nothing. If a list item exists, a null shop is still
        // forwarded to it.
        if (listItemJavaLangObjectNull) {

            listItem.onItemClick(callbackArg_0, (shop));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): listItem
        flag 2 (0x4L): shop
        flag 3 (0x8L): null
    flag mapping end*/
}
