/*
 * Binds a search filter item, a SearchFilterUIModel, and an actions.ActionMediator handler to a
 * bar made of a filter button, a SearchedGoodsFilterRecyclerView and a title text. Setting the
 * item raises dirty bit 0x1, setting the handler raises 0x2, and invalidateAll sets 0x4.
 * executeBindings uses these bits to choose which groups of views to refresh. Clicks on the filter
 * button go through a ClickCallback to onClickAt, which forwards them to whatever handler and item
 * are set at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import app.ui.Margin;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.FilterListItemModel;
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsFilterRecyclerView;
import com.dordedor.zigzag.ui.widgets.nested.NestedScrollableHost;

import java.util.List;

public class SearchedGoodsFilterBinding extends ViewUxItemCategorySearchFilterBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll host container has no binding tag, so mapBindings finds it by id and puts it
        // in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSearchFiltersContainer, 4);
    }
    /**
     * Starting at -1 sets every bit, so the first executeBindings runs every block.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;


    public SearchedGoodsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the filter list, 2 the filter button, 3
        // the title and 4 the scroll host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchedGoodsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (SearchedGoodsFilterRecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (NestedScrollableHost) bindings[4]
        );
        this.filterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Callback id 1 is created once and reused, so repeated rebinds do not make new listeners.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFilterUIModelBase.SearchFilterUIModel item = this.item;
        actions.ActionMediator handler = this.handler;
        String uiModelSelectedFilterTextAndTa = null;
        boolean uiModelSelectedFilterTextAndTaIsEmp1 = false;
        boolean uiModelItemsNotEmpty = false;
        List<FilterListItemModel> uiModelItems = null;
        Margin uiModelMargin = null;
        boolean uiModelHasSelectedFilter = false;
        boolean uiModelScrollTopRequest = false;

        // Mask 0x7 means any change. The list and scroll request are read even when only the
        // handler changed, because bindUxFilterItems needs them together with the handler.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    uiModelItems = item.getData();
                    uiModelScrollTopRequest = item.getNeedToScrollTop();
                }

            // Mask 0x5 skips this block when only the handler changed, since none of these values
            // depend on it.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null list counts as not empty, so the container gets true. An empty list gives
                // false.
                uiModelItemsNotEmpty = !(uiModelItems != null ? uiModelItems.isEmpty() : false);

                if (item != null) {
                    uiModelHasSelectedFilter = item.isSelectedFilter();
                    uiModelSelectedFilterTextAndTa = item.getCountLabel();
                    uiModelMargin = item.getMargin();
                }

                // A null label leaves the flag false; a label of length zero sets it true.
                if (uiModelSelectedFilterTextAndTa != null) {
                    uiModelSelectedFilterTextAndTaIsEmp1 = uiModelSelectedFilterTextAndTa.isEmpty();
                }
            }
        }

        // Bit 0x4 is set only initially or by invalidateAll, so the listener and the fixed-size
        // flag are applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.filterButton.setOnClickListener(mCallback1);
            BindingAdapterFunctions.setHasFixedSizeFlag(this.filterList, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.applySelected(this.filterButton, uiModelHasSelectedFilter);
            BindingAdapterFunctions.setVisibleFlag(this.mboundView0, uiModelItemsNotEmpty);
            BindingAdapterFunctions.applyMargin(this.mboundView0, uiModelMargin);
            BindingAdapterFunctions.setGoneState(this.titleText, uiModelSelectedFilterTextAndTaIsEmp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uiModelSelectedFilterTextAndTa);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change, because its arguments depend on both the item and the handler.
            SearchedGoodsFilterRecyclerView.bindUxFilterItems(this.filterList, handler, uiModelItems, uiModelScrollTopRequest);
        }
    }
    @Override
    public final void onClickAt(int callbackArg_0, View callbackArg_1) {
        // Reads the fields when the click happens rather than at bind time, so a later setItem or
        // setHandler takes effect without a rebind. With a null handler the click is dropped.
        actions.ActionMediator handler = this.handler;
        SearchFilterUIModelBase.SearchFilterUIModel item = this.item;



        if (handler != null) {
            handler.onItemClick(callbackArg_1, item);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 maps to setItem and id 1 to setHandler. Any other id returns false.
        if (49 == variableId) {
            setItem((SearchFilterUIModelBase.SearchFilterUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        // Only bit 0x2 is raised. executeBindings then refreshes just the item list binding,
        // leaving the item-derived views alone.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SearchFilterUIModelBase.SearchFilterUIModel Item) {
        // Bit 0x1 is raised, which refreshes both the item-derived views and the list binding.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing. Masks 0x5 and 0x7 both include 0x4, so every block
            // runs on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
