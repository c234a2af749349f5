/*
 * DSL marker kept at run time; nested scopes carrying it hide outer implicit receivers.
 */
package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DslMarker;

@DslMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationOne {
}
