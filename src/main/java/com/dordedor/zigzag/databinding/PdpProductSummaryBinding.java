/*
 * Binds a product page's summary header to a PDPTitleViewModel. It pushes the value of the model's
 * uiState LiveData into a PDPTitleWithProductSummaryView and into the visibility of a tooltip
 * image, and it routes four button clicks back to the model. Pending work is tracked in
 * mDirtyFlags: 0x1 marks a change in the observed uiState LiveData, 0x2 marks a new productSummary
 * variable, and 0x4 marks a full invalidation. executeBindings takes and clears these flags under
 * a lock before touching any view. Each click listener is a ClickCallback carrying an id, and
 * onClickAt switches on that id to call the matching model method.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPAffiliateTooltipView;
import com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleWithProductSummaryView;
import com.dordedor.zigzag.ui.widgets.StarView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class PdpProductSummaryBinding extends PdpTitleWithProductSummaryBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vTooltip, 5);
    sViewsWithIds.put(R.id.divHorizontal, 6);
    sViewsWithIds.put(R.id.spaceUnderDivHorizontal, 7);
    sViewsWithIds.put(R.id.layoutTopBadgeList, 8);
    sViewsWithIds.put(R.id.tvProductName, 9);
    sViewsWithIds.put(R.id.vStar, 10);
    sViewsWithIds.put(R.id.tvReviewRating, 11);
    sViewsWithIds.put(R.id.groupReview, 12);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final PDPTitleWithProductSummaryView productSummaryView;

  @Nullable
  private final View.OnClickListener onTooltipClick;

  @Nullable
  private final View.OnClickListener onRootClick;

  @Nullable
  private final View.OnClickListener onFirstClick;

  @Nullable
  private final View.OnClickListener onSecondClick;

  public PdpProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count, matching the indexes 0 to 12 that the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PdpProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the only observed object is the uiState LiveData,
    // registered at slot 0 in executeBindings.
    super(bindingComponent, root, 1, (Button) bindings[4], (ImageButton) bindings[2], (ImageView) bindings[3], (Button) bindings[1], (ZDividerHorizontal1) bindings[6], (Group) bindings[12], (FlexboxLayout) bindings[8], (Space) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (StarView) bindings[10], (PDPAffiliateTooltipView) bindings[5]
        );
    // Tags are cleared once the views have been mapped into the bindings array.
    this.button.setTag(null);
    this.imageButton.setTag(null);
    this.imageView.setTag(null);
    this.secondButton.setTag(null);
    this.productSummaryView = (PDPTitleWithProductSummaryView) bindings[0];
    this.productSummaryView.setTag(null);
    // Records this binding on the root view, so a later lookup of the root's binding returns this
    // instance.
    setRootTag(root);
    // listeners
    onTooltipClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
    onRootClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
    onFirstClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    onSecondClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
    // Sets the 0x4 bit, so the first executeBindings attaches the listeners and the button styling
    // that are applied only on a full invalidation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 4 falls inside the 0x7, 0x6 and 0x4 masks in executeBindings,
      // so every branch runs on the next pass.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49 is the id of the productSummary variable; any other id returns false, telling the caller
    // this layout has no such variable.
    if (49 == variableId) {
      setProductSummary((com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductSummary(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary) {
    // The field is written before the flag is set, so the next executeBindings, which reads
    // this.productSummary after taking the flags, sees the new model.
    this.productSummary = productSummary;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    // Only schedules a rebind, so several setter calls before the pass runs are handled by one
    // executeBindings with their bits combined.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object, so a change reported for any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeProductSummaryUiState((LiveData) object, fieldId);
  }

  // Marks the ui state as dirty when the observed LiveData changes as a whole.
  private boolean onChangeProductSummaryUiState(LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleWithProductSummaryUiModel> productSummaryUiState, int fieldId) {
    // fieldId 0 means the LiveData's value as a whole changed; any other property id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside the lock means a setter that runs during this pass sets fresh
    // bits and schedules another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleWithProductSummaryUiModel pDPTitleViewModelUiStateValue = null;
    boolean visibilityJavaLangObjectNullPdpViewModelUiStateValueIsSizeTooltipVisible = false;
    com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary = this.productSummary;
    // Any of the three bits can mean the model, its LiveData or the LiveData's value changed, so
    // the whole chain is read again.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleWithProductSummaryUiModel> pDPTitleViewModelUiStateValueLiveData = null;

        if (productSummary != null) {
          // read productSummary.uiState
          pDPTitleViewModelUiStateValueLiveData = productSummary.getUiState();
        }
        // Registered on every pass, so when productSummary is replaced or set to null the observed
        // LiveData follows it, and passing null stops observation.
        updateLiveDataRegistration(0, pDPTitleViewModelUiStateValueLiveData);

        if (pDPTitleViewModelUiStateValueLiveData != null) {
          // read productSummary.uiState.getValue()
          pDPTitleViewModelUiStateValue = pDPTitleViewModelUiStateValueLiveData.getValue();
        }
        // A null model, LiveData or value leaves the flag false and the ui model null, and those
        // defaults are what reach the views below.
        if (pDPTitleViewModelUiStateValue != null) {
          // read productSummary.uiState.getValue().isSizeTooltipVisible
          visibilityJavaLangObjectNullPdpViewModelUiStateValueIsSizeTooltipVisible = pDPTitleViewModelUiStateValue.getHasSizeTab();
        }
    }
    // Listeners and button styling depend on no variable, so they are applied only on a full
    // invalidation and not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(this.onRootClick);
      BindingAdapterFunctions.setToggle(this.button, true);
      BindingAdapterFunctions.setSpacing(this.button, null, this.button.getResources().getDimension(R.dimen.spacing_10), null, this.button.getResources().getDimension(R.dimen.spacing_10));
      this.imageButton.setOnClickListener(this.onSecondClick);
      this.imageView.setOnClickListener(this.onTooltipClick);
      this.secondButton.setOnClickListener(this.onFirstClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no uiState value, imageView is passed false and the summary view receives a null ui
      // model.
      BindingAdapterFunctions.setVisible(this.imageView, visibilityJavaLangObjectNullPdpViewModelUiStateValueIsSizeTooltipVisible);
      this.productSummaryView.setUiModel(pDPTitleViewModelUiStateValue);
    }
    // The 0x6 mask leaves out the LiveData bit, so a uiState change alone does not hand the view
    // model to the summary view again.
    if ((dirtyFlags & 0x6L) != 0) {
      this.productSummaryView.setViewModel(productSummary);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int callbackId, View callbackArg_0) {
    // Every case reads productSummary at click time, so a null model drops the click.
    switch(callbackId) {
      // Case ids match the constructor's ClickCallbacks: 1 comes from secondButton, 2 from
      // imageButton, 3 from imageView and 4 from button.
      case 1: {
        // productSummary
        com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary = this.productSummary;
        // productSummary != null
        boolean productSummaryJavaLangObjectNull = false;



        // Because the model is read when the click happens, a model set after the listeners were
        // attached still receives the click, and no rebind is needed for that.
        productSummaryJavaLangObjectNull = (productSummary) != (null);
        if (productSummaryJavaLangObjectNull) {




          productSummary.onFirstClick();
        }
        break;
      }
      case 2: {
        // productSummary
        com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary = this.productSummary;
        // productSummary != null
        boolean productSummaryJavaLangObjectNull = false;



        productSummaryJavaLangObjectNull = (productSummary) != (null);
        if (productSummaryJavaLangObjectNull) {




          productSummary.onSecondClick();
        }
        break;
      }
      case 3: {
        // productSummary
        com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary = this.productSummary;
        // productSummary != null
        boolean productSummaryJavaLangObjectNull = false;



        productSummaryJavaLangObjectNull = (productSummary) != (null);
        if (productSummaryJavaLangObjectNull) {




          productSummary.onTooltipClick();
        }
        break;
      }
      case 4: {
        // productSummary
        com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary = this.productSummary;
        // productSummary != null
        boolean productSummaryJavaLangObjectNull = false;



        productSummaryJavaLangObjectNull = (productSummary) != (null);
        if (productSummaryJavaLangObjectNull) {




          productSummary.onRootClick();
        }
        break;
      }
    }
  }
}
