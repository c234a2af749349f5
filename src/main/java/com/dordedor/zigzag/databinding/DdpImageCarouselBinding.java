/*
 * Binds an image carousel layout to a DDPImageCarouselComponentViewModel. setCarouselItem stores
 * the model and marks flag 0x2. executeBindings then copies the model's image list into the
 * carousel view, its header model into the included header binding, and its spacing into two Space
 * views. The header binding is driven from here: the lifecycle owner, invalidation, pending checks
 * and execution are all passed on to it. All changes are recorded in one dirty-flag word, guarded
 * by synchronizing on the binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DdpImageCarouselBinding extends DdpComponentImageCarouselBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots: slot 0 is the root carousel view, and slot 4 is the included
        // ddp_header_child layout, bound as DdpHeaderChildBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ddp_header_child"}, new int[] {4}, new int[] {com.dordedor.zigzag.R.layout.ddp_header_child});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public DdpImageCarouselBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdpImageCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the parent is the number of observed local fields; field 0 is the header
        // binding that onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.databinding.DdpHeaderChildBinding) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselView) bindings[0]
            );
        this.imageList.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        // Attaches the header binding as a contained child of this binding.
        setContainedBinding(indicator);
        this.imageCarousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field loads
        com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselComponentViewModel item = carouselItem;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel> itemItemViewModels = null;
        boolean indicatorRootIsNotNull = false;
        com.dordedor.zigzag.domain.model.DDPSpace item_space = null;
        int item_spaceTopGetTop = 0;
        int item_spaceBottomGetBottom = 0;
        java.lang.Integer item_spaceBottom = null;
        java.lang.Integer item_spaceTop = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem item_headerViewModel = null;

        // Runs for a new model (0x2) or a full invalidation (0x4); a header change alone (0x1)
        // skips it. Example: after setCarouselItem, 0x2 & 0x6 = 0x2, so the model is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the list, header and spacing null. The header is then hidden
                // and both spaces get 0.
                if (item != null) {
                    // read item.getItemViewModels()
                    itemItemViewModels = item.getItemViewModels();
                    // read item.getHeaderViewModel()
                    item_headerViewModel = item.getHeaderViewModel();
                    // read item.getSpace()
                    item_space = item.getSpacing();
                }


                // read (item.getHeaderViewModel()) != (null)
                indicatorRootIsNotNull = (item_headerViewModel) != (null);


                if (item_space != null) {
                    // read item.getSpace().getTop()
                    item_spaceTop = item_space.getTop();
                    // read item.getSpace().getBottom()
                    item_spaceBottom = item_space.getBottom();
                }


                // read safeUnbox(item.getSpace().getTop())
                item_spaceTopGetTop = ViewDataBinding.safeUnbox(item_spaceTop);
                // read safeUnbox(item.getSpace().getBottom())
                item_spaceBottomGetBottom = ViewDataBinding.safeUnbox(item_spaceBottom);
        }
        // Only a full invalidation reaches this, so the RecyclerView flag is applied after
        // construction or invalidateAll, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setRecyclerViewFlag(this.imageList, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // topSpace takes the bottom value and bottomSpace the top value
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, item_spaceBottomGetBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, item_spaceTopGetTop);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(indicator.getRoot(), indicatorRootIsNotNull);
            // The header receives the model even when it is null; its own bindings are run below.
            indicator.setItem(item_headerViewModel);
            this.imageCarousel.setItemList(itemItemViewModels);
        }
        // The header's pending bindings are run on every pass, whatever the flags, so header
        // changes are applied even when this binding has nothing of its own to do.
        ViewDataBinding.executeBindingsOn(indicator);
    }
    @Override
    public void setCarouselItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselComponentViewModel CarouselItem) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        this.carouselItem = CarouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable matches for this model.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header binding, so both work under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here too.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x4 alone is enough, because both binding
            // blocks test it.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so it redraws fully on the next pass.
        indicator.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (49 == variableId) {
            setCarouselItem((com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered in the constructor.
                return onChildStateChanged((com.dordedor.zigzag.databinding.DdpHeaderChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildStateChanged(com.dordedor.zigzag.databinding.DdpHeaderChildBinding child, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header sets 0x1 and returns true. 0x1 only keeps the
            // binding pending, since executeBindings tests no block for it. Other ids return false
            // and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): indicator
        flag 1 (0x2L): carouselItem
        flag 2 (0x4L): null
    flag mapping end*/
}
