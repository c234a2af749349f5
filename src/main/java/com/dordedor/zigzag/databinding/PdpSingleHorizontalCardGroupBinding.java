/*
 * Binds a PDPSingleHorizontalCardGroupComponentViewModel item to a card group: an included product
 * card (toolbarHeader), a ZContentHeader title, an included loading skeleton and a bottom Space.
 * setItem marks the item dirty and requests a rebind. executeBindings then reads three LiveData
 * from the item (ui models, the fetching flag and the loading flag) and registers each as a local
 * observed field, so later value changes set their own dirty bits. The fetching flag decides where
 * the title header comes from and whether the space shows. Invalidation, pending checks and the
 * lifecycle owner are passed on to both included bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalCardGroupComponentViewModel;
import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalCardGroupUIModel;
import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalProductCardUIModel;

public class PdpSingleHorizontalCardGroupBinding extends ViewPdpCardGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The two included layouts sit under slot 0, the root, and fill slots
        // 3 and 4: the product card and the skeleton.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"pdp_single_horizontal_card_group_horizontal_product_card_item", "view_pdp_horizontal_card_item_skeleton"},
                new int[] {3, 4},
                new int[] {R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item,
                        R.layout.view_pdp_horizontal_card_item_skeleton});
        sViewsWithIds = null;
    }
    @Nullable
    private final HorizontalCardSkeletonBinding mIncludedSkeletonBinding;

    public PdpSingleHorizontalCardGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from the inflated root and its includes before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdpSingleHorizontalCardGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observed fields: 0 ui models, 1 fetching flag, 2 the included card binding, 3
        // loading flag; onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 4
            , (PdpHorizontalProductCardItemBinding) bindings[3]
            , (ZContentHeader) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[2]
            );
        // Registers the included card as a child, so it is linked to this binding rather than
        // standing alone.
        setContainedBinding(this.toolbarHeader);
        this.titleHeader.setTag(null);
        this.cardContainer.setTag(null);
        this.mIncludedSkeletonBinding = (HorizontalCardSkeletonBinding) bindings[4];
        setContainedBinding(this.mIncludedSkeletonBinding);
        this.bottomSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every view mask (0x3b, 0x31, 0x32, 0x33, 0x38, 0x3a), so a
                // full pass refreshes all views. The included bindings keep their own flags and
                // are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        toolbarHeader.invalidateAll();
        mIncludedSkeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs them after its
        // own views.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludedSkeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 is the item; any other id is rejected with false.
        if (49 == variableId) {
            setItem((PDPSingleHorizontalCardGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PDPSingleHorizontalCardGroupComponentViewModel item) {
        this.mItem = item;
        synchronized(this) {
                // 0x10 is inside every view mask, so a new item re-reads all three LiveData and
                // rebinds every view.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
        mIncludedSkeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateLiveDataRegistration and the constructor's
        // count of four. Each handler sets one dirty bit and returns true, which asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData<PDPSingleHorizontalCardGroupUIModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludedLayout((PdpHorizontalProductCardItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<PDPSingleHorizontalCardGroupUIModel> ViewModelItems, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the ui models dirty (0x1);
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(PdpHorizontalProductCardItemBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside every view mask, so a change in the included card
                    // reaches the screen only through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copies and clears the flags under the lock, so bits set by observers during the pass
            // start a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        PDPSingleHorizontalCardGroupComponentViewModel item = mItem;
        boolean spaceVisible = false;
        LiveData<PDPSingleHorizontalCardGroupUIModel> viewModelItems;
        PDPSingleHorizontalCardGroupUIModel viewModelItemsValue;
        Boolean contentVisibleValue;
        boolean contentVisible;
        LiveData<Boolean> viewModelIsLoading;
        Boolean viewModelIsLoadingGet;
        PDPSingleHorizontalProductCardUIModel itemsItemModel;

        // 0x3b covers ui models, fetching, loading, item and invalidate-all. When none is set, for
        // example when only the included card changed (0x4), every local keeps its default and no
        // LiveData is read.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 means ui models, item or invalidate-all. Re-registering slot 0 moves the
            // observer to the new item's LiveData when the item changes. A null item or null value
            // yields a null card model.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    viewModelItems = item.getUiModels();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsValue = viewModelItems.getValue();
                } else {
                    viewModelItemsValue = null;
                }
                itemsItemModel = viewModelItemsValue != null ? viewModelItemsValue.getItem() : null;
            } else {
                viewModelItems = null;
                viewModelItemsValue = null;
                itemsItemModel = null;
            }
            LiveData<Boolean> viewModelContentVisible;
            if (item != null) {
                viewModelContentVisible = item.getFetchingFlag();
            } else {
                viewModelContentVisible = null;
            }
            // The fetching flag is read and registered whenever any outer bit is set, because both
            // the header and the space depend on it. safeUnbox turns a null value into false.
            updateLiveDataRegistration(1, viewModelContentVisible);
            if (viewModelContentVisible != null) {
                contentVisibleValue = viewModelContentVisible.getValue();
            } else {
                contentVisibleValue = null;
            }
            contentVisible = ViewDataBinding.safeUnbox(contentVisibleValue);
            // Picks the header source. Fetching true sets 0x80 (header from the ui models), and
            // false sets 0x40 (the item's default header). Example: only ui models changed (0x1)
            // with fetching true gives 0x80.
            if ((dirtyFlags & 0x33L) != 0) {
                if (contentVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Picks the space source. Fetching true sets 0x200 (always visible), and false sets
            // 0x100 (follow the loading flag).
            if ((dirtyFlags & 0x3aL) != 0) {
                if (contentVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Loading is read for the skeleton only when loading, item or invalidate-all changed
            // (0x38).
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    viewModelIsLoading = item.getLoadingFlag();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingGet = null;
                }
            } else {
                viewModelIsLoading = null;
                viewModelIsLoadingGet = null;
            }
        } else {
            contentVisible = false;
            viewModelIsLoading = null;
            viewModelItems = null;
            contentVisibleValue = null;
            itemsItemModel = null;
            viewModelIsLoadingGet = null;
            viewModelItemsValue = null;
        }
        // The default header is needed only when fetching is false (0x40) and an item exists.
        HeaderModel.Simple defaultHeader = (dirtyFlags & 0x40L) != 0 && item != null ? item.getHeaderModel() : null;
        HeaderModel itemsHeader;
        // When only the fetching flag changed (0x2), the 0x31 branch did not run and the ui models
        // were not read. They are fetched and registered here so the header can come from them.
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                viewModelItems = item.getUiModels();
            }
            updateLiveDataRegistration(0, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsValue = viewModelItems.getValue();
            }
            if (viewModelItemsValue != null) {
                itemsHeader = viewModelItemsValue.getHeader();
            } else {
                itemsHeader = null;
            }
        } else {
            itemsHeader = null;
        }
        boolean isLoading;
        // Likewise, when only fetching changed, 0x100 still needs the loading value even though
        // 0x38 was not set. A null value unboxes to false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                viewModelIsLoading = item.getLoadingFlag();
            }
            updateLiveDataRegistration(3, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.getValue();
            }
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
        } else {
            isLoading = false;
        }
        long headerDirty = dirtyFlags & 0x33L;
        // Example: fetching true takes the ui models' header, and false takes
        // item.getHeaderModel(). Either is null when no value was available.
        HeaderModel headerModel = headerDirty != 0 ? (contentVisible ? itemsHeader : defaultHeader) : null;
        long spaceDirty = dirtyFlags & 0x3aL;
        if (spaceDirty != 0) {
            // The space shows whenever fetching is true; otherwise it mirrors loading. Fetching
            // false with loading true gives visible, and both false gives hidden.
            spaceVisible = contentVisible ? true : isLoading;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.toolbarHeader.setCardModel(itemsItemModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The card root's visibility gets the raw fetching Boolean, not the unboxed
            // contentVisible.
            BindingAdapterFunctions.setVisible(this.toolbarHeader.getRoot(), contentVisibleValue);
        }
        if (headerDirty != 0) {
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.titleHeader, headerModel, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The skeleton root gets the raw loading Boolean.
            BindingAdapterFunctions.setVisible(this.mIncludedSkeletonBinding.getRoot(), viewModelIsLoadingGet);
        }
        if (spaceDirty != 0) {
            BindingAdapterFunctions.setVisible(this.bottomSpace, spaceVisible);
        }
        // The included bindings run after this binding's own views on every pass, whatever the
        // flags.
        executeBindingsOn(toolbarHeader);
        executeBindingsOn(mIncludedSkeletonBinding);
    }
    /* dirty flags:
        0x1: viewModel ui models, 0x2: viewModel content visibility, 0x4: included card binding,
        0x8: viewModel loading, 0x10: item, 0x20: invalidate all,
        0x40 / 0x80: default header / ui model header,
        0x100 / 0x200: space visibility taken from loading / content visibility
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
