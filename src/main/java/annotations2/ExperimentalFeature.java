/*
 * Kotlin opt-in marker, kept at run time, whose message is shown to callers that have not opted
 * in.
 */
package annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;

@Retention(RetentionPolicy.RUNTIME)
@RequiresOptIn(
        message = "This feature is experimental and requires explicit opt-in"
)
public @interface ExperimentalFeature {
}
