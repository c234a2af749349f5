/*
 * Binds a CategoryGroupViewModel to a DDPCategoryGroupView layout with two RecyclerViews, a
 * divider, top and bottom spacers and an included content header. Each of four LiveData values
 * (header item, bottom-visible, category list and top-visible) is observed in its own slot, and a
 * change sets one bit in mDirtyFlags. setViewModel sets 0x20 and invalidateAll sets 0x40, and both
 * bits are part of every mask. executeBindings takes and clears the bits, re-reads only the
 * matching sources, applies them to the views, and then runs the header child binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.DDPCategoryGroupView;

import java.util.List;

public class CategoryGroupBinding2 extends CategoryGroupBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content-header layout is included under the root and lands in slot 6 of the 7-slot
        // array. With no id map, every other slot comes from a binding tag.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_content_header_child"},
            new int[] {6},
            new int[] {R.layout.ddp_content_header_child});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DDPCategoryGroupView categoryGroupView;

    public CategoryGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 to 4 in onFieldChange. The casts decide
        // which array slot becomes which field and must match the include setup.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (DdpContentHeaderChildBinding) bindings[6]
            );
        this.categoryGroupView = (DDPCategoryGroupView) bindings[0];
        this.categoryGroupView.setTag(null);
        this.topList.setTag(null);
        this.bottomList.setTag(null);
        this.divider.setTag(null);
        this.spaceBottom.setTag(null);
        this.spaceTop.setTag(null);
        // Makes the header include a child of this binding so it is invalidated and rebound
        // through it.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every block in executeBindings, including the divider radius
                // that no other bit applies. The header keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are non-zero or the header child still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 is routed to setViewModel; any other id is refused with false.
        if (49 == variableId) {
            setViewModel((CategoryGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every source and re-register each observer slot
            // against the new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so the LiveData it observes follows this binding's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot to bit: 0 header item to 0x1, 1 bottom-visible to 0x2, 2 header binding to
        // 0x4, 3 category list to 0x8, and 4 top-visible to 0x10. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((LiveData<DDPContentHeaderItem>) object, fieldId);
            case 1 :
                return onChangeSelectedFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderViewBinding((DdpContentHeaderChildBinding) object, fieldId);
            case 3 :
                return onChangeCategoryList((LiveData<List<CategoryGroupItem>>) object, fieldId);
            case 4 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks the bit and asks for a rebind. The
     * handlers below follow the same pattern.
     */
    private boolean onChangeHeaderItem(LiveData<DDPContentHeaderItem> ViewModelHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with getBottomVisible, so this marks 0x2, the bit that drives the
     * bottom list and the divider.
     */
    private boolean onChangeSelectedFlag(LiveData<Boolean> ViewModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewBinding(DdpContentHeaderChildBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryList(LiveData<List<CategoryGroupItem>> ViewModelCategoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with getTopVisible; bit 0x10 drives only the top list's visibility.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> ViewModelTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DDPContentHeaderItem> viewModelHeaderItem = null;
        List<CategoryGroupItem> viewModelCategoryListGet = null;
        LiveData<List<CategoryGroupItem>> viewModelCategoryList = null;
        Boolean viewModelBottomVisibleGet = null;
        LiveData<Boolean> viewModelBottomVisible = null;
        boolean isSelected = false;
        CategoryGroupViewModel viewModel = this.viewModel;
        DDPSpace viewModelSpace = null;
        Integer viewModelSpaceTopGetterTop = null;
        Integer viewModelSpaceBottomGetterBottom = null;
        int viewModelSpaceTop = 0;
        int viewModelSpaceBottom = 0;
        LiveData<Boolean> viewModelTopVisible = null;
        Boolean viewModelTopVisibleGet = null;
        DDPContentHeaderItem viewModelHeaderItemGet = null;

        // 0x7b covers every source bit except 0x4. Without any of them, all setter blocks skip and
        // only the header child runs.
        if ((dirtyFlags & 0x7bL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelHeaderItem = viewModel.getHeaderItem();
                        }
                        updateLiveDataRegistration(0, viewModelHeaderItem);

                        if (viewModelHeaderItem != null) {
                            viewModelHeaderItemGet = viewModelHeaderItem.getValue();
                        }
                }
                // isSelected and space are plain getters, not LiveData, so they refresh only on a
                // new view model or a full refresh.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            isSelected = viewModel.isSelected();
                            viewModelSpace = viewModel.getSpace();
                        }

                        // A missing space or side becomes 0 after safeUnbox. For example, top 8
                        // with bottom null gives the spacers 8 and 0.
                        viewModelSpaceTopGetterTop = ((viewModelSpace) != null) ? viewModelSpace.getTop() : null;
                        viewModelSpaceBottomGetterBottom = ((viewModelSpace) != null) ? viewModelSpace.getBottom() : null;
                        viewModelSpaceTop = ViewDataBinding.safeUnbox(viewModelSpaceTopGetterTop);
                        viewModelSpaceBottom = ViewDataBinding.safeUnbox(viewModelSpaceBottomGetterBottom);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            viewModelBottomVisible = viewModel.getBottomVisible();
                        }
                        updateLiveDataRegistration(1, viewModelBottomVisible);

                        // A null LiveData leaves the Boolean null, and that null is passed to
                        // setVisibleFlag as is.
                        if (viewModelBottomVisible != null) {
                            viewModelBottomVisibleGet = viewModelBottomVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            viewModelCategoryList = viewModel.getCategoryList();
                        }
                        updateLiveDataRegistration(3, viewModelCategoryList);

                        if (viewModelCategoryList != null) {
                            viewModelCategoryListGet = viewModelCategoryList.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            viewModelTopVisible = viewModel.getTopVisible();
                        }
                        updateLiveDataRegistration(4, viewModelTopVisible);

                        if (viewModelTopVisible != null) {
                            viewModelTopVisibleGet = viewModelTopVisible.getValue();
                        }
                }
        }
        // The list goes to the root view and may be null when the view model, LiveData or value is
        // missing.
        if ((dirtyFlags & 0x68L) != 0) {
            this.categoryGroupView.setUiModelList(viewModelCategoryListGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.topList, viewModelTopVisibleGet);
        }
        // One value drives both the bottom list and the divider, so they show and hide together.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.bottomList, viewModelBottomVisibleGet);
            BindingAdapterFunctions.setVisibleFlag(this.divider, viewModelBottomVisibleGet);
        }
        // The radius comes from a fixed dimension, so it is applied only on a full refresh, not on
        // view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterFunctions.setClipRadius(this.divider, divider.getResources().getDimension(R.dimen.corner_radius_2), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.spaceBottom, viewModelSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.spaceTop, viewModelSpaceTop);
            // The header's root is shown only when isSelected is true; a null view model leaves it
            // false and hides the header.
            BindingAdapterFunctions.setVisibleFlag(this.headerBinding.getRoot(), isSelected);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The item is set before executeBindingsOn runs the child, so the header binds this
            // pass's value.
            this.headerBinding.setItem(viewModelHeaderItemGet);
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
