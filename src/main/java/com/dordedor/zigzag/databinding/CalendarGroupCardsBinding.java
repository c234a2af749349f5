/*
 * Builds a loading skeleton for a calendar group. Three copies of one card-skeleton layout are
 * included as child bindings, and seven placeholder views get rounded gradient backgrounds. The
 * header, title and tab views are only located and passed to the parent class; nothing binds to
 * them. The constructor maps the view tree into a 14-slot array, hands the slots to the parent and
 * registers the three children. It then calls invalidateAll, so the first executeBindings pass
 * draws the corners. Lifecycle owner, pending checks, invalidation and every binding pass are also
 * forwarded to the three children.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CalendarGroupCardsBinding extends LiveCalendarGroupSkeletonBinding {

    /**
     * Tells mapBindings that slots 8, 9 and 10 under the root (slot 0) are filled by inflating the
     * card-skeleton layout, so those slots hold child bindings rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 14 is the total slot count and must match the count passed to mapBindings in the public
        // constructor; slots 0 through 13 are all used below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[] {"ddp_component_live_calendar_group_card_skeleton", "ddp_component_live_calendar_group_card_skeleton", "ddp_component_live_calendar_group_card_skeleton"},
                new int[] {8, 9, 10},
                new int[] {com.dordedor.zigzag.R.layout.ddp_component_live_calendar_group_card_skeleton, com.dordedor.zigzag.R.layout.ddp_component_live_calendar_group_card_skeleton, com.dordedor.zigzag.R.layout.ddp_component_live_calendar_group_card_skeleton});
        // Views that carry no binding tag are found by resource id and placed in slots 11 to 13.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dordedor.zigzag.R.id.clHeader, 11);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.vTitle, 12);
        VIEW_IDS.put(com.dordedor.zigzag.R.id.clTabLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    /**
     * Walks root once to fill the slot array; the private constructor then only casts entries from
     * that array.
     */
    public CalendarGroupCardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }
    private CalendarGroupCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. The slot order must follow the parent constructor's parameters; a layout
        // with a different view type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) bindings[8]
            , (com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) bindings[9]
            , (com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings used to locate this view, leaving the view's
        // tag free for other code.
        this.rootLayout4.setTag(null);
        // Links each child binding to this one; it must come after super() because the parent
        // assigns firstItem, secondItem and thirdItem.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.skeletonView1.setTag(null);
        this.skeletonView2.setTag(null);
        this.skeletonView3.setTag(null);
        this.skeletonView4.setTag(null);
        this.skeletonView5.setTag(null);
        this.skeletonView6.setTag(null);
        this.skeletonView7.setTag(null);
        // Stores this binding on root, so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Sets the corner bit 0x8 and requests the first pass; without this call the placeholder
        // views would get no rounded backgrounds.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x8, so the corners are drawn only after a full invalidation.
        // For example, a child change leaves dirtyFlags at 0x1; 0x1 & 0x8 is 0, so the pass skips
        // to the child bindings.
        if ((dirtyFlags & 0x8L) != 0) {
            // The first placeholder uses corner_radius_8 and the other six use corner_radius_2;
            // the four nulls and false are passed to the adapter unchanged.
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView1, this.skeletonView1.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_8), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView2, this.skeletonView2.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView3, this.skeletonView3.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView4, this.skeletonView4.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView5, this.skeletonView5.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView6, this.skeletonView6.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
            BindingAdapterFunctions.setGradientRectDrawableCorner(this.skeletonView7, this.skeletonView7.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
        }
        // The children run on every pass, whatever the flags, because each child checks its own
        // dirty state.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }

    /**
     * Each child receives the same owner, because the children observe data on their own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each child in turn, and returns
        // true at the first one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any pending child bits 0x1 to 0x4 are dropped;
            // the children are fully invalidated right after anyway.
            dirtyFlags = 0x8L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }

    /**
     * Ids 0, 1 and 2 are the three observed fields counted in the super call; any other id returns
     * false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionAChanged((com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) object, fieldId);
            case 1 :
                return onSectionBChanged((com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) object, fieldId);
            case 2 :
                return onSectionCChanged((com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Setting 0x1 makes dirtyFlags non-zero, and returning true
     * tells the base class to schedule a pass.
     */
    private boolean onSectionAChanged(com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding SectionA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSectionBChanged(com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding SectionB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSectionCChanged(com.dordedor.zigzag.databinding.LiveCalendarGroupCardSkeletonBinding SectionC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
