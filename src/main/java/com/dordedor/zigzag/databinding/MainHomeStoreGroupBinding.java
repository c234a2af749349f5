/*
 * Binds one StoreGroupItem to a store-group section. The item's four LiveData values (store UI
 * model list, header item, loading flag and footer-shown flag) and its space values drive the root
 * DDPMainHomeRecommendStoreGroupView and the recycler, divider, spacers and inner group view.
 * setStoreGroup marks bit 0x10, each LiveData change reported through onFieldChange marks its own
 * bit, and invalidateAll marks 0x20. executeBindings reads the flags once, re-registers and
 * re-reads only the sources whose bits are set, then updates the views under the same masks. All
 * of these paths share mDirtyFlags under the object lock.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreGroupView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.DDPMainHomeRecommendStoreGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.DDPRecommendStoreUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.StoreGroupItem;

import java.util.List;

public class MainHomeStoreGroupBinding extends MainHomeRecommendStoreGroupBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.DDPMainHomeRecommendStoreGroupView storeGroupView2;

    /**
     * Bit layout: 0x1 UI model list, 0x2 header item, 0x4 loading, 0x8 footer shown, 0x10 item
     * replaced, 0x20 full refresh. The starting -1 keeps every bit set until the constructor's
     * invalidateAll resets the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier has an id. The other views are found by binding tag, which gives seven
        // slots with the root at 0.
        sViewsWithIds.put(R.id.barrierBottom, 6);
    }

    public MainHomeStoreGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 stands for a change of the whole LiveData value, so only that marks the header bit
     * 0x2 and returns true to request a rebind; any other id is ignored.
     */
    private boolean onChangeHeaderElement(LiveData<DDPContentHeaderItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which is checked by the footer block in executeBindings.
     */
    private boolean onChangeIsFooterShown(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so the next pass re-reads only the loading value and updates the recycler and
     * divider visibility.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1, which belongs to the list LiveData registered at index 0 in executeBindings.
     */
    private boolean onChangeUiModelList(LiveData<List<DDPRecommendStoreUIModel>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storeGroupSpaceTopValue = 0;
        int storeGroupSpaceBottomValue = 0;
        // Read once into a local, so the whole pass works on a single item even if setStoreGroup
        // runs meanwhile.
        StoreGroupItem storeGroup = this.storeGroup;
        List<DDPRecommendStoreUIModel> uiModelListGetValue = null;
        HeaderElement headerElement = null;
        java.lang.Boolean isLoadingGetValue = null;
        java.lang.Boolean isFooterShownGetValue = null;

        // 0x3f covers every defined bit. If none is set, nothing is read and all the view updates
        // below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the list bit 0x1 plus item 0x10 plus full refresh 0x20, so the list is
            // re-read when it changed, when the item was swapped, or on a full refresh. Example:
            // if only the loading flag changes, the flags are 0x4, so only the 0x34 blocks run and
            // the list is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<DDPRecommendStoreUIModel>> uiModelListData = null;
                if (storeGroup != null) {
                    uiModelListData = storeGroup.getUiModelList();
                }
                // Registering at index 0 routes this LiveData's changes to case 0 of
                // onFieldChange. Passing null drops the observer that was kept for a previous
                // item.
                updateLiveDataRegistration(0, uiModelListData);

                if (uiModelListData != null) {
                    uiModelListGetValue = uiModelListData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<DDPContentHeaderItem> headerElementData = null;
                DDPContentHeaderItem headerElementGetValue = null;
                HeaderModel headerModel = null;
                // Each step is null-checked, so headerElement stays null when the item, its
                // LiveData, the value or the header model is missing, and setHeader then receives
                // null.
                if (storeGroup != null) {
                    headerElementData = storeGroup.getHeaderItem();
                }
                updateLiveDataRegistration(1, headerElementData);

                if (headerElementData != null) {
                    headerElementGetValue = headerElementData.getValue();
                }
                if (headerElementGetValue != null) {
                    headerModel = headerElementGetValue.getHeaderModel();
                }
                if (headerModel != null) {
                    headerElement = headerModel.getElement();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> isLoadingData = null;
                if (storeGroup != null) {
                    isLoadingData = storeGroup.isLoading();
                }
                updateLiveDataRegistration(2, isLoadingData);

                if (isLoadingData != null) {
                    isLoadingGetValue = isLoadingData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> isFooterShownData = null;
                if (storeGroup != null) {
                    isFooterShownData = storeGroup.isFooterShown();
                }
                updateLiveDataRegistration(3, isFooterShownData);

                if (isFooterShownData != null) {
                    isFooterShownGetValue = isFooterShownData.getValue();
                }
            }
            // Space has no LiveData, so it is re-read only on an item swap (0x10) or a full
            // refresh (0x20); changing the space inside the same item object is not picked up
            // until one of those happens.
            if ((dirtyFlags & 0x30L) != 0) {
                DDPSpace storeGroupSpace = null;
                java.lang.Integer storeGroupSpaceTop = null;
                java.lang.Integer storeGroupSpaceBottom = null;
                if (storeGroup != null) {
                    storeGroupSpace = storeGroup.getSpace();
                }
                if (storeGroupSpace != null) {
                    storeGroupSpaceTop = storeGroupSpace.getTop();
                    storeGroupSpaceBottom = storeGroupSpace.getBottom();
                }
                // safeUnbox turns a missing space, or a null top or bottom, into 0.
                storeGroupSpaceTopValue = ViewDataBinding.safeUnbox(storeGroupSpaceTop);
                storeGroupSpaceBottomValue = ViewDataBinding.safeUnbox(storeGroupSpaceBottom);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.storeGroupView2.setHeader(headerElement);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The item itself is passed as the view's listener, which is refreshed only when the
            // item or the whole binding changes.
            this.storeGroupView2.setListener(storeGroup);
            DDPBindingAdaptersKt.setSpacing(this.topSpace, storeGroupSpaceBottomValue);
            DDPBindingAdaptersKt.setSpacing(this.bottomSpace, storeGroupSpaceTopValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.storeGroupView2.setUiModelList(uiModelListGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same loading Boolean, which may be null, goes to setVisibleFlag for both the
            // recycler and the divider.
            BindingAdapterFunctions.setVisibleFlag(this.recyclerView, isLoadingGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.divider, isLoadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, because the radius is a constant resource; item swaps
            // and LiveData changes do not re-apply it.
            BindingAdapterFunctions.setClipRadius(this.divider, this.divider.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.storeGroupView, isFooterShownGetValue);
        }
    }
    @Override
    public void setStoreGroup(@androidx.annotation.Nullable StoreGroupItem StoreGroup) {
        this.storeGroup = StoreGroup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 49 is the same property id that setVariable matches.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so a caller can tell the variable is not part of this
            // layout. A value that is not a StoreGroupItem throws ClassCastException.
            if (49 == variableId) {
                setStoreGroup((StoreGroupItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 list, 1 header, 2
        // loading, 3 footer); an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelList((LiveData<List<DDPRecommendStoreUIModel>>) object, fieldId);
            case 1 :
                return onChangeHeaderElement((LiveData<DDPContentHeaderItem>) object, fieldId);
            case 2 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsFooterShown((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private MainHomeStoreGroupBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        // 4 is the number of observed LiveData slots, and it matches indices 0 to 3 above. The
        // casts take the barrier from slot 6, the recycler from 4, the divider from 2, the spacers
        // from 5 and 1, and the inner group view from 3.
        super(bindings, root, 4
                , (Barrier) varList[6]
                , (RecyclerView) varList[4]
                , (View) varList[2]
                , (Space) varList[5]
                , (Space) varList[1]
                , (RecommendStoreGroupView) varList[3]
                );
        this.storeGroupView2 = (DDPMainHomeRecommendStoreGroupView) varList[0];
        this.storeGroupView2.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.storeGroupView.setTag(null);
        setRootTag(root);
        // Runs after every view field is set. It makes the flags 0x20, which is inside every mask,
        // so the first pass reads and binds everything.
        invalidateAll();
    }

}
