/*
 * Binds a GNPViewModel to the global navigation layout: the empty view's visibility follows
 * whether the view model's error LiveData holds a value, and the loader view's visibility follows
 * its isLoading LiveData. A four-bit dirty mask records what changed. Bit 0x1 is the error value,
 * 0x2 the loading value, 0x4 a new view model and 0x8 a full invalidation. Setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask,
 * re-reads both LiveData values, re-registers their observers and applies visibility to the
 * affected views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.global_navigation_page.GNPViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class GlobalNavigationBinding extends GlobalNavigationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.cvTopQuickMenu, 4);
        sViewsWithIds.put(R.id.composeContainer, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public GlobalNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array, because the highest
        // slot used here or by the constructor is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GlobalNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: id 0 is the error LiveData and id 1 is the
        // isLoading LiveData, the same ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (ComposeView) bindings[5]
            , (ComposeView) bindings[4]
            , (ZEmptyViewMedium) bindings[1]
            , (PinkMiniLoaderView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loaderView.setTag(null);
        setRootTag(root);
        // The mask becomes 0x8, which is inside both branch masks 0xd and 0xe, so the first
        // executeBindings evaluates the error and loading paths and sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bits; 0x8 alone is enough
                // because every branch mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock its writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 90 is the same id this class passes to notifyPropertyChanged for the view model. Any
            // other id returns false, telling the caller the variable was not taken.
            if (90 == variableId) {
                setGlobalNavigationPage((GNPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalNavigationPage(@Nullable GNPViewModel GlobalNavigationPage) {
        this.globalNavigationPage = GlobalNavigationPage;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new view model makes executeBindings fetch
            // and re-register both of its LiveData fields and update both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for error, 1 for
        // isLoading. Unknown slots return false, so no rebind is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalNavigationPageError((LiveData<Throwable>) object, fieldId);
            case 1 :
                return onChangeGlobalNavigationPageIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalNavigationPageError(LiveData<Throwable> GlobalNavigationPageError, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside 0xd but not 0xe, so an error change recomputes only the
                    // empty view and leaves the loader alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGlobalNavigationPageIsLoading(LiveData<Boolean> GlobalNavigationPageIsLoading, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside 0xe but not 0xd, so a loading change updates only the
                    // loader view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Throwable> globalNavigationPageError = null;
        Boolean javaLangBooleanGetValue = null;
        GNPViewModel globalNavigationPage = this.globalNavigationPage;
        Throwable javaGlobalNavigationPageErrorGetValue = null;
        boolean hasError = false;
        LiveData<Boolean> globalNavigationPageIsLoading = null;

        // Example: a mask of 0x2 fails 0x2 & 0xd = 0, so the error block is skipped, and passes
        // 0x2 & 0xe = 0x2, so only isLoading is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (globalNavigationPage != null) {
                        globalNavigationPageError = globalNavigationPage.getError();
                    }
                    // Runs even when the LiveData is null, so slot 0 always tracks the current
                    // view model's error field rather than an old one.
                    updateLiveDataRegistration(0, globalNavigationPageError);

                    if (globalNavigationPageError != null) {
                        javaGlobalNavigationPageErrorGetValue = globalNavigationPageError.getValue();
                    }

                    // With no view model, no LiveData or a null value, hasError stays false.
                    hasError = (javaGlobalNavigationPageErrorGetValue) != (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (globalNavigationPage != null) {
                        globalNavigationPageIsLoading = globalNavigationPage.isLoading();
                    }
                    updateLiveDataRegistration(1, globalNavigationPageIsLoading);

                    if (globalNavigationPageIsLoading != null) {
                        // javaLangBooleanGetValue stays null when the view model, the LiveData or
                        // its value is missing, and that null is passed on to setVisibleFlag as
                        // is.
                        javaLangBooleanGetValue = globalNavigationPageIsLoading.getValue();
                    }
            }
        }
        // 0xd covers bits 0, 2 and 3, and 0xe covers bits 1, 2 and 3, so each view is touched only
        // when its own input, the view model or a full invalidation changed.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, hasError);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, javaLangBooleanGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalNavigationPage.error
        flag 1 (0x2L): globalNavigationPage.isLoading
        flag 2 (0x4L): globalNavigationPage
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
