/*
 * A Parcelable review badge with a type string. It always converts to a UX icon-text badge, and
 * may convert to a badge element, though that result can be null.
 */
package com.dordedor.zigzag.domain.model;

import android.os.Parcelable;

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent;
import com.dordedor.zigzag.paris.element.BadgeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductReviewBadge extends Parcelable {

    @Nullable BadgeElement toBadgeElement();
    @NotNull UxBadgeComponent.UxIconTextBadge toUxIconTextBadge();
    @NotNull String getType();
}
