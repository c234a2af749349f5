/*
 * Names replacement code for a method or constructor, with the imports and static imports it
 * needs, both empty by default.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Replacement {
    String[] imports() default {};

    String replacement();

    String[] staticImports() default {};
}
