/*
 * Binds one sale-tab row (container, name text, Lottie view and image view) to a ProductShopItem,
 * a click handler, a ResultCallback and an index. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings uses those bits to choose which reads and view
 * updates to run, and picks selected or unselected assets from info.getSelected(). The Lottie view
 * is shown when the item's Lottie URL is present and the image view when it is absent. Clicks on
 * the container pass through a ClickCallback with source id 1 into onClickAt.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.shared_model.ux.UxCommonImage;

public class ProductShopItemBinding extends SaleTabItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // barrierBottom has no binding tag, so it is located by id and placed in slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.barrierBottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    /**
     * Bits: 0x1 is info, 0x2 label, 0x4 filter, 0x8 index and 0x10 a full invalidation. Bits 0x20
     * to 0x100 are set only inside executeBindings, to choose which branch of a selected-state
     * choice gets read.
     */
    private long mDirtyFlags = -1L;

    public ProductShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.lottieView.setTag(null);
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 maps to info, 1 to label, 67 to filter and 50 to index. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (49 == variableId) {
            setInfo((com.dordedor.zigzag.presentation.model.SaleListItem.ProductShopItem) variable);
            return true;
        }
        if (1 == variableId) {
            setLabel((ActionMediator) variable);
            return true;
        }
        if (67 == variableId) {
            setFilter((com.dordedor.zigzag.atf.ResultCallback) variable);
            return true;
        }
        if (50 == variableId) {
            setIndex((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable ActionMediator Label) {
        this.label = Label;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. A new label therefore takes effect only
            // through onClickAt, which reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.dordedor.zigzag.presentation.model.SaleListItem.ProductShopItem Info) {
        this.info = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized (this) {
            // Index is in masks 0x19 and 0x1d, so a change reloads both the Lottie and the image
            // at the new level.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.atf.ResultCallback Filter) {
        this.filter = Filter;
        synchronized (this) {
            // Filter is only in mask 0x1d, so changing it reloads the image but leaves the Lottie
            // and the name alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int _sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // label
        ActionMediator label = this.label;
        // info
        com.dordedor.zigzag.presentation.model.SaleListItem.ProductShopItem info = this.info;

        // A click is dropped while either the handler or the item is unset. The handler receives
        // the tab (SaleListItem.SaleTabItem.ViewHolderItem), which the sale page selects.
        if (label != null && info != null) {
            label.onItemClick(callbackArg_0, new com.dordedor.zigzag.presentation.model.SaleListItem.SaleTabItem.ViewHolderItem(info.getData()));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info
        com.dordedor.zigzag.presentation.model.SaleListItem.ProductShopItem info = this.info;
        // filter
        com.dordedor.zigzag.atf.ResultCallback filter = this.filter;
        // index
        java.lang.Integer index = this.index;
        // info.selected
        boolean infoSelected = false;
        // info.getSelectedImage()
        UxCommonImage infoGetSelectedImage = null;
        // visibleLottieFlag
        boolean visibleLottieFlag = false;
        // visibleImageFlag
        boolean visibleImageFlag = false;
        // info.getImage()
        UxCommonImage infoGetImage = null;
        // infoGetLabel
        java.lang.String infoGetLabel = null;
        // info.label
        java.lang.String infoLabel = null;
        // info.getInfo()
        java.lang.String infoGetInfo = null;
        // info.name
        java.lang.String infoName = null;
        // unboxed index
        int zLevelInt = 0;
        // info.selected ? info.getSelectedImage() : info.getImage()
        UxCommonImage imageValue = null;
        // info.selected ? infoGetInfo : infoGetLabel
        java.lang.String labelTextViewAndroidTextString = null;

        // 0x1d means info, filter, index or a full invalidation, which is every input except
        // label.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The name and Lottie URL are read only when info changed or on a full invalidation.
            // With null info both stay null, which shows the image view and hides the Lottie.
            if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.name
                    infoName = info.getData().getText();
                    // read info.label
                    infoLabel = (info.getData().getLottieImageUrl() != null ? info.getData().getLottieImageUrl().getNormal() : null);
                }
                // read info.label != null
                visibleLottieFlag = infoLabel != null;
                // read info.label == null
                visibleImageFlag = infoLabel == null;
            }

            // Selection is read whenever any image input changed, because both load calls below
            // depend on it. A null info leaves it false.
            if (info != null) {
                // read info.selected
                infoSelected = info.getSelected();
            }

            // The branch bit decides which Lottie URL is read below: a selected item sets 0x40
            // (selected Lottie URL), an unselected one sets 0x20 (normal Lottie URL).
            if ((dirtyFlags & 0x19L) != 0) {
                if (infoSelected) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Images work the same way: 0x100 reads the selected image and 0x80 the normal one, so
            // only the branch in use is fetched.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (infoSelected) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // safeUnbox turns a null index into 0.
            zLevelInt = ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (info != null) {
                // read info.getSelectedImage()
                infoGetSelectedImage = info.getData().getSelectedImage();
            }
        }
        // falls back to the label read above when not re-read here
        infoGetLabel = infoLabel;
        // When only index changed, the info bit is clear and infoLabel stayed null. For an
        // unselected item 0x20 is still set, and this read refills the URL.
        if ((dirtyFlags & 0x20L) != 0) {
            if (info != null) {
                // read info.getLabel()
                infoGetLabel = (info.getData().getLottieImageUrl() != null ? info.getData().getLottieImageUrl().getNormal() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (info != null) {
                // read info.getInfo()
                infoGetInfo = (info.getData().getSelectedLottieImageUrl() != null ? info.getData().getSelectedLottieImageUrl().getNormal() : null);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (info != null) {
                // read info.getImage()
                infoGetImage = info.getData().getImage();
            }
        }

        // Example: a selected item whose index changed passes 0x19 and takes infoGetInfo from the
        // selected Lottie URL. A filter-only change (0x4) skips this block and leaves the Lottie
        // as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            // read info.selected ? infoGetInfo : infoGetLabel
            labelTextViewAndroidTextString = infoSelected ? infoGetInfo : infoGetLabel;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // read info.selected ? info.getSelectedImage() : info.getImage()
            imageValue = infoSelected ? infoGetSelectedImage : infoGetImage;
        }

        // Visibility, selected state, font and name depend on info alone, so an index or filter
        // change leaves them unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.lottieView, visibleLottieFlag);
            BindingAdapterFunctions.setVisibleFlag(this.imageView, visibleImageFlag);
            BindingAdapterFunctions.applySelected(this.container, infoSelected);
            BindingAdapterFunctions.setSaleTabFont(this.nameView, infoSelected);
            this.nameView.setText(infoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapterFunctions.loadSaleTabLottie(this.lottieView, labelTextViewAndroidTextString, zLevelInt);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The image loader also receives the whole item and the filter, which is why a filter
            // change reaches this call.
            BindingAdapterFunctions.loadSaleTabImage(this.imageView, imageValue, zLevelInt, info, filter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This is attached only on a full invalidation. Later passes leave the listener in
            // place.
            this.container.setOnClickListener(onClickListener);
        }
    }
}
