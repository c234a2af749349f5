/*
 * Documented marker accepted on both methods and constructors, kept with default class-file
 * retention.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface MethodOrConstructorMarker {
}
