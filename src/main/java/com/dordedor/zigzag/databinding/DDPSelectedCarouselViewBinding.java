/*
 * Keeps a DDPSelectedCarouselView in step with a DDPSelectedCarouselChildViewModel, whose card
 * list and scroll reset key are StateFlows and whose layout info supplies padding. Setting the
 * view model sets one dirty bit, and emissions from either flow arrive through onFieldChange and
 * set their own bit. executeBindings copies and clears the bits under the lock, then uses masks so
 * each input refreshes only what depends on it. It re-registers a flow whenever the view model
 * changes, and pushes padding, scroll key and item list to the view in that order.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel;
import cardmodel.SelectedProductCardComponent;

import java.util.List;

public class DDPSelectedCarouselViewBinding extends SelectedCarouselBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView carouselView;

    public DDPSelectedCarouselViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The only bound view is the root carousel, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DDPSelectedCarouselViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1. onFieldChange and the two StateFlow
        // registrations in executeBindings use them for the card list and the scroll reset key.
        super(bindingComponent, root, 2
        );
        this.carouselView = (com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView) bindings[0];
        this.carouselView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit, 0x8, which falls inside every mask in executeBindings, so the
                // next pass rereads padding, both flows and their values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the registration calls in executeBindings: 0 for the card
                // list flow, 1 for the scroll reset key flow.
                return onItemListChanged((StateFlow<List<SelectedProductCardComponent>>) object, fieldId);
            case 1 :
                return onScrollResetKeyChanged((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChanged(StateFlow<List<SelectedProductCardComponent>> ViewModelItemList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true. Any other id is ignored and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onScrollResetKeyChanged(StateFlow<String> ViewModelScrollResetKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.util.List<cardmodel.SelectedProductCardComponent> viewModelItemListGetValue = null;
        StateFlow<List<SelectedProductCardComponent>> viewModelItemList = null;
        java.lang.String viewModelScrollResetKeyGetValue = null;
        int carouselViewPaddingTop = 0;
        StateFlow<String> viewModelScrollResetKey = null;
        int carouselViewPaddingBottom = 0;
        com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel viewModel = this.viewModel;
        DDPSelectedCarouselChildViewModel.LayoutInfo viewModelLayoutInfo = null;
        android.content.res.Resources viewModelItemListJavaLangObjectNullViewViewGetContextGetResourcesJavaLangObjectNullTrueJavaLangObjectNullFalseResources = null;
        int dimensionPixelSize0 = 0;
        int dimensionPixelSize1 = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // Resources are fetched only when the view model bit or the full bit is set, the only
            // cases where padding is recomputed.
            viewModelItemListJavaLangObjectNullViewViewGetContextGetResourcesJavaLangObjectNullTrueJavaLangObjectNullFalseResources = getRoot().getContext().getResources();
        }

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel != null ? viewModel.getLayoutInfo() : null
                        viewModelLayoutInfo = viewModel != null ? viewModel.getLayoutInfo() : null;


                        // LayoutInfo's paddings are used as dimension resource ids. A null
                        // LayoutInfo yields 0 for both, and if resources were null both pixel
                        // sizes stay 0.
                        if(viewModelItemListJavaLangObjectNullViewViewGetContextGetResourcesJavaLangObjectNullTrueJavaLangObjectNullFalseResources != null) {
                            // read viewModelLayoutInfo.getPaddingTop()
                            carouselViewPaddingTop = viewModelLayoutInfo != null ? viewModelLayoutInfo.getPaddingTop() : 0;
                            // read viewModelLayoutInfo.getPaddingBottom()
                            carouselViewPaddingBottom = viewModelLayoutInfo != null ? viewModelLayoutInfo.getPaddingBottom() : 0;


                            // An id of 0 means no padding and skips the lookup, since
                            // Resources.getDimensionPixelSize throws for an id it cannot find. For
                            // example, a null LayoutInfo leads to setPaddingTop(0) and
                            // setPaddingBottom(0).
                            dimensionPixelSize0 = carouselViewPaddingTop != 0 ? viewModelItemListJavaLangObjectNullViewViewGetContextGetResourcesJavaLangObjectNullTrueJavaLangObjectNullFalseResources.getDimensionPixelSize(carouselViewPaddingTop) : 0;
                            dimensionPixelSize1 = carouselViewPaddingBottom != 0 ? viewModelItemListJavaLangObjectNullViewViewGetContextGetResourcesJavaLangObjectNullTrueJavaLangObjectNullFalseResources.getDimensionPixelSize(carouselViewPaddingBottom) : 0;
                        }
                }
                // 0xd covers the list flow bit, the view model bit and the full bit. For example,
                // after only the list flow emits, dirtyFlags is 0x1, so padding (0xc) and scroll
                // key (0xe) are skipped and only the list is reread and pushed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null ? viewModel.getCardList() : null
                        viewModelItemList = viewModel != null ? viewModel.getCardList() : null;

                    // Replaces whatever flow slot 0 observed, so after a view model change its
                    // card list is watched instead of the old one. A null flow leaves the slot
                    // unobserved.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemList);


                        if (viewModelItemList != null) {
                            // read viewModel.getCardList().getValue()
                            viewModelItemListGetValue = viewModelItemList.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel != null ? viewModel.getScrollResetKey() : null
                        viewModelScrollResetKey = viewModel != null ? viewModel.getScrollResetKey() : null;

                    // The same re-registration for slot 1, so scroll key emissions reach
                    // onScrollResetKeyChanged.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelScrollResetKey);


                        if (viewModelScrollResetKey != null) {
                            // read viewModel.getScrollResetKey().getValue()
                            viewModelScrollResetKeyGetValue = viewModelScrollResetKey.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setPaddingTop(this.carouselView, dimensionPixelSize0);
            ViewBindingAdapter.setPaddingBottom(this.carouselView, dimensionPixelSize1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or flow hands null to the view here, and null to setItemList
            // below.
            this.carouselView.setScrollResetKey(viewModelScrollResetKeyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.carouselView.setItemList(viewModelItemListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
