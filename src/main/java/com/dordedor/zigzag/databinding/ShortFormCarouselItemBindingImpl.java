/*
 * Binds a short-form carousel model to a card inside a DDPShortFormCarouselImageItemView root: an
 * image, a title text, a product tag text and a horizontal product card. setCarouselModel stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings reads the model and its
 * short-form item, sizes and loads the image, sets texts and visibility flags, and hands the model
 * to the root view. Taps on the root and on the product card go through ClickCallback instances
 * into onClickAt, which invokes the matching function stored on the model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageItemView;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public class ShortFormCarouselItemBindingImpl extends ShortFormCarouselImageItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final DDPShortFormCarouselImageItemView mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Source id 2, attached to productCard; mCallback2 below has source id 1 and is attached to
     * the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ShortFormCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by index: 0 the root, 1 the image, 2 the short-form title text, 3
        // the view held in title, 4 productCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ShortFormCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ZProductCardHorizontal) bindings[4]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.productCard.setTag(null);
        // Despite its name, the title field receives the product tag text in executeBindings; the
        // short-form title goes to mboundView2.
        this.title.setTag(null);
        mboundView0 = (DDPShortFormCarouselImageItemView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. It is inside the 0x3 content mask and is also the bit
                // that attaches the listeners and the clip radius.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted, matching the id setCarouselModel notifies; other ids return
        // false.
        if (49 == variableId) {
            setCarouselModel((com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel Item) {
        this.carouselModel = Item;
        synchronized(this) {
            // Set under the lock that executeBindings holds while copying and clearing, so a model
            // set during a pass is bound on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float AspectRatio = 0;
        boolean Title = false;
        boolean ProductCard = false;
        boolean ProductCardProductTag = false;
        java.lang.String ItemThumbnailImageUrl = null;
        DDPShorFormItemV2 Item = null;
        boolean ColumnCountNull = false;
        java.lang.String ProductTag = null;
        java.lang.String ItemId = null;
        java.lang.String ItemTitle = null;
        java.lang.Float ColumnCount = null;

        com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel item = this.carouselModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every value keeps its default: 0 aspect ratio, false flags,
                // and null strings and column count, which hides the title, tag and product card.
                if (item != null) {
                    // read item.aspectRatio
                    AspectRatio = item.getAspectRatio();
                    // read item.hasTitleFlag
                    Title = item.getHasTitle();
                    // read item.hasProductCardFlag
                    ProductCard = item.getHasProductCard();
                    // read item.shortForm
                    Item = item.getShortForm();
                    // read item.productTag
                    ProductTag = item.getProductTag();
                    // read item.hasProductTagFlag
                    ProductCardProductTag = item.getHasProductTag();
                    // read item.columnCount
                    ColumnCount = item.getColumnCount();
                }


                // A model without a short-form item leaves thumbnail URL, title and id null, so
                // loadImage receives a null URL and the root tag becomes null.
                if (Item != null) {
                    // read item.shortForm.thumbnailImageUrl
                    ItemThumbnailImageUrl = Item.getThumbnailImageUrl();
                    // read item.shortForm.title
                    ItemTitle = Item.getTitle();
                    // read item.shortForm.id
                    ItemId = Item.getId();
                }

            // read item.columnCount == null
            ColumnCountNull = (ColumnCount) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(ColumnCountNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The column count, which may be null, goes to setColumnLayoutSize together with the
            // maximum width, item spacing and spacing_16 dimensions read from resources, plus the
            // aspect ratio.
            BindingAdapterFunctions.setColumnLayoutSize(this.image, ColumnCount, this.image.getResources().getDimension(R.dimen.ddp_component_short_form_carousel_max_width), this.image.getResources().getDimension(R.dimen.ddp_component_short_form_carousel_item_spacing), this.image.getResources().getDimension(R.dimen.spacing_16), false, AspectRatio);
            BindingAdapterFunctions.loadImage(this.image, ItemThumbnailImageUrl, null, null, null, null, null, null, null);
            // The aspect ratio drives the height only when no column count is set: with null
            // columnCount and aspect ratio 1.5 the call gets 1.5, while with columnCount 2 it gets
            // 0.
            BindingAdapterFunctions.setHeightRatio(this.image, ColumnCountNull?AspectRatio:(float)0, null);
            this.mboundView0.setTag(ItemId);
            this.mboundView0.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemTitle);
            BindingAdapterFunctions.setVisibleFlag(this.mboundView2, Title);
            BindingAdapterFunctions.setVisibleFlag(this.productCard, ProductCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ProductTag);
            BindingAdapterFunctions.setVisibleFlag(this.title, ProductCardProductTag);
        }
        // The listeners and the tag's clip radius depend on no model value, so they are applied
        // only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.productCard.setOnClickListener(mCallback1);
            BindingAdapterFunctions.setClipRadius(this.title, this.title.getResources().getDimension(R.dimen.ddp_component_short_form_carousel_item_product_tag_radius), null, null, null, null, false);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before the next rebind already uses the
        // latest model.
        com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel item = this.carouselModel;
        boolean itemJavaLangObjectNull = false;
        boolean itemJavaLangObjectNull1 = false;
        // item.onProductCardTapped
        kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormProductUIModel, kotlin.Unit> itemOnProductCardTapped = null;
        // item.onTapped
        kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselUIModel, kotlin.Unit> itemOnTapped = null;


        switch(sourceId) {
            case 2: {

                // A null model, or a model without onProductCardTapped, makes the card tap do
                // nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onProductCardTapped
                    itemOnProductCardTapped = item.getOnProductCardTapped();


                    if (itemOnProductCardTapped != null) {
                        // The whole carousel model is passed, which compiles only because its type
                        // is assignable to the function's DDPShortFormProductUIModel parameter;
                        // case 1 likewise passes it as a DDPShortFormCarouselUIModel.
                        itemOnProductCardTapped.invoke(item);
                    }
                }
                break;
            }
            case 1: {

                // A root tap is ignored when the model or its onTapped function is null.
                itemJavaLangObjectNull1 = (item) != (null);
                if (itemJavaLangObjectNull1) {


                    // read item.onTapped
                    itemOnTapped = item.getOnTapped();


                    if (itemOnTapped != null) {
                        itemOnTapped.invoke(item);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
