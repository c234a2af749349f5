/*
 * Binds a grid quick-menu item model and a result callback to a ConstraintLayout row that holds a
 * round icon and a text label. executeBindings walks from the model to its item, and from the item
 * to its title and image URL, checking each step for null. It sets the same content description on
 * the icon and the root, renders the title with the custom HTML text binder, and loads the icon
 * through bindTrackableImage, which is given both the model and the handler. A click listener is
 * attached on a full invalidation; onClickAt runs the model's onClick function when the model and
 * the function both exist.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.domain.model.DDPGridQuickMenuItem;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class GridQuickMenuItemBinding2 extends GridQuickMenuItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GridQuickMenuItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the label at 2, all found by their tags
        // since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GridQuickMenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the icon and label as its iconImage and labelText fields, which the
        // tag clears below then use.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside every mask in executeBindings, so the first pass binds the
                // text and the image and also attaches the click listener.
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
        // The ids match the notifyPropertyChanged calls in the two setters; any other id returns
        // false.
        if (67 == variableId) {
            setAtfHandler((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setItemModel((com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfHandler(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfHandler) {
        this.atfHandler = AtfHandler;
        synchronized(this) {
            // Bit 0x1 selects only the image binding, since the handler is used for nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 selects the text, description and image bindings, because all of them come
            // from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.atf.ResultCallback atfHandler = this.atfHandler;
        com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel itemModel = this.itemModel;
        java.lang.String itemModelContentDescription = null;
        DDPGridQuickMenuItem itemModelItemValue = null;
        TextElement itemModelItemValueTitle = null;
        ImageFoundation itemModelItemValueImageUrl = null;
        java.lang.String itemModelItemValueImageUrlUrl = null;

        // A null model leaves every read below null, so the views are cleared rather than left
        // with old values.
        if ((dirtyFlags & 0x7L) != 0) {


            // The content description is read only when the model or the initial bit is set; a
            // change of handler alone does not need it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemModel != null) {
                    // read itemModel.contentDescription
                    itemModelContentDescription = itemModel.getContentDescription();
                }
            }

            // The item is read without the 0x6 check because the image URL below needs it even
            // when only the handler changed.
            if (itemModel != null) {
                // read itemModel.item
                itemModelItemValue = itemModel.getItem();
            }
            // Under flags of 0x1 alone the title stays null, but it is never applied then, since
            // its binding also needs 0x6.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemModelItemValue != null) {
                    // read itemModel.item.title
                    itemModelItemValueTitle = itemModelItemValue.getTitle();
                }
            }
            if (itemModelItemValue != null) {
                // read itemModel.item.imageUrl
                itemModelItemValueImageUrl = itemModelItemValue.getImageUrl();
            }
            // An item with no image object gives a null URL, which reaches bindTrackableImage as
            // null.
            if (itemModelItemValueImageUrl != null) {
                // read itemModel.item.imageUrl.getUrl()
                itemModelItemValueImageUrlUrl = itemModelItemValueImageUrl.getUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The description is set only when the build SDK level is 4 or more; the icon and the
            // root get the same string.
            if(getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(itemModelContentDescription);
                this.mboundView0.setContentDescription(itemModelContentDescription);
            }
            // The third argument is null, so only the title element decides the text.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelText, itemModelItemValueTitle, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under 0x7 because it takes both itemModel and atfHandler. For example,
            // setAtfHandler sets 0x1; 0x1 & 0x7 is nonzero while 0x1 & 0x6 is zero. A null model
            // or a missing image gives a null URL.
            // The icon fades in; once loaded, itemModel is reported to atfHandler.
            BindingAdapterFunctions.bindTrackableImage(this.iconImage, itemModelItemValueImageUrlUrl, null, itemModel, atfHandler, java.lang.Boolean.TRUE);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on full invalidations, and each
        // time it is the same mCallback1 object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClickAt(int androidContentDescriptionAttrIItemModelOnClickContentDescription, android.view.View view) {
            // localize variables for thread safety
            // itemModel
            com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel itemModel = this.itemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.onClick
            kotlin.jvm.functions.Function0<kotlin.Unit> itemModelOnClick = null;
            // itemModel.onClick.invoke()
            kotlin.Unit itemModelOnClickKotlinUnit = null;



            // A null model or a null onClick makes the tap do nothing; the Unit that the function
            // returns is unused.
            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {




                // read itemModel.onClick
                itemModelOnClick = itemModel.getOnClick();
                if (itemModelOnClick != null) {
                    // read itemModel.onClick.invoke()
                    itemModelOnClickKotlinUnit = itemModelOnClick.invoke();
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atfHandler
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
