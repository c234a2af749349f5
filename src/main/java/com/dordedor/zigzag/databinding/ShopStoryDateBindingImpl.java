/*
 * Binds a story archive item: it shows a story thumbnail, the day number and a formatted month
 * from a StoryListItem.Normal, and forwards taps on the root to an ItemClickHandler. Setters store
 * a variable, set its bit in dirtyFlags and request a rebind; executeBindings later snapshots and
 * clears the flags under the lock and updates only the views those bits cover. Bit 0x1 marks
 * storyViewModel, 0x2 clickListener and 0x4 a full invalidation, which the constructor sets.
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
import com.dordedor.zigzag.presentation.ui.story.StoryListItem;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ShopStoryDateBindingImpl extends StoryArchiveItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
      VIEW_ID_MAP = new SparseIntArray();
      // flDateBg is found by id into slot 4 and passed to the parent as its FrameLayout; the views
      // in slots 0 to 3 are found by binding tag.
      VIEW_ID_MAP.put(R.id.flDateBg, 4);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnailImage;
    /**
     * Sends root clicks to onClickAt with source id 1; it is built once in the constructor and
     * attached in the first executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    public ShopStoryDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ShopStoryDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new ClickCallback(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 49 and 1 are accepted; any other id returns false, telling the caller
        // nothing was stored.
        if (49 == variableId) {
            setStoryViewModel((StoryListItem.Normal) variable);
        }
        else if (1 == variableId) {
            setClickListener((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoryViewModel(@Nullable StoryListItem.Normal StoryViewModel) {
        this.storyViewModel = StoryViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that property 49 changed, while
        // the view update itself is only scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ItemClickHandler ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new listener changes no view; onClickAt
            // reads the field at tap time, which is enough for the new handler to take effect.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // 0x4 is part of the 0x5 mask, so a full invalidation rebinds the thumbnail and texts
            // as well as attaching the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Objects
        String storyViewModelStoryThumbnail = null;
        int storyViewModelDay = 0;
        int storyViewModelMonth = 0;
        StoryListItem.Normal storyViewModel = this.storyViewModel;
        com.dordedor.zigzag.data.response.model.ShopStories.Story storyViewModelStory = null;
        java.lang.String storyViewModelMonthText = null;

        // Fields

        if (((dirtyFlags & 0x5L) != 0) && (storyViewModel != null)) {
            // read storyViewModel.day
            storyViewModelDay = storyViewModel.getDateDay();
            // read storyViewModel.story
            storyViewModelStory = storyViewModel.getStoryInfo();
            // read storyViewModel.month
            storyViewModelMonth = storyViewModel.getDateMonth();
        }


        // Runs even when storyViewModel is null: day and month stay 0, so descriptionText shows
        // "0", the month format gets 0 and loadImage receives a null thumbnail.
        if ((dirtyFlags & 0x5L) != 0) {
            // read storyViewModel.story.thumbnail
            storyViewModelStoryThumbnail = (storyViewModelStory != null) ? storyViewModelStory.getThumbnail() : null;
            // Formats story_storage_month_format with the month number as its single argument,
            // e.g. month 11 is passed as 11.
            storyViewModelMonthText = titleText.getResources().getString(R.string.story_storage_month_format
            , storyViewModelMonth);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.thumbnailImage, storyViewModelStoryThumbnail, null, null, null, null, null, null, null);
            // Day 7 becomes the text "7"; the int is turned into a string, not looked up as a
            // resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, java.lang.String.valueOf(storyViewModelDay));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storyViewModelMonthText);
        }
    }

    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View view) {
        // localize variables for thread safety
        ItemClickHandler clickListener = this.clickListener;
        StoryListItem.Normal storyViewModel = this.storyViewModel;

        if (clickListener != null) {
            // storyViewModel may be null and is passed as is; sourceId is not checked because only
            // one callback is created.
            clickListener.onItemClick(view, storyViewModel);
        }
    }
}
