/*
 * Fills a my-page menu block from a MainMenuItem and routes taps on its five menu sections to an
 * ItemClickHandler. Setters store the item or handler, OR a bit into dirtyFlags (0x1 item, 0x2
 * handler) and request a rebind, while invalidateAll sets 0x4, the full-rebind bit.
 * executeBindings swaps the flags out under the lock, reads each item value once, then writes text
 * and visibility to the views and, when 0x4 is set, attaches the click listeners. Each listener is
 * a ClickCallback carrying an id that onClickAt switches on to choose which tap value of the item
 * goes to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyPageItem.BadgeItem;
import com.dordedor.zigzag.presentation.model.MyPageItem.BadgeItem.DotBadge;
import com.dordedor.zigzag.presentation.model.MyPageItem.BadgeItem.TextBadge;
import com.dordedor.zigzag.presentation.model.MyPageItem.MainMenuItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class MyPageMenuBinding extends MyPageMainMenusItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids of views that carry no binding expression, each with its slot in the bindings array;
     * slots 18 to 28 follow the tagged views at 0 to 17.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivOrders, 18);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvOrders, 19);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivReview, 20);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvReview, 21);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivCouponList, 22);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvCouponList, 23);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivPoints, 24);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvPoints, 25);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivMileages, 26);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvMileages, 27);
        viewsWithIds.put(com.dordedor.zigzag.R.id.barrierMenusBottom, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Space spaceView;
    @NonNull
    private final ImageView ivFirstIcon;
    @NonNull
    private final ImageView ivSecondIcon;
    @NonNull
    private final TextView tvFirstLabel;
    @NonNull
    private final ImageView ivPointsIcon;
    /**
     * Five listeners built once in the constructor, each wrapping this binding with a distinct
     * callback id (3, 4, 5, 1, 2) that onClickAt uses to tell them apart.
     */
    @Nullable
    private final View.OnClickListener ordersClickListener;
    @Nullable
    private final View.OnClickListener pointsClickListener;
    @Nullable
    private final View.OnClickListener reviewClickListener;
    @Nullable
    private final View.OnClickListener couponClickListener;
    @Nullable
    private final View.OnClickListener mileageClickListener;

    public MyPageMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: indices 0 to 17 are located by layout tag and 18 to 28 through
        // viewsWithIds, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private MyPageMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed, in line with onFieldChange
        // returning false; the other arguments pass views from their slots in the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.my_page.MyPageRollingBanner) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tag that mapBindings used to place each view; views reached only by id
        // (slots 18 to 28) are not touched here.
        this.profileLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.pointLayout.setTag(null);
        this.inquiryLayout.setTag(null);
        this.rollingBanner.setTag(null);
        this.menuIcon1.setTag(null);
        // The root and a few other views are held only by this class, so they are cast from their
        // slots here instead of in the superclass call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView = (android.widget.Space) bindings[17];
        this.spaceView.setTag(null);
        this.ivFirstIcon = (android.widget.ImageView) bindings[3];
        this.ivFirstIcon.setTag(null);
        this.ivSecondIcon = (android.widget.ImageView) bindings[6];
        this.ivSecondIcon.setTag(null);
        this.tvFirstLabel = (android.widget.TextView) bindings[7];
        this.tvFirstLabel.setTag(null);
        this.ivPointsIcon = (android.widget.ImageView) bindings[9];
        this.ivPointsIcon.setTag(null);
        this.menuLabel1.setTag(null);
        this.menuLabel3.setTag(null);
        this.menuLabel4.setTag(null);
        this.menuLabel6.setTag(null);
        this.menuLabel10.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        ordersClickListener = new ClickCallback(this, 3);
        pointsClickListener = new ClickCallback(this, 4);
        reviewClickListener = new ClickCallback(this, 5);
        couponClickListener = new ClickCallback(this, 1);
        mileageClickListener = new ClickCallback(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a setter or invalidateAll has run since the last executeBindings cleared
        // the flags; the all-ones initial value is replaced by 0x4 in the constructor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are dropped; the 0x4 bit alone
            // passes both the 0x5 and the 0x4 tests in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 goes to the menu item and id 1 to the click handler; any other id returns false so
        // the caller knows it was not applied, and a value of the wrong type fails at the cast.
        if (49 == variableId) {
            setMenuItem((MainMenuItem) variable);
        }
        else if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes inside the item never mark this binding dirty;
        // new values reach the views only through setMenuItem or invalidateAll.
        return false;
    }

    @Override
    public void setMenuItem(@Nullable MainMenuItem MenuItem) {
        // The reference is stored before the flag is raised so the pass started by requestRebind
        // reads the new item; 0x1 selects the item-driven block in executeBindings.
        this.menuItem = MenuItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 49, the same id setVariable maps to this setter.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable ItemClickHandler Category) {
        this.category = Category;
        synchronized (this) {
            // No block in executeBindings tests 0x2, so a new handler rewrites no view; onClickAt
            // reads this.category at tap time instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during the pass sets fresh
        // bits that schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item even if setMenuItem runs
        // meanwhile.
        MainMenuItem menuItem = this.menuItem;

        // These defaults stand for an absent item: null strings and false flags, which flow
        // through the same view writes below.
        java.lang.String menuItemPoint = null;
        BadgeItem menuItemReviewBadge = null;
        java.lang.String menuItemCouponCountText = null;
        boolean menuItemOrderNewStatus = false;
        java.lang.String menuItemReviewCount = null;
        boolean menuItemNewCoupon = false;
        java.lang.String menuItemMileagePoint = null;
        java.lang.String menuItemReviewBadgeText = null;
        boolean menuItemHasReviewableBenefit = false;
        java.lang.String menuItemOrderMenuText = null;
        boolean menuItemIsVisibleMileage = false;
        boolean menuItemPointEmpty = false;
        boolean menuItemReviewBadgeIsDot = false;
        boolean menuItemReviewBadgeIsText = false;
        boolean menuItemCouponCountTextEmpty = false;
        boolean menuItemReviewCountEmpty = false;
        boolean menuItemMileagePointEmpty = false;
        boolean menuItemOrderMenuTextEmpty = false;

        // 0x5 covers the item bit and the full-rebind bit. Example: after setMenuItem alone the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so values are read; after setCategory alone
        // they are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every value at its default, yet the views are still written
                // with null text and false flags.
                if (menuItem != null) {
                    menuItemPoint = menuItem.getPoint();
                    menuItemReviewBadge = menuItem.getReviewBadge();
                    menuItemCouponCountText = menuItem.getCouponCount();
                    menuItemOrderNewStatus = menuItem.isOrderNew();
                    menuItemReviewCount = menuItem.getReviewCount();
                    menuItemNewCoupon = menuItem.getHasNewCoupon();
                    menuItemMileagePoint = menuItem.getMileagePoint();
                    menuItemReviewBadgeText = menuItem.getReviewBadgeText();
                    menuItemHasReviewableBenefit = menuItem.hasReviewableBenefit();
                    menuItemOrderMenuText = menuItem.getOrderMenuText();
                    menuItemIsVisibleMileage = menuItem.getVisibleMileageMenu();
                }

                // TextUtils.isEmpty is true for null or a zero-length string, so a missing item
                // gives true for all five empty checks.
                menuItemPointEmpty = TextUtils.isEmpty(menuItemPoint);
                // the review badge is either a dot or a text badge
                menuItemReviewBadgeIsDot = menuItemReviewBadge instanceof DotBadge;
                // instanceof is false for null, so with no badge both flags are false; a badge of
                // any other subtype also leaves both false.
                menuItemReviewBadgeIsText = menuItemReviewBadge instanceof TextBadge;
                menuItemCouponCountTextEmpty = TextUtils.isEmpty(menuItemCouponCountText);
                menuItemReviewCountEmpty = TextUtils.isEmpty(menuItemReviewCount);
                menuItemMileagePointEmpty = TextUtils.isEmpty(menuItemMileagePoint);
                menuItemOrderMenuTextEmpty = TextUtils.isEmpty(menuItemOrderMenuText);
        }
        // Listeners are attached only when the full-rebind bit is set; since they never change,
        // later item or handler updates need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // profileLayout gets callback 3 (order tap) and orderLayout gets callback 5 (review
            // tap); couponLayout, pointLayout and inquiryLayout get 1, 4 and 2, which onClickAt
            // maps to the coupon, point and mileage taps.
            this.profileLayout.setOnClickListener(ordersClickListener);
            this.orderLayout.setOnClickListener(reviewClickListener);
            this.couponLayout.setOnClickListener(couponClickListener);
            this.pointLayout.setOnClickListener(pointsClickListener);
            this.inquiryLayout.setOnClickListener(mileageClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // inquiryLayout follows the mileage flag, while the rolling banner, first menu icon
            // and space all follow hasReviewableBenefit together.
            BindingAdapterFunctions.setVisibleFlag(this.inquiryLayout, menuItemIsVisibleMileage);
            BindingAdapterFunctions.setVisibleFlag(this.rollingBanner, menuItemHasReviewableBenefit);
            BindingAdapterFunctions.setVisibleFlag(this.menuIcon1, menuItemHasReviewableBenefit);
            BindingAdapterFunctions.setVisibleFlag(this.spaceView, menuItemHasReviewableBenefit);
            BindingAdapterFunctions.setVisibleFlag(this.ivFirstIcon, menuItemOrderNewStatus);
            BindingAdapterFunctions.setVisibleFlag(this.ivSecondIcon, menuItemReviewBadgeIsDot);
            // The badge text is written even when the badge is a dot or absent; only a TextBadge
            // turns on this label's flag, while a DotBadge turns on ivSecondIcon instead.
            TextViewBindingAdapter.setText(this.tvFirstLabel, menuItemReviewBadgeText);
            BindingAdapterFunctions.setVisibleFlag(this.tvFirstLabel, menuItemReviewBadgeIsText);
            // ivPointsIcon's flag comes from getHasNewCoupon, not from the point value.
            BindingAdapterFunctions.setVisibleFlag(this.ivPointsIcon, menuItemNewCoupon);
            // Each count label pairs its text with setGoneState on that same string's emptiness.
            // Example: a null item makes all five strings null, so each label gets null text and
            // true for setGoneState.
            TextViewBindingAdapter.setText(this.menuLabel1, menuItemCouponCountText);
            BindingAdapterFunctions.setGoneState(this.menuLabel1, menuItemCouponCountTextEmpty);
            TextViewBindingAdapter.setText(this.menuLabel3, menuItemReviewCount);
            BindingAdapterFunctions.setGoneState(this.menuLabel3, menuItemReviewCountEmpty);
            TextViewBindingAdapter.setText(this.menuLabel4, menuItemPoint);
            BindingAdapterFunctions.setGoneState(this.menuLabel4, menuItemPointEmpty);
            TextViewBindingAdapter.setText(this.menuLabel6, menuItemOrderMenuText);
            BindingAdapterFunctions.setGoneState(this.menuLabel6, menuItemOrderMenuTextEmpty);
            TextViewBindingAdapter.setText(this.menuLabel10, menuItemMileagePoint);
            BindingAdapterFunctions.setGoneState(this.menuLabel10, menuItemMileagePointEmpty);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg) {
        // callbackId is the id given to the ClickCallback that fired; an id outside 1 to 5 matches
        // no case and the tap is dropped.
        switch(callbackId) {
            case 3: {
                // localize variables for thread safety
                // category != null
                boolean categoryJavaLangObjectNull = false;
                // category
                ItemClickHandler category = this.category;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;
                // menuItem
                MainMenuItem menuItem = this.menuItem;

                categoryJavaLangObjectNull = (category) != (null);
                menuItemJavaLangObjectNull = (menuItem) != (null);
                // Both must be non-null for the tap to be forwarded, so a tap before setCategory
                // and setMenuItem have run, or after either is set to null, does nothing.
                if ((categoryJavaLangObjectNull) && (menuItemJavaLangObjectNull)) {
                    // The handler receives the clicked view and the item's order tap value; the
                    // other cases differ only in which tap value they read.
                    category.onItemClick(callbackArg, menuItem.getOrderTap());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // category != null
                boolean categoryJavaLangObjectNull = false;
                // category
                ItemClickHandler category = this.category;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;
                // menuItem
                MainMenuItem menuItem = this.menuItem;

                categoryJavaLangObjectNull = (category) != (null);
                menuItemJavaLangObjectNull = (menuItem) != (null);
                if ((categoryJavaLangObjectNull) && (menuItemJavaLangObjectNull)) {
                    // Fired by pointLayout, the view given callback 4.
                    category.onItemClick(callbackArg, menuItem.getPointTap());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // category != null
                boolean categoryJavaLangObjectNull = false;
                // category
                ItemClickHandler category = this.category;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;
                // menuItem
                MainMenuItem menuItem = this.menuItem;

                categoryJavaLangObjectNull = (category) != (null);
                menuItemJavaLangObjectNull = (menuItem) != (null);
                if ((categoryJavaLangObjectNull) && (menuItemJavaLangObjectNull)) {
                    // Fired by orderLayout, the view given callback 5.
                    category.onItemClick(callbackArg, menuItem.getReviewTap());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // category != null
                boolean categoryJavaLangObjectNull = false;
                // category
                ItemClickHandler category = this.category;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;
                // menuItem
                MainMenuItem menuItem = this.menuItem;

                categoryJavaLangObjectNull = (category) != (null);
                menuItemJavaLangObjectNull = (menuItem) != (null);
                if ((categoryJavaLangObjectNull) && (menuItemJavaLangObjectNull)) {
                    // Fired by couponLayout, the view given callback 1.
                    category.onItemClick(callbackArg, menuItem.getCouponTap());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // category != null
                boolean categoryJavaLangObjectNull = false;
                // category
                ItemClickHandler category = this.category;
                // menuItem != null
                boolean menuItemJavaLangObjectNull = false;
                // menuItem
                MainMenuItem menuItem = this.menuItem;

                categoryJavaLangObjectNull = (category) != (null);
                menuItemJavaLangObjectNull = (menuItem) != (null);
                if ((categoryJavaLangObjectNull) && (menuItemJavaLangObjectNull)) {
                    // Fired by inquiryLayout, whose visibility flag comes from
                    // getVisibleMileageMenu.
                    category.onItemClick(callbackArg, menuItem.getMileageTap());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
