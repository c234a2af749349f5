/*
 * Binds a single BenefitsCardView, which is also the root view, to three values: a model, a click
 * handler and a ResultCallback named atf. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. If any bit is set, it hands all three current values to bindBenefitsCard in one call, so
 * values set before the pending rebind runs are applied together.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.component.presentation.view.BenefitsCardView;

public class BenefitsCardBinding2 extends BenefitsCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final BenefitsCardView benefitsCard;

  /**
   * Starts with every bit set. Bit 0x1 is atf, 0x2 is handler, 0x4 is model and 0x8 is a full
   * invalidation, so the 0xf mask in executeBindings sees any of them.
   */
  private long mDirtyFlags = -1;

  public BenefitsCardBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
  }

  private BenefitsCardBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        );
    this.benefitsCard = (com.dordedor.zigzag.component.presentation.view.BenefitsCardView) bindings[0];
    this.benefitsCard.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id stores nothing and returns false. A value of the wrong type for a known id
      // fails on the cast.
      if (67 == variableId) {
        setAtf((com.dordedor.zigzag.atf.ResultCallback) variable);
      }
      else if (1 == variableId) {
        setHandler((ItemClickHandler) variable);
      }
      else if (49 == variableId) {
        setModel((com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ItemClickHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setAtf(@Nullable com.dordedor.zigzag.atf.ResultCallback Atf) {
    this.atf = Atf;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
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
    com.dordedor.zigzag.atf.ResultCallback atf = this.atf;
    ItemClickHandler handler = this.handler;
    com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel model = this.model;

    if ((dirtyFlags & 0xfL) != 0) {
      // Only a handler that is also an ActionMediator is passed on; any other ItemClickHandler
      // reaches the adapter as null. For example, setModel followed by setAtf leaves flags 0x5,
      // which passes the mask and binds once with both values.
      com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindBenefitsCard(this.benefitsCard, model, (handler instanceof actions.ActionMediator) ? (actions.ActionMediator) handler : null, atf);
    }
  }
}
