/*
 * Binds one completed product review row with four parts. These are an included product card, a
 * status description line taken from model.toReviewAction() (text, colour, max lines, icon,
 * background and visibility), a subtitle with the overall status text and colour, and a click on
 * the root container passed to an ItemClickHandler. The dirty bits are 0x1 for a change inside the
 * included card binding, 0x2 for setModel, 0x4 for setHandler and 0x8 for invalidateAll.
 * executeBindings takes the bits under the lock, rebinds its own views for 0x2 or 0x8, attaches
 * the click listener for 0x8, and then runs the included card's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included binding, so the two stay
 * in step.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardModel;
import com.dordedor.zigzag.presentation.model.ReviewItemModel;
import com.dordedor.zigzag.presentation.model.ReviewOverallStatus;
import com.dordedor.zigzag.presentation.model.ReviewStatusDescription;

public class ReviewProductSectionBinding extends MyReviewCompleteItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots in all; the root at slot 0 includes one review_horizontal_product_card layout,
        // whose binding goes into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"review_horizontal_product_card"}, new int[] {4},
                new int[] {R.layout.review_horizontal_product_card});
        viewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so it is found by ID into slot 5.
        viewsWithIds.put(R.id.vDivider, 5);
    }

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout container;

    @Nullable
    private final View.OnClickListener clickCallback;

    public ReviewProductSectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    private ReviewProductSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included card binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[5]
            );
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Marks the included card as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.headerBinding);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // invalidate target to refresh by data-binding callback
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included card count as pending for this row too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, the full-refresh bit; the card binding is invalidated as well, so both
            // redraw on the next pass.
            dirtyFlags = 8;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.ReviewItemModel.MyProductReviewItem) variable);
        } else if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewItemModel.MyProductReviewItem Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 exists; any other id reports no change.
        return onChangeHeaderBinding((ReviewHorizontalProductCardBinding) object, fieldId);
    }

    private boolean onChangeHeaderBinding(ReviewHorizontalProductCardBinding headerBinding, int fieldId) {
        // 0 covers any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is in neither 0xa nor 0x8, so a card change rebinds none of this row's
                // own views. The pass it triggers only reaches executeBindingsOn for the card.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelReviewStatusDescriptionMainTextColor = 0;
        boolean modelSubtitleVisibilityViewVISIBLEViewGONE = false;
        int modelReviewStatusDescriptionMaxLines = 0;
        int modelOverallStatusTextColor = 0;
        boolean modelOverallStatusHidden = false;
        java.lang.Integer modelReviewStatusDescriptionIcon = null;
        java.lang.String modelOverallStatusText = null;
        ProductCardModel modelProductCard = null;
        ReviewOverallStatus modelOverallStatus = null;
        java.lang.String modelReviewStatusDescriptionMainText = null;
        boolean modelReviewStatusDescriptionIsShowMain = false;
        ReviewStatusDescription modelReviewStatusDescription = null;
        Drawable modelReviewStatusDescriptionBackground = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // object.
        ReviewItemModel.MyProductReviewItem model = this.model;

        // 0xa covers a new model (0x2) or a full refresh (0x8). After only setHandler the flags
        // are 0x4, which matches neither 0xa nor 0x8, so nothing here changes; the click path
        // reads the new handler when a click happens.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null model the defaults hold, and isOverallStatusHidden stays false. For
                // example, the subtitle's visible flag then becomes true while its text is null.
                if (model != null) {
                    // read model.getReviewType()
                    modelOverallStatus = model.getReviewType();
                    // read model.isOverallStatusHidden()
                    modelOverallStatusHidden = model.isOverallStatusHidden();
                    // read model.productCard
                    modelProductCard = model.getProductCard();
                    // read model.toReviewAction()
                    modelReviewStatusDescription = model.toReviewAction();
                }


                // getReviewType() may return null, in which case the subtitle text stays null and
                // its colour stays 0.
                if (modelOverallStatus != null) {
                    // read model.getReviewType().text
                    modelOverallStatusText = modelOverallStatus.getText();
                    // read model.getReviewType().textColor
                    modelOverallStatusTextColor = modelOverallStatus.getTextColor();
                }
                // read !model.isOverallStatusHidden()
                modelSubtitleVisibilityViewVISIBLEViewGONE = !modelOverallStatusHidden;


                // A null description leaves max lines at 0 and no icon, background, text or
                // colour. It also gives a false visible flag for the whole row layout.
                if (modelReviewStatusDescription != null) {
                    // read model.toReviewAction().textMaxLines
                    modelReviewStatusDescriptionMaxLines = modelReviewStatusDescription.getTextMaxLines();
                    // read model.toReviewAction().isVisible
                    modelReviewStatusDescriptionIsShowMain = modelReviewStatusDescription.isVisible();
                    // read model.toReviewAction().background
                    modelReviewStatusDescriptionBackground = modelReviewStatusDescription.getBackground();
                    // read model.toReviewAction().icon
                    modelReviewStatusDescriptionIcon = modelReviewStatusDescription.getIcon();
                    // read model.toReviewAction().text
                    modelReviewStatusDescriptionMainText = modelReviewStatusDescription.getText();
                    // read model.toReviewAction().textColor
                    modelReviewStatusDescriptionMainTextColor = modelReviewStatusDescription.getTextColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, modelReviewStatusDescriptionBackground);
            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, modelReviewStatusDescriptionIsShowMain);
            // The card gets its model before executeBindingsOn below, so it shows the new product
            // card in this same pass.
            this.headerBinding.setModel(modelProductCard);
            this.titleView.setMaxLines(modelReviewStatusDescriptionMaxLines);
            TextViewBindingAdapter.setText(this.titleView, modelReviewStatusDescriptionMainText);
            this.titleView.setTextColor(modelReviewStatusDescriptionMainTextColor);
            // The alignment depends on the overall status, which may be null here.
            ReviewStatusDescription.applyDescriptionAlignment(this.titleView, modelOverallStatus);
            BindingAdapterFunctions.setLeftDrawable(this.titleView, modelReviewStatusDescriptionIcon, true);
            TextViewBindingAdapter.setText(this.subtitleView, modelOverallStatusText);
            this.subtitleView.setTextColor(modelOverallStatusTextColor);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleView, modelSubtitleVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object does not change, so it is attached only on a full refresh.
            this.container.setOnClickListener(clickCallback);
        }
        // This runs on every pass, so a change marked only by bit 0x1 still reaches the card.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void onClickAt(int _internalCallbackOtherEvent1, View _internalCallbackViewArg1) {
        // localize variables for thread safety
        ItemClickHandler handler = this.handler;
        ReviewItemModel.MyProductReviewItem model = this.model;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // With no handler the click is dropped; the model handed over may be null.
            handler.onItemClick(_internalCallbackViewArg1, model);
        }
    }
}
