/*
 * Required string label for a method or constructor, kept with default class-file retention.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodLabel {
    String value();
}
