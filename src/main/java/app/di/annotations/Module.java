/*
 * Runtime-retained type annotation carrying two class arrays, includes and subcomponents, both
 * empty by default, so it can be applied with no arguments.
 */
package app.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {
    Class<?>[] includes() default {};

    Class<?>[] subcomponents() default {};
}
