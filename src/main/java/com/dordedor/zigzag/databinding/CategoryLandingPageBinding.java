/*
 * Binds a category landing view model to a coordinator layout whose linear section contains an
 * included image-banner-pager layout. Three LiveData values from the view model are observed under
 * local ids 0 to 2: isExpanded, uiState.loadingLive and hasError. Each change sets its own dirty
 * bit, and executeBindings re-reads only the sources whose masks those bits reach. It then updates
 * the title's arrow background, the error view's visibility and the included content's visibility.
 * The included binding is invalidated with this one, receives the same lifecycle owner and is
 * executed at the end of each pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class CategoryLandingPageBinding extends ClpActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slot count given to mapBindings. Slot 1 (linearRoot) hosts the
        // included layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_ux_item_full_width_image_banner_pager_old"},
            new int[] {4},
            new int[] {R.layout.view_ux_item_full_width_image_banner_pager_old});
        // Views that have ids but no expressions get slots 5 to 10 so they can be handed to the
        // superclass constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.flTabArea, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
        sViewsWithIds.put(R.id.dotLoaderView, 9);
        sViewsWithIds.put(R.id.miniLoaderView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public CategoryLandingPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CategoryLandingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching local ids 0 to 3 in
        // onFieldChange. The slot indices in these casts must stay aligned with the two tables in
        // the static block.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[9]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.dordedor.zigzag.databinding.ImageBannerPagerBinding) bindings[4]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.pelribex.design.z_components.button.text.ZTextButton) bindings[2]
            );
        this.errorView.setTag(null);
        // Links the included banner-pager binding to this binding as its container.
        setContainedBinding(this.contentView);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It lies inside 0x31, 0x32, 0x34 and 0x37, so
                // the next pass re-reads all three LiveData values.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside all three per-source masks, so a new view model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers use the same lifecycle as this
        // one.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateLiveDataRegistration calls in executeBindings. Each
        // handler sets its bit only when fieldId is 0 and returns true, which makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludedLayout((com.dordedor.zigzag.databinding.ImageBannerPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.dordedor.zigzag.databinding.ImageBannerPagerBinding IncludedLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsExpandedGetValue = null;
        com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CategoryLandingStateHolder viewModelUiState = null;
        android.graphics.drawable.Drawable viewModelIsExpandedTextButtonAndroidDrawableIconArrowUpRegular16TextButtonAndroidDrawableIconArrowDownRegular16 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpanded = null;
        com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelHasErrorGetValue = null;
        java.lang.Boolean viewModelUiStateLoadingLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateLoadingLive = null;

        // 0x37 combines the three LiveData bits with the view-model bit (0x10) and the full bit
        // (0x20).
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: isExpanded emits, which sets 0x1. Then 0x1 & 0x31 is nonzero while 0x1 &
            // 0x32 and 0x1 & 0x34 are zero, so only the title background is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                    // Registration runs even when viewModelIsExpanded is null, so the observer
                    // under id 0 always follows the LiveData of the current view model.
                    updateLiveDataRegistration(0, viewModelIsExpanded);


                    if (viewModelIsExpanded != null) {
                        // read viewModel.isExpanded.getValue()
                        viewModelIsExpandedGetValue = viewModelIsExpanded.getValue();
                    }

                    // safeUnbox turns a null or absent value into false. In that case the
                    // down-arrow drawable is chosen, and only true selects the up arrow. Both
                    // drawables are resolved through tvTitle's context.
                    boolean viewModelIsExpandedGetValueSafeUnbox = false;
                    // read safeUnbox(viewModel.isExpanded.getValue())
                    viewModelIsExpandedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGetValue);
                // The 0x40 and 0x80 bits go only into the local dirtyFlags copy, not into
                // mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsExpandedGetValueSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.isExpanded.getValue()) ? @drawable/icon_arrow_up_regular_16 : @drawable/icon_arrow_down_regular_16
                    viewModelIsExpandedTextButtonAndroidDrawableIconArrowUpRegular16TextButtonAndroidDrawableIconArrowDownRegular16 = viewModelIsExpandedGetValueSafeUnbox ? AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.icon_arrow_up_regular_16) : AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.icon_arrow_down_regular_16);
            }

            if ((dirtyFlags & 0x32L) != 0) {



                    // A null view model leaves uiState and loadingLive null, so local id 1 is
                    // registered with null and the content visibility receives null.
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.loadingLive
                        viewModelUiStateLoadingLive = viewModelUiState.getLoadingLive();
                    }
                    updateLiveDataRegistration(1, viewModelUiStateLoadingLive);


                    if (viewModelUiStateLoadingLive != null) {
                        // read viewModel.uiState.loadingLive.getValue()
                        viewModelUiStateLoadingLiveGetValue = viewModelUiStateLoadingLive.getValue();
                    }
            }
            // 0x34 is the hasError bit (0x4) plus the view-model and full bits.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(2, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGetValue = viewModelHasError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setVisibleFlag receives the boxed Boolean as read, and it may be null when no view
            // model or no value is present.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The loadingLive value controls the visibility of the included layout's root view,
            // not of the error view.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentView.getRoot(), viewModelUiStateLoadingLiveGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Selects the arrow drawable through setBackground, as computed above from isExpanded.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, viewModelIsExpandedTextButtonAndroidDrawableIconArrowUpRegular16TextButtonAndroidDrawableIconArrowDownRegular16);
        }
        // Only a full invalidation hides tvTitle. Its background is still updated from
        // isExpanded on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.tvTitle, false);
        }
        // Runs the included binding's pending bindings after this layout's own views have been
        // updated.
        executeBindingsOn(contentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.uiState.loadingLive
        flag 2 (0x4L): viewModel.hasError
        flag 3 (0x8L): contentView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.isExpanded.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.isExpanded.getValue()) is true
    flag mapping end*/
}
