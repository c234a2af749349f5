/*
 * Immutable int box with value equality: two wrappers holding the same int are equal and hash the
 * same.
 */
package text.contextmenu;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class IntWrapper {
    public static final int stableBits = 0;
    private final int value;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Null fails instanceof, so equals(null) is false.
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        return this.value == ((IntWrapper) obj).value;
    }

    public IntWrapper(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The int itself is the hash, e.g. new IntWrapper(7) hashes to 7, consistent with equals.
        return this.value;
    }
}
