/*
 * Binds the selected product list screen to a SelectedProductListViewModel, observing its state
 * and isLoading StateFlows. Setting the view model, a flow emission or invalidateAll sets bits in
 * dirtyFlags under the instance lock and requests a rebind. executeBindings then snapshots the
 * bits and recomputes only the values whose masks match. It applies them to the header, the two
 * included category children, the product list, the empty view and the loader. Error and loading
 * state together decide whether the list or the empty view shows.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild;
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListType;
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

import kotlinx.coroutines.flow.StateFlow;

public class SelectedProductListBinding extends SelectedProductListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray viewsIncludes;
    // 0x1 state, 0x2 isLoading, 0x4 selectedProductState, 0x8 invalidateAll
    private  long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final DdpCategoryListChildBinding stickyCategoryChild;
    @NonNull
    private final LinearLayout scrollCategoryContainer;
    @Nullable
    private final DdpCategoryListChildBinding scrollCategoryChild;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final DotLoaderView loaderView;

    static {
        // The include inside slot 1 (the app bar) is stored at slot 10, and the one inside slot 2
        // (the scroll container) at slot 9; both inflate ddp_category_list_child.
        includes.setIncludes(1, new String[]{"ddp_category_list_child"}, new int[]{10},
                new int[]{R.layout.ddp_category_list_child});
        includes.setIncludes(2, new String[]{"ddp_category_list_child"}, new int[]{9},
                new int[]{R.layout.ddp_category_list_child});
        viewsIncludes = new SparseIntArray();
        // The toolbar carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 11.
        viewsIncludes.put(R.id.toolbar, 11);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The StateFlow registrations collect only while a lifecycle owner is set, and the
        // included children need the same owner for their own observations.
        super.setLifecycleOwner(lifecycleOwner);
        this.scrollCategoryChild.setLifecycleOwner(lifecycleOwner);
        this.stickyCategoryChild.setLifecycleOwner(lifecycleOwner);
    }

    public SelectedProductListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots: 0 root, 1 app bar, 2 scroll container, 3 header, 4 and 5
        // text views, 6 product list, 7 empty view, 8 loader, 9 and 10 child bindings, 11 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsIncludes));
    }
    private SelectedProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the state flow and 1 the isLoading flow, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (ZEmptyViewSmall) bindings[7]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        this.appBar.setTag(null);
        this.emptyView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.stickyCategoryChild = (DdpCategoryListChildBinding) bindings[10];
        // Registers the child as contained so its rebinds run through this binding's pass rather
        // than on their own.
        setContainedBinding(this.stickyCategoryChild);
        this.scrollCategoryContainer = (LinearLayout) bindings[2];
        this.scrollCategoryContainer.setTag(null);
        this.scrollCategoryChild = (DdpCategoryListChildBinding) bindings[9];
        setContainedBinding(this.scrollCategoryChild);
        this.headerLayout = (ConstraintLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.loaderView = (DotLoaderView) bindings[8];
        this.loaderView.setTag(null);
        this.productList.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches into both child
        // bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if the setter runs
        // meanwhile.
        SelectedProductListViewModel selectedProductState = this.selectedProductState;
        // Any of the four input bits means the state value is read again, because visibility
        // depends on it even when only isLoading changed.
        long stateDirtyFlags = dirtyFlags & 0xfL;
        float productListSpacing = 0f;
        boolean selectedProductStateStateHasError;
        boolean selectedProductStateStateNoError;
        CategoryListChild selectedProductStateStateScrollCategoryState;
        boolean selectedProductStateStateStickyCategoryStateNull;
        boolean selectedProductStateStateHeaderStateNotNull;
        boolean selectedProductStateStateScrollCategoryStateNull;
        boolean selectedProductStateStateHeaderStateHeaderElementSubTitleNotNull;
        StateFlow<Boolean> selectedProductStateIsLoading;
        CategoryListChild selectedProductStateStateStickyCategoryState;
        TextElement selectedProductStateStateHeaderStateHeaderElementLine1;
        TextElement selectedProductStateStateHeaderStateHeaderElementSubTitle;
        Boolean selectedProductStateIsLoadingValue;

        if (stateDirtyFlags != 0) {
            StateFlow<SelectedProductListViewModel.State> selectedProductStateState;
            if (selectedProductState != null) {
                selectedProductStateState = selectedProductState.getState();
            } else {
                selectedProductStateState = null;
            }
            // Moves the field-0 observation to the current flow and drops any previous one, so
            // emissions from a replaced view model stop marking this binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedProductStateState);
            SelectedProductListViewModel.State selectedProductStateStateValue;
            if (selectedProductStateState != null) {
                selectedProductStateStateValue = selectedProductStateState.getValue();
            } else {
                selectedProductStateStateValue = null;
            }
            if (selectedProductStateStateValue != null) {
                // A null state value counts as no error, so the product list, not the empty view,
                // is the candidate to show.
                selectedProductStateStateHasError = selectedProductStateStateValue.getError() != null;
            } else {
                selectedProductStateStateHasError = false;
            }
            if (stateDirtyFlags != 0) {
                // Exactly one of 0x100 and 0x200 is set here, and one of 0x40 and 0x80 below, so
                // the 0x280 test further down passes whenever this block ran.
                dirtyFlags |= selectedProductStateStateHasError ? 0x200L : 0x100L;
            }
            selectedProductStateStateNoError = !selectedProductStateStateHasError;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= selectedProductStateStateNoError ? 0x80L : 0x40L;
            }
            // 0xd covers state, view model and invalidateAll but not isLoading, so a loading-only
            // emission leaves the header and category children untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                DDPSelectedHeaderChild selectedProductStateStateHeaderState;
                if (selectedProductStateStateValue != null) {
                    selectedProductStateStateStickyCategoryState = selectedProductStateStateValue.getStickyCategory();
                    selectedProductStateStateHeaderState = selectedProductStateStateValue.getHeader();
                    selectedProductStateStateScrollCategoryState = selectedProductStateStateValue.getScrollCategory();
                } else {
                    selectedProductStateStateScrollCategoryState = null;
                    selectedProductStateStateStickyCategoryState = null;
                    selectedProductStateStateHeaderState = null;
                }
                // A null sticky or scroll category later hides that child as gone; a null header
                // hides the header layout.
                selectedProductStateStateStickyCategoryStateNull = selectedProductStateStateStickyCategoryState == null;
                selectedProductStateStateHeaderStateNotNull = selectedProductStateStateHeaderState != null;
                selectedProductStateStateScrollCategoryStateNull = selectedProductStateStateScrollCategoryState == null;
                HeaderElement selectedProductStateStateHeaderStateHeaderElement;
                if (selectedProductStateStateHeaderState != null) {
                    selectedProductStateStateHeaderStateHeaderElement = selectedProductStateStateHeaderState.getHeaderElement();
                } else {
                    selectedProductStateStateHeaderStateHeaderElement = null;
                }
                // The subtitle goes to titleText and line1 to countText; with no header element
                // both are null and titleText is hidden.
                if (selectedProductStateStateHeaderStateHeaderElement != null) {
                    selectedProductStateStateHeaderStateHeaderElementSubTitle = selectedProductStateStateHeaderStateHeaderElement.getSubTitle();
                    selectedProductStateStateHeaderStateHeaderElementLine1 = selectedProductStateStateHeaderStateHeaderElement.getLine1();
                } else {
                    selectedProductStateStateHeaderStateHeaderElementLine1 = null;
                    selectedProductStateStateHeaderStateHeaderElementSubTitle = null;
                }
                selectedProductStateStateHeaderStateHeaderElementSubTitleNotNull = selectedProductStateStateHeaderStateHeaderElementSubTitle != null;
            } else {
                selectedProductStateStateScrollCategoryState = null;
                selectedProductStateStateStickyCategoryState = null;
                selectedProductStateStateHeaderStateHeaderElementLine1 = null;
                selectedProductStateStateHeaderStateHeaderElementSubTitle = null;
                selectedProductStateStateStickyCategoryStateNull = false;
                selectedProductStateStateHeaderStateNotNull = false;
                selectedProductStateStateScrollCategoryStateNull = false;
                selectedProductStateStateHeaderStateHeaderElementSubTitleNotNull = false;
            }
            // 0xe is isLoading, view model or invalidateAll; a state-only change skips this read,
            // and the 0x280 block below fetches the flow instead.
            if ((dirtyFlags & 0xeL) != 0) {
                if (selectedProductState != null) {
                    selectedProductStateIsLoading = selectedProductState.isLoading();
                } else {
                    selectedProductStateIsLoading = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedProductStateIsLoading);
                if (selectedProductStateIsLoading != null) {
                    selectedProductStateIsLoadingValue = selectedProductStateIsLoading.getValue();
                } else {
                    selectedProductStateIsLoadingValue = null;
                }
            } else {
                selectedProductStateIsLoading = null;
                selectedProductStateIsLoadingValue = null;
            }
            long listTypeDirtyFlags = dirtyFlags & 0xcL;
            if (listTypeDirtyFlags != 0) {
                // UPCOMING gives the list spacing_0 top padding; any other type, including the
                // case of a null view model, gives spacing_10.
                boolean selectedProductStateGetListTypeUpcoming =
                        (selectedProductState != null ? selectedProductState.getListType() : null) == SelectedProductListType.UPCOMING;
                if (listTypeDirtyFlags != 0) {
                    dirtyFlags |= selectedProductStateGetListTypeUpcoming ? 0x20L : 0x10L;
                }
                if (selectedProductStateGetListTypeUpcoming) {
                        productListSpacing = productList.getResources().getDimension(R.dimen.spacing_0);
                } else {
                        productListSpacing = productList.getResources().getDimension(R.dimen.spacing_10);
                }
            }
        } else {
            // With no input bit set every value stays at its default, and the later blocks that
            // test the same masks are skipped.
            selectedProductStateIsLoading = null;
            selectedProductStateStateScrollCategoryState = null;
            selectedProductStateStateStickyCategoryState = null;
            selectedProductStateIsLoadingValue = null;
            productListSpacing = 0f;
            selectedProductStateStateHasError = false;
            selectedProductStateStateNoError = false;
            selectedProductStateStateStickyCategoryStateNull = false;
            selectedProductStateStateHeaderStateNotNull = false;
            selectedProductStateStateScrollCategoryStateNull = false;
            selectedProductStateStateHeaderStateHeaderElementSubTitleNotNull = false;
            selectedProductStateStateHeaderStateHeaderElementLine1 = null;
            selectedProductStateStateHeaderStateHeaderElementSubTitle = null;
        }
        boolean selectedProductStateNotLoading;
        // Re-registers and reads isLoading so that a state-only pass, where the earlier read was
        // skipped, still has the loading value; a null value unboxes to false, so notLoading is
        // true.
        if ((dirtyFlags & 0x280L) != 0) {
            if (selectedProductState != null) {
                selectedProductStateIsLoading = selectedProductState.isLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedProductStateIsLoading);
            if (selectedProductStateIsLoading != null) {
                selectedProductStateIsLoadingValue = selectedProductStateIsLoading.getValue();
            }
            selectedProductStateNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(selectedProductStateIsLoadingValue);
        } else {
            selectedProductStateNotLoading = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0xfL;
        boolean emptyViewVisible;
        boolean productListVisible;
        if (visibilityDirtyFlags != 0) {
            // Example: an error that is not loading makes emptyView visible and productList
            // hidden, and no error while not loading does the reverse; while loading both are
            // hidden and the loader shows.
            productListVisible = selectedProductStateStateNoError ? selectedProductStateNotLoading : false;
            emptyViewVisible = selectedProductStateStateHasError ? selectedProductStateNotLoading : false;
        } else {
            emptyViewVisible = false;
            productListVisible = false;
        }
        if (visibilityDirtyFlags != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, emptyViewVisible);
            BindingAdapterFunctions.setVisibleFlag(this.productList, productListVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each child is hidden when its category is null and still receives the model, which
            // may be null.
            BindingAdapterFunctions.setGoneState(this.stickyCategoryChild.getRoot(), selectedProductStateStateStickyCategoryStateNull);
            this.stickyCategoryChild.setChildModel(selectedProductStateStateStickyCategoryState);
            BindingAdapterFunctions.setGoneState(this.scrollCategoryChild.getRoot(), selectedProductStateStateScrollCategoryStateNull);
            this.scrollCategoryChild.setChildModel(selectedProductStateStateScrollCategoryState);
            // The header layout shows only when a header object exists, whatever its element
            // holds.
            BindingAdapterFunctions.setVisibleFlag(this.headerLayout, selectedProductStateStateHeaderStateNotNull);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, selectedProductStateStateHeaderStateHeaderElementSubTitleNotNull);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, selectedProductStateStateHeaderStateHeaderElementSubTitle, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.countText, selectedProductStateStateHeaderStateHeaderElementLine1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loader follows the raw loading value, independent of the error state.
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, selectedProductStateIsLoadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Sets the top padding in pixels from the dimension resolved above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.productList, productListSpacing);
        }
        // The children run their pending bindings after this pass has set their models, so they
        // apply the new values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(scrollCategoryChild);
        androidx.databinding.ViewDataBinding.executeBindingsOn(stickyCategoryChild);
    }

    private boolean onChangeSelectedProductStateIsLoading(StateFlow<Boolean> SelectedProductStateIsLoading, int fieldId) {
        // The flow listener reports an emission with field id 0; marking 0x2 reruns the loading
        // and visibility parts.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedProductStateState(StateFlow<SelectedProductListViewModel.State> SelectedProductStateState, int fieldId) {
        // Marking 0x1 reruns the error, header, category and visibility parts but not the list
        // padding.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included child also counts, since their passes are driven
        // from this binding.
        if (scrollCategoryChild.hasPendingBindings()) {
            return true;
        }
        if (stickyCategoryChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than ORed and falls inside every mask, so the next pass
                // recomputes all parts.
                dirtyFlags = 0x8L;
        }
        scrollCategoryChild.invalidateAll();
        stickyCategoryChild.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 90 is the view model's variable id; any other id is rejected with false.
        if (90 == variableId) {
            setSelectedProductState((SelectedProductListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedProductState(@Nullable SelectedProductListViewModel SelectedProductState) {
        this.selectedProductState = SelectedProductState;
        synchronized(this) {
            // 0x4 lies in every mask, so a new view model re-reads both flows, moves their
            // observations and redoes the padding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 for state, 1 for
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedProductStateState((StateFlow<SelectedProductListViewModel.State>) object, fieldId);
            case 1 :
                return onChangeSelectedProductStateIsLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

}
