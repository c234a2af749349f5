/*
 * Binds a quick-menu item to a title, top and bottom spacers, a list view and an included skeleton
 * layout. setItem stores the item and marks bit 0x10. executeBindings then reads four LiveData
 * from the item (the menu, the loading flag twice and the item list), registers each in its own
 * observer slot 0–3, and also reads the plain space values. When one of those LiveData emits,
 * onFieldChange turns its slot into a single dirty bit, so the next pass re-reads only that value
 * and updates only its view. The skeleton binding shares the lifecycle owner, invalidation and
 * pending state, and it runs at the end of every pass.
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

import com.dordedor.zigzag.component.domain.model.DDPHeaderItem;
import com.dordedor.zigzag.component.domain.model.DDPText;
import com.dordedor.zigzag.domain.model.DDPQuickMenu;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2;

import java.util.List;

public class DDPQuickMenuSmallBinding extends DdpComponentQuickmenuSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Indices 0–4 are the views passed to the parent. The include sits in
        // the root view at index 0, and the skeleton's own binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"ddp_component_quickmenu_small_skeleton"}, new int[] {5}, new int[] {com.dordedor.zigzag.R.layout.ddp_component_quickmenu_small_skeleton});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final QuickmenuSmallSkeletonBinding skeletonBinding;

    public DDPQuickMenuSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DDPQuickMenuSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares observer slots 0–3, which updateLiveDataRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.DDPQuickMenuSmallView) bindings[0]
            );
        this.skeletonBinding = (com.dordedor.zigzag.databinding.QuickmenuSmallSkeletonBinding) bindings[5];
        // Registers the skeleton as a child of this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.skeletonBinding);
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.recyclerView.setTag(null);
        this.bottomSpace.setTag(null);
        this.topSpace.setTag(null);
        this.titleView.setTag(null);
        this.quickMenuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by a setter or an observer
            // during the pass stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickMenuSmallItem item = this.item;
        DDPText title = null;
        Boolean bool = null;
        String groupId = null;
        List<QuickMenuSmallItem2> items = null;
        Boolean bool1 = null;
        int spaceTop = 0;
        int spaceBottom = 0;
        // 0x3f is the union of every bit in use: observer bits 0x1–0x8, setItem 0x10 and
        // invalidateAll 0x20. Each inner block tests its own bit together with 0x30. For example,
        // if only the loading LiveData in slot 1 emits, dirtyFlags is 0x2, which matches 0x32 but
        // not 0x31, 0x34, 0x38 or 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<DDPQuickMenu> quickMenuLiveData = (item != null) ? item.getQuickMenu() : null;
                    // Registering again on each recompute moves the observer to the current item's
                    // LiveData, or drops it when item is null, so a replaced item stops driving
                    // this view.
                    updateLiveDataRegistration(0, quickMenuLiveData);
                    DDPQuickMenu quickMenu = (quickMenuLiveData != null) ? quickMenuLiveData.getValue() : null;
                    DDPHeaderItem quickMenuGetHeader = (quickMenu != null) ? quickMenu.getHeader() : null;
                    // A null item, LiveData value, menu or header leaves title null, and null is
                    // still passed to setDdpText.
                    if (quickMenuGetHeader != null) {
                        title = quickMenuGetHeader.getTitle();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<Boolean> isLoading2 = (item != null) ? item.isLoading() : null;
                    // Slots 1 and 2 both observe item.isLoading(). Slot 1 drives the skeleton's
                    // gone state and slot 2 the list's visibility, each with its own dirty bit.
                    updateLiveDataRegistration(1, isLoading2);
                    bool = (isLoading2 != null) ? isLoading2.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<List<QuickMenuSmallItem2>> itemsLiveData = null;
                    if (item != null) {
                        // groupId is a plain value. It is read with the items LiveData so both
                        // reach setQuickMenuSmall together.
                        groupId = item.getGroupId();
                        itemsLiveData = item.getItems();
                    }
                    updateLiveDataRegistration(3, itemsLiveData);
                    items = (itemsLiveData != null) ? itemsLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<Boolean> isLoading = (item != null) ? item.isLoading() : null;
                    updateLiveDataRegistration(2, isLoading);
                    bool1 = (isLoading != null) ? isLoading.getValue() : null;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    // DDPSpace is not observed, so spacing changes only on a new item or
                    // invalidateAll (0x30). safeUnbox turns a missing value into 0: a space with
                    // top 8 and bottom null gives spaceTop 8 and spaceBottom 0.
                    DDPSpace space = (item != null) ? item.getSpace() : null;
                    Integer top = null;
                    Integer bottom = null;
                    if (space != null) {
                        top = space.getTop();
                        bottom = space.getBottom();
                    }
                    spaceTop = safeUnbox(top);
                    spaceBottom = safeUnbox(bottom);
            }
        }
        // Views are updated only for the bits recomputed above, so the defaults of a block that
        // did not run are never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterFunctions.setGoneState(this.skeletonBinding.getRoot(), bool);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterFunctions.setVisibleOrInvisible(this.recyclerView, bool1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.bottomSpace, spaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.topSpace, spaceTop);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            DDPBindingAdaptersKt.setDdpText(this.titleView, title, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            DDPBindingAdaptersKt.setQuickMenuSmall(this.quickMenuView, items, groupId);
        }
        // Runs the included skeleton's pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(skeletonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem item) {
        this.item = item;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new item recomputes all values and
            // registers all four observers again. The 49 below is the same id setVariable accepts
            // for the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the skeleton's LiveData is observed under the same lifecycle.
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the skeleton has some, even when this binding's own
        // flags are clear.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings. The skeleton is invalidated too, so both
            // rebind fully.
            mDirtyFlags = 0x20L;
        }
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the menu, 1 for
        // loading on the skeleton, 2 for loading on the list, 3 for the items. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.DDPQuickMenu>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onItemsChanged((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // fieldId 0 means the observed value itself changed. Returning true after setting the bit
        // lets the base class schedule a rebind. Bit 0x2 feeds the 0x32 block that drives the
        // skeleton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x4 feeds the 0x34 block, which sets the list's visible or invisible state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2>> object, int fieldId) {
        // Bit 0x8 feeds the 0x38 block, which passes the items and groupId to the quick-menu view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.DDPQuickMenu> object, int fieldId) {
        // Bit 0x1 feeds the 0x31 block, which re-reads the header title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * void androidx.databinding.ViewDataBinding.setVariable(int,java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 49 and routes it through setItem, so the dirty bit and the rebind
        // request happen. Any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem) variable);
        } else {
            return false;
        }
        return true;
    }

}
