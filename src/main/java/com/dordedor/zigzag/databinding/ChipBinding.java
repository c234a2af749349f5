/*
 * Binds one recent-keyword search item to a ZChip: the item's keyword text goes onto the chip, and
 * a tap on the chip or on its close control each reach the click handler through onClickAt with a
 * different value from the item. Setters record which inputs changed as bits in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only what they name. Bit 1 marks the handler, bit 2 the keyword item and bit 4 a full
 * refresh from invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel;
import com.pelribex.design.z_components.button.chip.ZChip;

public class ChipBinding extends ViewUxSearchFormRecentKeywordItemBinding implements ClickCallback.Handler {

    // region Elements & Variables
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ZChip chip;

    @Nullable
    private final View.OnClickListener firstClickCallback;

    @Nullable
    private final View.OnClickListener secondClickCallback;

    private long dirtyFlags;

    /**
     * mapBindings locates the single view of this layout (the count 1) and returns it at index 0
     * for the private constructor.
     */
    public ChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ChipBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 passed up is the number of observed fields; nothing here is observed, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.chip = (ZChip) objects[0];
        this.chip.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(view);
        // The id given to each callback is the one onClickAt switches on: 2 belongs to the close
        // control and 1 to the chip body, as wired in executeBindings.
        this.firstClickCallback = new ClickCallback(this, 2);
        this.secondClickCallback = new ClickCallback(this, 1);
        // Replaces the -1 set above with bit 4 alone, so the first pass attaches the listeners and
        // also sets the keyword text, since the keyword mask 6 includes bit 4.
        invalidateAll();
    }
    //endregion

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a setter running meanwhile adds its bit
        // to the fresh value and is handled on the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxSearchFormRecentKeywordUiModel.Item recentKeyword = this.recentKeyword;
        // Mask 6 is the keyword bit 2 plus the full-refresh bit 4; the handler bit 1 is left out
        // because the handler is read only when a click arrives. Example: after setRecentKeyword
        // alone the flags are 2, and 6 & 2 = 2, so the text is refreshed while the listeners,
        // guarded by bit 4, stay as they are.
        long recentKeywordDirtyFlags = 6L & dirtyFlags;
        TextElement keyword = recentKeywordDirtyFlags != 0L && recentKeyword != null ? recentKeyword.getKeyword() : null;
        // Listeners are set only on a full refresh; they read the current handler and item at
        // click time, so changing either later needs no new listener.
        if ((dirtyFlags & 4L) != 0L) {
            this.chip.setOnClickListener(this.secondClickCallback);
            BindingAdapterFunctions.setOnCloseClickListener(this.chip, this.firstClickCallback);
        }
        if (recentKeywordDirtyFlags != 0L) {
            ParisBindingAdaptersKt.setChipTextElement(this.chip, keyword);
        }
    }

    @Override
    public void setClickHandler(@Nullable ItemClickHandler actionHandler) {
        this.clickHandler = actionHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setRecentKeyword(@Nullable UxSearchFormRecentKeywordUiModel.Item dataModel) {
        this.recentKeyword = dataModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Both cases do nothing unless a handler and an item are both set. Case 2 (close control)
     * sends the item's keyword text and case 1 (chip tap) sends its keyword detail; any other id
     * is ignored.
     */
    @Override
    public final void onClickAt(int clickCallbackId, View sourceView) {
        switch (clickCallbackId) {
            case 2:
                ItemClickHandler clickHandler = this.clickHandler;
                UxSearchFormRecentKeywordUiModel.Item recentKeyword = this.recentKeyword;
                if (clickHandler != null && recentKeyword != null) {
                    clickHandler.handleAction(sourceView,
                            recentKeyword.toKeywordText());
                }
                return ;
            case 1:
                clickHandler = this.clickHandler;
                recentKeyword = this.recentKeyword;
                if (clickHandler != null && recentKeyword != null) {
                    clickHandler.handleAction(sourceView,
                            recentKeyword.toKeywordDetail());
                }
                return ;
            default:
                return ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 49 match the ids these setters pass to notifyPropertyChanged; returning false
        // tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClickHandler((ItemClickHandler) variable);
            return true;
        } else if (49 == variableId) {
            setRecentKeyword((UxSearchFormRecentKeywordUiModel.Item) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
