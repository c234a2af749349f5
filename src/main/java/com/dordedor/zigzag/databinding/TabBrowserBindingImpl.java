/*
 * Keeps the tab browser screen's views in step with a TabBrowserViewModel. It observes four
 * LiveData: hasMultiplePages, pageResult, logoImage and pageSourceType. Each source and the
 * view-model variable owns a bit in mDirtyFlags. Setters and LiveData changes set bits and request
 * a rebind, and executeBindings snapshots the bits, re-reads only the affected LiveData and
 * updates only the views that depend on them. The empty view receives a click callback that routes
 * back to onClickAt, which asks the view model to refresh.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxWebBrowserPage;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserViewModel;

import app.state.AsyncState;

public class TabBrowserBindingImpl extends TabBrowserActivityBinding implements ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no bound expressions, so they get fixed slots 7 to 9 in
        // the bindings array, and the superclass receives them from there.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.vpMain, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Shown only while the logo LiveData holds a non-null image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Bit map: 0x1 hasMultiplePages, 0x2 pageResult, 0x4 logoImage, 0x8 pageSourceType, 0x10 the
     * viewModel variable, 0x20 full invalidation. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TabBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indexes 0 to 9, with the layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData slot 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[6]
            , (com.pelribex.design.z_components.tab.text.ZTextTab) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager) bindings[9]
            );
        this.emptyView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraint.setTag(null);
        this.loaderView.setTag(null);
        this.tabView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view from whatever view
        // model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // runs every branch.
                mDirtyFlags = 0x20L;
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
        // Only id 90 is accepted, the same id setViewModel announces. Any other id returns false
        // and changes nothing.
        if (90 == variableId) {
            setViewModel((TabBrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabBrowserViewModel ViewModel) {
        // 0x10 is in every mask, so a new view model makes the next pass re-read and re-register
        // all four LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 hasMultiplePages, 1
        // pageResult, 2 logoImage, 3 pageSourceType, whatever the handler is called.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeWebPage((LiveData<AsyncState<UxWebBrowserPage>>) object, fieldId);
            case 2 :
                return onChangeImage((LiveData<ImageFoundation>) object, fieldId);
            case 3 :
                return onChangeTabBrowserData((LiveData<ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> LoadingLiveData, int fieldId) {
        // LiveData reports changes as BR._all. Returning true makes the base class schedule a
        // rebind, which here reruns only the hasMultiplePages branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebPage(LiveData<AsyncState<UxWebBrowserPage>> WebPageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(LiveData<ImageFoundation> ImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBrowserData(LiveData<ErrorType> TabBrowserDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps a concurrent setViewModel from switching view models
        // halfway through this pass.
        TabBrowserViewModel viewModel = this.viewModel;
        Boolean viewModelHasMultiplePagesValue = null;
        boolean pageResultFailure = false;
        boolean pageResultLoading = false;
        ImageFoundation viewModelLogoImageValue = null;
        boolean viewModelLogoImageValueNotNull = false;
        ErrorType viewModelPageSourceTypeValue = null;

        // 0x3f covers all six dirty bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, after setViewModel the snapshot is 0x10, 0x10 & 0x31 is non-zero, and
            // this branch runs. A lone pageResult change (0x2) skips it.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelHasMultiplePages = null;
                if (viewModel != null) {
                    // read viewModel.hasMultiplePages
                    viewModelHasMultiplePages = viewModel.getHasMultiplePages();
                }
                // With no view model, registering null drops the observer previously held in slot
                // 0.
                updateLiveDataRegistration(0, viewModelHasMultiplePages);

                if (viewModelHasMultiplePages != null) {
                    // read viewModel.hasMultiplePages.getValue()
                    viewModelHasMultiplePagesValue = viewModelHasMultiplePages.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<AsyncState<UxWebBrowserPage>> viewModelPageResult = null;
                if (viewModel != null) {
                    // read viewModel.pageResult
                    viewModelPageResult = viewModel.getPageResult();
                }
                updateLiveDataRegistration(1, viewModelPageResult);

                AsyncState<UxWebBrowserPage> viewModelPageResultValue = null;
                if (viewModelPageResult != null) {
                    // read viewModel.pageResult.getValue()
                    viewModelPageResultValue = viewModelPageResult.getValue();
                }
                // A null state leaves both flags false, so the empty view and loader are hidden
                // and the divider stays visible.
                if (viewModelPageResultValue != null) {
                    pageResultFailure = viewModelPageResultValue.isFailure();
                    pageResultLoading = viewModelPageResultValue.isLoading();
                }
                if (pageResultLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ImageFoundation> viewModelLogoImage = null;
                if (viewModel != null) {
                    // read viewModel.logoImage
                    viewModelLogoImage = viewModel.getLogoImage();
                }
                updateLiveDataRegistration(2, viewModelLogoImage);

                if (viewModelLogoImage != null) {
                    // read viewModel.logoImage.getValue()
                    viewModelLogoImageValue = viewModelLogoImage.getValue();
                }

                // read viewModel.logoImage.getValue() != null
                viewModelLogoImageValueNotNull = viewModelLogoImageValue != null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<ErrorType> viewModelPageSourceType = null;
                if (viewModel != null) {
                    // read viewModel.pageSourceType
                    viewModelPageSourceType = viewModel.getPageSourceType();
                }
                updateLiveDataRegistration(3, viewModelPageSourceType);

                if (viewModelPageSourceType != null) {
                    // read viewModel.pageSourceType.getValue()
                    viewModelPageSourceTypeValue = viewModelPageSourceType.getValue();
                }
            }
        }
        // the divider is hidden while the page is loading or has failed
        boolean dividerGone = (dirtyFlags & 0x32L) != 0 && (pageResultLoading || pageResultFailure);

        // Trace with a loading pageResult: loaderView is shown, emptyView is hidden and
        // dividerView is gone. With a failed state, emptyView is shown and dividerView is gone.
        // With neither, both are hidden and the divider stays.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterFunctions.setVisible(this.emptyView, pageResultFailure);
            BindingAdapterFunctions.setVisible(this.loaderView, pageResultLoading);
            BindingAdapterFunctions.setGone(this.dividerView, dividerGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The empty view gets the current error type together with the click callback that
            // leads back to onClickAt.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelPageSourceTypeValue, callback, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs with a null value when no logo is set, so the image adapter must handle null.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, viewModelLogoImageValue, false, false, null, null, null);
            BindingAdapterFunctions.setVisible(this.rootConstraint, viewModelLogoImageValueNotNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value stays null when there is no view model or no LiveData value, and it is
            // passed to setVisible as is.
            BindingAdapterFunctions.setVisible(this.tabView, viewModelHasMultiplePagesValue);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only one callback exists, so sourceId is not checked. Without a view model the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
}
