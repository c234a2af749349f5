/*
 * Binds one row of a review-list sort menu: the sort type's localized title, a selection arrow, an
 * info button with a spoken description, and a divider that is hidden on the last row. setModel
 * sets dirty bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings applies
 * model values again under mask 0x5 and wires two ClickCallbacks only under 0x4. onClickAt tells
 * the callbacks apart by id: 1 is a tap on the row and 2 a tap on the info button.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReviewListOrderType;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewListItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewListSortInfoBinding extends ReviewListSortItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout boundRoot;
    @Nullable
    private final View.OnClickListener callbackClick2;
    @Nullable
    private final View.OnClickListener callbackClick1;
    private long mDirtyFlags = -1L;

    public ReviewListSortInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row layout, 1 the title, 2 the sort button, 3 the arrow and 4 the
        // divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewListSortInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.sortButton.setTag(null);
        this.arrowIcon.setTag(null);
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // executeBindings attaches id 2 to the sort button and id 1 to the row, and onClickAt
        // relies on these ids.
        this.callbackClick2 = new ClickCallback(this, 2);
        this.callbackClick1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 49 routes to the model and id 1 to the click handler; other ids return false.
        if (49 == variableId) {
            setModel((ReviewListItemModel.SortItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReviewListItemModel.SortItemModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside both masks in executeBindings, so a new handler redraws nothing;
            // onClickAt reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSortValueGetTitleGetRootGetContextAndroidStringReviewListSortInfoTalkbackJavaLangStringJavaLangObject = null;
        boolean modelIsSelectedValue = false;
        boolean modelIsLastItemValue = false;
        ReviewListItemModel.SortItemModel model = this.model;
        String modelSortValueGetTitleGetRootGetContext = null;
        boolean modelIsVisibleInfoValue = false;

        // Example: setModel leaves 0x1, and 0x1 & 0x5 is nonzero, so every model value is read
        // again. A null model gives a null title and false for all three flags.
        if ((dirtyFlags & 0x5L) != 0) {
            UxReviewListOrderType modelSortValue = null;
            if (model != null) {
                modelIsLastItemValue = model.isLastItem();
                modelIsVisibleInfoValue = model.isVisibleInfo();
                modelIsSelectedValue = model.isSelected();
                modelSortValue = model.getSort();
            }
            if (modelSortValue != null) {
                // The title lookup needs a Context, which is taken from the root view.
                modelSortValueGetTitleGetRootGetContext = modelSortValue.getTitle(getRoot().getContext());
            }
            // the talkback text is built even when no sort title is available
            modelSortValueGetTitleGetRootGetContextAndroidStringReviewListSortInfoTalkbackJavaLangStringJavaLangObject = this.sortButton.getResources().getString(R.string.review_list_sort_info_talkback, modelSortValueGetTitleGetRootGetContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The spoken description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.sortButton.setContentDescription(modelSortValueGetTitleGetRootGetContextAndroidStringReviewListSortInfoTalkbackJavaLangStringJavaLangObject);
            }
            // The sort button shows when isVisibleInfo is true and the arrow shows when the row is
            // selected; setGoneState receives isLastItem for the divider.
            BindingAdapterFunctions.setVisibleFlag(this.sortButton, modelIsVisibleInfoValue);
            BindingAdapterFunctions.setVisibleFlag(this.arrowIcon, modelIsSelectedValue);
            TextViewBindingAdapter.setText(this.titleText, modelSortValueGetTitleGetRootGetContext);
            BindingAdapterFunctions.setGoneState(this.divider, modelIsLastItemValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.sortButton.setOnClickListener(this.callbackClick2);
            this.boundRoot.setOnClickListener(this.callbackClick1);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                ItemClickHandler viewModel = this.viewModel;
                ReviewListItemModel.SortItemModel model = this.model;
                // A row tap needs only a handler, and the model is passed even when it is null.
                if (viewModel != null) {
                    viewModel.onItemClick(view, model);
                }
                break;
            }
            case 2: {
                ItemClickHandler viewModel = this.viewModel;
                ReviewListItemModel.SortItemModel model = this.model;
                // An info tap needs both a handler and a model, and it sends the model's
                // getInfoTap() result instead of the model itself.
                if (viewModel != null && model != null) {
                    viewModel.onItemClick(view, model.getInfoTap());
                }
                break;
            }
        }
    }
}
