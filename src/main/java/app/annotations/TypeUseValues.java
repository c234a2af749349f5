/*
 * Type-use qualifier directly below TypeUseMarker and set as the hierarchy's default, so the
 * Checker Framework applies it where no qualifier is written, and also to exception parameters and
 * upper bounds.
 */
package app.annotations;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.DefaultFor({TypeUseLocation.EXCEPTION_PARAMETER, TypeUseLocation.UPPER_BOUND})
@SubtypeOf(TypeUseMarker.class)
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseValues {
    String[] value() default {};
}
