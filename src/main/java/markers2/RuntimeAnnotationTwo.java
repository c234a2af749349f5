/*
 * Run-time-retained DSL marker that stops nested lambdas reaching outer marked receivers
 * implicitly.
 */
package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DslMarker;

@DslMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationTwo {
}
