/*
 * Binds a time deal card view to its UI model and sends two kinds of taps, on the card and on its
 * button, to one ItemClickHandler. Setters record the handler or model with a dirty bit and
 * request a rebind. executeBindings hands the model to the card view and attaches the two
 * listeners only on full invalidation. Both listeners call back into onClickAt with different ids,
 * which reads the handler and model at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class TimeDealCardBindingImpl extends ViewUxItemTimeDealCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.time_deal_card.TimeDealCardView mTimeDealCard;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;

    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the model and 0x4 for full invalidation. The
     * mask 0x6 triggers setItem.
     */
    private long mDirtyFlags = -1L;

    public TimeDealCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimeDealCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mTimeDealCard = (com.dordedor.zigzag.component.presentation.view.time_deal_card.TimeDealCardView) bindings[0];
        this.mTimeDealCard.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCardClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // Returns false for any id other than 1 or 49.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTimeDealCardModel((com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 lies outside every mask tested in executeBindings, so the view is not touched. The
     * handler is read on the next tap.
     */
    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the 0x6 mask, so the model reaches the view on the next pass, null included.
     */
    @Override
    public void setTimeDealCardModel(@Nullable com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel TimeDealCardModel) {
        this.timeDealCardModel = TimeDealCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by setters during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel timeDealCardModel = this.timeDealCardModel;

        // The listener objects never change, so attaching them once on full invalidation is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTimeDealCard.setOnClickListener(mCardClickListener);
            this.mTimeDealCard.setButtonClickListener(mButtonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model is passed as is, so a null model reaches setItem as null.
            this.mTimeDealCard.setItem(timeDealCardModel);
        }
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View fromView) {
        switch (callbackId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // timeDealCardModel
                com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel timeDealCardModel = this.timeDealCardModel;
                // handler
                ItemClickHandler handler = this.handler;

                // A card tap needs only a handler and passes the model even when it is null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(fromView, timeDealCardModel);
                }
                break;
            }
            case 2: {
                // timeDealCardModel != null
                boolean timeDealCardModelJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.handler;
                // timeDealCardModel
                com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel timeDealCardModel = this.timeDealCardModel;

                timeDealCardModelJavaLangObjectNull = (timeDealCardModel) != (null);
                handlerJavaLangObjectNull = (handler) != (null);
                // A button tap needs both handler and model, because it dispatches the model's
                // getMoreButtonLogData() rather than the model itself. For example, with a handler
                // set but no model yet, the tap does nothing.
                if (handlerJavaLangObjectNull && timeDealCardModelJavaLangObjectNull) {
                    handler.onClick(fromView, timeDealCardModel.getMoreButtonLogData());
                }
                break;
            }
        }
    }
}
