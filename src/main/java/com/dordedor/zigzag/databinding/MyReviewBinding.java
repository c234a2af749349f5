/*
 * Binds a collapsing-toolbar screen whose header comes from an included my_review_header layout.
 * The static tables put that include in slot 2 under slot 1, and put the app bar, toolbar, tab
 * container and view pager in slots 3 to 6. The constructor passes these to the superclass and
 * adopts the header as a contained binding. The two variables, viewModel (id 90) and item (id 1),
 * are not applied to views here: executeBindings forwards them to the header binding and then runs
 * the header's bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * on to the header as well.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge;

public class MyReviewBinding extends MyReviewActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is declared on slot 1, the collapsing toolbar layout, so mapBindings builds
        // the header binding for the my_review_header view under it and stores that binding in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_review_header"},
            new int[] {2},
            new int[] {R.layout.my_review_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabContainer, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbarLayout;

    public MyReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (MyReviewHeaderBinding) bindings[2]
            , (ZTextTabFixedLarge) bindings[5]
            , (Toolbar) bindings[4]
            , (GuardedViewPager) bindings[6]
            );
        // Marks the header as contained in this binding, so its rebind requests are routed through
        // this binding instead of being scheduled separately.
        this.setContainedBinding(this.toolbarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbarLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full rebind of this screen also refreshes everything
        // the header binds.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own dirty state, so this binding's flag can be zero while work is
        // still pending in the header.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((MyReviewViewModel) variable);
        }
        else if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask that executeBindings tests, so a header change sets no variable
     * here. Its only effect in the next pass is the executeBindingsOn call at the end.
     */
    private boolean onChangeHeader(MyReviewHeaderBinding ToolbarAndTabBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((MyReviewHeaderBinding) object, fieldId);
        }
        return false;
    }

    // Methods for setting the variables
    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        // The handler reaches the header only in the next executeBindings, through
        // setClickHandler, where mask 0xc matches this 0x4 bit.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyReviewViewModel ViewModel) {
        // The view model reaches the header only in the next executeBindings, through
        // setViewModel, where mask 0xa matches this 0x2 bit.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    // Methods for setting the lifecycle owner, which has the responsibility to observe LiveData
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header's LiveData bindings then observe with the same owner as this screen rather
        // than with none.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler Item = this.item;
        MyReviewViewModel ViewModel = this.viewModel;

        // 0xa is the model bit 0x2 plus the full-rebind bit 0x8. Flags of 0x4 from setItem
        // alone skip this and match only the next test (0xc = 0x4 | 0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setClickHandler(Item);
        }
        // Runs on every pass, after the two setters, so the header binds the values it was just
        // handed in this same pass instead of waiting for a rebind of its own.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
