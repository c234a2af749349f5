/*
 * Binds a check-button-and-sorting model and an action handler to a row made of a title, a
 * subtitle, a divider, a check-button list, a button showing the selected sorting name, and an
 * included sort-and-column layout. Setters, and change notices from the included binding, set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits, derives texts and visibility
 * from the model, updates only the views whose inputs changed, and then runs the included binding.
 * The button's ClickCallback reaches onClickAt, which passes the model's sorting tap to the
 * handler. invalidateAll, hasPendingBindings and setLifecycleOwner also cover the included
 * binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class SortAndColumnBinding extends UxItemCheckButtonAndSortingBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are eight slots: 0 is the root, 1 the divider, 2 and 3 the text views, 4 the
        // check-button list, 5 the button, 6 the included layout and 7 the barrier.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_sort_and_column"},
            new int[] { 6 },
            new int[] { R.layout.view_sort_and_column});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no binding expression, so it is found by its id and placed in
        // slot 7.
        sViewsWithIds.put(R.id.barrierSort, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener clickListener;


    /**
     * Bit 0x1 marks a change in the included binding, 0x2 the model, 0x4 the handler and 0x8 a
     * full refresh. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SortAndColumnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SortAndColumnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats id 0 as the included
        // sort-and-column binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dordedor.zigzag.databinding.SortAndColumnBinding2) bindings[6]
            );
        this.applyButton.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkButtonList.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Registering the included binding makes it a child that this binding drives and runs.
        setContainedBinding(this.sortingBinding);
        setRootTag(root);
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it does not keep values from before the
        // refresh.
        sortingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sortingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 49 is the check button model, 1 the handler
        if (49 == variableId) {
            setCheckButtonModel((com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel) variable);
        }
        else if (1 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckButtonModel(@Nullable com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel CheckButtonModel) {
        this.checkButtonModel = CheckButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sortingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortAndColumnViewModel((com.dordedor.zigzag.databinding.SortAndColumnBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortAndColumnViewModel(com.dordedor.zigzag.databinding.SortAndColumnBinding2 SortAndColumnViewModel, int fieldId) {
        // Only fieldId 0 sets 0x1, and other ids return false. No mask in executeBindings contains
        // 0x1, so such a change leads only to the final executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel checkButtonModel = this.checkButtonModel;
        actions.ActionMediator handler = this.handler;
        boolean applyButtonVisible = false;
        boolean checkButtonModelSortAndColumnPresent = false;
        boolean checkButtonModelHiddenDividerShown = false;
        boolean mainTitleTextEmpty = false;
        boolean subTitleTextEmpty = false;
        java.lang.String checkButtonModelSelectedSortingNameValue = null;
        app.ui.TextUIModel checkButtonModelMainTitleValue = null;
        app.ui.TextUIModel checkButtonModelSubTitle = null;
        com.dordedor.zigzag.presentation.model.SortAndColumnUIModel checkButtonModelSortAndColumnValue = null;
        java.util.List checkButtonModelCheckButtonItems = null;

        // The 0xe mask matches a model, handler or full-refresh change. The inner 0xa check skips
        // the model reads when only the handler changed.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (checkButtonModel != null) {
                    checkButtonModelSortAndColumnValue = checkButtonModel.getSortAndColumn();
                    checkButtonModelSelectedSortingNameValue = checkButtonModel.getSelectedSortingName();
                    checkButtonModelMainTitleValue = checkButtonModel.getMainTitle();
                    checkButtonModelSortAndColumnPresent = checkButtonModel.isSortAndColumnPresent();
                    checkButtonModelHiddenDividerShown = checkButtonModel.isHiddenDivider();
                    checkButtonModelSubTitle = checkButtonModel.getSubTitle();
                }
                // Example: with the sort-and-column row absent and a non-empty sorting name, both
                // negations are true, so the button is visible. If the row is present or the name
                // is empty, the button is hidden. TextUtils.isEmpty treats null as empty, so a
                // null model hides it.
                boolean selectedSortingNameEmpty = android.text.TextUtils.isEmpty(checkButtonModelSelectedSortingNameValue);
                java.lang.String mainTitleText = checkButtonModelMainTitleValue != null ? checkButtonModelMainTitleValue.getText() : null;
                java.lang.String subTitleText = checkButtonModelSubTitle != null ? checkButtonModelSubTitle.getText() : null;
                // A title with null or empty text counts as empty, and that flag is passed to
                // setGoneState for its view below.
                mainTitleTextEmpty = android.text.TextUtils.isEmpty(mainTitleText);
                subTitleTextEmpty = android.text.TextUtils.isEmpty(subTitleText);
                // the sorting name is shown only without the sort-and-column row and when it is not empty
                applyButtonVisible = !checkButtonModelSortAndColumnPresent & !selectedSortingNameEmpty;
            }
            // The list is read outside the 0xa block so that a handler-only change still has items
            // to pass to bindCheckButtonItems.
            if (checkButtonModel != null) {
                checkButtonModelCheckButtonItems = checkButtonModel.getCheckButtonItemList();
            }
        }
        // The 0xa mask matches a model change or a full refresh, the only cases in which these
        // values were read.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, checkButtonModelSelectedSortingNameValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.applyButton, applyButtonVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.dividerView, checkButtonModelHiddenDividerShown);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.titleView, mainTitleTextEmpty);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText(this.titleView, checkButtonModelMainTitleValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.subtitleView, subTitleTextEmpty);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText(this.subtitleView, checkButtonModelSubTitle);
            // The included layout's root visibility follows isSortAndColumnPresent. It then
            // receives the sort-and-column value, which is null when the model is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.sortingBinding.getRoot(), checkButtonModelSortAndColumnPresent);
            this.sortingBinding.setColumnItem(checkButtonModelSortAndColumnValue);
        }
        // This block runs only on a full refresh, because the button listener and the list's
        // fixed-size flag depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.applyButton, clickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.checkButtonList, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after setHandler alone dirtyFlags is 0x4, and 0x4 & 0xe is nonzero, so the
            // list is bound again with the new handler and the items read above.
            com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView.bindCheckButtonItems(this.checkButtonList, handler, checkButtonModelCheckButtonItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The 0xc mask matches a handler change or a full refresh, and in either case the
            // included binding gets the handler as its sort option.
            this.sortingBinding.setSortOption(handler);
        }
        // This runs after the included binding's inputs are set above, so it binds with the
        // current values.
        executeBindingsOn(sortingBinding);
    }

    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        actions.ActionMediator handler = this.handler;
        com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel checkButtonModel = this.checkButtonModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // checkButtonModel != null
        boolean checkButtonModelJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        checkButtonModelJavaLangObjectNull = (checkButtonModel) != (null);
        // The sorting tap is sent only when both the handler and the model are set. The callback
        // id is not checked because only one listener exists.
        if (handlerJavaLangObjectNull && checkButtonModelJavaLangObjectNull) {
            handler.onClick(callbackArg_1, checkButtonModel.getSortingTap());
        }
    }
}
