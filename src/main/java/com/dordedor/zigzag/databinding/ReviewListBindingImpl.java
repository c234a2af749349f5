/*
 * Binds the similar-review list screen to a SimilarReviewListViewModel, an item click handler and
 * a loading LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of the bits and clears them, reads only the view-model
 * LiveData whose bits are set, registers observers on them, and pushes the values into the empty
 * view, loader, topic list and title text. Four LiveData observer slots are used: 0 for the review
 * list, 1 for the header titles, 2 for the topics and 3 for loading. Each slot's change comes back
 * through onFieldChange, which turns it into the matching dirty bit.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import app.state.AsyncState;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel;
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel;

import java.util.List;

public class ReviewListBindingImpl extends SimilarReviewListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three views are found by id. The other slots, 0 to 5, come from views tagged
        // in the layout, and the sizes match the 9 bindings read by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvReviewList, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 views. The private
        // constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed local fields, slots 0 to 3, and it must match the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewTopicListView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use once they are bound.
        this.backButton.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderView.setTag(null);
        this.topicList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Resetting the flags to only the invalidate-all bit makes the first pass run every block
        // in executeBindings, since every mask tested there includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 alone already satisfies
                // every mask checked in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including bits raised by LiveData changes that have
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The variable ids are the same ones each setter passes to notifyPropertyChanged. An id with
     * no match returns false and stores nothing, so the caller can tell that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel) variable);
        }
        else if (47 == variableId) {
            // The cast is unchecked; a LiveData of another value type passes here and fails only
            // when its value is read as Boolean.
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickHandler Listener) {
        // Changing the listener only sets bit 0x10, so the next pass rebuilds just the topic
        // list's action mediator.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel ViewModel) {
        // A new view model sets bit 0x20, which lies in all three view-model masks (0x61, 0x62 and
        // 0x64). The next pass therefore re-reads and re-registers all of its LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registering on slot 3 before storing the field makes later value changes arrive at
        // onChangeLoading, which sets the same 0x8 bit.
        updateLiveDataRegistration(3, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewList((androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>>) object, fieldId);
            case 1 :
                return onChangeTopicList((androidx.lifecycle.LiveData<java.util.List<TextElement>>) object, fieldId);
            case 2 :
                return onChangeSelectedTopics((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel>>) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewList(androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>> ReviewList, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks the list dirty.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicList(androidx.lifecycle.LiveData<java.util.List<TextElement>> TopicList, int fieldId) {
        // Same rule as the review list, but it sets bit 0x2, which only the header-title read and
        // the title text depend on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTopics(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel>> SelectedTopics, int fieldId) {
        // Sets bit 0x4, which gates only the topic read and topicList.setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Uses the same 0x8 bit as setLoading, so a new value and a new LiveData are handled by
        // the same blocks.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at false or null, so when the view model or its LiveData is null, the
        // views receive false or null rather than stale data.
        boolean viewModelReviewListValueEmpty = false;
        boolean viewModelReviewListValueLoading = false;
        List<TextElement> viewModelTopicListValue = null;
        LiveData<AsyncState<List<ReviewListItem>>> viewModelReviewList = null;
        LiveData<List<TextElement>> viewModelTopicList = null;
        Boolean loadingValue = null;
        LiveData<Boolean> loading = this.loading;
        ItemClickHandler listener = this.listener;
        LiveData<List<ReviewTopicListItemUIModel>> viewModelSelectedTopics = null;
        SimilarReviewListViewModel viewModel = this.viewModel;
        List<ReviewTopicListItemUIModel> viewModelSelectedTopicsValue = null;
        AsyncState<List<ReviewListItem>> viewModelReviewListValue = null;

        // 0x67 is the union of the three view-model masks. For example, a listener-only change
        // (0x10) skips all of these reads, because 0x67 & 0x10 is 0.
        if ((dirtyFlags & 0x67L) != 0) {


            // Bits 0x1 (review list), 0x20 (view model) and 0x40 (invalidate all) each need the
            // review list re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewListResult
                        viewModelReviewList = viewModel.getReviewListResult();
                    }
                    // Called even with null, so the slot follows the current view model and a
                    // replaced model's LiveData is no longer observed.
                    updateLiveDataRegistration(0, viewModelReviewList);


                    if (viewModelReviewList != null) {
                        // read viewModel.reviewListResult.value
                        viewModelReviewListValue = viewModelReviewList.getValue();
                    }


                    if (viewModelReviewListValue != null) {
                        // A null AsyncState leaves both flags false, which hides the loader and
                        // the empty view.
                        viewModelReviewListValueLoading = viewModelReviewListValue.isLoading();
                        // empty: loaded, with no review in the list
                        List<ReviewListItem> viewModelReviewListValueItems = viewModelReviewListValue.getOrNull();
                        // A loading state or a failed state with no list gives null here, so the
                        // empty view shows only for a non-null, zero-length list.
                        viewModelReviewListValueEmpty = viewModelReviewListValueItems != null && viewModelReviewListValueItems.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitles
                        viewModelTopicList = viewModel.getHeaderTitles();
                    }
                    // Registering on slot 1 routes later header-title changes to onChangeTopicList
                    // and bit 0x2.
                    updateLiveDataRegistration(1, viewModelTopicList);


                    if (viewModelTopicList != null) {
                        // read viewModel.headerTitles.value
                        viewModelTopicListValue = viewModelTopicList.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topics
                        viewModelSelectedTopics = viewModel.getTopics();
                    }
                    // Slot 2 feeds onChangeSelectedTopics, which sets bit 0x4 for the setItem call
                    // below.
                    updateLiveDataRegistration(2, viewModelSelectedTopics);


                    if (viewModelSelectedTopics != null) {
                        // read viewModel.topics.value
                        viewModelSelectedTopicsValue = viewModelSelectedTopics.getValue();
                    }
            }
        }
        // 0x48 covers a loading change (0x8) or a full invalidation (0x40). A null loading
        // LiveData leaves the value null.
        if ((dirtyFlags & 0x48L) != 0) {
                    if (loading != null) {
                        // read loading.value
                        loadingValue = loading.getValue();
                    }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingValue);
        }
        // Both views are driven from the same AsyncState read above, so they always update
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelReviewListValueEmpty);
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelReviewListValueLoading);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Rebuilt whenever the listener changes (0x10) or on full invalidation; a null
            // listener is passed as-is to mediatorOf.
            this.topicList.setActionMediator(actions.ItemClickMediators.mediatorOf(listener));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the invalidate-all bit gates this, so the fixed-size setting is applied once on
            // creation and again only after invalidateAll.
            BindingAdapterFunctions.setHasFixedSizeFlag(this.topicList, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null value is passed through when the view model or the topics LiveData is null,
            // or when the LiveData has no value yet.
            this.topicList.setItem(viewModelSelectedTopicsValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ReviewBindingAdapter.setReviewPredictionTitle(this.titleText, viewModelTopicListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewList
        flag 1 (0x2L): viewModel.topicList
        flag 2 (0x4L): viewModel.selectedTopics
        flag 3 (0x8L): loading
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
