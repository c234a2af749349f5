/*
 * Binds a carousel component made of a RecyclerView, two Space spacers, an included header binding
 * and an included skeleton binding, all driven by one DdpImageTextCarouselViewModel variable.
 * setCarouselModel stores the model and marks bit 0x20. executeBindings then reads the model's
 * visible, childState, loading and carouselItems LiveData plus its space, registers observers on
 * each LiveData, and writes visibility, spacing, the header item and the list items. When a
 * registered LiveData changes, onFieldChange sets that field's own bit, so the next pass
 * recomputes only the views that depend on it. Each pass ends by running the two included
 * bindings' own pending passes.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DdpImageTextCarouselViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselUIModel;

import java.util.List;

public class DdpImageTextCarouselBinding extends com.dordedor.zigzag.databinding.ImageTextCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Two layouts are included under the root (index 0), and their bindings land in slots 4
        // (header) and 5 (skeleton) of the 6-slot array. No view is looked up by plain id.
        sIncludes.setIncludes(0, new String[] {"ddp_header_child", "ddp_component_image_text_carousel_skeleton"}, new int[] {4, 5}, new int[] {R.layout.ddp_header_child, R.layout.ddp_component_image_text_carousel_skeleton});
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @Nullable
    private final DdpImageTextCarouselSkeletonBinding mSkeletonBinding;

    public DdpImageTextCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdpImageTextCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local field ids, 0 to 4: four LiveData from the model plus the header
        // binding. The slot order follows the superclass constructor.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (Space) bindings[3]
            , (Space) bindings[1]
            , (com.dordedor.zigzag.databinding.DdpHeaderChildBinding) bindings[4]
            , (DDPImageTextCarouselView) bindings[0]
            );
        this.mSkeletonBinding = (com.dordedor.zigzag.databinding.DdpImageTextCarouselSkeletonBinding) bindings[5];
        // Registering both included bindings as contained ties them to this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(mSkeletonBinding);
        this.carouselList.setTag(null);
        this.topSpacer.setTag(null);
        this.bottomSpacer.setTag(null);
        setContainedBinding(headerView);
        this.carouselView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2 and 4 match the indices passed to updateLiveDataRegistration below. Each
        // handler sets its own bit: 0x1 visible, 0x2 childState, 0x4 loading, 0x8 header binding,
        // 0x10 carouselItems.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeChildState((LiveData) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeHeaderChild((DdpHeaderChildBinding) object, fieldId);
            case 4 :
                return onChangeCarouselItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildState(LiveData<DDPHeaderChildItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderChild(DdpHeaderChildBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselItems(LiveData<List<DDPImageTextCarouselUIModel>> object, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block below works from the same instance.
        DdpImageTextCarouselViewModel carouselModel = mCarouselModel;
        List<DDPImageTextCarouselUIModel> carouselItems = null;
        Boolean visible = null;
        boolean childStateNonNull = false;
        Boolean loading = null;
        DDPHeaderChildItem childState = null;
        int spaceBottom = 0;
        int spaceTop = 0;

        // 0x77 is every bit except 0x8. A change reported only by the header binding (0x8) skips
        // all recomputation and reaches only the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x77L) != 0) {

            // Each mask combines the field's own bit with 0x20 (model replaced) and 0x40
            // (invalidateAll). For example, a change to visible alone gives dirty 0x1: 0x1 & 0x61
            // is nonzero, so visibility is recomputed, while 0x1 & 0x62 is zero, so the header is
            // left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> visibleData = null;
                if (carouselModel != null) {
                    visibleData = carouselModel.getVisible();
                }
                // When the model or its LiveData is null, passing null drops the observer
                // registered under id 0, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, visibleData);
                if (visibleData != null) {
                    visible = visibleData.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<DDPHeaderChildItem> childStateData = null;
                if (carouselModel != null) {
                    childStateData = carouselModel.getChildState();
                }
                updateLiveDataRegistration(1, childStateData);
                if (childStateData != null) {
                    childState = childStateData.getValue();
                }
                // The header is shown only when a child item exists; a null LiveData or a null
                // value hides it.
                childStateNonNull = childState != null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (carouselModel != null) {
                    loadingData = carouselModel.getLoading();
                }
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                }
            }

            // Space is not LiveData, so it is reread only when the model is replaced or everything
            // is invalidated. safeUnbox turns a missing top or bottom into 0.
            if ((dirtyFlags & 0x60L) != 0) {
                DDPSpace space = null;
                if (carouselModel != null) {
                    space = carouselModel.getSpace();
                }
                Integer top = null;
                Integer bottom = null;
                if (space != null) {
                    top = space.getTop();
                    bottom = space.getBottom();
                }
                spaceTop = safeUnbox(top);
                spaceBottom = safeUnbox(bottom);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<List<DDPImageTextCarouselUIModel>> carouselItemsData = null;
                if (carouselModel != null) {
                    carouselItemsData = carouselModel.getCarouselItems();
                }
                updateLiveDataRegistration(4, carouselItemsData);
                if (carouselItemsData != null) {
                    carouselItems = carouselItemsData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapterFunctions.setLoadingVisible(this.mSkeletonBinding.getRoot(), loading);
        }
        // Fixed size is applied only on a full invalidation, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterFunctions.setHasFixedSize(this.carouselList, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapterFunctions.setVisible(this.carouselList, visible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.topSpacer, spaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, spaceTop);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapterFunctions.setVisible(this.headerView.getRoot(), childStateNonNull);
            this.headerView.setItem(childState);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.carouselView.setItemList(carouselItems);
        }
        // The header item is set above before the included bindings run, so the header's own pass
        // sees the new item.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.mSkeletonBinding);
    }

    @Override
    public void setCarouselModel(@Nullable DdpImageTextCarouselViewModel CarouselModel) {
        this.mCarouselModel = CarouselModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers are notified with the same id 49 that setVariable accepts, and then a rebind
        // is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so that their own LiveData observers follow
        // this lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.mSkeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since this binding's pass drives
        // theirs.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (mSkeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it, so the
                // next pass recomputes and writes everything.
                mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        mSkeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setCarouselModel((DdpImageTextCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
