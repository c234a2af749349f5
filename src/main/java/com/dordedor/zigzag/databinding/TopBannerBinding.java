/*
 * Binds a search-result extra header: two text elements and an optional return-rate button taken
 * from a UxSearchResultExtraHeaderUiModel. setSearchResult sets bit 0 and setItem sets bit 1.
 * executeBindings redraws the texts and the button on bit 0 or bit 2, and attaches the button's
 * click listener only on bit 2. A press sends the current model's button element to the
 * ActionMediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.UxSearchResultExtraHeaderUiModel;

import actions.ActionMediator;

public class TopBannerBinding extends ViewUxSearchResultExtraHeaderBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llTop has no bound value and is only handed on to the superclass.
        sViewsWithIds.put(R.id.llTop, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * firstText and secondText are held here; textView comes from the superclass through
     * bindings[3].
     */
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback3;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    public TopBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the three texts at 1 to 3, llTop at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxSearchResultExtraHeaderUiModel searchResult = this.searchResult;
        boolean returnRateButtonVisible = false;
        ButtonElement searchResultReturnRateButton = null;
        TextElement searchResultComponent1 = null;
        TextElement searchResultComponent2 = null;

        // bit 0: searchResult changed, bit 2: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            if (searchResult != null) {
                searchResultReturnRateButton = searchResult.component3();
                searchResultComponent1 = searchResult.component1();
                searchResultComponent2 = searchResult.component2();
            }
            // The button's visibility follows whether it exists. For example, component3()
            // returning null leaves the flag false and hides secondText; any element shows it.
            if (searchResultReturnRateButton != null) {
                returnRateButtonVisible = true;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.firstText, searchResultComponent1, null);
            BindingAdapterFunctions.setVisible(this.secondText, returnRateButtonVisible);
            // When there is no button, setButtonElement receives null and the view has just been
            // hidden.
            ParisBindingAdaptersKt.setButtonElement(this.secondText, searchResultReturnRateButton);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView, searchResultComponent2, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator item = this.item;
        UxSearchResultExtraHeaderUiModel searchResult = this.searchResult;

        if (item != null) {
            if (searchResult != null) {
                item.onItemClick(callbackArg_0, searchResult.component3());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 sets the model and id 1 sets the mediator; any other id returns false.
        if (49 == variableId) {
            setSearchResult((UxSearchResultExtraHeaderUiModel) variable);
        }
        else if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized (this) {
            // No block in executeBindings tests bit 1, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSearchResult(@Nullable UxSearchResultExtraHeaderUiModel SearchResult) {
        this.searchResult = SearchResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit covers both values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TopBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0: no observable fields. Only llTop and the third text are passed to the
        // superclass.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
