package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.r_2;

/**
 * Runtime retention keeps this annotation readable through reflection at run time.
 */
@r_2
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationOne {
}
