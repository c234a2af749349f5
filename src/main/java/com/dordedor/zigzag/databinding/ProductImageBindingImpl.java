/*
 * Binds one ImageView to a ranking goods item. The image URL from itemModel's data and the
 * goodsModel callback go to BindingAdapterFunctions.loadImageForDarkMode, and taps go to
 * rankingModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only what they cover. Clicks pass
 * through one ClickCallback into onClickAt, which reads the fields at tap time. Later setter calls
 * therefore change click handling without reattaching the listener.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.RankingItemUIModel;
import com.dordedor.zigzag.shared_model.product.GoodsModel;

import actions.ActionMediator;

public class ProductImageBindingImpl extends ProductImageBindingBase implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mImage;
    @Nullable
    private final View.OnClickListener mCallback;

    public ProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The single mapped view is the root ImageView; its tag is cleared once it is held in a
        // field.
        this.mImage = (ImageView) bindings[0];
        this.mImage.setTag(null);
        setRootTag(root);
        // Built once with source id 1; onClickAt ignores that id because this binding has only one
        // clickable view.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. It is the only bit that attaches the click listener,
                // and it lies in the 0xd mask, so the first bind also loads the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match those each setter passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (67 == variableId) {
            setGoodsModel((ResultCallback) variable);
        }
        else if (1 == variableId) {
            setRankingModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setItemModel((RankingItemUIModel.GoodsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsModel(@Nullable ResultCallback GoodsModel) {
        this.goodsModel = GoodsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setRankingModel(@Nullable ActionMediator RankingModel) {
        this.rankingModel = RankingModel;
        synchronized(this) {
            // 0x2 lies outside the 0xd image mask, so a rankingModel change alone reloads nothing;
            // the new value is read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable RankingItemUIModel.GoodsUIModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // a bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        ResultCallback goodsModel = this.goodsModel;
        RankingItemUIModel.GoodsUIModel itemModel = this.itemModel;
        String itemModelGoodsModelImage = null;

        // 0xd covers 0x1, 0x4 and 0x8: goodsModel, itemModel or a full invalidate. For example,
        // setItemModel alone gives 0x4 & 0xd = 0x4, so the URL is read. A null itemModel or null
        // data leaves the URL null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (itemModel != null) {
                    // read itemModel.data
                    GoodsModel itemModelGoodsModel = itemModel.getData();

                    if (itemModelGoodsModel != null) {
                        // read itemModel.data.image
                        itemModelGoodsModelImage = itemModelGoodsModel.getImage();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null URL is still passed on, together with TRUE, the item and the goodsModel
            // callback.
            BindingAdapterFunctions.loadImageForDarkMode(this.mImage, itemModelGoodsModelImage, Boolean.TRUE, null, null, itemModel, goodsModel, null, null);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // rankingModel != null
        ActionMediator rankingModel = this.rankingModel;
        // itemModel
        RankingItemUIModel.GoodsUIModel itemModel = this.itemModel;
        // rankingModel != null
        boolean rankingModelJavaLangObjectNull = false;

        // Only the listener is null-checked; itemModel goes to onClick as it is and may be null.
        rankingModelJavaLangObjectNull = (rankingModel) != (null);
        if (rankingModelJavaLangObjectNull) {

            rankingModel.onClick(callbackArg_0, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsModel
        flag 1 (0x2L): rankingModel
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
