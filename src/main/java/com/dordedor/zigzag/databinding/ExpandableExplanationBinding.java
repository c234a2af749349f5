/*
 * Binds an expandable explanation block to a PDPExpandableExplanationViewModel. Its title,
 * expanded flag and item list are three LiveData values observed in slots 0, 1 and 2. A LiveData
 * change marks its own dirty bit through onFieldChange, while a new view model or full
 * invalidation marks broader bits. executeBindings reads each LiveData only when its mask matches
 * and re-registers the observer in the same pass. The expanded flag drives both the arrow drawable
 * and the detail list's visibility, and a tap on the root layout calls toggleExpanded on the view
 * model.
 */
package com.dordedor.zigzag.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;
import elralor.PDPExpandableExplanationItemUIModel;
import elralor.PDPExpandableExplanationViewModel;

import java.util.List;

public class ExpandableExplanationBinding extends PdpExpandableExplanationBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.expandable_explanation.PDPExpandableExplanationView expandableView;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 title, 0x2 expanded, 0x4 item list (each set by its LiveData), 0x8 view model
     * replaced, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ExpandableExplanationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Indexes 1 to 4 go to the base class and index 0, the root view,
        // is kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpandableExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots, matching the ids 0 to 2 handled by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.expandableView = (com.dordedor.zigzag.presentation.ui.pdp.component.expandable_explanation.PDPExpandableExplanationView) bindings[0];
        this.expandableView.setTag(null);
        this.detailList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the slot that fired. Each slot must therefore be registered with the
        // LiveData type its handler casts to.
        if(2 == localFieldId) {
            return onItemListChanged((LiveData<List<PDPExpandableExplanationItemUIModel>>) object, fieldId);
        } else if(1 == localFieldId) {
            return onExpandedChanged((LiveData<Boolean>) object, fieldId);
        } else if(0 == localFieldId) {
            return onTitleChanged((LiveData<TextElement>) object, fieldId);
        }
        return false;
    }

    private boolean onItemListChanged(LiveData<List<PDPExpandableExplanationItemUIModel>> explanationStateItemList, int localFieldId) {
        // Only a change with field id 0, the whole value, marks the binding dirty. Any other id is
        // ignored and reported as unhandled.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(LiveData<Boolean> explanationStateIsExpanded, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(LiveData<TextElement> explanationStateTitleText, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long mDirtyFlags_local;
        synchronized (this) {
            mDirtyFlags_local = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PDPExpandableExplanationViewModel explanationState = this.explanationState;
        TextElement explanationStateTitleTextValue;
        Boolean explanationStateIsExpandedValue;
        Drawable arrowViewDrawable;
        List<PDPExpandableExplanationItemUIModel> explanationStateItemListValue;
        // 0x1f covers every bit. Each inner mask is one LiveData bit plus 0x8 and 0x10, so a new
        // view model or full invalidation re-reads all three values.
        if ((mDirtyFlags_local & 0x1fL) != 0L) {
            // Example: when only the expanded LiveData fires, the local flags are 0x2. Since 0x2 &
            // 0x19 is zero, the title is not read and stays null here. The title adapter below is
            // skipped by the same mask, so that null is never written.
            if ((mDirtyFlags_local & 0x19L) != 0L) {
                LiveData<TextElement> explanationStateTitleText;
                if (explanationState != null) {
                    explanationStateTitleText = explanationState.getItemTitle();
                } else {
                    explanationStateTitleText = null;
                }
                // Moves slot 0's observer to the current title LiveData, or drops it when there is
                // none, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, explanationStateTitleText);
                if (explanationStateTitleText != null) {
                    explanationStateTitleTextValue = explanationStateTitleText.getValue();
                } else {
                    explanationStateTitleTextValue = null;
                }
            } else {
                explanationStateTitleTextValue = null;
            }
            long expandedDirtyFlags = mDirtyFlags_local & 0x1aL;
            if (expandedDirtyFlags != 0L) {
                LiveData<Boolean> explanationStateIsExpanded;
                if (explanationState != null) {
                    explanationStateIsExpanded = explanationState.getExpanded();
                } else {
                    explanationStateIsExpanded = null;
                }
                updateLiveDataRegistration(1, explanationStateIsExpanded);
                if (explanationStateIsExpanded != null) {
                    explanationStateIsExpandedValue = explanationStateIsExpanded.getValue();
                } else {
                    explanationStateIsExpandedValue = null;
                }
                // safeUnbox turns a null expanded value into false, so a missing flag selects the
                // down arrow.
                boolean expanded = safeUnbox(explanationStateIsExpandedValue);
                if (expandedDirtyFlags != 0L) {
                    mDirtyFlags_local |= expanded ? 64L : 32L;
                }
                Context arrowViewContext;
                int arrowDrawableId;
                if (expanded) {
                    arrowViewContext = this.arrowView.getContext();
                    arrowDrawableId = R.drawable.icon_arrow_up_regular;
                } else {
                    arrowViewContext = this.arrowView.getContext();
                    arrowDrawableId = R.drawable.icon_arrow_down_regular;
                }
                // The drawable is resolved through the arrow view's context on every pass where
                // 0x1a matches.
                arrowViewDrawable = AppCompatResources.getDrawable(arrowViewContext, arrowDrawableId);
            } else {
                explanationStateIsExpandedValue = null;
                arrowViewDrawable = null;
            }
            if ((mDirtyFlags_local & 0x1cL) != 0L) {
                LiveData<List<PDPExpandableExplanationItemUIModel>> explanationStateItemList;
                if (explanationState != null) {
                    explanationStateItemList = explanationState.getItems();
                } else {
                    explanationStateItemList = null;
                }
                updateLiveDataRegistration(2, explanationStateItemList);
                if (explanationStateItemList != null) {
                    explanationStateItemListValue = explanationStateItemList.getValue();
                } else {
                    explanationStateItemListValue = null;
                }
            } else {
                explanationStateItemListValue = null;
            }
        } else {
            explanationStateItemListValue = null;
            explanationStateIsExpandedValue = null;
            arrowViewDrawable = null;
            explanationStateTitleTextValue = null;
        }
        if ((mDirtyFlags_local & 0x10L) != 0) {
            // The click listener is attached only on full invalidation (0x10). Replacing the view
            // model does not re-attach it; onClickAt reads the current field instead.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((mDirtyFlags_local & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowViewDrawable);
            // The detail list receives the boxed value, not the unboxed one used for the arrow, so
            // a null flag reaches setVisible as null.
            BindingAdapterFunctions.setVisible(this.detailList, explanationStateIsExpandedValue);
        }
        if ((mDirtyFlags_local & 0x1cL) != 0) {
            // The list goes to the PDPExpandableExplanationView at index 0, not directly to the
            // RecyclerView.
            this.expandableView.setItemList(explanationStateItemListValue);
        }
        if ((mDirtyFlags_local & 0x19L) != 0) {
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, explanationStateTitleTextValue, null);
        }
    }

    /**
     * @param ExplanationState The value to be set
     */
    @Override
    public void setExplanationState(@Nullable PDPExpandableExplanationViewModel ExplanationState) {
        this.explanationState = ExplanationState;
        synchronized (this) {
            // Marks 0x8, so the next pass re-reads and re-registers all three LiveData of the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int id, View view) {
        // localize variables for thread safety
        PDPExpandableExplanationViewModel _explanationState = this.explanationState;
        if (_explanationState != null) {
            // With no view model set, the tap does nothing.
            _explanationState.toggleExpanded();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
                // Assigned, not ORed: 0x10 is part of every mask, so this bit alone redoes all
                // view work, including attaching the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setExplanationState((PDPExpandableExplanationViewModel) variable);
        }
        else {
            // Only id 49 is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

}
