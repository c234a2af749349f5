/*
 * Meta-annotation on annotation types naming the modifiers they relate to; both lists default to
 * empty.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface ModifierTarget {
    AccessModifier[] modifier() default {};

    // Deprecated form taking the javax.lang.model Modifier enum rather than AccessModifier.
    @Deprecated
    Modifier[] value() default {};
}
