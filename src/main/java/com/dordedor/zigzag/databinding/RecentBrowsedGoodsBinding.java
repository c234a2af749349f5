/*
 * Binds the recently browsed goods screen to a RecentBrowsedGoodsViewModel by reading six LiveData
 * values from it and pushing them into views. A LiveData change, a new view model or a full
 * invalidation each sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose inputs are
 * marked. Views arrive from mapBindings in one 14-slot array, whose indices the constructor splits
 * between the parent's fields and three local fields. The six LiveData are observed through
 * registration slots 0 to 5, matching the cases in onFieldChange.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel;
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel;

import java.util.List;

import app.state.AsyncState;

/**
 * Fills in the view references declared by RecentBrowsedGoodsActivityBinding and implements its
 * view model setter.
 */
public class RecentBrowsedGoodsBinding extends RecentBrowsedGoodsActivityBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots 11 to 13 of the bindings array,
     * which is where the constructor reads toolbar, tvDescription and btScrollTop.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.btScrollTop, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * Its visibility follows the success flag of the item list state in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;
    /**
     * Its visibility follows the loading flag of the item list state in executeBindings.
     */
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView loadingView;

    /**
     * Collects the 14 views under root into one array, then hands that array to the private
     * constructor.
     */
    public RecentBrowsedGoodsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of LiveData registration slots used in executeBindings.
     * Each cast fixes which array index a parent field gets, so these indices must match the order
     * in which mapBindings stores the views.
     */
    private RecentBrowsedGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on bound views held the markers mapBindings used to find them, and they are cleared
        // once the views are captured.
        this.clearButton.setTag(null);
        this.listContainer.setTag(null);
        this.editContainer.setTag(null);
        this.emptyView.setTag(null);
        this.footerLayout.setTag(null);
        // Slots 0, 2 and 7 exist only in this class, so they go into its own fields rather than
        // the parent's.
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bottomBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bottomBarLayout.setTag(null);
        this.loadingView = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[7];
        this.loadingView.setTag(null);
        this.goodsList.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // Ties root back to this binding, so a later bind lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value. This also
        // replaces the all-ones start value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all six blocks run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set and has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id returns false and the variable is ignored.
        if (90 == variableId) {
            setViewModel((RecentBrowsedGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentBrowsedGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings. A new view model therefore makes each
            // LiveData be fetched again and its registration slot moved to the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the view model property changed, before the rebind
        // is queued.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 any selected, 1 title, 2
        // edit mode, 3 all selected, 4 items, 5 count. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnySelected((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditMode((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllSelected((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnySelected(LiveData<Boolean> ViewModelAnySelected, int fieldId) {
        // Only fieldId 0 sets the bit. Across the six handlers the bits follow slot order, so slot
        // n sets 1 << n, from 0x1 up to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(MutableLiveData<Boolean> ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(LiveData<Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData<Integer> ViewModelCount, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentBrowsedGoodsViewModel viewModel = this.viewModel;
        boolean anySelected = false;
        String headerTitle = null;
        Boolean editMode = null;
        boolean editModeUnboxed = false;
        boolean allSelected = false;
        boolean isLoading = false;
        boolean isSuccess = false;
        boolean isApiError = false;
        String selectedCountText = null;

        // 0xff covers all eight bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one LiveData bit plus 0x40 and 0x80. For example, a count change sets
            // only 0x20, which matches 0xe0 and no other mask, so only countText is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> anySelectedLive = null;
                if (viewModel != null) {
                    anySelectedLive = viewModel.getAnySelectedLive();
                }
                // With no view model this registers null, which drops the old observer for slot 0.
                // safeUnbox then turns a missing or null value into false.
                updateLiveDataRegistration(0, anySelectedLive);
                anySelected = ViewDataBinding.safeUnbox(anySelectedLive != null ? anySelectedLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> headerTitleLive = null;
                if (viewModel != null) {
                    headerTitleLive = viewModel.getHeaderTitleLive();
                }
                updateLiveDataRegistration(1, headerTitleLive);
                if (headerTitleLive != null) {
                    headerTitle = headerTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> editModeLive = null;
                if (viewModel != null) {
                    editModeLive = viewModel.getEditMode();
                }
                updateLiveDataRegistration(2, editModeLive);
                if (editModeLive != null) {
                    editMode = editModeLive.getValue();
                }
                // editMode stays boxed for the button and footer helpers, which get null when the
                // LiveData is absent or empty. editContainer needs a primitive and gets false in
                // that case.
                editModeUnboxed = ViewDataBinding.safeUnbox(editMode);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> allSelectedLive = null;
                if (viewModel != null) {
                    allSelectedLive = viewModel.getAllSelectedLive();
                }
                updateLiveDataRegistration(3, allSelectedLive);
                allSelected = ViewDataBinding.safeUnbox(allSelectedLive != null ? allSelectedLive.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>> itemListLive = null;
                if (viewModel != null) {
                    itemListLive = viewModel.getItemListLive();
                }
                updateLiveDataRegistration(4, itemListLive);
                AsyncState<List<RecentBrowsedGoodsCardUIModel>> itemsResource = null;
                if (itemListLive != null) {
                    itemsResource = itemListLive.getValue();
                }
                // A null state leaves isLoading, isSuccess and isApiError all false.
                if (itemsResource != null) {
                    isLoading = itemsResource.isLoading();
                    isSuccess = itemsResource.isSuccess();
                    isApiError = itemsResource.isApiError();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> selectedCountLive = null;
                if (viewModel != null) {
                    selectedCountLive = viewModel.getSelectedCountLive();
                }
                updateLiveDataRegistration(5, selectedCountLive);
                // A missing or null count unboxes to 0 and is shown as the text 0.
                selectedCountText = Integer.toString(ViewDataBinding.safeUnbox(selectedCountLive != null ? selectedCountLive.getValue() : null));
            }
        }
        // The view updates reuse the masks from the reads, so a view is touched only when the
        // value it uses was recomputed above.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapterFunctions.setButtonEnabled(clearButton, editMode);
            editContainer.setEnabled(editModeUnboxed);
            BindingAdapterFunctions.setVisibleFlag(footerLayout, editMode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            listContainer.setEnabled(anySelected);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapterFunctions.setSelected(editContainer, allSelected);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The empty view and the goods list both follow the API error flag, the bottom bar
            // follows success and the loader follows loading.
            BindingAdapterFunctions.setVisibleFlag(emptyView, isApiError);
            BindingAdapterFunctions.setVisibleFlag(bottomBarLayout, isSuccess);
            BindingAdapterFunctions.setVisibleFlag(loadingView, isLoading);
            BindingAdapterFunctions.setInvisibleFlag(goodsList, isApiError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(countText, selectedCountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(titleText, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
