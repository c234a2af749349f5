/*
 * Binds a chip-list filter item to three views: a title TextView, a second TextView showing the
 * empty message, and a SearchFilterItemRecyclerView of chips. Setting the filter item or the event
 * handler records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views that depend on what changed. Bit 1
 * marks the filter item, bit 2 the event handler and bit 4 a full invalidation. Bits 8 and 16 are
 * chosen inside executeBindings to decide whether itemList.isEmpty() must be read.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

import java.util.List;

public class SearchFilterItemBinding3 extends FilterItemChipListItemBinding {

    /**
     * Both are null, so mapBindings has no included layouts to expand and no views to look up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags;

    public SearchFilterItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the title,
        // 2 the chip list and 3 the empty-message text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchFilterItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (SearchFilterItemRecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // invalidateAll at the end of this constructor replaces this value with 4.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The tags are cleared after mapping, so the views no longer carry the markers mapBindings
        // used to place them in the array.
        this.mRootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.chipList.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Setting the flags to 4 and requesting a rebind makes the first executeBindings read the
        // filter item and bind every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized step. A setter that runs while bindings
        // execute therefore leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer maxLine = null;
        boolean titleVisible = false;
        List<FilterItemUIModel.ChipUIModel> itemList = null;
        FilterItemUIModel.ChipListUIModel filterItem = this.filterItem;
        boolean titleFilterItemTitleJavaLangObjectNull = false;
        boolean titleVisibleFilterItemTitleJavaLangObjectNull2 = false;
        String titleFilterItemTitle = null;
        String titleFilterItemEmptyMessage = null;
        ActionMediator eventHandler = this.eventHandler;

        // Mask 7 (1|2|4): the chip list needs maxLine and itemList whenever the item, the handler
        // or everything changed.
        if ((dirtyFlags & 7L) != 0) {



            if (filterItem != null) {
                // read filterItem.maxLine
                maxLine = filterItem.getMaxLine();
                // read filterItem.itemList
                itemList = filterItem.getItemList();
            }
            // Mask 5 (1|4): the title and empty-message views depend only on the filter item, so a
            // handler-only change (flags 2) skips them.
            if ((dirtyFlags & 5L) != 0) {

                    if (filterItem != null) {
                        // read filterItem.title
                        titleFilterItemTitle = filterItem.getTitle();
                        // read filterItem.emptyMessage
                        titleFilterItemEmptyMessage = filterItem.getEmptyMessage();
                    }


                // read filterItem.title == null
                titleFilterItemTitleJavaLangObjectNull = (titleFilterItemTitle) == (null);
                // read filterItem.emptyMessage == null
                titleVisibleFilterItemTitleJavaLangObjectNull2 = (titleFilterItemEmptyMessage) == (null);
                // Sets flag 16 when emptyMessage is null, where titleVisible becomes true without
                // looking at the list. Otherwise it sets flag 8, which triggers the isEmpty read
                // below.
                if((dirtyFlags& 5L) != 0) {
                    if(titleVisibleFilterItemTitleJavaLangObjectNull2) {
                            dirtyFlags |= 16L;
                    }
                    else {
                            dirtyFlags |= 8L;
                    }
                }
            }
        }
        // read !(itemList == null)
        boolean itemListJavaLangObjectNull = (itemList) != (null);
        // read !(itemList.isEmpty())
        boolean titleVisibleItemListIsEmpty = false;

        // Under flag 8 the value ends up meaning "not empty". A list with one chip gives isEmpty
        // false, so true. An empty list gives false. A null list skips the read and, after
        // negation, also gives true.
        if ((dirtyFlags & 8L) != 0) {

                if (itemListJavaLangObjectNull) {
                    // read itemList.isEmpty()
                    titleVisibleItemListIsEmpty = itemList.isEmpty();
                }


            // read !(itemList.isEmpty())
            titleVisibleItemListIsEmpty = !titleVisibleItemListIsEmpty;
        }
        // titleVisible is true when emptyMessage is null, else the not-empty flag. For example,
        // message "x" with an empty list yields false, and that value is what setGone receives for
        // the empty-message view.
        if ((dirtyFlags & 5L) != 0) {

                // read (filterItem.emptyMessage == null) ? (true) : (!(itemList.isEmpty()))
                titleVisible = titleVisibleFilterItemTitleJavaLangObjectNull2 ? true : titleVisibleItemListIsEmpty;

        }
        // batch finished
        if ((dirtyFlags & 5L) != 0) {

            // Both texts are rebound together, and each visibility flag goes to
            // BindingAdapterFunctions.setGone. The title's flag is true exactly when the title is
            // null.
            TextViewBindingAdapter.setText(this.titleView, titleFilterItemEmptyMessage);
            BindingAdapterFunctions.setGone(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.title, titleFilterItemTitle);
            BindingAdapterFunctions.setGone(this.title, titleFilterItemTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 7L) != 0) {

            // The same maxLine value is passed for both of the last two arguments.
            // The chip list's adapter takes its mediator once, on its first bind, so the list
            // waits for an eventHandler; setting it (2) comes back here.
            if (eventHandler != null) {
                SearchFilterItemRecyclerView.bindFilterItems(this.chipList, itemList, eventHandler, null, null, null, maxLine, maxLine);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit remains, including the 4 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 falls inside both masks 7 and 5, so the next
            // pass refreshes every view.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49 and 1 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (49 == variableId) {
            setFilterItem((com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipListUIModel) variable);
        }
        else if (1 == variableId) {
            setEventHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes arrive only through
        // the setters.
        return false;
    }

    @Override
    public void setFilterItem(@Nullable FilterItemUIModel.ChipListUIModel FilterItem) {


        // The field is written before the flag is set, so an executeBindings that takes bit 1 and
        // then reads this.filterItem sees this value.
        this.filterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable ActionMediator eventHandler) {


        // Flag 2 on its own reaches only the chip-list block, never the title views.
        this.eventHandler = eventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
