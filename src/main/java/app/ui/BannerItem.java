/*
 * Describes one trackable banner card: a required primary text and image, an optional secondary
 * text and badge, and active and done flags.
 */
package app.ui;

import com.dordedor.zigzag.atf.Trackable.TrackableItem;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BannerItem extends TrackableItem {
    @NotNull
    TextElement getPrimaryText();

    @Nullable
    TextElement getSecondaryText();

    boolean isActive();

    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    Boolean getSelectedState();

    @NotNull
    ImageFoundation getImage();

    @Nullable
    TextElement getBadge();

    boolean isDone();
}
