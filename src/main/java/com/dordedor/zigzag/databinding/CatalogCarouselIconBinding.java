/*
 * Binds a carousel-icon component view model to a layout made of two spacers, a carousel icon
 * view, a product container, a loader and an included skeleton. setCarouselIconState stores the
 * model and requests a rebind, and executeBindings then reads four LiveData values from it (idle,
 * carousel state, loading, error) and observes each in its own slot. When one of those LiveData
 * values changes, onFieldChange sets that slot's dirty bit, and the next executeBindings pass
 * touches only the views fed by it. The included skeleton binding shares this binding's
 * invalidation, pending check and lifecycle owner, and it is executed at the end of each pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable;
import com.dordedor.zigzag.atf.Trackable.TrackableItem;
import com.dordedor.zigzag.component.presentation.view.vertical_product_container.VerticalProductContainerView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.model.DDPCatalogCarouselIconUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public class CatalogCarouselIconBinding extends DdpCatalogCarouselIconBinding  {

    /**
     * Holds the single included layout: container index 3 holds the skeleton binding at index 6,
     * and the array size 8 matches the view count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id and fed by no expression; vError lands at binding index 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 8 must equal the binding count passed to mapBindings in the public
        // constructor, or the index-based includes would not line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3
            , new String[]{"ddp_component_catalog_carousel_icon_skeleton"}
            , new int[]{6}
            , new int[]{R.layout.ddp_component_catalog_carousel_icon_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vError, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final PinkMiniLoaderView mboundView5;
    /**
     * Binding of the included skeleton layout, which lives inside mboundView3; its own flags are
     * folded into hasPendingBindings and invalidateAll.
     */
    @Nullable
    private final DdpComponentCatalogCarouselIconSkeletonBinding mboundView6;
    // dirty flags: 0x1 visible, 0x2 state, 0x4 loading, 0x8 event, 0x10 carouselIconState, 0x20 invalidate all
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root and fills an 8-slot array: indices 0 to 5 are tagged views, 6 is
     * the skeleton include and 7 is vError.
     */
    public CatalogCarouselIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CatalogCarouselIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 reserves local observer slots 0 to 3, which are the ids used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, view, 4
        , (Space) bindings[4], (Space) bindings[1], (DDPCatalogCarouselIconView) bindings[0], (ZEmptyViewSmall) bindings[7], (VerticalProductContainerView) bindings[2]);
        this.mboundView3 = (FrameLayout) bindings[3];
        // Clearing the tag drops the marker that mapBindings used to locate the view, so the tag
        // is free for other uses.
        this.mboundView3.setTag(null);
        this.mboundView6 = (DdpComponentCatalogCarouselIconSkeletonBinding) bindings[6];
        // Registers the skeleton as a child so that it is rebound together with this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView5 = (PinkMiniLoaderView) bindings[5];
        this.mboundView5.setTag(null);
        this.leftSpace.setTag(null);
        this.rightSpace.setTag(null);
        this.carouselIconView.setTag(null);
        this.productContainer.setTag(null);
        setRootTag(view);
        // The first invalidation replaces the initial -1 flags with 0x20, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: bit 0x20 alone passes every mask in executeBindings,
                // because each mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full refresh also reruns the skeleton's own
        // bindings.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // Reports pending work when either this binding or the included skeleton still has dirty
        // flags.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 49 is accepted, and it is cast to the component view model; any other id
     * returns false, and a value of the wrong type would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
                setCarouselIconState((DDPCatalogCarouselIconComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarouselIconState(@Nullable DDPCatalogCarouselIconComponentViewModel CarouselIconState) {
        this.carouselIconState = CarouselIconState;
            synchronized(this) {
                // Bit 0x10 alone reaches every block in executeBindings, because every mask
                // includes 0x10; a new model therefore re-reads all LiveData and re-registers all
                // four observer slots.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(49);
            // Stored and flagged before the rebind request, so the scheduled pass sees the new
            // model.
            super.requestRebind();
    }

    /**
     * Forwarded to the skeleton so that its LiveData observers also follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 idle, 1 carousel
     * state, 2 loading and 3 error; unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemVisible((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeCarouselIconState((LiveData<DDPCatalogCarouselIconUIModel>) object, fieldId);
            }
            case 2: {
                return onChangeCarouselIconStateLoading((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeCarouselIconStateEvents((LiveData<ErrorType>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the slot dirty and returns true; any other field id is
     * ignored.
     */
    private boolean onChangeItemVisible(LiveData<Boolean> carouselIconStateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselIconState(LiveData<DDPCatalogCarouselIconUIModel> carouselIconStateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselIconStateLoading(LiveData<Boolean> carouselIconStateLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselIconStateEvents(LiveData<ErrorType> carouselIconStateEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its own LiveData bit, the model bit 0x10 or the full-refresh bit 0x20
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that the whole pass uses a single model, even if the setter runs
        // meanwhile.
        DDPCatalogCarouselIconComponentViewModel carouselIconState = this.carouselIconState;
        // the skeleton container is shown while the content is not visible
        boolean skeletonVisible = false;
        Boolean carouselIconStateLoadingValue = null;
        TrackableItem carouselIconStateImageAction = null;
        ChildGroupTrackable carouselIconStateCarouselAction = null;
        ChildGroupTrackable carouselIconStateCategoryAction = null;
        DDPCatalogCarouselIconUIModel carouselIconStateStateValue = null;
        ErrorType carouselIconStateEventValue = null;
        int carouselIconStateSpaceTop = 0;
        int carouselIconStateSpaceBottom = 0;

        // 0x3f is the union of all six bits, so the reading step is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = idle bit 0x1 + model 0x10 + full 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> carouselIconStateItemVisible = null;
                if (carouselIconState != null) {
                    // read carouselIconState.isIdle()
                    carouselIconStateItemVisible = carouselIconState.isIdle();
                }
                // Passing the model's current LiveData (or null) into slot 0 replaces whatever was
                // observed there before.
                updateLiveDataRegistration(0, carouselIconStateItemVisible);
                // A missing model, a missing LiveData or a null value all unbox to false, so the
                // skeleton shows; only an idle value of true hides it. For example, idle = true
                // gives skeletonVisible = false.
                skeletonVisible = !ViewDataBinding.safeUnbox(carouselIconStateItemVisible != null ? carouselIconStateItemVisible.getValue() : null);
            }
            // Fields with no LiveData change only with the model, so they use just 0x10 and 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                DDPSpace carouselIconStateSpace = null;
                if (carouselIconState != null) {
                    carouselIconStateImageAction = carouselIconState.getImageActionTrackable();
                    carouselIconStateCarouselAction = carouselIconState.get_carouselAction();
                    carouselIconStateCategoryAction = carouselIconState.get_thumbnailAction();
                    carouselIconStateSpace = carouselIconState.getSpacing();
                }
                Integer top = null;
                Integer bottom = null;
                if (carouselIconStateSpace != null) {
                    top = carouselIconStateSpace.getTop();
                    bottom = carouselIconStateSpace.getBottom();
                }
                // A null model or null spacing gives 0 for both values.
                carouselIconStateSpaceTop = ViewDataBinding.safeUnbox(top);
                carouselIconStateSpaceBottom = ViewDataBinding.safeUnbox(bottom);
            }
            // 0x32 = state bit 0x2 + 0x10 + 0x20; a change in the carousel state reaches only
            // productContainer.setItem.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<DDPCatalogCarouselIconUIModel> carouselIconStateState = null;
                if (carouselIconState != null) {
                    // read carouselIconState.getCarouselState()
                    carouselIconStateState = carouselIconState.getCarouselState();
                }
                updateLiveDataRegistration(1, carouselIconStateState);
                if (carouselIconStateState != null) {
                    carouselIconStateStateValue = carouselIconStateState.getValue();
                }
            }
            // 0x34 = loading bit 0x4 + 0x10 + 0x20. For example, flags of 0x4 alone fail 0x31,
            // 0x30, 0x32 and 0x38, so only this block and the loader visibility run.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> carouselIconStateLoading = null;
                if (carouselIconState != null) {
                    // read carouselIconState.getCarouselLoading()
                    carouselIconStateLoading = carouselIconState.getCarouselLoading();
                }
                updateLiveDataRegistration(2, carouselIconStateLoading);
                if (carouselIconStateLoading != null) {
                    carouselIconStateLoadingValue = carouselIconStateLoading.getValue();
                }
            }
            // 0x38 = error bit 0x8 + 0x10 + 0x20; the current error value, or null, goes to the
            // carousel icon view.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<ErrorType> carouselIconStateEvents = null;
                if (carouselIconState != null) {
                    // read carouselIconState.getCarouselError()
                    carouselIconStateEvents = carouselIconState.getCarouselError();
                }
                updateLiveDataRegistration(3, carouselIconStateEvents);
                if (carouselIconStateEvents != null) {
                    carouselIconStateEventValue = carouselIconStateEvents.getValue();
                }
            }
        }
        // The view-writing masks repeat the reading masks, so each view is written only when the
        // values it depends on were read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mboundView3, skeletonVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mboundView5, carouselIconStateLoadingValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.leftSpace, carouselIconStateSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.rightSpace, carouselIconStateSpaceTop);
            this.carouselIconView.setCarouselChildGroupTrackable(carouselIconStateCarouselAction);
            this.carouselIconView.setCategoryChildGroupTrackable(carouselIconStateCategoryAction);
            this.carouselIconView.setHeaderTrackable(carouselIconStateImageAction);
            // The view model itself is handed to the product container as its listener.
            this.productContainer.setListener(carouselIconState);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.carouselIconView.setErrorType(carouselIconStateEventValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.productContainer.setItem(carouselIconStateStateValue);
        }
        // Runs the skeleton's pending bindings after this layout's own views, within the same
        // pass.
        executeBindingsOn(mboundView6);
    }
}
