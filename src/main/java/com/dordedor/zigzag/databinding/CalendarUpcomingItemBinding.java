/*
 * Binds one upcoming-calendar list row to a CalendarUpcomingListItem, pushing its thumbnail, text
 * elements and promotion badge into the row's views through shared binding adapters. Row clicks
 * are routed back to the item's onClick function. No LiveData is observed, so the only triggers
 * are setViewModel (bit 0x1) and invalidateAll (bit 0x2). executeBindings rebinds all content on
 * either bit, but attaches the click listener only on bit 0x2. Clicks go through a ClickCallback
 * to onClickAt, which reads the current view model at the moment of the click.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class CalendarUpcomingItemBinding extends SelectedCalendarListUpcomingItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * No views are found by id alone; every view the row uses carries a binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView title4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // long field to indicate when bindings are dirty
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This constructor uses a tag to find the views in the view hierarchy under the passed in view.
     *
     * @param bindingComponent The DataBindingComponent which handles the binding adapters
     * @param view The view which has the hierarchy which needs binding
     */
    public CalendarUpcomingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots match the seven tagged views, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }
    private CalendarUpcomingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots: this row reacts only to setViewModel and invalidateAll, never to
        // LiveData changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view in slot 2 is held only by this class and receives the item's nudging badge
        // text.
        this.title4 = (android.widget.TextView) bindings[2];
        this.title4.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Sets the full-refresh bit, so the first pass both binds content and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted and cast to CalendarUpcomingListItem; any other id returns false.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 rebinds content through mask 0x3 but does not touch the click listener. The
            // listener needs no update because onClickAt looks up the view model when the click
            // happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observation slots registered, no field change can arrive, so this always reports
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setViewModel call made during
        // binding queue a fresh pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.promotionBadgeElement != null
        boolean viewModelPromotionBadgeElementJavaLangObjectNull = false;
        // viewModel.promotionBadgeElement.background
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation viewModelPromotionBadgeElementBackground = null;
        // viewModel.nudgingBadgeElement
        com.dordedor.zigzag.paris.element.TextElement viewModelNudgingBadgeElement = null;
        // viewModel.thumbnailImage
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation viewModelThumbnailImage = null;
        // viewModel.descriptionElement
        com.dordedor.zigzag.paris.element.TextElement viewModelDescriptionElement = null;
        // viewModel.scheduleElement
        com.dordedor.zigzag.paris.element.TextElement viewModelScheduleElement = null;
        // viewModel.promotionBadgeElement.text
        com.dordedor.zigzag.paris.element.TextElement viewModelPromotionBadgeElementText = null;
        // viewModel.promotionBadgeElement
        com.dordedor.zigzag.paris.element.BadgeElement viewModelPromotionBadgeElement = null;
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem viewModel = this.viewModel;
        // viewModel.countElement
        com.dordedor.zigzag.paris.element.TextElement viewModelCountElement = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model leaves every element null, so each adapter below is called
                // with null and the subtitle's visibility flag is false.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.nudgingBadgeElement
                    viewModelNudgingBadgeElement = viewModel.getNudgingBadge();
                    // viewModel.promotionBadgeElement
                    viewModelPromotionBadgeElement = viewModel.getPromotionBadge();
                    // viewModel.thumbnailImage
                    viewModelThumbnailImage = viewModel.getThumbnail();
                    // viewModel.scheduleElement
                    viewModelScheduleElement = viewModel.getSchedule();
                    // viewModel.descriptionElement
                    viewModelDescriptionElement = viewModel.getDescription();
                    // viewModel.countElement
                    viewModelCountElement = viewModel.getTitle();
                }


                // The badge's text and background are read only when the badge exists; without a
                // badge both stay null.
                if (viewModelPromotionBadgeElement != null) {
                    // read viewModel.promotionBadgeElement.background
                    viewModelPromotionBadgeElementBackground = viewModelPromotionBadgeElement.getBackground();
                    // read viewModel.promotionBadgeElement.text
                    viewModelPromotionBadgeElementText = viewModelPromotionBadgeElement.getText();
                }

                // viewModel.promotionBadgeElement != null
                viewModelPromotionBadgeElementJavaLangObjectNull = (viewModelPromotionBadgeElement) != (null);
        }
        // Mapping: thumbnail goes to image, nudging badge to title4, description to title,
        // promotion badge to subtitle, schedule to dateText, and getTitle() to countText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.image, viewModelThumbnailImage, false, false, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title4, viewModelNudgingBadgeElement, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, viewModelDescriptionElement, null);
            // Example: an item with a promotion badge passes true here, then the badge's text and
            // background colour. An item without one passes false and then nulls to the same
            // adapters.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitle, viewModelPromotionBadgeElementJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitle, viewModelPromotionBadgeElementText, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.subtitle, viewModelPromotionBadgeElementBackground, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.dateText, viewModelScheduleElement, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.countText, viewModelCountElement, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, since the listener object never changes.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceViewId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickAction
        kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem, kotlin.Unit> viewModelOnClickAction = null;
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem viewModel = this.viewModel;

        // Reads this.viewModel at click time, so the click goes to the most recently set item even
        // if executeBindings has not run since.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnClickAction = viewModel.getOnClick();
        }


        if (viewModelJavaLangObjectNull) {
            // Nothing happens when the item has no onClick function; otherwise the function is
            // called with the item itself. sourceViewId is not consulted.
            if (viewModelOnClickAction != null) {
                if (viewModel != null) {
                    viewModelOnClickAction.invoke(viewModel);
                }
            }
        }
    }
}
