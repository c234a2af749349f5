/*
 * Binds a review header, made of a ReviewProductTagSummaryView plus an image, a divider and title,
 * subtitle and count texts, spread over several root views. setModel and setHandler store their
 * value, set a dirty bit and request a rebind. executeBindings reads the option, tag summary and
 * my-body models from ReviewHeaderUIModel and pushes them into the views, and on a full pass
 * installs four click listeners. Every click goes through onClickAt, which passes the header
 * model's companion to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewProductTagSummaryView;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public class ReviewProductTagSummaryBinding extends ReviewRecommendationViewBinding  implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ReviewProductTagSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several roots, and mapBindings searches all of them for six views:
        // countText at 0, subtitle 1, divider 2, title 3, image 4 and summaryView 5. roots[0]
        // serves as the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReviewProductTagSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ReviewProductTagSummaryView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ZDividerVertical1) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        this.summaryView.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.subtitle.setTag(null);
        this.countText.setTag(null);
        // Tags every root, not only the first, so each of them leads back to this binding.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        // Comes after the four callbacks exist, since the full pass it triggers attaches them.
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
        // Id 49 goes to setModel and id 1 to setHandler. Other ids return false.
        if (49 == variableId) {
            setModel((ReviewListItem.ReviewHeaderUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReviewListItem.ReviewHeaderUIModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ItemClickHandler EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings; the handler is read only in
            // onClickAt when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setter running during this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        ReviewListItem.OptionRecommendationItem modelOptionModel = null;
        ReviewListItem.ReviewProductTagSummary modelReviewProductTagSummaryModel = null;
        com.dordedor.zigzag.paris.element.TextElement modelMyBodyModelSubtitle = null;
        android.text.SpannedString valueText = null;
        ReviewListItem.ReviewHeaderUIModel model = this.model;


        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all four values stay null and every view below is bound to
                // null. With a model but no myBodyModel, only title and subtitle get null.
                if (model != null) {
                    // read model.optionModel
                    modelOptionModel = model.getOptionModel();
                    // read model.reviewProductTagSummaryModel
                    modelReviewProductTagSummaryModel = model.getReviewProductTagSummaryModel();
                    // read model.myBodyModel
                    ReviewListItem.MyBodyRecommendationItem modelMyBodyModel = model.getMyBodyModel();


                    if (modelMyBodyModel != null) {
                        // read model.myBodyModel.subtitle
                        modelMyBodyModelSubtitle = modelMyBodyModel.component2();
                        // read model.myBodyModel.title
                        valueText = modelMyBodyModel.component3();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.summaryView.setItem(modelReviewProductTagSummaryModel);
            TextViewBindingAdapter.setText(this.title, valueText);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitle, modelMyBodyModelSubtitle, null);
            // countText is filled by bindTitle from the option model, not from a text value.
            com.dordedor.zigzag.presentation.ui.review.list.header.recommendation.ReviewRecommendationBindingsKt.bindTitle(this.countText, modelOptionModel);
        }
        // Listeners are installed only on a full pass; they read model and handler at click time,
        // so later setters need not touch them. The pairing is image to id 4, title 3, divider 2,
        // subtitle 1.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback4);
            this.title.setOnClickListener(mCallback3);
            this.divider.setOnClickListener(mCallback2);
            this.subtitle.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int _id, View callbackArg_0) {
            // localize variables for thread safety
            // model
            ReviewListItem.ReviewHeaderUIModel model = this.model;
            // eventHandler
            ItemClickHandler eventHandler = this.handler;
            // eventHandler != null
            boolean eventHandlerJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            modelJavaLangObjectNull = (model) != (null);
            // Clicks are dropped unless handler and model are both non-null.
            if (eventHandlerJavaLangObjectNull&&modelJavaLangObjectNull) {



                // Ids 1 to 4 all make the same call with the clicked view and
                // model.getCompanion(), so the listeners differ only in the view handed over. Any
                // other id does nothing.
                switch(_id) {
                    case 1: {
                        eventHandler.onClick(callbackArg_0, model.getCompanion());
                        break;
                    }
                    case 2: {
                        eventHandler.onClick(callbackArg_0, model.getCompanion());
                        break;
                    }
                    case 3: {
                        eventHandler.onClick(callbackArg_0, model.getCompanion());
                        break;
                    }
                    case 4: {
                        eventHandler.onClick(callbackArg_0, model.getCompanion());
                        break;
                    }
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
