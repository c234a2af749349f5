/*
 * Kotlin DSL marker, retained at run time, limiting implicit receivers across nested scopes.
 */
package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DslMarker;

@DslMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationThree {
}
