package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel;

/**
 * Binding for a carousel "more" cell. Each of the four variables owns one dirty bit (see flag
 * mapping), and 0x10 marks a full rebind.
 */
public class ProductItemBinding5 extends GoodsCarouselMoreBinding implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivMore is found by id at mIndex 3. It has no expression, so its tag is not cleared below.
    sViewsWithIds.put(R.id.ivMore, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout container;
  @Nullable
  private final View.OnClickListener mCallback16;

  public ProductItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 covers the container (0), label (1), spacer (2) and ivMore (3).
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[3]
          , (Space) bindings[2]
          , (TextView) bindings[1]
          );
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      this.spacer.setTag(null);
      this.label.setTag(null);
      setRootTag(root);
      // listeners
      mCallback16 = new ClickCallback(this, 1);
      // This runs after mCallback16 is assigned, so the first binding pass can attach it.
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so the first pass applies all
            // bindings even before any setter runs.
            mDirtyFlags = 0x10L;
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
    // Ids map as follows: 61 to mIndex, 49 to mGoodsItem, 1 to mListener, 11 to mProgress. Unknown ids
    // return false.
    if (61 == variableId) {
      setIndex((java.lang.Integer) variable);
    } else if (49 == variableId) {
      setGoodsItem((GoodsCarouselListUIModel.CarouselMoreUIModel) variable);
    } else if (1 == variableId) {
      setListener((ActionMediator) variable);
    } else if (11 == variableId) {
      setProgress((java.lang.Float) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
        // Setters only OR in their bit and request a rebind, so several changes before the next
        // frame collapse into one pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setGoodsItem(@Nullable GoodsCarouselListUIModel.CarouselMoreUIModel GoodsItem) {
    this.mGoodsItem = GoodsItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ActionMediator Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setProgress(@Nullable java.lang.Float Progress) {
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter called during the pass marks a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mIndex = this.mIndex;
    GoodsCarouselListUIModel.CarouselMoreUIModel mGoodsItem = this.mGoodsItem;
    java.lang.Float mProgress = this.mProgress;
    java.lang.Float goodsItemImageRatio = null;
    ButtonElement goodsItemButtonElement = null;

    // 0x12 is goodsItem (0x2) plus full (0x10). When mGoodsItem is null, both derived values stay
    // null and the adapters receive null.
    if ((dirtyFlags & 0x12L) != 0) {
        if ((dirtyFlags & 0x12L) != 0) {

            if (mGoodsItem != null) {
                // read mGoodsItem.imageRatio
                goodsItemImageRatio = mGoodsItem.getImageRatio();
                // read mGoodsItem.buttonElement
                goodsItemButtonElement = mGoodsItem.getButtonElement();
            }
        }
    }


    if ((dirtyFlags & 0x10L) != 0) {

        // The callback never changes, so it is attached only on a full rebind.
        BindingAdapterFunctions.setOnClick(this.container, mCallback16);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // 0x18 is progress (0x8) plus full (0x10). A null mProgress is passed through as is.
        BindingAdapterFunctions.setColumnLayoutSize(this.spacer, mProgress, 0.0F, 0.0F, 0.0F, false, 0.0F);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        BindingAdapterFunctions.setHeightRatio(this.spacer, goodsItemImageRatio, null);
        ParisBindingAdaptersKt.setButtonElement(this.label, goodsItemButtonElement);
    }
    // 0x11 is index (0x1) plus full (0x10).
    if ((dirtyFlags & 0x11L) != 0) {

        BindingAdapterFunctions.setPaddingDp(this.label, mIndex);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int sourceId, View view) {
    // Fields are read at click time, so a new mListener or mGoodsItem takes effect without a rebind.
    // The click is dropped if either is null.
    ActionMediator mListener = this.mListener;
    GoodsCarouselListUIModel.CarouselMoreUIModel mGoodsItem = this.mGoodsItem;

    if (mListener != null && mGoodsItem != null) {
      mListener.onClick(view, mGoodsItem.getTap());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mIndex
        flag 1 (0x2L): mGoodsItem
        flag 2 (0x4L): mListener
        flag 3 (0x8L): mProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
