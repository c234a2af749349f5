/*
 * Binds an expandable category header to an ExpandableClpViewModel, an ActionMediator and a title
 * string. It shows or hides tabs, header text, dividers, a filter list and the error-dependent
 * container. Setters and LiveData callbacks only set bits in mDirtyFlags under the binding's lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and writes
 * only the views whose inputs changed. Each LiveData it reads sits in one of five observer slots,
 * and a change on a slot sets that slot's bit through onFieldChange.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge;

import java.util.List;

/**
 * The superclass holds the public view fields and the category, viewModel and title variables that
 * the setters here fill and executeBindings reads.
 */
public class CategoryDropDownBinding extends ExpandableClpCategoryTabLayoutBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;

    /**
     * Maps three view ids to fixed slots 10, 11 and 12 of the 13-entry array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCategoryDropDown, 10);
        sViewsWithIds.put(R.id.tabCategoryDropDownFade, 11);
        sViewsWithIds.put(R.id.vDividerTabWithPage, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout dropDownLayout;
    @NonNull
    private final LinearLayout rootLayout;

    // dirty bits: 0x1 hasError, 0x2 hasErrorState, 0x4 firstFlag, 0x8 secondFlag, 0x10 filters,
    // 0x20 category, 0x40 viewModel, 0x80 title, 0x100 full rebind
    private long mDirtyFlags = -1;

    public CategoryDropDownBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private CategoryDropDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching the registrations 0 to 4 made in
        // executeBindings.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (ZTextTabFilterRecyclerViewMedium) bindings[8]
                , (View) bindings[11]
                , (ZTextTabScrollableLarge) bindings[2]
                , (TextView) bindings[5]
                , (ZDividerHorizontal1) bindings[9]
                , (ZDividerHorizontal1) bindings[12]
                , (ZDividerHorizontal1) bindings[4]
                );
        // Clears the tags that mapBindings used to locate these views, leaving the views' tags
        // free.
        this.container.setTag(null);
        this.content.setTag(null);
        this.dividerBottom.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dropDownLayout = (ConstraintLayout) bindings[3];
        this.dropDownLayout.setTag(null);
        this.dividerTop.setTag(null);
        this.headerText.setTag(null);
        this.rvCategory.setTag(null);
        this.tabs.setTag(null);

        // Records this binding on the root view, then marks a full bind so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one value of each. A setter
        // called meanwhile sets its bit again for the next pass.
        ExpandableClpViewModel category = this.category;
        ActionMediator viewModel = this.viewModel;
        String title = this.title;
        List<Filter> categoryFilters = null;
        LiveData<Boolean> categoryHasErrorState = null;
        boolean categoryHasErrorNegate;
        Boolean categoryHasErrorStateValue;
        Boolean categoryFirstFlag;
        boolean categoryFirstFlagInverse;
        Drawable iconDrawable;
        int dropDownLayoutAndroidColorTransparentDropDownLayoutColorSurface;
        boolean categorySecondFlag;

        // 0x17f covers every input bit plus the full rebind. If only the title changed (0x80),
        // this block is skipped, the defaults are used, and only the header text write runs.
        if ((dirtyFlags & 0x17fL) != 0) {
                if ((dirtyFlags & 0x121L) != 0) {
                        LiveData<Boolean> categoryHasError;
                        if (category != null) {
                            // read category.hasError
                            categoryHasError = category.getHasError();
                        } else {
                            categoryHasError = null;
                        }
                        // Re-points observer slot 0 at the current LiveData, or drops it when
                        // null, so a new category stops reporting through the old one.
                        updateLiveDataRegistration(0, categoryHasError);

                        // safeUnbox turns null into false. With no category, or with hasError null
                        // or false, the flag is true; with hasError true it is false.
                        categoryHasErrorNegate = !ViewDataBinding.safeUnbox(categoryHasError != null ? categoryHasError.getValue() : null);
                } else {
                        categoryHasErrorNegate = false;
                }
                // Reads the same getHasError() LiveData as the block above, but observes it
                // through slot 1. A single hasError change therefore marks both 0x1 and 0x2.
                if ((dirtyFlags & 0x122L) != 0) {
                        if (category != null) {
                            // read category.hasError (the error state)
                            categoryHasErrorState = category.getHasError();
                        } else {
                            categoryHasErrorState = null;
                        }
                        updateLiveDataRegistration(1, categoryHasErrorState);

                        if (categoryHasErrorState != null) {
                            categoryHasErrorStateValue = categoryHasErrorState.getValue();
                        } else {
                            categoryHasErrorStateValue = null;
                        }
                } else {
                        categoryHasErrorState = null;
                        categoryHasErrorStateValue = null;
                }
                long firstFlagChanged = dirtyFlags & 0x124L;
                if (firstFlagChanged != 0) {
                        LiveData<Boolean> categoryFirstFlagData;
                        if (category != null) {
                            // read category.firstFlag
                            categoryFirstFlagData = category.getFirstFlag();
                        } else {
                            categoryFirstFlagData = null;
                        }
                        updateLiveDataRegistration(2, categoryFirstFlagData);

                        if (categoryFirstFlagData != null) {
                            categoryFirstFlag = categoryFirstFlagData.getValue();
                        } else {
                            categoryFirstFlag = null;
                        }
                        // A missing category or a null firstFlag counts as false. True adds
                        // 0x1000|0x4000 to the local flags; false adds 0x800|0x2000.
                        boolean firstFlagSet = ViewDataBinding.safeUnbox(categoryFirstFlag);
                    if (firstFlagChanged != 0) {
                        if (firstFlagSet) {
                                dirtyFlags |= 0x5000L;
                        }
                        else {
                                dirtyFlags |= 0x2800L;
                        }
                    }
                        categoryFirstFlagInverse = !firstFlagSet;
                        // Example: with firstFlag true, the icon is the up arrow, the background
                        // is R.color.surface, tabs get false, and headerText and dividerTop get
                        // TRUE. With false or null, the icon is the down arrow, the background is
                        // transparent and tabs get true.
                        iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(),
                                firstFlagSet ? R.drawable.icon_arrow_up_light_18 : R.drawable.icon_arrow_down_light_18);
                        dropDownLayoutAndroidColorTransparentDropDownLayoutColorSurface = getColorFromResource(this.dropDownLayout,
                                firstFlagSet ? R.color.surface : android.R.color.transparent);
                } else {
                        // These defaults are never written to views, because the icon, background
                        // and tab writes are guarded by the same 0x124 mask.
                        dropDownLayoutAndroidColorTransparentDropDownLayoutColorSurface = 0;
                        categoryFirstFlagInverse = false;
                        categoryFirstFlag = null;
                        iconDrawable = null;
                }
                // 0x12a also contains 0x2, so a hasError change re-reads the second flag as well.
                long secondFlagChanged = dirtyFlags & 0x12aL;
                if (secondFlagChanged != 0) {
                        LiveData<Boolean> categorySecondFlagData;
                        if (category != null) {
                            // read category.secondFlag
                            categorySecondFlagData = category.getSecondFlag();
                        } else {
                            categorySecondFlagData = null;
                        }
                        updateLiveDataRegistration(3, categorySecondFlagData);

                        // A true second flag sets the local bit 0x400, which is what makes the
                        // divider step below look up the error state.
                        categorySecondFlag = ViewDataBinding.safeUnbox(categorySecondFlagData != null ? categorySecondFlagData.getValue() : null);
                    if (secondFlagChanged != 0) {
                        if (categorySecondFlag) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                        categorySecondFlag = false;
                }
                // 0x170 includes the viewModel bit 0x40, so a new mediator rebinds the filter list
                // even when the filters themselves did not change.
                if ((dirtyFlags & 0x170L) != 0) {
                        LiveData<List<Filter>> categoryFilters1;
                        if (category != null) {
                            // read category.filters
                            categoryFilters1 = category.getFilters();
                        } else {
                            categoryFilters1 = null;
                        }
                        updateLiveDataRegistration(4, categoryFilters1);

                        // With no filters LiveData, categoryFilters stays null and the list binder
                        // receives null.
                        if (categoryFilters1 != null) {
                            // read category.filters.getValue()
                            categoryFilters = categoryFilters1.getValue();
                        }
                }
        } else {
                categoryFilters = null;
                categoryHasErrorStateValue = null;
                categoryFirstFlag = null;
                iconDrawable = null;
                categorySecondFlag = false;
                categoryHasErrorNegate = false;
                dropDownLayoutAndroidColorTransparentDropDownLayoutColorSurface = 0;
                categoryFirstFlagInverse = false;
        }
        long filtersDirty = dirtyFlags & 0x170L;
        long titleDirty = dirtyFlags & 0x180L;
        boolean dividerBottomVisible;
        if ((dirtyFlags & 0x400L) != 0) {
            // Without a category, this falls back to the LiveData captured above, and that is null
            // whenever the 0x122 block did not run.
            LiveData<Boolean> hasErrorState = category != null ? category.getHasError() : categoryHasErrorState;
            updateLiveDataRegistration(1, hasErrorState);
            if (hasErrorState != null) {
                categoryHasErrorStateValue = hasErrorState.getValue();
            }
            // Example: with the second flag true and hasError false or null, the divider flag
            // becomes true; with hasError true, it becomes false.
            dividerBottomVisible = !ViewDataBinding.safeUnbox(categoryHasErrorStateValue);
        } else {
            dividerBottomVisible = false;
        }
        // Because the mask holds slot 1's bit, a hasError change re-evaluates the bottom divider
        // even when the second flag did not change.
        long secondFlagDirty = dirtyFlags & 0x12aL;
        // shown only while the second flag is set and there is no error
        if (secondFlagDirty == 0 || !categorySecondFlag) {
            dividerBottomVisible = false;
        }
        // Each write below runs only when its own mask has a bit set, so views whose inputs are
        // unchanged are not touched.
        if ((dirtyFlags & 0x121L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.container, categoryHasErrorNegate);
            BindingAdapterFunctions.setVisibleFlag(this.content, categoryHasErrorNegate);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable for
            // setBackground.
            ViewBindingAdapter.setBackground(this.dropDownLayout, Converters.convertColorToDrawable(dropDownLayoutAndroidColorTransparentDropDownLayoutColorSurface));
            BindingAdapterFunctions.setVisibleFlag(this.tabs, categoryFirstFlagInverse);
            BindingAdapterFunctions.setVisibleFlag(this.headerText, categoryFirstFlag);
            BindingAdapterFunctions.setVisibleFlag(this.dividerTop, categoryFirstFlag);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The filter list is shown with the content, and hidden with it while hasError is true.
            BindingAdapterFunctions.setVisibleFlag(this.rvCategory, !ViewDataBinding.safeUnbox(categoryHasErrorStateValue));
        }
        // Runs only on a full rebind, so after construction or invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapterFunctions.setHasFixedSizeFlag(this.rvCategory, true);
        }
        if (filtersDirty != 0) {

            // Both the mediator and the list are passed, which is why either change (0x40 or 0x10)
            // triggers this call.
            ZTextTabFilterRecyclerView.bindFilterItemList(this.rvCategory, viewModel, categoryFilters, false, false);
        }
        if (titleDirty != 0) {

            TextViewBindingAdapter.setText(this.headerText, title);
        }
        if (secondFlagDirty != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.dividerBottom, dividerBottomVisible);
        }
    }
    /**
     * Bit 0x40 appears only in the 0x17f and filter masks, so a new mediator affects only the
     * filter list.
     */
    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches only the header text write.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every category mask, so a new category re-reads all five LiveData values and
     * re-registers every observer slot.
     */
    @Override
    public void setCategory(@Nullable ExpandableClpViewModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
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

    /**
     * Replaces any pending bits rather than OR-ing them in. 0x100 is contained in every mask, so
     * nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    /**
     * The ids match those sent by the setters' notifyPropertyChanged calls. An unknown id returns
     * false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setCategory((ExpandableClpViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (82 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so each case marks the
     * bit for the LiveData registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsSelected((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsFiltered((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterList((LiveData<List<Filter>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id LiveData changes are reported with, marks the bit. Returning true
     * makes the base class request a rebind.
     */
    private boolean onChangeHasError(LiveData<Boolean> HasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes the same hasError LiveData as slot 0. Its bit 0x2 drives the rvCategory
     * visibility and the bottom divider.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds firstFlag; its bit 0x4 drives the icon, background, tabs, header text and top
     * divider.
     */
    private boolean onChangeIsSelected(LiveData<Boolean> IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds secondFlag; its bit 0x8 re-evaluates the bottom divider.
     */
    private boolean onChangeIsFiltered(LiveData<Boolean> IsFiltered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the filters LiveData; its bit 0x10 rebinds the filter list.
     */
    private boolean onChangeFilterList(LiveData<List<Filter>> FilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
