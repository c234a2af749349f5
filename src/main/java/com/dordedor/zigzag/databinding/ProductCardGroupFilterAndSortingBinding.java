/*
 * Binds a DDPProductCardGroupFilterAndSortingChildViewModel to a filter-and-sorting row. The
 * item's filter-item list feeds the root child view. Its sorting state sets the visibility and
 * text of a button, and clicks on that button go back to the item. Setting the item, or a change
 * in either observed LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set.
 * Flag 0x8 marks a full bind, which also attaches the click listener and sets the recycler view
 * option.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import java.util.List;

public class ProductCardGroupFilterAndSortingBinding extends ProductCardGroupFilterAndSortingChildBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id. The other three views are found through their
        // binding tags and take slots 0 to 2.
        sViewsWithIds.put(R.id.topDivider, 3);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ProductCardGroupFilterAndSortingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root child view at 0, the recycler view at 1,
        // the button at 2 and the divider at 3. The private constructor casts the slots in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCardGroupFilterAndSortingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two LiveData registrations
        // with ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            , (ZDividerHorizontal1) bindings[3]
            , (DDPProductCardGroupFilterAndSortingChildView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.filterAndSortingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Queues the first full bind; until it runs, the button has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8 instead of OR-ing, which overwrites the all-ones
                // start value. Because 0x8 is in both masks 0xd and 0xe, executeBindings rereads
                // both LiveData values and also runs the one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The expression always yields true, so any set dirty bit reports pending work.
                return false == true ? false : true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 49 is handled, the same id setItem passes to notifyPropertyChanged. Any
        // other id returns false so the caller can tell it was not taken.
        if (49 == variableId) {
            setItem((DDPProductCardGroupFilterAndSortingChildViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DDPProductCardGroupFilterAndSortingChildViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new item makes the next bind reread and re-register
            // both of its LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the filter list and 1
        // for the sorting state. A true result tells the base class the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProducts((LiveData<List<DDPProductCardGroupFilterItemUIModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData<ProductCardGroupHeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProducts(LiveData<List<DDPProductCardGroupFilterItemUIModel>> ViewModelProducts, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelState(LiveData<ProductCardGroupHeader> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a change that arrives
            // during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPProductCardGroupFilterAndSortingChildViewModel item = mItem;
        LiveData<List<DDPProductCardGroupFilterItemUIModel>> viewModelProducts = null;
        LiveData<ProductCardGroupHeader> viewModelState = null;
        List<DDPProductCardGroupFilterItemUIModel> viewModelProductsValue = null;
        boolean itemSortingStateValueGone = false;
        String itemSortingStateValueDescription = null;
        ProductCardGroupHeader itemSortingStateValue = null;

        // 0xf is the union of all four flags, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new filter list sets 0x1. Since 0x1 & 0xd is nonzero but 0x1 & 0xe is
            // zero, only this block and setFilterList run, and the button keeps its state.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.getFilterItems()
                    viewModelProducts = ((item != null) ? (item.getFilterItems()) : (null));
                    // With a null item this passes null, which drops any earlier observer held in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelProducts);

                    // read item.getFilterItems().getValue()
                    viewModelProductsValue = ((viewModelProducts != null) ? (viewModelProducts.getValue()) : (null));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read item.getSortingState()
                    viewModelState = ((item != null) ? (item.getSortingState()) : (null));
                    // Registers in slot 1, so later sorting-state changes reach
                    // onChangeViewModelState through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelState);

                    // read item.getSortingState().getValue()
                    itemSortingStateValue = ((viewModelState != null) ? (viewModelState.getValue()) : (null));

                    // the button is hidden while there is no sorting state
                    itemSortingStateValueGone = (itemSortingStateValue) == (null);

                    // read item.getSortingState().getValue()?.getDescription()
                    itemSortingStateValueDescription = (itemSortingStateValue != null) ? (itemSortingStateValue.getTitle()) : (null);
            }
        }
        // 0x8 is set only by invalidateAll, so the listener and recycler option are applied on
        // full binds, not on item or data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback);
            BindingAdapterFunctions.setRecyclerViewOption(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no sorting state the button is hidden and its text is also set to null.
            BindingAdapterFunctions.setGone(this.button, itemSortingStateValueGone);
            this.button.setText(itemSortingStateValueDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or a LiveData with no value passes a null list to setFilterList.
            DDPBindingAdaptersKt.setFilterList(this.filterAndSortingView, viewModelProductsValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        DDPProductCardGroupFilterAndSortingChildViewModel item = mItem;

        // mItem is read once into a local so the check and the call use the same instance. With no
        // item the click is ignored, and sourceId is never consulted.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onSortingTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.filterItems
        flag 1 (0x2L): item.sortingState
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
