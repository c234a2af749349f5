/*
 * Binds the story viewer header to a StoryProgressViewModel: one LiveData for loading and four
 * StateFlows for shop name, view count, thumbnail URL and created-at text. setStory and change
 * events from those sources set bits in mDirtyFlags. executeBindings takes a snapshot of the bits,
 * then re-reads and re-registers only the sources whose masks are hit and pushes the values into
 * the views. Bits 0x20 (new story) and 0x40 (full invalidate) are in every mask, so either one
 * refreshes everything. The shop name flow is read only when the story's shop identifier is not
 * marked as mine.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class StoryViewerBinding extends StoryProgressFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 9 to 15 are views reached only by id; slots 0 to 8 are the root and the views that
        // carry bindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.cvStoryViewer, 9);
        viewsWithIds.put(com.dordedor.zigzag.R.id.renderCanvasView, 10);
        viewsWithIds.put(com.dordedor.zigzag.R.id.flTopAreaDim, 11);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivStoreHome, 12);
        viewsWithIds.put(com.dordedor.zigzag.R.id.storyProgressIndicator, 13);
        viewsWithIds.put(com.dordedor.zigzag.R.id.storyTaggedProductView, 14);
        viewsWithIds.put(com.dordedor.zigzag.R.id.storyCouponPreviewView, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView tvStoryTitle;

    public StoryViewerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the bindings array length: slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private StoryViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed sources, loading plus four flows, matching onFieldChange
        // cases 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryRenderCanvasView) bindings[10]
            , (com.dordedor.zigzag.ui.widgets.ShopLogoView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryCouponPreviewView) bindings[15]
            , (com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView) bindings[13]
            , (com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryTaggedProductView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.headerLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // tvStoryTitle is not a field of the base type, so it is taken from slot 4 and kept here.
        this.tvStoryTitle = (android.widget.TextView) bindings[4];
        this.tvStoryTitle.setTag(null);
        this.loaderView.setTag(null);
        this.shopLogo.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are set, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every mask tested by executeBindings, so it forces each block to
                // recompute.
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
        // 90 is the id of the story variable; any other id is reported as not set by returning
        // false.
        if (90 == variableId) {
            setStory((com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel Story) {
        this.story = Story;
        synchronized(this) {
            // 0x20 is shared by every mask, so swapping the story re-reads and re-registers all
            // five sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under in executeBindings, and the
        // cast for each case matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCount((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShopImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoryName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds shopNameFlow, so a shop name change sets 0x2, which feeds the title mask 0x62.
     */
    private boolean onChangeTitleText(kotlinx.coroutines.flow.StateFlow<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewCountTextFlow; bit 0x4 drives the subtitle text and visibility.
     */
    private boolean onChangeViewCount(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds createdAtTextFlow; bit 0x10 drives tvStoryTitle.
     */
    private boolean onChangeStoryName(kotlinx.coroutines.flow.StateFlow<java.lang.String> StoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds shopThumbnailUrlFlow; bit 0x8 drives the shop logo image.
     */
    private boolean onChangeShopImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ShopImageUrl, int fieldId) {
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
        java.lang.String storyViewCountTextFlowGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxLoadingGetValue = false;
        boolean storyIsMine = false;
        java.lang.Boolean loadingGetValue = null;
        boolean storyViewCountTextFlowGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        java.lang.String titleTextStories = null;
        // The story field is copied into a local once, so every read in this pass uses the same
        // view model.
        com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel story = this.story;
        java.lang.String storyShopNameFlowGetValue = null;
        com.dordedor.zigzag.presentation.model.StoryShopIdentifier storyShopIdentifier = null;
        java.lang.String storyShopThumbnailUrlFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> storyViewCountTextFlow = null;
        java.lang.String storyCreatedAtTextFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> storyShopNameFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> storyShopThumbnailUrlFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> storyCreatedAtTextFlow = null;
        java.lang.String storyViewCountTextFlowGetValueAndroidDescription = null;

        // Copying and clearing together under the lock means a change that arrives mid-pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers every externally set bit, so if none is set this whole block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (story != null) {
                        // read story.loading
                        loading = story.isLoading();
                    }
                    // Registers the current LiveData in slot 0 so its updates come back as case 0;
                    // with a null story, null is passed and the old registration is dropped.
                    updateLiveDataRegistration(0, loading);


                    if (loading != null) {
                        // read story.loading.getValue()
                        loadingGetValue = loading.getValue();
                    }
                    // read !safeUnbox(story.loading.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);

            }
            // Reads isMine on a story change, full invalidate or shop name change; a null story or
            // identifier leaves isMine false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (story != null) {
                        // read story.storyShopIdentifier
                        storyShopIdentifier = story.getStoryShopIdentifier();
                    }
                    // read story.storyShopIdentifier.isMine
                if (storyShopIdentifier != null) {
                    storyIsMine = storyShopIdentifier.isMine();
                }
                // This test repeats the outer one; it records which title source is needed, and
                // 0x80 (not mine) is the bit that makes the shop name flow load below.
                if((dirtyFlags & 0x62L) != 0) {
                    if(storyIsMine) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (story != null) {
                            // read story.viewCountTextFlow
                            storyViewCountTextFlow = story.getViewCountTextFlow();
                        }
                        // Re-registering on each pass keeps slot 2 on whichever flow the current
                        // story returns.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, storyViewCountTextFlow);


                        if (storyViewCountTextFlow != null) {
                            // read story.viewCountTextFlow.getValue()
                            storyViewCountTextFlowGetValue = storyViewCountTextFlow.getValue();
                        }


                        // read @string/story_my_view_count(story.viewCountTextFlow.getValue())
                        storyViewCountTextFlowGetValueAndroidDescription = this.subtitleText.getResources().getString(com.dordedor.zigzag.R.string.story_my_view_count, storyViewCountTextFlowGetValue);
                        // read story.viewCountTextFlow.getValue() != null
                        storyViewCountTextFlowGetValueNotNull = (storyViewCountTextFlowGetValue) != (null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (story != null) {
                            // read story.shopThumbnailUrlFlow
                            storyShopThumbnailUrlFlow = story.getShopThumbnailUrlFlow();
                        }
                        // Slot 3 follows the current story's thumbnail flow; a thumbnail change
                        // sets 0x8 and lands in this block.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, storyShopThumbnailUrlFlow);


                        if (storyShopThumbnailUrlFlow != null) {
                            // read story.shopThumbnailUrlFlow.getValue()
                            storyShopThumbnailUrlFlowGetValue = storyShopThumbnailUrlFlow.getValue();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (story != null) {
                            // read story.createdAtTextFlow
                            storyCreatedAtTextFlow = story.getCreatedAtTextFlow();
                        }
                        // Slot 4 follows the current story's created-at flow.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, storyCreatedAtTextFlow);


                        if (storyCreatedAtTextFlow != null) {
                            // read story.createdAtTextFlow.getValue()
                            storyCreatedAtTextFlowGetValue = storyCreatedAtTextFlow.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
                    if (story != null) {
                        // read story.shopNameFlow
                        storyShopNameFlow = story.getShopNameFlow();
                    }
                    // Reached only when isMine is false, so the shop name flow is read and
                    // registered only for stories not marked as mine.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, storyShopNameFlow);
                if (storyShopNameFlow != null) {
                    // read story.shopNameFlow.getValue()
                    storyShopNameFlowGetValue = storyShopNameFlow.getValue();
                }
        }
        // If isMine is true, the title is the my_story string and the shop name is never read. If
        // false, the title is the shop name value, which may be null.
        if ((dirtyFlags & 0x62L) != 0) {
                // read story.storyShopIdentifier.isMine ? @string/my_story : story.shopNameFlow.getValue()
                titleTextStories = ((storyIsMine) ? (this.titleText.getResources().getString(com.dordedor.zigzag.R.string.my_story)) : (storyShopNameFlowGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so with no loading value the header and
            // both images count as visible; with true they count as hidden.
            BindingAdapterFunctions.setVisible(this.headerLayout, androidXDatabindingViewDataBindingSafeUnboxLoadingGetValue);
            BindingAdapterFunctions.setVisible(this.imageView2, androidXDatabindingViewDataBindingSafeUnboxLoadingGetValue);
            BindingAdapterFunctions.setVisible(this.imageView3, androidXDatabindingViewDataBindingSafeUnboxLoadingGetValue);
            // The loader gets the raw Boolean, null included, and so shows the opposite of the
            // header views.
            BindingAdapterFunctions.setVisible(this.loaderView, loadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvStoryTitle shows the created-at text value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoryTitle, storyCreatedAtTextFlowGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The thumbnail URL, possibly null, goes straight to the shop logo view.
            this.shopLogo.setShopImage(storyShopThumbnailUrlFlowGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextStories);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, storyViewCountTextFlowGetValueAndroidDescription);
            // The text is set even when the count is null, but the subtitle is visible only when
            // the value is non-null.
            BindingAdapterFunctions.setVisible(this.subtitleText, storyViewCountTextFlowGetValueNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
