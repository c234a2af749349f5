package app.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import text.contextmenu.KeyHolder;
import text.contextmenu.TextContextMenuData;

/**
 * Collects the components of a text context menu in the order they are dispatched
 * ({@link ActionDispatcher}) and builds the menu's data from them.
 */
public final class BenefitAllocation {
    private final List<KeyHolder> components = new ArrayList<>();

    public void dispatch(@NotNull KeyHolder component) {
        components.add(component);
    }

    @NotNull
    public TextContextMenuData build() {
        return new TextContextMenuData(Collections.unmodifiableList(new ArrayList<>(components)));
    }
}
