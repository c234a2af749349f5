/*
 * Binds a search filter chip, which is itself the layout root, to a filter item model, a
 * rendered-listener callback and an item click handler. Each of the three setters marks its own
 * bit and requests a rebind. executeBindings takes the bits, reads the model's data, enabled flag,
 * input and count text, and applies them to the chip. An arrow drawable is loaded only when the
 * model has no input. A tap goes through onClickAt, which passes the result of the model's
 * toggleSelected to the current click handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip;

public class SearchFilterChipBinding extends SearchedGoodsFilterItemBinding implements ClickCallback.Handler {

    /**
     * Both values are passed as null to mapBindings, which is asked for one view: the chip at
     * index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SearchFilterChip mChip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SearchFilterChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 0 observable local fields, so no observable can mark this binding
        // dirty outside the setters.
        super(bindingComponent, root, 0
        );
        // The root view itself is the chip, taken from bindings[0].
        this.mChip = (com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip) bindings[0];
        this.mChip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks 0xa and 0x9. A full invalidation therefore
                // reapplies the model values and the rendered listener, and also sets the click
                // listener and the outline clipping.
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
        // Ids 67, 49 and 1 go to the listener, model and click-handler setters. Any other id
        // returns false and nothing is stored.
        if (67 == variableId) {
            setFilterListener((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setFilterModel((com.dordedor.zigzag.presentation.model.FilterListItemModel.FilterItemModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterListener(@Nullable com.dordedor.zigzag.atf.ResultCallback FilterListener) {
        this.filterListener = FilterListener;
        synchronized(this) {
            // 0x1 is only in mask 0x9, so a new listener reaches the chip through
            // setRenderedListener without reapplying any model values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setFilterModel(@Nullable com.dordedor.zigzag.presentation.model.FilterListItemModel.FilterItemModel FilterModel) {
        this.filterModel = FilterModel;
        synchronized(this) {
            // 0x2 is in mask 0xa but not 0x9, so the model values are reapplied and
            // setRenderedListener is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is tested nowhere in executeBindings. onClickAt reads clickHandler at click
            // time, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.atf.ResultCallback filterListener = this.filterListener;
        com.dordedor.zigzag.presentation.model.FilterListItemModel.FilterItemModel filterModel = this.filterModel;
        // read filterModel.isEnabledState
        boolean filterModelIsEnabledState = false;
        // read filterModel.countText
        java.lang.String filterModelCountText = null;
        // read filterModel.goodsFilter.selected
        boolean filterModelGoodsFilterSelected = false;
        // read compat.ContextCompatHelper.getDrawable(mChip.getContext(), R.drawable.icon_arrow_down_light_16)
        android.graphics.drawable.Drawable contextCompatHelperGetDrawableIconArrowDownLight16 = null;

        // Example: after setFilterModel alone dirtyFlags is 0x2. 0x2 & 0xa is non-zero, so this
        // block and the chip updates run. 0x2 & 0x9 is zero, so setRenderedListener is not called.
        if ((dirtyFlags & 0xaL) != 0) {
            // read filterModel.goodsFilter
            com.dordedor.zigzag.domain.model.GoodsFilter filterModelGoodsFilter = null;
            // read filterModel.input
            com.dordedor.zigzag.domain.model.SearchFilterValueInput filterModelInput = null;

            // A null model leaves selected and enabled false, the count text null and the input
            // null. The chip is then unchecked, disabled, shows the arrow icon and gets a null
            // item.
            if (filterModel != null) {
                // read filterModel.goodsFilter
                filterModelGoodsFilter = filterModel.getData();
                // read filterModel.isEnabledState
                filterModelIsEnabledState = filterModel.getEnabled();
                // read filterModel.input
                filterModelInput = filterModel.getInput();
                // read filterModel.countText
                filterModelCountText = filterModel.getCountText();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(filterModelGoodsFilter != null) {
                    // read filterModel.goodsFilter.selected
                    filterModelGoodsFilterSelected = filterModelGoodsFilter.getSelected();
                }
            }
            // read filterModel.input == null
            boolean filterModelInputJavaLangObjectNull = (filterModelInput) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(filterModelInputJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The drawable is loaded only for a model with no input. When input is present the
                // local stays null and setActionIcon receives null.
                if (filterModelInputJavaLangObjectNull) {
                    // read compat.ContextCompatHelper.getDrawable(mChip.getContext(), R.drawable.icon_arrow_down_light_16)
                    contextCompatHelperGetDrawableIconArrowDownLight16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mChip.getContext(), R.drawable.icon_arrow_down_light_16);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mChip.setOnClickListener(mCallback);
            // Outline clipping takes the constant true and no model value, so it is applied only
            // on a full invalidation.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.mChip, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mChip.setActionIcon(contextCompatHelperGetDrawableIconArrowDownLight16);
            this.mChip.setChecked(filterModelGoodsFilterSelected);
            this.mChip.setEnabled(filterModelIsEnabledState);
            // setItem receives the bound model itself, including null.
            this.mChip.setItem(filterModel);
            this.mChip.setSubText(filterModelCountText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mChip.setRenderedListener(filterListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int source, android.view.View callbackArg_0) {
        // clickHandler
        com.dordedor.zigzag.databinding.ItemClickHandler clickHandler = this.clickHandler;
        // filterModel
        com.dordedor.zigzag.presentation.model.FilterListItemModel.FilterItemModel filterModel = this.filterModel;
        // clickHandler != null && filterModel != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // filterModel.toggleSelected
        com.dordedor.zigzag.presentation.model.FilterListItemModel.FilterItemModel filterModel1 = null;



        // The tap does anything only when both the handler and the model are present. The handler
        // receives the value returned by toggleSelected, and this.filterModel is not replaced
        // here.
        clickHandlerJavaLangObjectNull1 = ((clickHandler) != (null)) ? (filterModel != null) : false;
        if (clickHandlerJavaLangObjectNull1) {


            // filterModel.toggleSelected
            filterModel1 = filterModel.toggleSelected();


            clickHandler.onItemClick(callbackArg_0, filterModel1);
        }
    }
    // dirty flag
    // 0x1: filterListener, 0x2: filterModel, 0x4: clickHandler, 0x8: static bindings,
    // 0x10: filterModel.input present, 0x20: filterModel.input absent
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
