/*
 * Feeds a color swatch carousel, which is itself the layout root, with a view model and the
 * current value of that view model's UI-model LiveData. setItem sets bit 0x2, a new LiveData value
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings reads and clears
 * those bits under the lock, re-registers the LiveData in observer slot 0, and then updates the
 * carousel.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselView;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselViewModel;

public class ColorSwatchCarouselBinding extends PdpColorSwatchCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ColorSwatchCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ColorSwatchCarouselBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed-field slots; only slot 0, the UI-model LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (PDPColorSwatchCarouselView) bindings[0]
            );
        this.swatchCarousel.setTag(null);
        setRootTag(root);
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
        // 49 is the item variable id; any other id returns false so the caller knows it was not
        // consumed.
        if (49 == variableId) {
            setItem((PDPColorSwatchCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PDPColorSwatchCarouselViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((LiveData<PDPColorSwatchCarouselUIModel>) object, fieldId);
        }
        return false;
    }
    // LiveData listener for item
    private boolean onChangeUiModel(LiveData<PDPColorSwatchCarouselUIModel> ItemUiModel, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks the UI model dirty and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        PDPColorSwatchCarouselViewModel item = this.item;
        LiveData<PDPColorSwatchCarouselUIModel> ItemGetUiModel = null;
        PDPColorSwatchCarouselUIModel uiModel = null;

        // Mask 0x7 covers all three bits, so a new item, a new LiveData value or a full rebind
        // each re-read getUiModel. With a null item, null is registered in slot 0 and the carousel
        // receives a null UI model.
        if (((dirtyFlags & 0x7) != 0)) {
            if(item != null) {
                ItemGetUiModel = item.getUiModel();
            }
            updateLiveDataRegistration(0, ItemGetUiModel);

            uiModel = (ItemGetUiModel!=null?ItemGetUiModel.getValue():null);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.swatchCarousel.setUiModel(uiModel);
        }
        // Mask 0x6 skips a bare LiveData change (0x1), since the view model itself has not changed
        // then.
        if ((dirtyFlags & 0x6) != 0) {
            this.swatchCarousel.setViewModel(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
