/*
 * Binds a category bottom sheet to a CategoryBottomSheetViewModel that exposes two LiveData
 * values: a loading state and a title. Setting the view model marks both values for re-reading.
 * executeBindings registers observers on the current LiveData objects, so later emissions reach
 * onFieldChange. Each emission sets its own dirty bit and triggers a rebind of only the views that
 * depend on it. The state drives the error view, list, title and loader flags, and the title value
 * is rendered through a text element binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class CategoryBottomSheetBinding extends CategoryBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped by id to indices 5 and 6,
        // after the tagged views 0 to 4; mapBindings is therefore asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHandler, 5);
        sViewsWithIds.put(R.id.rvSpace, 6);
    }

    /**
     * Dirty bits: 0x1 is a state LiveData emission, 0x2 a title LiveData emission, 0x4 a replaced
     * view model and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public CategoryBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class it watches two observable fields, local ids 0 (state) and 1
        // (title), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the tagged views are cleared; the handle image and second list at indices 5 and 6
        // are found by id and carry no binding tag.
        this.errorView.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.title.setTag(null);
        this.loaderView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 90: id of the view model variable
        if (90 == variableId) {
            setCategory((com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetViewModel Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x4 is in both branch masks, 0xd and 0xe, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on executeBindings registering the state LiveData under id 0
                // and the title under id 1.
                return onChangeViewModelResource((androidx.lifecycle.LiveData<app.state.AsyncState<com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResource(androidx.lifecycle.LiveData<app.state.AsyncState<com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet>> ViewModelResource, int fieldId) {
        // Only fieldId 0 sets a bit. Returning true makes the base class schedule a rebind, while
        // false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.state.AsyncState<com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet>> viewModelResource = null;
        boolean viewModelResourceIsFailure = false;
        boolean viewModelResourceIsLoading = false;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> viewModelTitle = null;
        boolean ViewModelResourceIsSuccess = false;
        app.state.AsyncState<com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet> androidxLifecycleLiveDataGetValueViewModelResource = null;
        com.dordedor.zigzag.paris.element.TextElement viewModelTitleGetValue = null;
        com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetViewModel category = this.category;

        // 0xf means any bit is set. Inside, 0xd = 0x1|0x4|0x8 covers the state path and 0xe =
        // 0x2|0x4|0x8 covers the title path. Example: a title emission alone gives 0x2, so only
        // the title text is rebound and visibility is left as it was.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {

                if (category != null) {
                    // read viewModel.state
                    viewModelResource = category.getState();
                }
                // Runs even when the LiveData is null, replacing or dropping the observer at id 0
                // so that an old view model's state no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelResource);


                if (viewModelResource != null) {
                    // read viewModel.state.getValue()
                    androidxLifecycleLiveDataGetValueViewModelResource = viewModelResource.getValue();
                }

                // A null view model, LiveData or value leaves failure, loading and success all
                // false.
                if (androidxLifecycleLiveDataGetValueViewModelResource != null) {
                    viewModelResourceIsFailure = androidxLifecycleLiveDataGetValueViewModelResource.isFailure();
                    viewModelResourceIsLoading = androidxLifecycleLiveDataGetValueViewModelResource.isLoading();
                    ViewModelResourceIsSuccess = androidxLifecycleLiveDataGetValueViewModelResource.isSuccess();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {

                if (category != null) {
                    // read viewModel.title
                    viewModelTitle = category.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // With all three false, errorView, firstRecyclerView and loaderView get false and title
        // gets true from !success. On success the list gets true and title gets false.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, viewModelResourceIsFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.firstRecyclerView, ViewModelResourceIsSuccess);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setInvisibleFlag(this.title, !ViewModelResourceIsSuccess);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelResourceIsLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The third argument is always null, and a null title value is passed through
            // unchanged.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, viewModelTitleGetValue, null);
        }
    }

}
