/*
 * Binds a short-form video list item: avatar, thumbnail image, profile name and description come
 * from a ShortFormListUIModel, the like icon's selected state follows a StateFlow<Boolean> from
 * ShortFormListViewModel, and taps on the player and like icon send actions through an
 * ActionMediator. Setters and the flow observer set bits in dirtyFlags and request a rebind, and
 * executeBindings updates only the groups whose bits are set. The bits are 0x1 flow value, 0x2
 * listener, 0x4 itemModel, 0x8 viewModel and 0x10 full invalidation; the flow is watched through
 * local field 0, the one local field passed to the superclass.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListUIModel;
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class ShortFormVideoBindingImpl extends ShortFormVideoBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
      VIEW_ID_MAP = new SparseIntArray();
      // These four views are found by id into slots 7 to 10 of the 11-slot bindings array; the
      // others are found by binding tag.
      VIEW_ID_MAP.put(R.id.rvProductThumbnails, 7);
      VIEW_ID_MAP.put(R.id.spBottom, 8);
      VIEW_ID_MAP.put(R.id.ivPlay, 9);
      VIEW_ID_MAP.put(R.id.pgIndicator, 10);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached to likeIcon; it reaches onClickAt as source id 2, which dispatches the toggle-sound
     * action.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickCallback;
    /**
     * Attached to playerView; it reaches onClickAt as source id 1, which dispatches the
     * toggle-playing action.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickCallback;

    public ShortFormVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private ShortFormVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickCallback = new ClickCallback(this, 2);
        secondClickCallback = new ClickCallback(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49, 1 and 90 select listener, itemModel and viewModel; any other id returns false.
        if (49 == variableId) {
            setListener((ShortFormListUIModel) variable);
        }
        else if (1 == variableId) {
            setItemModel((ActionMediator) variable);
        }
        else if (90 == variableId) {
            setViewModel((ShortFormListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ShortFormListUIModel Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable ActionMediator ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, so a new itemModel updates no view; onClickAt
            // reads it when a tap arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShortFormListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19 mask, so a new view model re-registers the expandedState
            // flow and reapplies the like icon's selected state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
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
            // 0x10 is in every mask, so a full pass rebinds all views and also attaches both click
            // listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the expandedState flow, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPlayingChanged((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPlayingChanged(StateFlow<Boolean> ViewModelExpandedState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Returning true after setting 0x1 makes ViewDataBinding request a rebind,
                    // which reruns the 0x19 branches with the flow's new value.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Objects
        String listItemThumbnailUrl = null;
        boolean viewModelExpanded = false;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation listItemProfileImage = null;
        ShortFormListUIModel listItem = this.listener;
        com.dordedor.zigzag.paris.element.TextElement listItemDescriptionText = null;
        StateFlow<Boolean> viewModelExpandedState = null;
        com.dordedor.zigzag.paris.element.TextElement listItemProfileNameText = null;
        ShortFormListViewModel viewModel = this.viewModel;

        // Fields
        if (((dirtyFlags & 0x12L) != 0) && (listItem != null)) {
            // read listItem.profileName
            listItemProfileNameText = listItem.getProfileName();
            // read listItem.description
            listItemDescriptionText = listItem.getDescription();
            // read listItem.thumbnailImageUrl
            listItemThumbnailUrl = listItem.getThumbnailImageUrl();
            // read listItem.profileImageUrl
            listItemProfileImage = listItem.getProfileImageUrl();
        }
        // Runs when the flow emitted, the view model changed or on full invalidation;
        // re-registering moves observation of local field 0 to the current view model's flow, or
        // drops it when the view model or its flow is null.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.expandedState
            viewModelExpandedState = (viewModel != null) ? viewModel.getExpandedState() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExpandedState);
            // read viewModel.expandedState.getValue()
            viewModelExpanded = ViewDataBinding.safeUnbox((viewModelExpandedState != null) ? viewModelExpandedState.getValue(): null);
        }

        // With a null listener this branch still runs when its bits are set, passing null images,
        // URL and text elements to the adapters.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.avatarImage, listItemProfileImage, false, false, null, null, null);
            // shareIcon is given the item's thumbnail URL through loadImage, with all other
            // loadImage arguments left null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.shareIcon, listItemThumbnailUrl, null, null, null, null, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, listItemProfileNameText, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, listItemDescriptionText, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.likeIcon.setOnClickListener(firstClickCallback);
            this.playerView.setOnClickListener(secondClickCallback);
        }
        // safeUnbox turns a null Boolean into false, so with no view model or no flow the like
        // icon is set unselected, while a true value selects it.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.likeIcon, viewModelExpanded);
        }
    }

    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View view) {
        // Both cases copy itemModel and listener into locals first and do nothing unless both are
        // non-null, so a tap before either is set is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ActionMediator itemModel = this.itemModel;
                ShortFormListUIModel listItem = this.listener;
                if ((itemModel != null) && (listItem != null)) {
                    // Asks the listener for its toggle-playing action at tap time and passes it,
                    // with the tapped view, to itemModel.
                    itemModel.onItemClick(view, listItem.getTogglePlayingAction());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ActionMediator itemModel = this.itemModel;
                ShortFormListUIModel listItem = this.listener;
                if ((itemModel != null) && (listItem != null)) {
                    // Same dispatch as case 1 but with the toggle-sound action, for taps on
                    // likeIcon.
                    itemModel.onItemClick(view, listItem.getToggleSoundAction());
                }
                break;
            }
        }
    }
}
