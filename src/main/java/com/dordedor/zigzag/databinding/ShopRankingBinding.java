/*
 * Binds a shop filter section: the title shows the filter type's label, the list shows the filter
 * items, and the subtitle shows the default text when the list is empty. Setting the view model or
 * the ActionMediator data sets a dirty bit under the lock and requests a rebind. executeBindings
 * snapshots the bits and recomputes label, text and visibility only when the view model changed or
 * invalidateAll ran. On any change it passes the list and data to bindRankingItems. No observable
 * fields are registered, so updates arrive only through the setters.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel;
import com.dordedor.zigzag.presentation.model.ShopFilterType2;
import com.dordedor.zigzag.presentation.model.ShopFilterUIModel;
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopsRankingRecyclerKt;

import java.util.List;

import actions.ActionMediator;

public class ShopRankingBinding extends ShopFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIncludes = null;
    // 0x1 viewModel, 0x2 data, 0x4 invalidateAll
    private  long dirtyFlags = -1L;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    public ShopRankingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the container root, 1 the title, 2 the subtitle, 3 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsIncludes));
}
    private ShopRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
        );
        this.container.setTag(null);
        this.list.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopFilterUIModel viewModel = this.viewModel;
        ActionMediator data = this.data;
        // 0x7 is any bit, so a data-only change still re-reads the filter list and rebinds the
        // items.
        long listDirtyFlags = dirtyFlags & 0x7L;
        int viewModelGetTypeGetLabelRes = 0;
        ShopFilterType2 viewModelGetType = null;
        String viewModelGetTypeLabel = null;
        List<ShopFilterItemUiModel> viewModelFilterList;
        boolean viewModelFilterListIsEmpty;
        boolean viewModelFilterListNotEmpty = false;
        String viewModelDefaultText;

        if (listDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelFilterList = viewModel.getFilterList();
                } else {
                    viewModelFilterList = null;
                }
                long viewModelDirtyFlags = dirtyFlags & 0x5L;
                boolean filterListNotEmpty;
                if (viewModelDirtyFlags != 0) {
                    if (viewModelFilterList != null) {
                        // A null list leaves isEmpty false, so it counts as not empty: the list is
                        // shown and the subtitle hidden.
                        viewModelFilterListIsEmpty = viewModelFilterList.isEmpty();
                    } else {
                        viewModelFilterListIsEmpty = false;
                    }
                    filterListNotEmpty = !viewModelFilterListIsEmpty;
                } else {
                    viewModelFilterListIsEmpty = false;
                    filterListNotEmpty = false;
                }
                if (viewModelDirtyFlags != 0) {
                    if (viewModel != null) {
                        viewModelDefaultText = viewModel.getDefaultText();
                        viewModelGetType = viewModel.getType();
                    } else {
                        viewModelDefaultText = null;
                    }
                    if (viewModelGetType != null) {
                        // The label resource is read only for a non-null type; with a null view
                        // model the type stays null and so does the label.
                        viewModelGetTypeGetLabelRes = viewModelGetType.getLabelResId();
                    }
                    // A resource id of 0 means no label and gives null text instead of a string
                    // lookup.
                    viewModelGetTypeLabel = viewModelGetTypeGetLabelRes != 0 ? getRoot().getContext().getString(viewModelGetTypeGetLabelRes) : null;
                } else {
                    viewModelDefaultText = null;
                }
                viewModelFilterListNotEmpty = filterListNotEmpty;
        } else {
            viewModelFilterListIsEmpty = false;
            viewModelDefaultText = null;
            viewModelFilterList = null;
        }
        // 0x5 is view model or invalidateAll; a data-only change leaves title, subtitle and
        // visibility as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.list, viewModelFilterListNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTypeLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDefaultText);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, viewModelFilterListIsEmpty);
        }
        if (listDirtyFlags != 0) {
            // Runs on every pass that has a dirty bit, so the items always get both the latest
            // list and the latest data.
            ShopsRankingRecyclerKt.bindRankingItems(this.list, viewModelFilterList, data);
        }
    }

    @Override
    public void setData(@Nullable ActionMediator Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 1 is the data variable's id, the same id that setVariable maps to setData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopFilterUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 49 is the view model's variable id, matched in setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than ORed and lies in both masks, so the next pass
                // recomputes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (49 == variableId) {
            setViewModel((ShopFilterUIModel) variable);
            return true;
        }
        if (1 == variableId) {
            setData((ActionMediator) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
