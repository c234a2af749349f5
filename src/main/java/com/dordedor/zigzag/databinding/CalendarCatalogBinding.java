/*
 * Binds a CalendarCatalogItem to a calendar catalog list view. The bound parts are the header
 * title and subtitle, a tertiary button, the top and bottom spacers, the item list, and an
 * included skeleton layout that is shown while loading. Setting the item marks dirty bit 0x20.
 * Each observed source marks its own bit through onFieldChange: 0x1 button flow, 0x2 skeleton, 0x4
 * loaded LiveData, 0x8 header flow, 0x10 item list flow. invalidateAll marks 0x40. executeBindings
 * takes and clears these bits under the object lock, re-registers observers on the item's current
 * sources, and updates only the views whose mask matches. Button clicks come back through a
 * ClickCallback to onClickAt, which hands the button's current state to the item.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.DDPHeader;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.DDPCalendarCatalogListItemUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.CalendarCatalogItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.DDPCalendarCatalogListView;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonButton;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class CalendarCatalogBinding extends CalendarCatalogListBinding implements ClickCallback.Handler {

    /**
     * Describes one included layout, the skeleton, attached under the root (index 0) and stored in
     * binding slot 6. It is filled in by the static block at the end.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no bound expressions to slots 7 to 13, so mapBindings can capture them
     * for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final DDPCalendarCatalogListView mboundView0;
    /**
     * Header title text from slot 2.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Header subtitle text from slot 3.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    /**
     * mapBindings walks the root and fills a 14-slot array, indexes 0 to 13, with views and the
     * included skeleton binding. The slot numbers match the casts in the private constructor.
     */
    public CalendarCatalogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalendarCatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ZButtonTertiaryGrayMedium) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[10]
            , (LinearLayout) bindings[7]
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (DdpComponentCalendarCatalogListSkeletonBinding) bindings[6]
            , (ViewPager2) bindings[8]
            );
        // Clears the layout tags that were used to locate these views once they have been
        // captured.
        this.button.setTag(null);
        this.mboundView0 = (DDPCalendarCatalogListView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.spacerBottom.setTag(null);
        this.spacerTop.setTag(null);
        // Makes the skeleton binding, held in list, route its rebind requests through this binding
        // so both run together.
        setContainedBinding(list);
        setRootTag(root);
        // One listener is kept for the binding's whole life; the 1 comes back as sourceId in
        // onClickAt.
        mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x40 is set. Every mask in executeBindings
                // includes it, so the next pass re-reads the item and also does the one-time
                // setup.
                mDirtyFlags = 0x40L;
        }
        // The skeleton is invalidated as well, because it is executed through executeBindingsOn at
        // the end of every pass.
        list.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton counts as pending here.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id of the calendar variable; any other id returns false.
        if (49 == variableId) {
            setCalendar((CalendarCatalogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable CalendarCatalogItem Calendar) {
        this.calendar = Calendar;
        synchronized(this) {
            // Bit 0x20 is in every read mask except the 0x40-only one, so a new item makes the
            // next pass re-fetch and re-register all of its sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included skeleton follows the same lifecycle owner.
        list.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 button, 1 skeleton, 2 loaded, 3 header,
        // 4 item list. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((StateFlow<UxCommonButton>) object, fieldId);
            case 1 :
                return onChangeSkeleton((DdpComponentCalendarCatalogListSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeader((StateFlow<DDPHeader>) object, fieldId);
            case 4 :
                return onChangeItemList((StateFlow<List<DDPCalendarCatalogListItemUIModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(StateFlow<UxCommonButton> object, int fieldId) {
        // fieldId 0 means the whole observed value changed; other property ids are ignored and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeleton(DdpComponentCalendarCatalogListSkeletonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(StateFlow<DDPHeader> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(StateFlow<List<DDPCalendarCatalogListItemUIModel>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarCatalogItem calendar = this.calendar;
        UxCommonButton buttonStateValue = null;
        Integer spaceTop = null;
        Integer spaceBottom = null;
        int spacingTop = 0;
        int spacingBottom = 0;
        boolean buttonStateValueIsNull = false;
        UxCommonText buttonStateValueText = null;
        boolean skeletonVisible = false;
        LiveData<Boolean> visible = null;
        StateFlow<UxCommonButton> buttonState = null;
        List<DDPCalendarCatalogListItemUIModel> itemListValue = null;
        StateFlow<List<DDPCalendarCatalogListItemUIModel>> itemList = null;
        StateFlow<DDPHeader> header = null;
        UxCommonText headerValueTitle = null;
        UxCommonText headerValueSubtitle = null;
        DDPSpace space = null;
        DDPHeader headerValue = null;

        // 0x7d is 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1, which are all the bits that need a value
        // read from the item.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Example: a new button state emitted by the flow sets only 0x1, so this 0x61 block
            // runs while the loaded, spacing, header and list blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (calendar != null) {
                    // read calendar.button
                    buttonState = calendar.getButton();
                }
                // Called even when buttonState is null, so observation moves off the previous
                // item's flow, or is dropped when there is none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonState);

                if (buttonState != null) {
                    // read buttonState.Value
                    buttonStateValue = buttonState.getValue();
                }
                // read buttonState.Value == null
                buttonStateValueIsNull = (buttonStateValue) == (null);
                // A null state leaves the text null and makes buttonStateValueIsNull true, which
                // hides the button further down.
                if (buttonStateValue != null) {
                    // read buttonState.Value.text
                    buttonStateValueText = buttonStateValue.getText();
                }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the skeleton is
            // also shown when loaded has no value.
            if ((dirtyFlags & 0x64L) != 0) {
                if (calendar != null) {
                    visible = calendar.getLoaded();
                }
                // Slot 2 observes the loaded LiveData; a LiveData change sets 0x4 and reruns only
                // this read and the skeleton visibility update.
                updateLiveDataRegistration(2, visible);

                // the skeleton is shown until the content is loaded
                skeletonVisible = !ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (calendar != null) {
                    space = calendar.getSpace();
                }
                if (space != null) {
                    spaceTop = space.getTop();
                    spaceBottom = space.getBottom();
                }
                // safeUnbox maps a missing space or side to 0. Example: top 16 and bottom null
                // give spacingTop 16 and spacingBottom 0.
                spacingTop = ViewDataBinding.safeUnbox(spaceTop);
                spacingBottom = ViewDataBinding.safeUnbox(spaceBottom);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (calendar != null) {
                    // read calendar.header
                    header = calendar.getHeader();
                }
                // Slot 3 follows the header flow; a header emission sets 0x8 and reruns only this
                // read and the title and subtitle update.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, header);

                if (header != null) {
                    // read header.Value
                    headerValue = header.getValue();
                }
                if (headerValue != null) {
                    // read header.Value.Title
                    headerValueTitle = headerValue.getTitle();
                    // read header.Value.Subtitle
                    headerValueSubtitle = headerValue.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (calendar != null) {
                    // read calendar.itemList
                    itemList = calendar.getItemList();
                }
                // Slot 4 follows the item list flow; a null flow or null value passes null to the
                // list view.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemList);

                if (itemList != null) {
                    // read itemList.Value
                    itemListValue = itemList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These are set only on full invalidation because neither the listener nor the stroke
            // colour depends on the item.
            this.button.setOnClickListener(mClickCallback);
            this.button.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.button, R.color.gray_150)));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            UxCommonExtensionsKt.setUxText(this.button, buttonStateValueText);
            // The button is gone when the item has no button flow or the flow holds null, since
            // buttonStateValueIsNull is true in both cases.
            BindingAdapterFunctions.setGoneState(this.button, buttonStateValueIsNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView0.setItemList(itemListValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            UxCommonExtensionsKt.setUxText(this.mboundView2, headerValueTitle);
            UxCommonExtensionsKt.setUxText(this.mboundView3, headerValueSubtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            DDPBindingAdaptersKt.setSpacing(this.spacerBottom, spacingBottom);
            DDPBindingAdaptersKt.setSpacing(this.spacerTop, spacingTop);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.list.getRoot(), skeletonVisible);
        }
        // Runs the skeleton's pending bindings on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.list);
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CalendarCatalogItem calendar = this.calendar;
        StateFlow<UxCommonButton> calendarButton = null;
        boolean calendarIsNotNull = false;
        boolean calendarButtonIsNotNull = false;

        // The item is read at click time, so the listener attached once acts on the current item.
        // With no item or no button flow the click is dropped; otherwise the flow's current value,
        // which may be null, is passed on.
        calendarIsNotNull = (calendar) != (null);
        if (calendarIsNotNull) {
            calendarButton = calendar.getButton();
            calendarButtonIsNotNull = (calendarButton) != (null);
            if (calendarButtonIsNotNull) {
                calendar.onButtonClick(calendarButton.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Size 14 matches the binding slot count used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"ddp_component_calendar_catalog_list_skeleton"}, new int[]{6}, new int[]{R.layout.ddp_component_calendar_catalog_list_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.vpBanner, 8);
        sViewsWithIds.put(R.id.clInformation, 9);
        sViewsWithIds.put(R.id.ivBanner, 10);
        sViewsWithIds.put(R.id.tvNudgingBadge, 11);
        sViewsWithIds.put(R.id.tvSaleSchedule, 12);
        sViewsWithIds.put(R.id.tvPromotionBadge, 13);
    }
}
