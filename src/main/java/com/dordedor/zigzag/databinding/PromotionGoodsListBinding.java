/*
 * Drives the promotion goods list screen through the search result fragment binding. It observes
 * four LiveData sources: hasError, loaderStyle and errorType from the SRPViewModel, plus a
 * separately supplied loading-state LiveData. From these it toggles the visibility of the back
 * button, the dot and mini loaders, the divider and the empty view, and configures the empty
 * view's error state with a retry callback. Each LiveData occupies a registration slot from 0 to
 * 3. A value change sets that slot's dirty bit through onFieldChange, and executeBindings then
 * re-reads only the sources whose bits are set. Replacing the view model re-reads all three of its
 * sources.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView;
import com.dordedor.zigzag.presentation.ui.integrated_search.result.SRPViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class PromotionGoodsListBinding extends SrpFragmentBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvGoodsList, 6);
        sViewsWithIds.put(R.id.flHeaderContainer, 7);
        sViewsWithIds.put(R.id.flGaugeBarContainer, 8);
        sViewsWithIds.put(R.id.vPromotionGauge, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 hasError, 0x2 loaderStyle, 0x4 loading state (new LiveData or new value), 0x8
     * errorType, 0x10 view model replaced, 0x20 full refresh. -1 keeps the binding pending until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public PromotionGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slots 6 to 9 come from the id table, and slots 0 to 5 are found through
        // layout tags, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PromotionGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four LiveData registration slots used below.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[2]
            , (DotLoaderView) bindings[4]
            , (ZEmptyViewMedium) bindings[1]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (PinkMiniLoaderView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[3]
            , (PromotionGaugeBarFloatingContentView) bindings[9]
            );
        this.backButton.setTag(null);
        this.dotLoaderView.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // ClickCallback id 1 sends the empty view's retry clicks to onClickAt.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SRPViewModel searchResultViewModel = mSearchResult;
        LiveData<Boolean> loadingStateLiveData = mLoadingState;
        Boolean hasErrorValue = null;
        boolean isMiniLoader = false;
        boolean isDotLoader = false;
        ErrorType networkStateValue = null;
        boolean isNetworkError = false;
        Boolean loadingStateValue = null;

        // 0x3b is the union of the three view-model masks, so a pass triggered only by the loading
        // state (0x4) skips this whole block.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read searchResultViewModel.hasError
                LiveData<Boolean> hasError = (searchResultViewModel == null) ? null : searchResultViewModel.getHasError();
                // Registering in slot 0 replaces any LiveData observed there before; a null view
                // model registers null, which stops the old observation.
                updateLiveDataRegistration(0, hasError);
                // read searchResultViewModel.hasError.getValue()
                hasErrorValue = (hasError == null) ? null : hasError.getValue();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read searchResultViewModel.loaderStyle
                LiveData<LoaderStyle> loaderState = (searchResultViewModel == null) ? null : searchResultViewModel.getLoaderStyle();
                updateLiveDataRegistration(1, loaderState);
                // read searchResultViewModel.loaderStyle.getValue()
                LoaderStyle loaderStateValue = (loaderState == null) ? null : loaderState.getValue();
                // instanceof is false for null, so a missing style hides both loaders. With
                // MiniStyle, the mini loader and the divider show and the dot loader hides.
                isMiniLoader = loaderStateValue instanceof LoaderStyle.MiniStyle;
                isDotLoader = loaderStateValue instanceof LoaderStyle.DotStyle;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read searchResultViewModel.errorType
                LiveData<ErrorType> networkState = (searchResultViewModel == null) ? null : searchResultViewModel.getErrorType();
                updateLiveDataRegistration(3, networkState);
                // read searchResultViewModel.errorType.getValue()
                networkStateValue = (networkState == null) ? null : networkState.getValue();
                // A null error type compares unequal to NETWORK, giving false.
                isNetworkError = networkStateValue == ErrorType.NETWORK;
            }
        }
        // loadingStateValue stays null when no loading-state LiveData has been set.
        if ((dirtyFlags & 0x24L) != 0 && loadingStateLiveData != null) {
            // read loadingState.getValue()
            loadingStateValue = loadingStateLiveData.getValue();
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Back button visibility follows only the loading state, so it is left untouched when
            // just the view model changes: 0x10 & 0x24 is 0.
            BindingAdapterFunctions.setVisible(this.backButton, loadingStateValue);
        }
        // The divider shares the mini loader's flag, so the two always show or hide together.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterFunctions.setVisible(this.dotLoaderView, isDotLoader);
            BindingAdapterFunctions.setVisible(this.loaderView, isMiniLoader);
            BindingAdapterFunctions.setVisible(this.divider, isMiniLoader);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility runs under 0x31 while the error content runs under 0x38. A view model
            // change (0x10) or a full refresh (0x20) runs both.
            BindingAdapterFunctions.setVisible(this.emptyView, hasErrorValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mCallback is passed on so the empty view's retry action reaches onClickAt.
            BindingAdapterFunctions.bindErrorView(this.emptyView, networkStateValue, mCallback, isNetworkError);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask above, so one pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match those the setters send to notifyPropertyChanged; any other id
            // returns false.
            if (90 == variableId) {
                setSearchResult((SRPViewModel) variable);
            }
            else if (33 == variableId) {
                setLoadingState((LiveData<Boolean>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable SRPViewModel SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // Only the view-model bit is set here. The three LiveData registrations are renewed
            // inside executeBindings, where each source is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable LiveData<Boolean> LoadingState) {
        // Registering before storing routes later value changes to slot 2 and hence to
        // onChangeLoadingState.
        updateLiveDataRegistration(2, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 hasError, 1 loaderStyle, 2
        // loading state, 3 errorType.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoaderState((LiveData<LoaderStyle>) object, fieldId);
            case 2 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkState((LiveData<ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(LiveData<Boolean> HasError, int fieldId) {
        // LiveData value changes arrive with field id 0. Returning true makes the base class
        // schedule a rebind that applies the bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderState(LiveData<LoaderStyle> LoaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkState(LiveData<ErrorType> NetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClickAt(int sourceId, View view) {
        // localize variables for thread safety
        SRPViewModel searchResultViewModel = mSearchResult;
        // Without a view model, the retry click does nothing.
        if (searchResultViewModel != null) {
            searchResultViewModel.onRetry();
        }
    }
}
