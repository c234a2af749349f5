/*
 * Binds a review list screen to a container view model and a listener. The view model supplies
 * four LiveData streams: header info, tab visibility, loading and error. These drive the
 * visibility flags of the loader, empty view, header views, pager and tab bar. Two included child
 * bindings, loadingLayout and headerBar, get the listener and the view model, and invalidation,
 * pending checks, lifecycle owner and executeBindings all cascade to them. Each stream is
 * registered under a local id; when one emits, onFieldChange sets one dirty bit, and
 * executeBindings re-reads only the streams whose bit, the view-model bit or the full-pass bit is
 * set.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo;
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel;


public class ReviewListFragmentBinding2 extends ReviewListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mBottomContainer;
    @NonNull
    private final LinearLayout mHeaderContainer;
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots in total: slot 0, the bottom container, hosts the include placed in slot 8,
        // and slot 1, the header container, hosts the include placed in slot 7.
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = _includes;
        _includes.setIncludes(0, new String[] {"review_bottom_layout"}, new int[] {8}, new int[] {com.dordedor.zigzag.R.layout.review_bottom_layout});
        _includes.setIncludes(1, new String[] {"review_list_item_header"}, new int[] {7}, new int[] {com.dordedor.zigzag.R.layout.review_list_item_header});
    }

    static {
        // Views with ids but no expressions are still captured: the app bar in slot 9 and the
        // toolbar in slot 10, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 10);
    }

    public ReviewListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 matches the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer ids the base reserves, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[5]
            , (com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding) bindings[7]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[6]
            , (com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) bindings[8]
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[2]
            , (com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.loaderView.setTag(null);
        // The included bindings are registered as contained bindings of this one; the same is done
        // for headerBar two lines below.
        setContainedBinding(this.loadingLayout);
        this.emptyView.setTag(null);
        setContainedBinding(this.headerBar);
        this.mBottomContainer = (LinearLayout) bindings[0];
        this.mBottomContainer.setTag(null);
        this.mHeaderContainer = (LinearLayout) bindings[1];
        this.mHeaderContainer.setTag(null);
        this.contentHeader.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-pass bit, and every mask in executeBindings contains it, so a
                // full pass refreshes every view and re-reads every stream.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, so their own views are rebound, not just this
        // layout's.
        this.loadingLayout.invalidateAll();
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings flushes
        // both of them.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the listener and id 90 the view model; any other id returns false.
        if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else if (90 == variableId) {
            setViewModel((ReviewListContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x40 only feeds the 0x140 mask, so a new listener is simply handed to
            // loadingLayout on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReviewListContainerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every stream's mask, so a new view model re-reads and re-registers
            // all four LiveData sources and is passed to headerBar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so their bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 header info, 1 tab
        // visibility, 2 loading and 4 error, while 3 and 5 route the two child binding types; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewListData((LiveData<app.state.AsyncState<ProductReviewListHeaderInfo>>) object, fieldId);
            case 1 :
                return onChangeEmptyData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomBinding((com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) object, fieldId);
            case 4 :
                return onChangeHasErrorData((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeHeaderBinding((com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewListData(LiveData<app.state.AsyncState<ProductReviewListHeaderInfo>> ReviewListData, int fieldId) {
        // fieldId 0 means the observed value as a whole changed; only then is bit 0x1 set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(LiveData<Boolean> EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingData(LiveData<Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasErrorData(LiveData<Boolean> HasErrorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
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
        ActionMediator listener = this.listener;
        com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<app.state.AsyncState<ProductReviewListHeaderInfo>> viewModelReviewListData = null;
        androidx.lifecycle.LiveData<Boolean> viewModelTabVisible = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
        boolean viewDataBindingSafeUnboxViewModelReviewListDataSuccess = false;
        boolean viewModelReviewListDataSuccess = false;
        java.lang.Boolean viewModelTabVisibleGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelHasError = null;
        app.state.AsyncState<ProductReviewListHeaderInfo> viewModelReviewListDataGetValue = null;
        java.lang.Boolean viewModelHasErrorGetValue = null;

        // 0x197 combines the view-model bit, the full-pass bit and the four stream bits, so the
        // reads are skipped when only the listener or child bits are dirty. Example: when only the
        // loading LiveData emits, the bits are 0x4, only the 0x184 block reads isLoading, and only
        // the loader view's flag is set below.
        if ((dirtyFlags & 0x197L) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.headerInfo
                viewModelReviewListData = viewModel.getHeaderInfo();
            }
            // Registration runs even when the LiveData is null, which clears the observer held
            // under id 0, so after a view-model swap the old stream no longer marks this binding
            // dirty.
            updateLiveDataRegistration(0, viewModelReviewListData);
            if (viewModelReviewListData != null) {
                // read viewModel.reviewListData.getValue()
                viewModelReviewListDataGetValue = viewModelReviewListData.getValue();
            }


            // A null value leaves both success flags false, so the header views and the pager
            // receive false until a value arrives.
            if((viewModelReviewListDataGetValue) != (null)) {
                // read viewModel.reviewListData.getValue().isSuccess()
                viewModelReviewListDataSuccess = viewModelReviewListDataGetValue.isSuccess();
                // read viewModel.reviewListData.getValue().isSuccess()
                viewDataBindingSafeUnboxViewModelReviewListDataSuccess = viewModelReviewListDataGetValue.isSuccess();
            }
        }
                if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleExternalReviewLiveData
                viewModelTabVisible = viewModel.getVisibleExternalReviewLiveData();
            }
            // Id 1 here is the same id onFieldChange maps to onChangeEmptyData and bit 0x2.
            updateLiveDataRegistration(1, viewModelTabVisible);
            if (viewModelTabVisible != null) {
                // read viewModel.tabVisible.getValue()
                viewModelTabVisibleGetValue = viewModelTabVisible.getValue();
            }
        }
                if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
        }
                if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasError
                viewModelHasError = viewModel.getHasError();
            }
            // Id 3 is skipped among the LiveData ids because onFieldChange uses it for a child
            // binding type.
            updateLiveDataRegistration(4, viewModelHasError);
            if (viewModelHasError != null) {
                // read viewModel.hasError.getValue()
                viewModelHasErrorGetValue = viewModelHasError.getValue();
            }
        }
        }

        // setVisibleFlag gets the boxed Boolean, which stays null until the LiveData holds a
        // value.
        if ((dirtyFlags & 0x184L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.loadingLayout.setClickListener(listener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The header bar, content header and pager share one success result, so they switch
            // together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.headerBar.getRoot(), viewDataBindingSafeUnboxViewModelReviewListDataSuccess);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentHeader, viewDataBindingSafeUnboxViewModelReviewListDataSuccess);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.viewPager, viewModelReviewListDataSuccess);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // headerBar receives the whole view model, on a view-model change or a full pass.
            this.headerBar.setReviewState(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.tabLayout, viewModelTabVisibleGetValue);
        }
        // The children are flushed last, after this pass has handed them the listener and view
        // model, so they bind with the new values in this same pass.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.headerBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewListData
        flag 1 (0x2L): viewModel.tabVisible
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): bottomBinding
        flag 4 (0x10L): viewModel.hasError
        flag 5 (0x20L): headerBinding
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
