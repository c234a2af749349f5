/*
 * Class with no members besides the Compose-generated stability flag.
 */
package app.compose.stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityHolder {
    public static final int $stable = 0;
}
