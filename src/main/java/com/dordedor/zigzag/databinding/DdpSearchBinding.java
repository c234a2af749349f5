/*
 * Binds a search entry component: a clickable title text that shows a placeholder, top and bottom
 * spacers, and an included skeleton layout whose visibility follows a loading flag. The view model
 * arrives through setSearchState. executeBindings subscribes to its two LiveData values,
 * searchData and loading, by local field id, so later emissions return through onFieldChange, set
 * a dirty bit and request another pass. Each pass rebinds only the views whose input bits changed,
 * then runs the included skeleton binding's own pending bindings. Tapping the title sends the view
 * model's search item to its action dispatcher.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.domain.model.DDPSearch;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.search.DdpSearchViewModel;

import action.ActionDispatcher;

public class DdpSearchBinding extends DdpComponentSearchBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout at index 0 includes the skeleton layout, which takes binding index 4 and
        // is passed to the superclass as searchHeader.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ddp_component_search_skeleton"}, new int[] {4}, new int[] {R.layout.ddp_component_search_skeleton});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DdpSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: index 0 is the root layout and index 4 the included skeleton; the
        // others are the two spacers and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  DdpSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (DdpComponentSearchSkeletonBinding) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.pelribex.design.z_components.text.ZTextView) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.searchHeader);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.bottomSpacer.setTag(null);
        this.topSpacer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit and passes every mask in executeBindings (0x1d,
                // 0x19, 0x1c, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because executeBindingsOn at the end of each pass runs
        // only what the child has marked as pending.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton also counts, since it is executed as part of this
        // binding's pass.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (49 == variableId) {
            setSearchState((DdpSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchState(@Nullable DdpSearchViewModel SearchState) {
        this.searchState = SearchState;
        synchronized(this) {
            // Bit 0x8 is in every mask except the click one, so a new view model rereads
            // placeholder, loading and spacing, and moves the LiveData subscriptions over to the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding can observe LiveData too; data binding only observes
        // LiveData values once a lifecycle owner is set.
        searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the searchData LiveData, the skeleton binding and the
        // loading LiveData, and they set bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModel((LiveData<DDPSearch>) object, fieldId);
            case 1 :
                return onChangeSkeleton((DdpComponentSearchSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModel(LiveData<DDPSearch> SearchModel, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeleton(DdpComponentSearchSkeletonBinding Skeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter or
            // emission for the next pass.
            mDirtyFlags = 0L;
        }
        DdpSearchViewModel searchState = this.searchState;
        // Given a default here because it is only assigned in the spacing branch; when that branch
        // is skipped the value is not applied anyway.
        int searchStateSpaceBottom = 0;
        DDPText searchPlaceholder;
        java.lang.Boolean searchStateLoadingValue;
        int searchStateSpaceTop;
        // 0x1d joins the three masks below: 0x19 for the placeholder (search data, view model,
        // full), 0x1c for loading (loading, view model, full) and 0x18 for spacing (view model,
        // full). Example: a loading emission alone gives 0x4, which passes 0x1d and 0x1c but not
        // 0x19 or 0x18, so only the skeleton visibility is rebound.
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<DDPSearch> searchStateSearchData;
                if (searchState != null) {
                    searchStateSearchData = searchState.getSearchData();
                } else {
                    searchStateSearchData = null;
                }
                // Registers or replaces the observer at local id 0; passing null when there is no
                // view model removes the previous subscription.
                updateLiveDataRegistration(0, searchStateSearchData);
                DDPSearch searchStateSearchDataValue;
                if (searchStateSearchData != null) {
                    searchStateSearchDataValue = searchStateSearchData.getValue();
                } else {
                    searchStateSearchDataValue = null;
                }
                if (searchStateSearchDataValue != null) {
                    searchPlaceholder = searchStateSearchDataValue.getSearchPlaceholder();
                } else {
                    searchPlaceholder = null;
                }
            } else {
                searchPlaceholder = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<java.lang.Boolean> searchStateLoading;
                if (searchState != null) {
                    searchStateLoading = searchState.getLoading();
                } else {
                    searchStateLoading = null;
                }
                // Same registration for the loading LiveData at local id 2, so its emissions
                // arrive as bit 0x4.
                updateLiveDataRegistration(2, searchStateLoading);
                if (searchStateLoading != null) {
                    searchStateLoadingValue = searchStateLoading.getValue();
                } else {
                    searchStateLoadingValue = null;
                }
            } else {
                searchStateLoadingValue = null;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                DDPSpace searchStateSpace;
                if (searchState != null) {
                    searchStateSpace = searchState.getSpace();
                } else {
                    searchStateSpace = null;
                }
                Integer top;
                Integer bottom;
                if (searchStateSpace != null) {
                    top = searchStateSpace.getTop();
                    bottom = searchStateSpace.getBottom();
                } else {
                    bottom = null;
                    top = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing space object, or a missing
                // side, gives zero spacing.
                searchStateSpaceTop = ViewDataBinding.safeUnbox(top);
                searchStateSpaceBottom = ViewDataBinding.safeUnbox(bottom);
            } else {
                searchStateSpaceTop = 0;
            }
        } else {
            searchStateSpaceTop = 0;
            searchStateLoadingValue = null;
            searchPlaceholder = null;
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // The skeleton root's visibility follows the loading value; null is passed when there
            // is no view model, LiveData or value.
            BindingAdapterFunctions.setVisible(searchHeader.getRoot(), searchStateLoadingValue);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, searchStateSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.topSpacer, searchStateSpaceTop);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // mCallback1 never changes, so it is attached only on the full-rebind pass.
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            DDPBindingAdaptersKt.setDdpText(this.titleText, searchPlaceholder, null);
        }
        // Runs the included skeleton's pending bindings on every pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(searchHeader);
    }

    @Override
    public final void onClickAt(int variableId, View view) {
        // Read at click time; nothing is dispatched when the view model or its dispatcher is null.
        DdpSearchViewModel searchState = this.searchState;
        if (searchState != null) {
            ActionDispatcher searchStateActionDispatcher = searchState.getActionDispatcher();
            if (searchStateActionDispatcher != null) {
                searchStateActionDispatcher.dispatch(searchState.getSearchItem());
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
