/*
 * Binds one review row from three variables: a review item, a list of selected options and a
 * highlighted flag. The row has a fulfillment icon, an attribute title, body text views, option
 * views and a similar-type badge. Each setter stores its value, sets one dirty bit and requests a
 * rebind, and executeBindings takes a snapshot of the bits and uses masks to work out only what
 * changed. It also sets two internal bits, 16 and 32, to record whether the row is highlighted, so
 * the item's body-badge check runs only for highlighted rows.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.component.domain.model.UxDisplayBadge;
import com.dordedor.zigzag.domain.model.UxReview;
import com.dordedor.zigzag.domain.model.UxReviewAttribute;
import com.dordedor.zigzag.domain.model.UxReviewProductInfo;
import com.dordedor.zigzag.domain.model.UxReviewReviewer;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

import java.util.List;

public class ReviewBinding extends ReviewListOptionInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty bits: 1 = reviewOption, 2 = options, 4 = highlighted, 8 = invalidateAll
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout root;

    public ReviewBinding(@androidx.annotation.Nullable DataBindingComponent namespace, @NonNull View root) {
        // Maps 8 views: index 0 is the root layout and indices 1 to 7 go to the inherited views in
        // the order the super constructor takes them, for example index 3 is the icon and index 7
        // the badge.
        this(namespace, root, ViewDataBinding.mapBindings(namespace, root, 8, includes, viewsWithIds));
    }

    private ReviewBinding(DataBindingComponent namespace, View root, Object[] objects) {
        super(namespace, root, 0, (ImageView) objects[3], (TextView) objects[4], (TextView) objects[6], (TextView) objects[5], (TextView) objects[2], (TextView) objects[1], (ZTextBadgeMedium) objects[7]);
        this.icon.setTag((Object) null);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.price.setTag((Object) null);
        this.count.setTag((Object) null);
        this.label.setTag((Object) null);
        this.badge.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewItem reviewItem = this.reviewOption;
        List<String> options = this.options;
        Boolean highlighted = this.highlighted;
        // Starts true; the highlight step below sets it false when highlighted is null or false,
        // or when none of its bits is dirty.
        boolean isHighlighted = true;
        String bodyText = null;
        boolean showBodyBadge = false;
        boolean hasFulfillmentBadge;
        boolean hasAttribute;
        List optionDetailList;
        String imageUrl;
        boolean hasOption;
        BadgeElement badgeElement;
        List<UxReviewAttribute> attributeList;
        UxDisplayBadge fulfillmentBadge;
        boolean hasBodyText;
        String darkImageUrl;
        // Mask 15 covers all four bits; when none is set, the else branch gives every derived
        // value its empty default.
        if ((dirtyFlags & 15) != 0) {
            // Bits 1 and 8 mean the review item changed or everything was invalidated; the icon,
            // title, subtitle, price, count, label and badge depend only on the item, so their
            // values are derived only under this mask.
            long reviewFlags = dirtyFlags & 9;
            badgeElement = reviewFlags != 0 && reviewItem != null ? reviewItem.getSimilarTypeBadge() : null;
            UxReview review;
            if (reviewItem != null) {
                review = reviewItem.getReview();
            } else {
                review = null;
            }
            // Mask 11 adds the options bit, because setProductOptions at the end needs the
            // fulfillment badge and the option detail list whenever the options change.
            if ((dirtyFlags & 11) != 0) {
                UxReviewProductInfo productInfo;
                if (review != null) {
                    fulfillmentBadge = review.getFulfillmentBadge();
                    productInfo = review.getProductInfo();
                } else {
                    fulfillmentBadge = null;
                    productInfo = null;
                }
                if (reviewFlags != 0) {
                    if (fulfillmentBadge != null) {
                        imageUrl = fulfillmentBadge.getImageUrl();
                        darkImageUrl = fulfillmentBadge.getDarkImageUrl();
                    } else {
                        imageUrl = null;
                        darkImageUrl = null;
                    }
                    // Icon visibility depends on whether the badge object exists, not on its URLs,
                    // so a badge with null URLs still leaves the icon visible.
                    hasFulfillmentBadge = fulfillmentBadge != null;
                } else {
                    imageUrl = null;
                    darkImageUrl = null;
                    hasFulfillmentBadge = false;
                }
                optionDetailList = productInfo != null ? productInfo.getOptionDetailList() : null;
            } else {
                fulfillmentBadge = null;
                optionDetailList = null;
                imageUrl = null;
                darkImageUrl = null;
                hasFulfillmentBadge = false;
            }
            if (reviewFlags != 0 && review != null) {
                hasAttribute = review.getHasAttribute();
                hasBodyText = review.getHasBodyText();
                attributeList = review.getAttributeList();
                hasOption = review.getHasOption();
            } else {
                attributeList = null;
                hasAttribute = false;
                hasBodyText = false;
                hasOption = false;
            }
            // Mask 13 (item, highlighted or full invalidation) matches bodyFlags, the only place
            // bodyText is used.
            if ((dirtyFlags & 13) != 0) {
                UxReviewReviewer reviewer = review != null ? review.getReviewer() : null;
                if (reviewer != null) {
                    bodyText = reviewer.getBodyText();
                }
            }
        } else {
            badgeElement = null;
            attributeList = null;
            bodyText = null;
            optionDetailList = null;
            fulfillmentBadge = null;
            imageUrl = null;
            darkImageUrl = null;
            hasAttribute = false;
            hasBodyText = false;
            hasOption = false;
            hasFulfillmentBadge = false;
        }
        long highlightFlags = dirtyFlags & 13;
        if (highlightFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset highlighted value behaves
            // like false.
            if (!ViewDataBinding.safeUnbox(highlighted)) {
                isHighlighted = false;
            }
            if (highlightFlags != 0) {
                // bit 32: highlighted, bit 16: not highlighted
                if (isHighlighted) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            isHighlighted = false;
        }
        // hasBodyBadge() is called only when bit 32 (highlighted) was set in this pass; for a row
        // that is not highlighted the value stays false and the item is not asked.
        boolean hasBodyBadge = (dirtyFlags & 32) != 0 && reviewItem != null ? reviewItem.hasBodyBadge() : false;
        long bodyFlags = dirtyFlags & 13;
        // Example: highlighted true and hasBodyBadge() true give showBodyBadge true; highlighted
        // null gives false whatever the item reports.
        if (bodyFlags != 0 && isHighlighted) {
            showBodyBadge = hasBodyBadge;
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.icon, hasFulfillmentBadge);
            // Both the light and the dark URL go to the adapter; its other optional arguments are
            // passed as null.
            BindingAdapterFunctions.loadImageForDarkMode(this.icon, imageUrl, null, null, null, null, null, darkImageUrl, null);
            ReviewBindingAdapter.setAttributeList(this.title, attributeList);
            BindingAdapterFunctions.setVisibleFlag(this.title, hasAttribute);
            BindingAdapterFunctions.setVisibleFlag(this.subtitle, hasBodyText);
            BindingAdapterFunctions.setVisibleFlag(this.price, hasBodyText);
            BindingAdapterFunctions.setVisibleFlag(this.count, hasOption);
            BindingAdapterFunctions.setVisibleFlag(this.label, hasOption);
            // The value 0.15f is handed to the badge adapter as given.
            ParisBindingAdaptersKt.setBadgeElement(this.badge, badgeElement, 0.15f);
        }
        if (bodyFlags != 0) {
            // The subtitle receives its text and the badge flag together, and the separate badge
            // view's visibility follows the same flag, so the two stay consistent.
            ReviewBindingAdapter.setBodyInfo(this.subtitle, bodyText, showBodyBadge);
            BindingAdapterFunctions.setVisibleFlag(this.badge, showBodyBadge);
        }
        if ((dirtyFlags & 11) != 0) {
            // Runs when the item or the options change, combining the review's option details, the
            // selected options and the fulfillment badge.
            ReviewBindingAdapter.setProductOptions(this.count, optionDetailList, options, fulfillmentBadge);
        }
    }

    @Override
    public void setReviewOption(@Nullable ReviewItem reviewItem) {
        this.reviewOption = reviewItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 71 is the id that setVariable routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable List<String> list) {
        this.options = list;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean bool) {
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by variable id: 71 is the review item, 73 the options and 76 highlighted; any
        // other id returns false, and a wrong object type fails the cast.
        if (71 == i) {
            setReviewOption((ReviewItem) obj);
            return true;
        } else if (73 == i) {
            setOptions((List) obj);
            return true;
        } else if (76 != i) {
            return false;
        } else {
            setHighlighted((Boolean) obj);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so field changes are ignored.
        return false;
    }
}
