/*
 * Implemented by anything whose badge can be set to one of the BadgeSize constants.
 */
package ui.badge;

import org.jetbrains.annotations.NotNull;

public interface BadgeSizeable {

    void setBadgeSize(@NotNull BadgeSize size);
}
