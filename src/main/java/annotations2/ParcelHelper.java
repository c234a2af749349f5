/*
 * Singleton with no state, reached only through INSTANCE.
 */
package annotations2;

import org.jetbrains.annotations.NotNull;

public final class ParcelHelper {
    @NotNull
    public static final ParcelHelper INSTANCE = new ParcelHelper();

    private ParcelHelper() {
    }
}
