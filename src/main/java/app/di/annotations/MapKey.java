/*
 * Meta-annotation, usable only on annotation types and kept at runtime, whose single unwrapValue
 * flag defaults to true.
 */
package app.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MapKey {
    boolean unwrapValue() default true;
}
