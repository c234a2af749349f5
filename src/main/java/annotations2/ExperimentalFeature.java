package annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.h1_2;

/**
 * Runtime retention keeps this annotation readable through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@h1_2(
        message = "This feature is experimental and requires explicit opt-in"
)
public @interface ExperimentalFeature {
}
