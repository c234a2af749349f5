package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.r_2;

/**
 * Readable through reflection at run time, because retention is RUNTIME.
 */
@r_2
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationTwo {
}
