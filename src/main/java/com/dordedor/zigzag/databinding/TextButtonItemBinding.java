/*
 * Binds a reward card made of a container, image, label and text button. The item supplies the
 * background color, badge image, reward text and button title. The handler receives button clicks
 * through a ClickCallback created in the constructor. Setters set a dirty bit under the instance
 * lock and request a rebind; executeBindings copies and clears the bits and applies item values
 * when the item bit or the full-pass bit is set. A full pass also attaches the click listener and
 * clips the container corners. onClickAt reads the handler and item at click time and requires
 * only the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds a reward mItem: text, image, background and label from the mItem, and a button click
 * forwarded with the mItem to the handler.
 */
public class TextButtonItemBinding extends BrowserShareRewardItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    public TextButtonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 the container, 1 the image, 2 the label and 3 the button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextButtonItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.text.ZTextButtonSmall) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize
        this.button.setTag(null);
        this.image.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // mCallback is assigned before this call, so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 item mask and the 0x4 mask, so a full pass re-applies
                // item values, the listener and the corner radius.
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
        // Id 49 goes to the item and id 1 to the handler; any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.BrowserShareUiModel.RewardUiModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BrowserShareUiModel.RewardUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Here the item owns bit 0x1 and the handler 0x2, the reverse of the banner and switch
            // bindings; the masks 0x5 and 0x4 below follow this order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new handler changes no view; onClickAt reads it on the
            // next click.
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
        com.dordedor.zigzag.presentation.model.BrowserShareUiModel.RewardUiModel mItem = this.mItem;
        ColorFoundation itemDrawableUrl = null;
        java.lang.String itemSubTitle = null;
        ImageFoundation itemLinkTap = null;
        boolean itemLinkTapJavaLangObjectNull = false;
        com.dordedor.zigzag.paris.element.TextElement itemComponent32 = null;

        // Example: an item with a badge but no background color gives a non-null badge, so the
        // image flag is true, while a null color is passed on to the container background adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                    // With a null mItem all values stay null and the image is hidden.
                    if (mItem != null) {
                        // read mItem.drawableUrl
                        itemDrawableUrl = mItem.getBackgroundColor();
                        // read mItem.linkTap
                        itemLinkTap = mItem.getBadgeUrl();
                        // read mItem.component32()
                        itemComponent32 = mItem.getRewardText();
                        // read mItem.subTitle
                        itemSubTitle = mItem.getButtonTitle();
                    }


                    // read mItem.linkTap != null
                    itemLinkTapJavaLangObjectNull = (itemLinkTap) != (null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback);
            // The radius is corner_radius_8 resolved to pixels; it depends only on resources, so
            // it is applied on full passes and not on item changes.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.mContainer, this.mContainer.getResources().getDimension(R.dimen.corner_radius_8), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The button text is a plain String, set through the standard text adapter; a null
            // title is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemSubTitle);
            // The flag is true exactly when the badge is non-null, and the same badge value then
            // goes to the image adapter.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.image, itemLinkTapJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.image, itemLinkTap, false, true, null, null, null);
            // The container background takes the item's color value, which may be null.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.mContainer, itemDrawableUrl, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.label, itemComponent32, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int id, android.view.View callbackArg_0) {
        // mViewModel
        ItemClickHandler mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mItem
        com.dordedor.zigzag.presentation.model.BrowserShareUiModel.RewardUiModel mItem = this.mItem;



        // Only the handler is checked; the mItem is passed on as it is, including null.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        // The handler was copied into a local first, so the check and the call use the same
        // reference even if the setter runs meanwhile.
        if (viewModelJavaLangObjectNull) {


            // The raw item is the payload here, unlike the banner and switch bindings, which pass
            // a value derived from their items.
            mViewModel.onItemClick(callbackArg_0, mItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
