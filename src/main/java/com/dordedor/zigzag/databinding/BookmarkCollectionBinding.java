/*
 * Binds a bookmark-collection screen to an isLoading LiveData and a view model, switching the back
 * button, empty view and loader between VISIBLE and GONE. Setters and LiveData change callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, then updates only the views whose inputs changed. The view model's hasError and isLoading
 * LiveData are registered for observation inside executeBindings, so their changes are seen only
 * after a pass has run with that view model bound. Bit 0x10 marks a full refresh, and it is the
 * only path that configures the recycler view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookmarkCollectionBinding extends ShopsBookmarkCollectionActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id rather than by binding tag go in slots 5 to 7 of the bindings
        // array, while slots 0 to 4 hold tagged views.
        viewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 5);
        viewsWithIds.put(com.dordedor.zigzag.R.id.btCollectionInfo, 6);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivHeartIcon, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    // long field to indicate when bindings are dirty
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This constructor uses a tag to find the views in the view hierarchy under the passed in view.
     *
     * @param bindingComponent The DataBindingComponent which handles the binding adapters
     * @param view The view which has the hierarchy which needs binding
     */
    public BookmarkCollectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots cover the five tagged views plus the three id-only views registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }
    private BookmarkCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots: 0 for hasError, 1 for the isLoading
        // variable and 2 for the view model's loading value, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // mapBindings located these views by their binding tags, so the tags are cleared once the
        // views are held in fields; the id-only toolbar, info button and heart icon carry no
        // binding tag and are skipped.
        this.backButton.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh because every view-update mask in
                // executeBindings (0x12, 0x19, 0x1c and 0x10) includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included child
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 88 select isLoading and viewModel, and any other id returns false. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (33 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isLoading) {
        // Moves observation slot 1 onto the new LiveData and drops the old one, so later value
        // changes arrive through onFieldChange as bit 0x2.
        updateLiveDataRegistration(1, isLoading);
        this.isLoading = isLoading;
        synchronized(this) {
            // Bit 0x2 drives only the back button, through mask 0x12.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel viewModel) {
        // The view model's own LiveData are not registered here; executeBindings reads and
        // registers them under masks 0x19 and 0x1c, and both masks include this 0x8 bit.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Each case only
        // marks the matching dirty bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
        // fieldId 0 signals that the observed LiveData's value changed; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter or LiveData change that lands while
        // views are being updated then sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> data = isLoading;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasError = null;

        boolean dataJavaLangObjectDataBindingUtilUnboxBoolean = false;
        boolean loadingJavaLangObjectDataBindingUtilUnboxBoolean = false;
        int loaderAndroidViewViewGONEViewVISIBLE = 0;
        int backButtonAndroidViewViewGONEViewVISIBLE = 0;
        int emptyViewAndroidViewViewGONEViewVISIBLE = 0;
        boolean hasErrorJavaLangObjectDataBindingUtilUnboxBoolean = false;

        // Back button: runs on bit 0x2 or a full refresh. A null LiveData or a null value unboxes
        // to false and gives GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read data.getValue()
                    dataJavaLangObjectDataBindingUtilUnboxBoolean = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if (dataJavaLangObjectDataBindingUtilUnboxBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    backButtonAndroidViewViewGONEViewVISIBLE = ((dataJavaLangObjectDataBindingUtilUnboxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1d is the union of the empty-view mask 0x19 and the loader mask 0x1c, so the view
        // model is consulted only when one of its inputs changed.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        hasError = viewModel.getHasError();
                    }
                    // Registration runs even when hasError is null, which drops any observer left
                    // in slot 0 on a previous view model's LiveData.
                    updateLiveDataRegistration(0, hasError);


                    // read viewModel.hasError.getValue()
                    hasErrorJavaLangObjectDataBindingUtilUnboxBoolean = ViewDataBinding.safeUnbox(hasError != null ? hasError.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(hasErrorJavaLangObjectDataBindingUtilUnboxBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // Example: setting a view model (0x8) whose hasError holds true gives 0x8 &
                    // 0x19 != 0, so emptyView becomes VISIBLE. A null view model leaves hasError
                    // null, so the empty view is GONE.
                    emptyViewAndroidViewViewGONEViewVISIBLE = ((hasErrorJavaLangObjectDataBindingUtilUnboxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        loading = viewModel.isLoading();
                    }
                    // Slot 2 follows the view model's own loading LiveData, separately from slot
                    // 1, which follows the isLoading variable.
                    updateLiveDataRegistration(2, loading);


                    // read viewModel.isLoading.getValue()
                    loadingJavaLangObjectDataBindingUtilUnboxBoolean = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(loadingJavaLangObjectDataBindingUtilUnboxBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // Loader visibility follows the view model's loading value, while the back
                    // button follows the isLoading variable.
                    loaderAndroidViewViewGONEViewVISIBLE = ((loadingJavaLangObjectDataBindingUtilUnboxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written only when its own mask matches, so a change to one LiveData leaves
        // the other views untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setVisibility(backButtonAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyView.setVisibility(emptyViewAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loader.setVisibility(loaderAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit reaches this, so the recycler view's fixed-size flag is
            // applied on the first bind and after invalidateAll, not on data changes.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
}
