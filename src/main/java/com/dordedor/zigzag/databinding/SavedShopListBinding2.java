/*
 * Drives a saved-shop list screen from one view model whose five LiveData values are observed in
 * slots 0–4. Each change sets dirty bit 0x1–0x10. setSavedShopList sets 0x20 and invalidateAll
 * sets 0x40. executeBindings reads each LiveData only when a mask that includes its bit is dirty,
 * registers it for observation, and then derives extra bits: 0x200/0x400 for editing false/true
 * and 0x80/0x100 for the scroll-top flag false/true. These derived bits decide whether the items'
 * loading state and hasMore are read at all. The results set the visibility of the close button,
 * container, empty view and content layout, plus two fixed guide texts.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedShopListItem;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel;

import java.util.List;

import app.state.AsyncState;

public class SavedShopListBinding2 extends SavedShopListDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are mapped by id into slots 7–11 so that the base
        // class receives them. Slots 0–6 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.swipeRefresher, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvShopsBookmarkList, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flHeaderContainer, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tbShadow, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.pbLoading, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SavedShopListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots in total. Slot 0 is the root frame, 4 is the content layout, and the
        // rest go to the base constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SavedShopListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots that onFieldChange and
        // updateLiveDataRegistration address.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.emptyView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask below, so a full invalidate re-reads all five LiveData
                // values and sets the fixed header and footer texts.
                mDirtyFlags = 0x40L;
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
        if (90 == variableId) {
            setSavedShopList((com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSavedShopList(@Nullable com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel savedShopList) {
        this.savedShopList = savedShopList;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so swapping the view model re-reads and re-registers
            // all observed values. A null view model unregisters them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 editing, 1 empty,
        // 2 scroll-top flag, 3 items, 4 hasMore. The handler names do not all match what their
        // slots hold.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmptyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onBookmarkListChanged((LiveData<AsyncState<List<SavedShopListItem>>>) object, fieldId);
            case 4 :
                return onHasMoreChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the slot dirty. Any other id is
        // ignored and returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Empty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBookmarkListChanged(LiveData<AsyncState<List<SavedShopListItem>>> BookmarkList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasMoreChanged(androidx.lifecycle.LiveData<java.lang.Boolean> hasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        SavedShopListViewModel savedShopList = this.savedShopList;
        boolean savedShopListEditingValue;
        Boolean emptyStateValue;
        boolean savedShopListScrollTopButtonVisibleValue;
        LiveData<AsyncState<List<SavedShopListItem>>> savedShopListBookmarkList;
        AsyncState<List<SavedShopListItem>> savedShopListBookmarkListValue;
        boolean bookmarkListIsFailure;

        // 0x7f covers the seven base bits. When none of them is set, every value falls to null or
        // false in the else branch below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x69 combines editing (0x1), items (0x8), the view model (0x20) and full invalidate
            // (0x40). The items bit is included because the content layout depends on the items
            // when editing is false.
            if ((dirtyFlags & 0x69L) != 0) {
                LiveData<Boolean> savedShopListEditing = null;
                if (savedShopList != null) {
                    // read savedShopList.isEditing
                    savedShopListEditing = savedShopList.isEditing();
                }
                updateLiveDataRegistration(0, savedShopListEditing);

                // read safeUnbox(savedShopList.editing.getValue())
                savedShopListEditingValue = safeUnbox(savedShopListEditing != null ? savedShopListEditing.getValue() : null);
                // This derives one of two bits. Editing true sets 0x400, so the items' loading
                // state is not read. Editing false sets 0x200, which triggers the read further
                // down.
                if((dirtyFlags & 0x69L) != 0) {
                        if(savedShopListEditingValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
            } else {
                savedShopListEditingValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> savedShopListEmptyState = null;
                if (savedShopList != null) {
                    // read savedShopList.isEmpty
                    savedShopListEmptyState = savedShopList.isEmpty();
                }
                // Registration happens even for a null LiveData, which stops observing whatever
                // slot 1 held before.
                updateLiveDataRegistration(1, savedShopListEmptyState);

                if (savedShopListEmptyState != null) {
                    // read savedShopList.emptyState.getValue()
                    emptyStateValue = savedShopListEmptyState.getValue();
                } else {
                    emptyStateValue = null;
                }
            } else {
                emptyStateValue = null;
            }
            // 0x74 includes hasMore (0x10), so a hasMore change re-enters this branch and
            // re-derives bit 0x100 before hasMore is read below.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<Boolean> savedShopListScrollTopButtonVisible = null;
                if (savedShopList != null) {
                    // read savedShopList.scrollTopButtonVisible
                    savedShopListScrollTopButtonVisible = savedShopList.getScrollTopButtonVisible();
                }
                updateLiveDataRegistration(2, savedShopListScrollTopButtonVisible);

                // read safeUnbox(savedShopList.scrollTopButtonVisible.getValue())
                savedShopListScrollTopButtonVisibleValue = safeUnbox(savedShopListScrollTopButtonVisible != null ? savedShopListScrollTopButtonVisible.getValue() : null);
                if((dirtyFlags & 0x74L) != 0) {
                        if(savedShopListScrollTopButtonVisibleValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            } else {
                savedShopListScrollTopButtonVisibleValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                savedShopListBookmarkList = null;
                if (savedShopList != null) {
                    // read savedShopList.items
                    savedShopListBookmarkList = savedShopList.getItems();
                }
                updateLiveDataRegistration(3, savedShopListBookmarkList);

                if (savedShopListBookmarkList != null) {
                    // read savedShopList.items.getValue()
                    savedShopListBookmarkListValue = savedShopListBookmarkList.getValue();
                } else {
                    savedShopListBookmarkListValue = null;
                }

                // read savedShopList.items.getValue().failure
                bookmarkListIsFailure = savedShopListBookmarkListValue != null ? savedShopListBookmarkListValue.isFailure() : false;
            } else {
                savedShopListBookmarkList = null;
                savedShopListBookmarkListValue = null;
                bookmarkListIsFailure = false;
            }
        } else {
            savedShopListBookmarkList = null;
            emptyStateValue = null;
            savedShopListBookmarkListValue = null;
            savedShopListScrollTopButtonVisibleValue = false;
            savedShopListEditingValue = false;
            bookmarkListIsFailure = false;
        }

        // the content layout shows while editing, otherwise follows the list's loading state
        boolean contentLayoutVisible;
        // When only the editing bit was dirty, the 0x68 branch above did not run and the items are
        // still null, so they are read and registered again here. With editing false and the items
        // loading, contentLayoutVisible becomes true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (savedShopList != null) {
                // read savedShopList.items
                savedShopListBookmarkList = savedShopList.getItems();
            }
            updateLiveDataRegistration(3, savedShopListBookmarkList);
            if (savedShopListBookmarkList != null) {
                // read savedShopList.items.getValue()
                savedShopListBookmarkListValue = savedShopListBookmarkList.getValue();
            }
            // read savedShopList.items.getValue().isLoading
            contentLayoutVisible = savedShopListBookmarkListValue != null ? savedShopListBookmarkListValue.isLoading() : false;
        } else {
            contentLayoutVisible = false;
        }

        // the button shows while scrollTopButtonVisible is set and hasMore is not
        boolean closeButtonVisible;
        // hasMore is read and observed only while the scroll-top flag is true (bit 0x100). While
        // that flag is false, changes to hasMore are not tracked.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> savedShopListHasMore = null;
            if (savedShopList != null) {
                // read savedShopList.hasMore
                savedShopListHasMore = savedShopList.getHasMore();
            }
            updateLiveDataRegistration(4, savedShopListHasMore);
            // read !safeUnbox(savedShopList.hasMore.getValue())
            closeButtonVisible = !safeUnbox(savedShopListHasMore != null ? savedShopListHasMore.getValue() : null);
        } else {
            closeButtonVisible = false;
        }
        // This also covers the case where bit 0x100 came from an earlier flag but the flag is now
        // false. For example, flag true and hasMore false gives true, flag true and hasMore true
        // gives false, and flag false gives false.
        if ((dirtyFlags & 0x74L) == 0 || !savedShopListScrollTopButtonVisibleValue) {
            closeButtonVisible = false;
        }
        // The editing override applies only when the editing mask is dirty, which is the same
        // condition that guards the setVisible call below.
        if ((dirtyFlags & 0x69L) != 0) {
            if (savedShopListEditingValue) {
                contentLayoutVisible = true;
            }
        } else {
            contentLayoutVisible = false;
        }

        if ((dirtyFlags & 0x74L) != 0) {
            BindingAdapterFunctions.setVisible(this.closeButton, closeButtonVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The container receives the Boolean unchanged and may receive null when the view
            // model or its isEmpty value is absent.
            BindingAdapterFunctions.setVisible(this.container, emptyStateValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapterFunctions.setVisible(this.emptyView, bookmarkListIsFailure);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            BindingAdapterFunctions.setVisible(this.contentLayout, contentLayoutVisible);
        }
        // The guide texts come from fixed string resources, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, this.headerText.getResources().getString(com.dordedor.zigzag.R.string.shops_bookmark_guide_text_1));
            TextViewBindingAdapter.setText(this.footerText, this.footerText.getResources().getString(com.dordedor.zigzag.R.string.shops_bookmark_guide_text_2));
        }
    }

}
