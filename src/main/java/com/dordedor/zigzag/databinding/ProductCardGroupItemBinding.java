/*
 * Binds one filter chip in a product card group: a root layout, an avatar, a check image and a
 * name text, all driven by one UI model. setProductCardGroupItem, or setVariable with id 49,
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings reads every needed value
 * from the model and unboxes nullable resource ids to 0. It then applies selection, icon, check
 * visibility, tint, name and text style to the views. Bit 0x2, set only by invalidateAll, also
 * installs the click listener and the avatar stroke width. Taps reach onClickAt through a
 * ClickCallback with id 1, which invokes the model's tap function when both the model and the
 * function are present.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ProductCardGroupItemBinding extends ProductCardGroupShopFilterItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both are null: all four slots come from tagged views, with no included layouts and no
        // views found by id.
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProductCardGroupItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: root at 0, avatar at 1, name text at 2 and check image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ProductCardGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields. The parent receives the root, avatar and name; the image at slot 3
        // is kept in this class instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once after the views are mapped, and installed on the root only during a full
        // invalidation.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // productCardGroupItem
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel productCardGroupItem = this.productCardGroupItem;
        // productCardGroupItem.isSelected()
        boolean productCardGroupItemIsSelected = false;
        // productCardGroupItem.getTextStyleRes()
        java.lang.Integer productCardGroupItemGetTextStyleRes = null;
        // productCardGroupItem.getIcon()
        com.dordedor.zigzag.shared_model.ux.UxCommonImage productCardGroupItemGetIcon = null;
        // productCardGroupItem.getColorRes()
        java.lang.Integer productCardGroupItemGetColorRes = null;
        // productCardGroupItem.getName()
        java.lang.String productCardGroupItemGetName = null;
        // productCardGroupItem.getFilterData().getSelected()
        boolean productCardGroupItemGetFilterDataSelected = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetTextStyleRes)
        int javaLangObjectNullProductCardGroupItemGetTextStyleRes = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetColorRes)
        int javaLangObjectNullProductCardGroupItemGetColorRes = 0;
        // productCardGroupItem.getFilterData()
        com.dordedor.zigzag.component.domain.model.SelroVanItem productCardGroupItemGetFilterData = null;
        // productCardGroupItem.getFilterData() != null
        boolean productCardGroupItemGetFilterDataJavaLangObjectNull = false;

        // The mask 0x3 covers a model change (0x1) and a full invalidation (0x2). After
        // setProductCardGroupItem the flags are 0x1: 0x1 & 0x3 is non-zero, so the views are
        // updated, but 0x1 & 0x2 is 0, so the listener and stroke are not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default (false, null or 0), so the views
                // are reset rather than left showing the previous item.
                if (productCardGroupItem != null) {
                    // read productCardGroupItem.isSelected()
                    productCardGroupItemIsSelected = productCardGroupItem.isSelected();
                    // read productCardGroupItem.getTextStyleRes()
                    productCardGroupItemGetTextStyleRes = productCardGroupItem.getTextStyleRes();
                    // read productCardGroupItem.getIcon()
                    productCardGroupItemGetIcon = productCardGroupItem.getIcon();
                    // read productCardGroupItem.getColorRes()
                    productCardGroupItemGetColorRes = productCardGroupItem.getColorRes();
                    // read productCardGroupItem.getName()
                    productCardGroupItemGetName = productCardGroupItem.getName();
                    // read productCardGroupItem.getFilterData()
                    productCardGroupItemGetFilterData = productCardGroupItem.getFilter();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetTextStyleRes)
                javaLangObjectNullProductCardGroupItemGetTextStyleRes = androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetTextStyleRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetColorRes)
                javaLangObjectNullProductCardGroupItemGetColorRes = androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupItemGetColorRes);


                // read productCardGroupItem.getFilterData() != null
                productCardGroupItemGetFilterDataJavaLangObjectNull = (productCardGroupItemGetFilterData) != (null);
                if (productCardGroupItemGetFilterDataJavaLangObjectNull) {

                    // read productCardGroupItem.getFilterData().getSelected()
                    productCardGroupItemGetFilterDataSelected = productCardGroupItemGetFilterData.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root's selected state follows isSelected, and the same colour resource both
            // tints the check image and colours the name.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.rootLayout, productCardGroupItemIsSelected);
            // The trailing nulls and falses are passed to setUxImage unchanged.
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImage(this.avatarView, productCardGroupItemGetIcon, null, null, false, false, null, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageView, productCardGroupItemGetFilterDataSelected);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageTintColorRes(this.imageView, javaLangObjectNullProductCardGroupItemGetColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productCardGroupItemGetName);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setAppearanceAndColor(this.nameText, javaLangObjectNullProductCardGroupItemGetTextStyleRes, javaLangObjectNullProductCardGroupItemGetColorRes);
        }
        // Only a full invalidation runs this block, because the listener and the stroke width do
        // not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.rootLayout, this.clickListener);
            // getDimension returns the spacing_0 dimension converted to pixels.
            this.avatarView.setStrokeWidth(this.avatarView.getResources().getDimension(R.dimen.spacing_0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A single check is enough because this binding has no child bindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment also drops 0x1, but 0x2 alone passes the 0x3 test, so the model
            // values are still applied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setProductCardGroupItem((com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductCardGroupItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel ProductCardGroupItem) {
        this.productCardGroupItem = ProductCardGroupItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // productCardGroupItem != null
        boolean productCardGroupItemJavaLangObjectNull = false;
        // productCardGroupItem
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel productCardGroupItem = this.productCardGroupItem;
        // productCardGroupItem.getTapAction()
        kotlin.jvm.functions.Function0<kotlin.Unit> productCardGroupItemGetTapAction = null;
        // productCardGroupItemGetTapAction.invoke()
        kotlin.Unit productCardGroupItemGetTapActionInvoke = null;

        // A tap with a null model, or with a null tap function, does nothing.
        productCardGroupItemJavaLangObjectNull = (productCardGroupItem) != (null);
        if (productCardGroupItemJavaLangObjectNull) {

            productCardGroupItemGetTapAction = productCardGroupItem.getFilterTapped();

            if (productCardGroupItemGetTapAction != null) {
                productCardGroupItemGetTapActionInvoke = productCardGroupItemGetTapAction.invoke();
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;

}
