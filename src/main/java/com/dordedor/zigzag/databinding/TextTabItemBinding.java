/*
 * Binds a category tab, a ZTextTabItem root plus an indicator view, to a
 * DDPCategoryCarouselUIModel and an ItemClickHandler. On a model change, executeBindings walks the
 * model to its category item and title text. It then sets indicator visibility, tab text and
 * selected state. A null anywhere along that chain yields false or null for everything past it.
 * Clicks go through one ClickCallback that hands the current tab model to the handler at click
 * time, while setters only mark dirty bits and request a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextTabItemBinding extends DdpCategoryTabItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is the event handler, 0x2 the category tab and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public TextTabItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings found 2 tagged views: index 1 is the indicator and index 0, the root, is the
        // tab item.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.pelribex.design.z_components.tab.text.ZTextTabItem) bindings[0]
            );
        this.indicator.setTag(null);
        this.tabItem.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // 1: event handler variable, 49: item model variable
        if (1 == variableId) {
            setEventHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setCategoryTab((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // 0x1 is in neither the 0x6 nor the 0x4 mask, so a new handler updates no view and is
            // read by onClickAt on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryTab(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel CategoryTab) {
        this.categoryTab = CategoryTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryTabIsIndicatorShownAndSelected = false;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel categoryTab = this.categoryTab;
        boolean tabItemSelected = false;
        java.lang.String categoryTabCategoryItemTitleText = null;
        com.dordedor.zigzag.component.domain.model.DDPText categoryTabCategoryItemTitle = null;
        com.dordedor.zigzag.component.domain.model.DDPCategoryItem categoryTabCategoryItem = null;

        // 0x6 matches a tab change or a full rebind. Example: a tab whose category item has a null
        // title still gets its selected and indicator flags, but its text is null.
        if ((dirtyFlags & 0x6L) != 0L) {



                // The indicator flag comes from the tab model itself, not from the category item's
                // selected flag, so the two can differ.
                if (categoryTab != null) {
                    // read categoryTab.indicatorShownAndSelected
                    categoryTabIsIndicatorShownAndSelected = categoryTab.isIndicatorShownAndSelected();
                    // read categoryTab.categoryItem
                    categoryTabCategoryItem = categoryTab.getCategory();
                }


                if (categoryTabCategoryItem != null) {
                    // read categoryTab.categoryItem.selected
                    tabItemSelected = categoryTabCategoryItem.getSelected();
                    // read categoryTab.categoryItem.title
                    categoryTabCategoryItemTitle = categoryTabCategoryItem.getTitle();
                }


                if (categoryTabCategoryItemTitle != null) {
                    // read categoryTab.categoryItem.title.text
                    categoryTabCategoryItemTitleText = categoryTabCategoryItemTitle.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.indicator, categoryTabIsIndicatorShownAndSelected);
            this.tabItem.setText(categoryTabCategoryItemTitleText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.tabItem, tabItemSelected);
        }
        // The listener is attached only on a full rebind, once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabItem.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClickAt(int sourceIndex, android.view.View view) {
        // localize variables for thread safety
        // categoryTab
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel categoryTab = this.categoryTab;
        // eventHandler
        com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = this.eventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // A null handler drops the click; the tab model is passed even if it is null.
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onClick(view, categoryTab);
        }
    }

}
