/*
 * Binds a live-benefit banner: a view model supplies background and gradient drawables, a main
 * image, a benefit list, two text elements and flags that show or hide parts of the layout, and a
 * presenter receives taps on the root banner view. Each setter stores a value, sets its dirty bit,
 * notifies the change and requests a rebind. executeBindings then pushes every model-derived value
 * in one pass whenever the model bit or the full-rebind bit is set. The click listener and
 * fixed-size flag are applied only on a full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class LiveBenefitContentBannerBinding extends ViewUxLiveBenefitBannerContentItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierContent, 9);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemView bannerItemView;
    @NonNull
    private final android.widget.ImageView thumbnailImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public LiveBenefitContentBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 are tagged views in the layout, and 9 is the barrier reached through
        // sViewsWithIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveBenefitContentBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitListView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its binding tag cleared once it is mapped; the barrier, looked up
        // by id, is left alone.
        this.layout.setTag(null);
        this.frameLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.bannerItemView = (com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemView) bindings[0];
        this.bannerItemView.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[7];
        this.thumbnailImage.setTag(null);
        this.benefitListView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a model change, 0x2 for a presenter change and 0x4 for a
                // full rebind. Only the full-rebind bit is set here, which also replaces the
                // all-ones start value.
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
            // Id 49 carries the model and id 1 the presenter; any other id leaves variableSet
            // false, which the caller receives as not handled.
            if (49 == variableId) {
                setLiveBenefit((com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel) variable);
            }
            else if (1 == variableId) {
                setPresenter((actions.ActionMediator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable actions.ActionMediator Presenter) {
        // Bit 0x2 gates no block in executeBindings. The presenter is read from presenter when a
        // click happens, so replacing it needs no view update.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLiveBenefit(@Nullable com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel LiveBenefit) {
        this.liveBenefit = LiveBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged matches the one setVariable dispatches on, so
        // observers can tell which variable changed.
        notifyPropertyChanged(49);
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
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel liveBenefit = this.liveBenefit;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel> liveBenefitLiveBenefitList = null;
        boolean liveBenefitHasGradient = false;
        boolean liveBenefitIsLiveWithCampaign = false;
        android.graphics.drawable.Drawable liveBenefitGetSecondGradient = null;
        com.dordedor.zigzag.paris.element.TextElement liveBenefitLabel = null;
        boolean liveBenefitIsLive = false;
        android.graphics.drawable.Drawable liveBenefitBackgroundColor = null;
        com.dordedor.zigzag.paris.element.TextElement liveBenefitSubTitle = null;
        boolean liveBenefitHasSubTitle = false;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation liveBenefitMainImage = null;
        boolean liveBenefitHasLabel = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its null or false default, so the drawables
                // become null and every visibility flag is passed false. For example, the
                // thumbnail gets false because isLive stays false.
                if (liveBenefit != null) {
                    // read liveBenefit.getGradientDrawable()
                    liveBenefitGetSecondGradient = liveBenefit.getGradientDrawable();
                    // read liveBenefit.getSubTitle()
                    liveBenefitSubTitle = liveBenefit.getSubTitle();
                    // read liveBenefit.getColorDrawable()
                    liveBenefitBackgroundColor = liveBenefit.getColorDrawable();
                    // read liveBenefit.getLiveWithCampaign()
                    liveBenefitIsLiveWithCampaign = liveBenefit.getLiveWithCampaign();
                    // read liveBenefit.isLive()
                    liveBenefitIsLive = liveBenefit.isLive();
                    // read liveBenefit.getTitleFirstRow()
                    liveBenefitLabel = liveBenefit.getTitleFirstRow();
                    // read liveBenefit.getMainImage()
                    liveBenefitMainImage = liveBenefit.getMainImage();
                    // read liveBenefit.getBenefitTextList()
                    liveBenefitLiveBenefitList = liveBenefit.getBenefitTextList();
                }


                // read liveBenefit.getGradientDrawable() != null
                liveBenefitHasGradient = (liveBenefitGetSecondGradient) != (null);
                // read liveBenefit.getSubTitle() != null
                liveBenefitHasSubTitle = (liveBenefitSubTitle) != (null);
                // read liveBenefit.getTitleFirstRow() != null
                liveBenefitHasLabel = (liveBenefitLabel) != (null);
        }
        // Every model-derived setter runs together, even if only one value changed, because the
        // only recorded change is the model as a whole. For example, setLiveBenefit alone leaves
        // flags at 0x1: 0x1 & 0x5 is non-zero so this block runs, while 0x1 & 0x4 is zero so the
        // next block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, liveBenefitBackgroundColor);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.frameLayout, liveBenefitIsLiveWithCampaign);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.firstImage, liveBenefitMainImage, false, false, null, null, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondImage, liveBenefitGetSecondGradient);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondImage, liveBenefitHasGradient);
            // The banner view receives the whole model, including null when none has been set.
            this.bannerItemView.setItem(liveBenefit);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.thumbnailImage, liveBenefitIsLive);
            this.benefitListView.setItemList(liveBenefitLiveBenefitList);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, liveBenefitHasSubTitle);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, liveBenefitSubTitle, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, liveBenefitHasLabel);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, liveBenefitLabel, null);
        }
        // The listener and fixed-size flag depend on no variable, so they are applied only on the
        // constructor's invalidateAll or a later full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bannerItemView.setOnClickListener(this.clickCallback);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.benefitListView, true);
        }
    }
    /**
     * The index argument is not consulted, since only callback 1 exists.
     */
    @Override
    public final void onClickAt(int index, android.view.View view) {
        // presenter
        actions.ActionMediator presenter = this.presenter;
        // liveBenefit
        com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel liveBenefit = this.liveBenefit;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter turns the tap into a no-op. The model is not checked and is passed on
        // even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(view, liveBenefit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
