/*
 * Binds a CatalogCarouselViewModel to a DDPCatalogCarouselView layout made of top and bottom
 * spacers, a product carousel group, a FrameLayout container with an included skeleton title, and
 * an included error view. Setting the view model, or a change in one of its observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose masks match, pushes them to the views, and runs the
 * two child bindings last. Bit 0x20 (new view model) and bit 0x40 (full refresh) appear in every
 * mask, so either one refreshes everything.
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

import app.ui.DDPCatalogCarouselUIModel;

import kotlin.Unit;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.CatalogCarouselViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.DDPCatalogCarouselView;

public class CatalogCarouselBinding2 extends CatalogCarouselBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the two included layouts. The error view goes under the root (slot 0) into slot
        // 5, and the skeleton title goes under the container (slot 3) into slot 6. mapBindings
        // fills a 7-slot array from these entries.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_catalog_carousel_error_view"},
            new int[] {5},
            new int[] {R.layout.ddp_component_catalog_carousel_error_view});
        sIncludes.setIncludes(3, 
            new String[] {"ddp_component_catalog_carousel_skeleton_title"},
            new int[] {6},
            new int[] {R.layout.ddp_component_catalog_carousel_skeleton_title});
        // No view is located by its id alone, so every slot comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DDPCatalogCarouselView catalogCarouselView;
    /**
     * Child binding for the skeleton title; its invalidation, pending state and lifecycle owner
     * follow this binding's.
     */
    @Nullable
    private final CatalogCarouselSkeletonTitleBinding skeletonTitleBinding;
    // variables
    private CatalogCarouselAction action;

    /**
     * mapBindings walks the root view and returns the 7-slot array that the private constructor
     * unpacks.
     */
    public CatalogCarouselBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange. The
        // casts decide which array slot becomes which field, so they must stay in step with the
        // include setup above.
        super(bindingComponent, root, 5
            , (DdpComponentCatalogCarouselErrorViewBinding) bindings[5]
            , (Space) bindings[4]
            , (Space) bindings[1]
            , (ProductCarouselGroupView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Makes the included binding a child of this one so it is rebound through this binding.
        this.setContainedBinding(this.carouselHeader);
        this.catalogCarouselView = (DDPCatalogCarouselView) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.catalogCarouselView.setTag(null);
        this.skeletonTitleBinding = (CatalogCarouselSkeletonTitleBinding) bindings[6];
        this.setContainedBinding(this.skeletonTitleBinding);
        this.spaceBottom.setTag(null);
        this.spaceTop.setTag(null);
        this.carouselGroup.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x40 is needed because every mask in executeBindings contains it. The children keep
        // their own flags, so they are invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        carouselHeader.invalidateAll();
        skeletonTitleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or either child still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselHeader.hasPendingBindings()) {
            return true;
        }
        if (skeletonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is recognised and routed to setViewModel; any other id returns false
        // without changing state.
        if (49 == variableId) {
            setViewModel((CatalogCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CatalogCarouselViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so the next pass re-reads all values and re-registers
            // each LiveData slot against the new view model's sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.carouselHeader.setLifecycleOwner(lifecycleOwner);
        this.skeletonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to its dirty bit: 0 error to 0x1, 1 loading to 0x2, 2 error-view
     * binding to 0x4, 3 empty to 0x8, and 4 UI model to 0x10. Unknown slots return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((LiveData<Throwable>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorViewBinding((DdpComponentCatalogCarouselErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeEmptyFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemState((LiveData<DDPCatalogCarouselUIModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed; only then is the bit set and true returned to ask
     * for a rebind. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeErrorState(LiveData<Throwable> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewBinding(DdpComponentCatalogCarouselErrorViewBinding ErrorViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is part of mask 0x6a, so an empty-state change also re-reads the loading flag and
     * recomputes contentLoading.
     */
    private boolean onChangeEmptyFlag(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemState(LiveData<DDPCatalogCarouselUIModel> ViewModelUiModel, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DDPCatalogCarouselUIModel> viewModelUiModel = null;
        DDPCatalogCarouselUIModel viewModelUiModelValue = null;
        LiveData<Throwable> viewModelError = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsNotLoading = false;
        LiveData<Boolean> viewModelIsEmpty = null;
        boolean viewModelIsEmptyValue = false;
        boolean viewModelIsVisible = false;
        Integer viewModelSpaceTopGetter = null;
        Integer viewModelSpaceBottomGetter = null;
        int viewModelSpaceTopGetterTop = 0;
        int viewModelSpaceBottomGetterBottom = 0;
        CatalogCarouselAction viewModelRetry = null;
        boolean contentLoading = false;
        CatalogCarouselViewModel viewModel = this.viewModel;
        DDPSpace viewModelSpace = null;

        // 0x7b covers every source bit except 0x4. If none of them is set, every setter block
        // below is skipped and only the children run.
        if ((dirtyFlags & 0x7bL) != 0) {
                // The error bit, a new view model or a full refresh re-fetches the error LiveData
                // and moves slot 0 to it. A null view model leaves it null, and the header then
                // receives null.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelError = viewModel.getError();
                        }
                        updateLiveDataRegistration(0, viewModelError);

                        if (viewModelError != null) {
                            viewModelError.getValue();
                        }
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);

                    // safeUnbox turns a missing view model, a missing LiveData or a null value
                    // into false, so loading then counts as off.
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    viewModelIsNotLoading = !viewModelIsLoadingValue;
                    // while loading, flag 0x80 makes the isEmpty value be read below
                    if ((dirtyFlags & 0x6aL) != 0) {
                        // Loading true adds 0x80, which later brings in the empty flag. Loading
                        // false adds 0x100 instead, and the empty value stays false.
                        if (viewModelIsLoadingValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                        // The whole component is visible only while a view model is bound, since
                        // this flag is later applied to the root view itself.
                        viewModelIsVisible = viewModel != null;
                        if (viewModel != null) {
                            // This block is skipped for a null view model, so the header then
                            // receives a null retry callback.
                            if (action == null) {
                                action = new CatalogCarouselAction();
                            }
                            viewModelRetry = action.withViewModel(viewModel);
                            viewModelSpace = viewModel.getSpace();
                        }

                        // A missing space or side becomes 0 after safeUnbox. For example, top 16
                        // with bottom null gives the spacers 16 and 0.
                        viewModelSpaceTopGetter = ((viewModelSpace) != null) ? viewModelSpace.getTop() : null;
                        viewModelSpaceBottomGetter = ((viewModelSpace) != null) ? viewModelSpace.getBottom() : null;

                        viewModelSpaceTopGetterTop = ViewDataBinding.safeUnbox(viewModelSpaceTopGetter);
                        viewModelSpaceBottomGetterBottom = ViewDataBinding.safeUnbox(viewModelSpaceBottomGetter);
                }
                // Mask 0x70 re-reads the UI model; a null value is passed to the carousel group as
                // is.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            viewModelUiModel = viewModel.getUiModel();
                        }
                        updateLiveDataRegistration(4, viewModelUiModel);

                        if (viewModelUiModel != null) {
                            viewModelUiModelValue = viewModelUiModel.getValue();
                        }
                }
        }
        // The empty flag is registered in slot 3 only on passes where loading is true; otherwise
        // that registration is left as it was.
        if ((dirtyFlags & 0x80L) != 0) {
                        if (viewModel != null) {
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateLiveDataRegistration(3, viewModelIsEmpty);

                    viewModelIsEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
        }
        // Not loading always gives true; while loading, the empty flag decides. Loading true with
        // empty true gives true, and loading true with empty false gives false. Outside mask 0x6a
        // the value stays false but is never applied.
        contentLoading = ((dirtyFlags & 0x6aL) != 0) ? ((viewModelIsNotLoading) ? true : (viewModelIsEmptyValue)) : false;
        if ((dirtyFlags & 0x61L) != 0) {
            this.carouselHeader.setError(viewModelError);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.carouselHeader.setRetry(viewModelRetry);
            BindingAdapterFunctions.setVisibleFlag(this.catalogCarouselView, viewModelIsVisible);
            DDPBindingAdaptersKt.setSpacing(this.spaceBottom, viewModelSpaceBottomGetterBottom);
            DDPBindingAdaptersKt.setSpacing(this.spaceTop, viewModelSpaceTopGetterTop);
            // The view model itself is installed as the carousel group's click listener.
            this.carouselGroup.setClickListener(viewModel);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.catalogCarouselView.setContentLoading(contentLoading);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.carouselGroup.setItem(viewModelUiModelValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The container is shown only when loading is false. Its mask 0x62 leaves out the
            // empty bit because this choice does not depend on it.
            BindingAdapterFunctions.setVisibleFlag(this.container, viewModelIsNotLoading);
        }
        // Children run after the header's error and retry were set above, so they bind this pass's
        // values.
        executeBindingsOn(carouselHeader);
        executeBindingsOn(skeletonTitleBinding);
    }
    // Listener Stub Implementations
    public static class CatalogCarouselAction implements kotlin.jvm.functions.Function0<Unit> {

        /**
         * Target of the retry; invoke dereferences it, so it must be set through withViewModel
         * with a non-null view model first.
         */
        private CatalogCarouselViewModel value;
        /**
         * Calls retry on the bound view model and returns null in place of Unit.
         */
        @Override
        public Unit invoke() {
            value.retry();
            return null;
        }
        /**
         * Retargets the shared instance and returns it. For null it returns null, so no callback
         * is handed out.
         */
        public CatalogCarouselAction withViewModel(CatalogCarouselViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
