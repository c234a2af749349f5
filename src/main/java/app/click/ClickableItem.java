/*
 * Gives an item a ClickType, either a click or a long click, so a listener can tell them apart;
 * getEntries returns the two constants as a cached EnumEntries list.
 */
package app.click;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface ClickableItem {

    @NotNull
    ClickType getType();

    enum ClickType {

        CLICK,
        LONG_CLICK;

        private static final EnumEntries<ClickType> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<ClickType> getEntries() {
            return ENTRIES;
        }
    }
}
