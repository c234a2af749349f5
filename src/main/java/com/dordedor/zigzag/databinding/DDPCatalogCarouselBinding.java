/*
 * Keeps a catalog carousel's views in step with one DdpComponentCarouselItem. setItem, and the
 * LiveData observers registered during binding, set dirty bits. executeBindings later reads the
 * item's error, loading, refreshing and carousel-model LiveData plus its spacing, and applies only
 * the values whose bits are set. Each LiveData is registered under a fixed local slot, so
 * onFieldChange maps a change in slot n back to the matching bit. The two included bindings are
 * invalidated, given the lifecycle owner and executed together with this one, receiving the error,
 * retry handler and loading state before their own bindings run.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import app.ui.DDPCatalogCarouselUIModel;

import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.DdpComponentCarouselItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.DDPCatalogCarouselView;

/**
 * Binds one DdpComponentCarouselItem to a catalog carousel with an included error view
 * (header) and skeleton title (footer), as the base declares them. Dirty bits: 0x1 error, 0x2 isLoading, 0x4 footer, 0x8
 * isRefreshing, 0x10 catalogCarousel, 0x20 header, 0x40 item, 0x80 full invalidation. 0x100 and
 * 0x200 are set only inside executeBindings, for the loading branch.
 */
public class DDPCatalogCarouselBinding extends DdpComponentCatalogCarouselAutoBinding {

    /**
     * Six binding slots for the root view's tree. The root layout (include index 0) pulls in two
     * layouts whose bindings land in slots 4 and 5, which the private constructor casts to the two
     * included binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_catalog_carousel_skeleton_title", "ddp_component_catalog_carousel_error_view"}, 
            new int[] {4, 5}, 
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_skeleton_title, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_error_view});
        // With no id map, mapBindings locates every bound view by its binding tag alone.
        sViewsWithIds = null;
    }
    /**
     * Created lazily on the first bind with a non-null item and then reused; each bind re-points
     * it at the current item instead of allocating a new handler.
     */
    private RetryClickHandler mRetryAction;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DDPCatalogCarouselView mCatalogCarousel;

    /**
     * mapBindings walks the inflated root once and fills a six-element array by slot, which the
     * private constructor then unpacks.
     */
    public DDPCatalogCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root carousel view, slots 1 and 3 the spacers, slot 2 the carousel group, and
     * slots 4 and 5 the included bindings.
     */
    private DDPCatalogCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding) bindings[5]
            , (Space) bindings[3]
            , (Space) bindings[1]
            , (ProductCarouselGroupView) bindings[2]
            , (com.dordedor.zigzag.databinding.CatalogCarouselSkeletonTitleBinding) bindings[4]
            );
        // Makes this binding the container of the included binding, so rebind requests from it are
        // routed through this one.
        setContainedBinding(this.footer);
        this.mCatalogCarousel = (DDPCatalogCarouselView) bindings[0];
        // Removes the binding tags these views were found by, now that their references are held
        // in fields.
        this.mCatalogCarousel.setTag(null);
        this.spacerStart.setTag(null);
        this.spacerEnd.setTag(null);
        this.carousel.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x80 is part of every mask executeBindings
                // tests (0xdb, 0xc1, 0xca, 0xd0, 0xc0, 0xc2), so this one bit already forces every
                // branch.
                mDirtyFlags = 0x80L;
        }
        // The included bindings track their own dirty state, so a full invalidation has to reach
        // them explicitly.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes;
     * the lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 49 is the only one accepted. Any other id returns false and the value is
     * ignored, telling the caller it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((DdpComponentCarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and marks bit 0x40. The views are not touched here but in the next
     * executeBindings; notifyPropertyChanged(49) informs listeners of this binding itself.
     */
    @Override
    public void setItem(@Nullable DdpComponentCarouselItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so LiveData they observe follows the same lifecycle as
     * this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 error, 1
     * isLoading, 3 isRefreshing, 4 catalogCarousel). A true result makes the base class request a
     * rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((LiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFooter((com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeIsRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItems((LiveData<DDPCatalogCarouselUIModel>) object, fieldId);
            case 5 :
                return onChangeHeader((com.dordedor.zigzag.databinding.CatalogCarouselSkeletonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LiveData<java.lang.Throwable> Error, int fieldId) {
        // fieldId 0 means the observed object changed as a whole, which is how a LiveData value
        // update arrives; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(LiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(LiveData<DDPCatalogCarouselUIModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.dordedor.zigzag.databinding.CatalogCarouselSkeletonTitleBinding Header, int fieldId) {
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
        int componentSpacingTop = 0;
        int componentSpacingBottom = 0;
        boolean isNotLoading = false;
        boolean vmIsRefreshing = false;
        java.lang.Boolean vmIsLoading = null;
        LiveData<java.lang.Throwable> vmError = null;
        DDPCatalogCarouselUIModel vmItems = null;
        RetryClickHandler componentRetryClickHandler = null;
        DdpComponentCarouselItem component = null;

        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read item
        component = item;
        // 0xdb covers every bit that requires re-reading the item: error, isLoading, isRefreshing,
        // catalogCarousel, item and full invalidation. A pass with only bits 0x4 or 0x20 set skips
        // all reads.
        if ((dirtyFlags & 0xdbL) != 0) {
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // read item == null ? null : item.error
                    vmError = ((component) != (null)) ? component.getError() : null;
                    // Moves the slot 0 observer onto the new LiveData and drops the old one; with
                    // a null item nothing is observed in slot 0 and the error passed on stays
                    // null.
                    updateLiveDataRegistration(0, vmError);
                    if (vmError != null) {
                        // read item.error.value
                        vmError.getValue();
                    }
            }
            // Runs on an item change, full invalidation, an isLoading change or an isRefreshing
            // change (0xca). The refresh case re-reads isLoading because the refresh value is only
            // consulted while loading.
            if (((dirtyFlags & 0xcaL) != 0)) {

                    // read item == null ? null : item.isLoading
                    LiveData<java.lang.Boolean> isLoadingData = ((component) != (null)) ? component.isLoading() : null;
                    // Slot 1 observer. A missing item, or a LiveData with no value, unboxes to
                    // false, which counts as not loading.
                    updateLiveDataRegistration(1, isLoadingData);
                    // read item.isLoading.value
                    vmIsLoading = isLoadingData != null ? isLoadingData.getValue() : null;
                    // read safeUnbox(item.isLoading.value)
                    boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading);
                    // read !safeUnbox(item.isLoading.value)
                    isNotLoading = !isLoading;

                // Only the loading branch sets 0x100, which makes the block below read and observe
                // isRefreshing. For example, isLoading true gives 0x100 and the refresh value is
                // read; isLoading false or null gives 0x200, and vmIsRefreshing stays false.
                if ((dirtyFlags & 0xcaL) != 0) {
                    // item.isRefreshing is only read while loading
                    if(isNotLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    // read item == null ? null : item.catalogCarousel
                    LiveData<DDPCatalogCarouselUIModel> itemsData = ((component) != (null)) ? component.getCatalogCarousel() : null;
                    // Slot 4 observer; a catalog model update comes back as bit 0x10 and reaches
                    // the carousel through setItem below.
                    updateLiveDataRegistration(4, itemsData);
                    // read item.catalogCarousel.value
                    vmItems = itemsData != null ? itemsData.getValue() : null;
            }
            // Only item changes and full invalidation reach this block, since spacing and the
            // retry target come straight from the item rather than from LiveData. A missing space,
            // top or bottom unboxes to 0, so a null item binds both spacers with 0.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    DDPSpace componentSpace = null;
                    if (component != null) {
                        if (mRetryAction == null) {
                            mRetryAction = new RetryClickHandler();
                        }
                        // setValue returns the handler only for a non-null item, so with a null
                        // item the header receives null rather than a handler with nothing to
                        // retry.
                        componentRetryClickHandler = mRetryAction.setValue(component);
                        // read item.space
                        componentSpace = component.getSpace();
                    }

                        // read item.space.top
                        java.lang.Integer componentSpace_top = (componentSpace != null) ? componentSpace.getTop() : null;
                        // read item.space.bottom
                        java.lang.Integer componentSpace_bottom = (componentSpace != null) ? componentSpace.getBottom() : null;
                        // read safeUnbox(item.space.top)
                        componentSpacingTop = androidx.databinding.ViewDataBinding.safeUnbox(componentSpace_top);
                        // read safeUnbox(item.space.bottom)
                        componentSpacingBottom = androidx.databinding.ViewDataBinding.safeUnbox(componentSpace_bottom);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read item == null ? null : item.isRefreshing
                LiveData<java.lang.Boolean> isRefreshingData = ((component) != (null)) ? component.isRefreshing() : null;
                // Slot 3 is registered only here; a later isRefreshing change arrives as bit 0x8
                // and re-enters the 0xca block above.
                updateLiveDataRegistration(3, isRefreshingData);
                // read safeUnbox(item.isRefreshing.value)
                vmIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshingData != null ? isRefreshingData.getValue() : null);
        }

        // True when the item is not loading, or when it is loading and also refreshing. For
        // example, isLoading true with isRefreshing false gives false, and isLoading false gives
        // true. Outside the 0xca mask the value is false but unused, because the setter below
        // checks the same mask.
        boolean vmIsPlaceholderLoading = ((dirtyFlags & 0xcaL) != 0) ? (isNotLoading || vmIsRefreshing) : false;
        if ((dirtyFlags & 0xc1L) != 0) {
                this.header.setError(vmError);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.header.setRetry(componentRetryClickHandler);
                DDPBindingAdaptersKt.setSpacing(this.spacerStart, componentSpacingBottom);
                DDPBindingAdaptersKt.setSpacing(this.spacerEnd, componentSpacingTop);
                // The item itself is handed to the carousel as its click listener.
                this.carousel.setClickListener(component);
        }
        if (((dirtyFlags & 0xcaL) != 0)) {
                this.mCatalogCarousel.setContentLoading(vmIsPlaceholderLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // A null model, from a null item or an unset LiveData, is passed through as is.
                this.carousel.setItem(vmItems);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Receives the raw Boolean, which is null when the item or its loading value is
                // missing.
                BindingAdapterFunctions.setGoneState(this.footer.getRoot(), vmIsLoading);
        }
        // Runs after this binding's setters, so the included bindings apply the error and retry
        // values set in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    /**
     * Adapts the item's retry call to a no-argument Kotlin function for the included binding;
     * invoke returns null in place of Unit.
     */
    public static class RetryClickHandler implements Function0<kotlin.Unit>  {
        private DdpComponentCarouselItem mComponent;
        @Override
        public kotlin.Unit invoke() {
            // Calls retry on whichever item setValue last stored.
            this.mComponent.retry();
            return null;
        }
        public RetryClickHandler setValue(DdpComponentCarouselItem value) {
            this.mComponent = value;
            return value == null ? null : this;
        }
    }
}
