/*
 * Binds a QuickMenuLargeItem to a header title, top and bottom spacers, a DDPQuickMenuLargeView
 * and a RecyclerView with rounded corners. A skeleton layout included in it is shown or hidden by
 * a loading flag. The item's loading, items and header LiveData are observed in local slots 0, 1
 * and 2. When one of them emits, onFieldChange sets the matching dirty bit, and executeBindings
 * re-reads only the parts whose masks include that bit. The skeleton is a nested binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it
 * as well.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.DDPQuickMenuLargeView;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.QuickMenuLargeItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.DDPQuickMenuLargeItemUIModel;

import java.util.List;

public class QuickMenuLargeBinding extends DdpComponentQuickmenuLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the six binding slots. The entry says the skeleton layout is
        // included inside the view in slot 0 and that its binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"ddp_component_quickmenu_large_skeleton"},
            new int[] {5},
            new int[] {R.layout.ddp_component_quickmenu_large_skeleton});
        sViewsWithIds = null;
    }

    public QuickMenuLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 the quick-menu view (root), 1 top space, 2 title, 3 list, 4 bottom
        // space and 5 the skeleton binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickMenuLargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (Space) bindings[4]
            , (Space) bindings[1]
            , (TextView) bindings[2]
            , (DDPQuickMenuLargeView) bindings[0]
            );
        this.mSkeleton = (QuickmenuLargeSkeletonBinding) bindings[5];
        // Registers the skeleton as a child of this binding, so it is attached to this one rather
        // than standing alone.
        setContainedBinding(this.mSkeleton);
        this.quickMenuList.setTag(null);
        this.bottomSpace.setTag(null);
        this.topSpace.setTag(null);
        this.titleText.setTag(null);
        this.quickMenuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every sub-mask in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c) contains it, so the first pass binds everything.
                mDirtyFlags = 0x10L;
        }
        // The skeleton keeps its own flags, so it must be invalidated separately.
        mSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too, because executeBindings runs
        // the child's bindings last.
        if (mSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setQuickMenuItem((QuickMenuLargeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuItem(@Nullable QuickMenuLargeItem QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            // Bit 0x8 is in all four sub-masks, so a new item re-reads every LiveData and moves
            // each observer onto the new item's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Observing LiveData needs a lifecycle owner, so the skeleton gets the same owner as this
        // binding.
        mSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot given to updateLiveDataRegistration: 0 loading, 1
        // items, 2 header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((LiveData<DDPHeaderItem>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData<List<DDPQuickMenuLargeItemUIModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // A LiveData emission arrives with fieldId 0, meaning the whole value changed. Returning
        // true after setting the bit asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelItems(LiveData<List<DDPQuickMenuLargeItemUIModel>> ViewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelHeader(LiveData<DDPHeaderItem> ViewModelHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickMenuLargeItem quickMenuItem = this.quickMenuItem;
        int spaceSpaceBottom = 0;
        String spaceGroupId = null;
        Boolean viewModelLoadingValue = null;
        List<DDPQuickMenuLargeItemUIModel> viewModelItemsValue = null;
        DDPText headerTitle = null;
        int spaceSpaceTop = 0;

        // 0x1f means any of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x18 is the item bit or the full-invalidate bit. Spacing and group id come from
                // the item itself, not from any LiveData.
                if ((dirtyFlags & 0x18L) != 0) {
                    DDPSpace spaceSpace = null;
                    if (quickMenuItem != null) {
                        // read quickMenuItem.groupId
                        spaceGroupId = quickMenuItem.getGroupId();
                        // read quickMenuItem.space
                        spaceSpace = quickMenuItem.getSpace();
                    }
                    Integer spaceTop = null;
                    Integer spaceBottom = null;
                    if (spaceSpace != null) {
                        // read quickMenuItem.space.top
                        spaceTop = spaceSpace.getTop();
                        // read quickMenuItem.space.bottom
                        spaceBottom = spaceSpace.getBottom();
                    }
                    // safeUnbox turns a null Integer into 0. A missing space object, or a missing
                    // side, therefore gives zero spacing.
                    spaceSpaceTop = safeUnbox(spaceTop);
                    spaceSpaceBottom = safeUnbox(spaceBottom);
                }
                // 0x19 adds the loading bit. For example, a loading emission gives flags 0x1: 0x1
                // & 0x19 is non-zero, so loading is re-read, while 0x1 & 0x18 is zero, so spacing
                // is left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (quickMenuItem != null) {
                        // read quickMenuItem.loading
                        viewModelLoading = quickMenuItem.getLoading();
                    }
                    // The observer in slot 0 moves to the current LiveData, or is removed when it
                    // is null. Later emissions then call onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read quickMenuItem.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<List<DDPQuickMenuLargeItemUIModel>> viewModelItems = null;
                    if (quickMenuItem != null) {
                        // read quickMenuItem.items
                        viewModelItems = quickMenuItem.getItems();
                    }
                    updateLiveDataRegistration(1, viewModelItems);
                    if (viewModelItems != null) {
                        // read quickMenuItem.items.getValue()
                        viewModelItemsValue = viewModelItems.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<DDPHeaderItem> viewModelHeader = null;
                    if (quickMenuItem != null) {
                        // read quickMenuItem.header
                        viewModelHeader = quickMenuItem.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);
                    DDPHeaderItem viewModelHeaderValue = null;
                    if (viewModelHeader != null) {
                        // read quickMenuItem.header.getValue()
                        viewModelHeaderValue = viewModelHeader.getValue();
                    }
                    // A missing header LiveData or value leaves headerTitle null.
                    if (viewModelHeaderValue != null) {
                        // read quickMenuItem.header.getValue().title
                        headerTitle = viewModelHeaderValue.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The skeleton's visibility follows the loading value, which may be null.
            BindingAdapterFunctions.setGoneState(this.mSkeleton.getRoot(), viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The corner radius depends on no data, so it is set only on a full invalidate.
            BindingAdapterFunctions.setClipRadius(this.quickMenuList, this.quickMenuList.getResources().getDimension(R.dimen.corner_radius_12),
                null, null, null, null, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.bottomSpace, spaceSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.topSpace, spaceSpaceTop);
            this.quickMenuView.setGroupId(spaceGroupId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The null Integer is cast explicitly so the call matches the intended overload.
            DDPBindingAdaptersKt.setDdpText(this.titleText, headerTitle, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null LiveData or value passes a null list to the view.
            this.quickMenuView.setItemList(viewModelItemsValue);
        }
        // The child's pending bindings run after this binding's own.
        executeBindingsOn(mSkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuItem.loading
        flag 1 (0x2L): quickMenuItem.items
        flag 2 (0x4L): quickMenuItem.header
        flag 3 (0x8L): quickMenuItem
        flag 4 (0x10L): null
    flag mapping end*/
    @Nullable
    private final QuickmenuLargeSkeletonBinding mSkeleton;
}
