package title;

import org.jetbrains.annotations.Nullable;

/**
 * A screen that can name itself for screen-level tracking.
 */
public interface ScreenTitle {

    /**
     * Null unless the screen gives a name.
     */
    @Nullable
    default String getScreenName() {
        return null;
    }
}
