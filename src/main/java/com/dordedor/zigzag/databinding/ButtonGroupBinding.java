/*
 * Binds a sticky header model and a click handler onto a header row made of a count title, a
 * description subtitle, three small text buttons and a group whose visibility follows the model.
 * Each setter stores its variable, sets a bit in dirtyFlags and requests a rebind. The bits are
 * 0x1 for the header model, 0x2 for the handler and 0x4 for a full refresh. executeBindings later
 * takes those bits and pushes only the affected values onto the views. Clicks arrive in onClickAt
 * through three ClickCallback listeners with source ids 1 to 3, and each case reads the current
 * model and handler at click time to report one of the model's action types.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ButtonGroupBinding extends SavedProductStickyHeaderItemBinding implements ClickCallback.Handler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts OBSERVER_NONE = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // vDivider is located by its id rather than by a tag, and lands in slot 7 of the
        // eight-slot bindings array built in the public constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.vDivider, 7);
    }

    /**
     * Bit set of pending work, guarded by this object's monitor: 0x1 means the header model
     * changed, 0x2 the handler changed, 0x4 a full refresh. It starts as all ones, but the
     * constructor's invalidateAll call replaces it with 0x4 before any bind runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group divisionGroup;
    /**
     * Each listener forwards to onClickAt with a fixed source id: this field uses id 2 (edit
     * type), the second field id 3 (view-by-store type) and the third field id 1 (clear-out type).
     * The ids, not the field names, decide which action type a button reports.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    public ButtonGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 7 comes from VIEW_ID_MAP and slots 0 to 6 come from the layout's
        // tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, OBSERVER_NONE, VIEW_ID_MAP));
    }

    private ButtonGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextButtonSmall) bindings[6]
                , (ZTextButtonSmall) bindings[5]
                , (ZTextButtonSmall) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[7]
                );
        // Resets the view tags that mapBindings read to locate these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divisionGroup = (Group) bindings[3];
        this.divisionGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickCallback(this, 2);
        secondClickListener = new ClickCallback(this, 3);
        thirdClickListener = new ClickCallback(this, 1);
        // Marks a full refresh, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter that runs during the bind
        // marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults kept when sortItem is null: every visibility flag is false and
        // the count and subtitle are null. Because the disabled flag also stays false, the second
        // button ends up enabled.
        boolean sortItemSecondButtonEnabled = false;
        boolean sortItemSecondButtonVisible = false;
        Integer sortItemCount = null;
        boolean sortItemFirstButtonVisible = false;
        boolean sortItemSecondButtonDisabled = false;
        String sortItemSubtitle = null;
        HeaderUiModel.StickyUiModel sortItem = this.sortItem;
        boolean sortItemDivisionGroupVisible = false;

        // 0x7 matches any change, but only 0x5 (model change or full refresh) needs the model's
        // values. A handler-only change (0x2) passes this test yet updates no view, because
        // onClickAt reads the handler at click time.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (sortItem != null) {
                        // read sortItem.isVisibleEdit()
                        sortItemSecondButtonVisible = sortItem.isVisibleEdit();
                        // read sortItem.isVisibleClearOut()
                        sortItemDivisionGroupVisible = sortItem.isVisibleClearOut();
                        // read sortItem.isVisibleViewByStore()
                        sortItemFirstButtonVisible = sortItem.isVisibleViewByStore();
                        // read sortItem.getDescription()
                        sortItemSubtitle = sortItem.getDescription();
                        // read sortItem.isDisabledEdit()
                        sortItemSecondButtonDisabled = sortItem.isDisabledEdit();
                        // read sortItem.getCount()
                        sortItemCount = sortItem.getCount();
                    }


                    // read !sortItem.isDisabledEdit()
                    sortItemSecondButtonEnabled = !sortItemSecondButtonDisabled;
            }
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        // For example, a later setSortItem leaves dirtyFlags at 0x1, and 0x1 & 0x4 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // firstButton gets the id 3 callback (getViewByStoreType) and secondButton the id 2
            // callback (getEditType); thirdButton gets the id 1 callback (getClearOutType).
            this.firstButton.setOnClickListener(secondClickListener);
            this.secondButton.setOnClickListener(firstClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
        // All views are updated from the same model snapshot. The count is formatted into
        // titleText by setFormattedNumber, and the description goes into subtitleText.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.firstButton, sortItemFirstButtonVisible);
            this.secondButton.setEnabled(sortItemSecondButtonEnabled);
            BindingAdapterFunctions.setVisibleFlag(this.secondButton, sortItemSecondButtonVisible);
            BindingAdapterFunctions.setVisibleFlag(this.divisionGroup, sortItemDivisionGroupVisible);
            BindingAdapterFunctions.setFormattedNumber(this.titleText, sortItemCount);
            TextViewBindingAdapter.setText(this.subtitleText, sortItemSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        // This overwrites the bits rather than ORing them in; 0x4 alone is enough because every
        // mask tested in executeBindings includes it.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there are no field change notifications
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not declare return false. A value of the wrong type for id 49 or id
        // 1 fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setSortItem((HeaderUiModel.StickyUiModel) variable);
        }
        else if (1 == variableId) {
            setItemHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortItem(@Nullable HeaderUiModel.StickyUiModel SortItem) {
        // Stores the model, sets bit 0x1, notifies listeners of variable 49 and schedules a
        // rebind; the views only change once executeBindings runs.
        this.sortItem = SortItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable ItemClickHandler ItemHandler) {
        // Bit 0x2 triggers a rebind pass that changes no view; the new handler takes effect on the
        // next click, because onClickAt reads this field then.
        this.itemHandler = ItemHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // Each case copies the fields into locals before checking them, so the checked values are
        // the ones used in the call. If either the handler or the model is null, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // itemHandler
                ItemClickHandler itemHandler = this.itemHandler;
                // sortItem
                HeaderUiModel sortItem = this.sortItem;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // sortItem != null
                boolean sortItemJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                sortItemJavaLangObjectNull = (sortItem) != (null);
                if (itemHandlerJavaLangObjectNull && sortItemJavaLangObjectNull) {




                    // Id 1 is attached to thirdButton and reports the clear-out type.
                    itemHandler.onItemClick(callbackArg_0, sortItem.getClearOutType());
                }
                break;
            }
            case 2: {
                // itemHandler
                ItemClickHandler itemHandler = this.itemHandler;
                // sortItem
                HeaderUiModel sortItem = this.sortItem;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // sortItem != null
                boolean sortItemJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                sortItemJavaLangObjectNull = (sortItem) != (null);
                if (itemHandlerJavaLangObjectNull && sortItemJavaLangObjectNull) {




                    // Id 2 is attached to secondButton and reports the edit type. While
                    // isDisabledEdit keeps that button disabled, Android does not deliver clicks
                    // to it.
                    itemHandler.onItemClick(callbackArg_0, sortItem.getEditType());
                }
                break;
            }
            case 3: {
                // itemHandler
                ItemClickHandler itemHandler = this.itemHandler;
                // sortItem
                HeaderUiModel sortItem = this.sortItem;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // sortItem != null
                boolean sortItemJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                sortItemJavaLangObjectNull = (sortItem) != (null);
                if (itemHandlerJavaLangObjectNull && sortItemJavaLangObjectNull) {




                    // Id 3 is attached to firstButton and reports the view-by-store type.
                    itemHandler.onItemClick(callbackArg_0, sortItem.getViewByStoreType());
                }
                break;
            }
        }
    }
}
