/*
 * Drives the saved-product folder edit screen from a SavedProductFolderEditViewModel: four
 * LiveData values on the model (error flag, empty-folders flag, loading flag and error type)
 * control the visibility and content of an empty view, an error view and a loading group. Each
 * LiveData is registered under a local field id from 0 to 3. When one changes, onFieldChange maps
 * that id to one dirty bit and a rebind follows. executeBindings takes and clears the bits, reads
 * only the values whose bits are set and passes them to BindingAdapterFunctions. A click on the
 * error view's action reaches onClickAt, which asks the model to reload the folder list.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FolderEditBinding extends com.dordedor.zigzag.databinding.SavedProductFolderEditActivityBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have layout ids but no bound values; their indices 4 to 8 follow the tagged
        // views at 0 to 3, which is why mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.abToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rvFolderList, 6);
        sViewsWithIds.put(R.id.vProgressBg, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group loadingGroup;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FolderEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FolderEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.loadingGroup.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x20, and every mask tested in executeBindings includes 0x20, so the first
        // pass reads and applies everything.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a LiveData change that arrives
        // mid-pass set a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editModelHasErrorValue = null;
        com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel editModel = this.editModel;
        boolean emptyViewVisible = false;
        boolean editModelEmptyFoldersValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> editModelEmptyFolders = null;
        java.lang.Boolean editModelEmptyFoldersValue1 = null;
        java.lang.Boolean editModelIsLoadingValue = null;
        com.dordedor.zigzag.presentation.ErrorType editModelNoResultType = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> editModelData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editModelHasError = null;
        com.dordedor.zigzag.presentation.ErrorType editModelDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editModelIsLoading = null;

        // 0x3f covers bits 0 to 5, the only bits set from outside; 0x40 and 0x80 are added to the
        // local copy alone, further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is hasError, editModel or invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (editModel != null) {
                        // read editModel.hasError
                        editModelHasError = editModel.getHasError();
                    }
                    // Registering under id 0 routes later value changes to onChangeHasError, which
                    // sets 0x1. Repeating it on each pass follows a replaced model or LiveData
                    // instance.
                    updateLiveDataRegistration(0, editModelHasError);


                    if (editModelHasError != null) {
                        // read editModel.hasError.value
                        editModelHasErrorValue = editModelHasError.getValue();
                    }
            }
            // 0x33 adds emptyFolders (0x2) to the hasError mask because the empty view's
            // visibility depends on both values.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (editModel != null) {
                        // read editModel.emptyFolders
                        editModelEmptyFolders = editModel.getEmptyFolders();
                    }
                    updateLiveDataRegistration(1, editModelEmptyFolders);


                    if (editModelEmptyFolders != null) {
                        // read editModel.emptyFolders.value
                        editModelEmptyFoldersValue1 = editModelEmptyFolders.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editModel.emptyFolders.value)
                    editModelEmptyFoldersValue = androidx.databinding.ViewDataBinding.safeUnbox(editModelEmptyFoldersValue1);
                // Records the result as local bit 0x80 for true or 0x40 for false; safeUnbox turns
                // a null value into false, so a missing LiveData or value counts as not empty.
                if((dirtyFlags & 0x33L) != 0) {
                    if(editModelEmptyFoldersValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // noResultType is read through a plain getter, not LiveData, so it is read again only
            // when the model is set or on invalidateAll (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (editModel != null) {
                        // read editModel.noResultType
                        editModelNoResultType = editModel.getNoResultType();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (editModel != null) {
                        // read editModel.isLoading
                        editModelIsLoading = editModel.isLoading();
                    }
                    updateLiveDataRegistration(2, editModelIsLoading);


                    if (editModelIsLoading != null) {
                        // read editModel.isLoading.value
                        editModelIsLoadingValue = editModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (editModel != null) {
                        // read editModel.data
                        editModelData = editModel.getErrorType();
                    }
                    updateLiveDataRegistration(3, editModelData);


                    if (editModelData != null) {
                        // read editModel.data.value
                        editModelDataValue = editModelData.getValue();
                    }
            }
        }
        // Entered only when emptyFolders is true. hasError is fetched again here because a pass
        // started by an emptyFolders change alone (0x2) skips the 0x31 block, which would leave
        // hasError unread.
        if ((dirtyFlags & 0x80L) != 0) {
                if (editModel != null) {
                    // read editModel.hasError
                    editModelHasError = editModel.getHasError();
                }
                updateLiveDataRegistration(0, editModelHasError);


                if (editModelHasError != null) {
                    // read editModel.hasError.value
                    editModelHasErrorValue = editModelHasError.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(editModel.hasError.value)
                emptyViewVisible = !androidx.databinding.ViewDataBinding.safeUnbox(editModelHasErrorValue);
        }
        // the empty view shows only for empty folders without an error
        if ((dirtyFlags & 0x33L) == 0 || !editModelEmptyFoldersValue) {
            emptyViewVisible = false;
        }

        // Example: emptyFolders true with hasError false makes the empty view visible;
        // emptyFolders true with hasError true, or emptyFolders false, hides it.
        if ((dirtyFlags & 0x33L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The empty view gets the noResultType and no click listener, while the error view
            // below gets the error type and clickCallback, so only the error view leads to
            // onClickAt.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyView(this.emptyView, editModelNoResultType, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, editModelHasErrorValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyView(this.errorView, editModelDataValue, clickCallback, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null isLoading value is passed on unchanged, and setVisibleFlag decides how to
            // show it.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loadingGroup, editModelIsLoadingValue);
        }
    }

    @Override
    public void setEditModel(@Nullable com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel editModel) {
        this.editModel = editModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 90 is the variable id that setVariable maps to editModel.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, android.view.View view) {
        com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel editModel = this.editModel;
        // editModel != null
        boolean editModelJavaLangObjectNull = false;

        // With no model bound the click is dropped.
        editModelJavaLangObjectNull = (editModel) != (null);
        if (editModelJavaLangObjectNull) {




            editModel.refreshFolderList();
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
                // Replaces any pending bits with 0x20 instead of adding to them; because every
                // mask includes 0x20, the next pass still recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setEditModel((com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration, and each handler
        // turns a change into the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAllSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false and asks for no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAllSelected(androidx.lifecycle.LiveData<java.lang.Boolean> AllSelected, int fieldId) {
        // Sets 0x2, the emptyFolders bit, because id 1 is where executeBindings registers
        // emptyFolders.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.dordedor.zigzag.presentation.ErrorType> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editModel.hasError
        flag 1 (0x2L): editModel.emptyFolders
        flag 2 (0x4L): editModel.isLoading
        flag 3 (0x8L): editModel.data
        flag 4 (0x10L): editModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !editModel.emptyFolders.value
        flag 7 (0x80L): editModel.emptyFolders.value
    flag mapping end*/
}
