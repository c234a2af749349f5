/*
 * Binds a product-card group layout: a root LinearLayout holding two spacers, an included skeleton
 * layout and a RecyclerView, driven by a DDPProductCardGroupComponentViewModel. Setting the model
 * or a change in either observed LiveData (load state, product items) sets dirty bits. The base
 * class later calls executeBindings, which clears the bits under the lock and re-reads only the
 * values those bits cover. It then pushes the items to the RecyclerView, shows the skeleton while
 * the state is Idle, and sizes the spacers. The included skeleton binding is invalidated, queried
 * and executed along with this one.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import java.util.List;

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
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupComponentViewModel;

public class DdpProductCardGroupBinding extends DdpComponentProductCardGroupEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the five binding slots that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root at slot 0, and its binding lands in slot 3, which the
        // constructor reads back as skeletonChildBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ddp_product_card_list_skeleton_child"},
            new int[] {3},
            new int[] {R.layout.ddp_product_card_list_skeleton_child});
        // No view here is found by resource id, so every slot other than the include is located
        // through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 productCards, 0x2 viewModel, 0x4 full invalidation and 0x8 the group's children.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final ProductCardListSkeletonChildBinding skeletonChildBinding;
    @NonNull
    private final RecyclerView mboundView4;

    public DdpProductCardGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array holds the root at 0, the two spacers at 1 and 2, the included
        // skeleton binding at 3 and the RecyclerView at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdpProductCardGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches registration slots 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (Space) bindings[2]
            , (Space) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.skeletonChildBinding = (ProductCardListSkeletonChildBinding) bindings[3];
        // Registering the included binding ties it to this one; its pending work is run from the
        // end of executeBindings through executeBindingsOn.
        setContainedBinding(this.skeletonChildBinding);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.topSpacer.setTag(null);
        this.bottomSpacer.setTag(null);
        setRootTag(root);
        // Binding tags are cleared first, then invalidateAll schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with just the full-invalidation bit.
                // Because 0x4 lies in all three masks (0x6, 0x7, 0xe), every block of
                // executeBindings still runs.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        skeletonChildBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (skeletonChildBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (49 == variableId) {
            setProductCardGroupModel((DDPProductCardGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCardGroupModel(@Nullable DDPProductCardGroupComponentViewModel ViewModel) {
        this.productCardGroupModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside all three masks, so a new model re-reads the spacing, the state
            // and the items and re-registers both LiveData observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skeletonChildBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId equals the slot passed to updateLiveDataRegistration: 0 for the load
        // state, 1 for the product items.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCards((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeProductItems((LiveData<List<BaseDDPComponentItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCards(LiveData<LoadState> ViewModelProductCards, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind, and false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductItems(LiveData<List<BaseDDPComponentItem>> ViewModelProductItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int ViewModelSpaceTop = 0;
        LiveData<LoadState> ViewModelProductCards = null;
        // The same model is read through its DDPComponentViewModel type for spacing and state,
        // while the items are read straight off productCardGroupModel.
        DDPComponentViewModel viewModel = productCardGroupModel;
        int ViewModelSpaceBottom = 0;
        DDPSpace ViewModelSpace = null;
        boolean ViewModelProductCardsGetValueEqualsIdle = false;
        LoadState ViewModelProductCardsGetValue = null;
        LiveData<List<BaseDDPComponentItem>> ViewModelProductItems = null;
        List<BaseDDPComponentItem> ViewModelProductItemsGetValue = null;

        // Example: if only the items LiveData changed, the flags are 0x8. Then 0x8 & 0x6 and 0x8 &
        // 0x7 are both 0, and 0x8 & 0xe is not, so only the item list is re-read and pushed.
        if ((dirtyFlags & 0x6L) != 0) {
                Integer ViewModelSpaceTopValue = null;
                Integer ViewModelSpaceBottomValue = null;

                if (viewModel != null) {
                    // read ViewModel.space
                    ViewModelSpace = viewModel.getSpacing();
                }

                if (ViewModelSpace != null) {
                    // read ViewModel.space.top
                    ViewModelSpaceTopValue = ViewModelSpace.getTop();
                    // read ViewModel.space.bottom
                    ViewModelSpaceBottomValue = ViewModelSpace.getBottom();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.space.top)
                ViewModelSpaceTop = ViewDataBinding.safeUnbox(ViewModelSpaceTopValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.space.bottom)
                ViewModelSpaceBottom = ViewDataBinding.safeUnbox(ViewModelSpaceBottomValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.productCards
                    ViewModelProductCards = viewModel.getState();
                }
                // Registration runs even with null, so changing the model drops the observer on
                // the previous state LiveData.
                updateLiveDataRegistration(0, ViewModelProductCards);

                if (ViewModelProductCards != null) {
                    // read ViewModel.productCards.getValue()
                    ViewModelProductCardsGetValue = ViewModelProductCards.getValue();
                }

                // read ViewModel.productCards.getValue() == LoadState.Idle.INSTANCE
                ViewModelProductCardsGetValueEqualsIdle = (ViewModelProductCardsGetValue) == (LoadState.Idle.INSTANCE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (productCardGroupModel != null) {
                    // read ViewModel.productItems
                    ViewModelProductItems = productCardGroupModel.getProductItems();
                }
                updateLiveDataRegistration(1, ViewModelProductItems);

                if (ViewModelProductItems != null) {
                    // read ViewModel.productItems.getValue()
                    ViewModelProductItemsGetValue = ViewModelProductItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list is passed here when the model or its items LiveData is absent.
            DDPBindingAdaptersKt.setChildItems(this.mboundView4, ViewModelProductItemsGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The skeleton root is shown only while the load state is exactly Idle.
            BindingAdapterFunctions.setVisibleFlag(this.skeletonChildBinding.getRoot(), ViewModelProductCardsGetValueEqualsIdle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.topSpacer, ViewModelSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, ViewModelSpaceTop);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(skeletonChildBinding);
    }
}
