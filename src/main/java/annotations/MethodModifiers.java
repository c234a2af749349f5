/*
 * Documented, class-retained method marker whose ModifierTarget entry names public, private,
 * static and final as the modifiers it relates to.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@ModifierTarget(modifier = {AccessModifier.PUBLIC, AccessModifier.PRIVATE, AccessModifier.STATIC, AccessModifier.FINAL})
public @interface MethodModifiers {
}
