package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a helper that reaches a component's Koin scope through the component's own scope id.
 * Has no Retention annotation, so it stays in class files but is hidden from reflection.
 */
@Documented
@Target({ElementType.METHOD})
public @interface ScopeTarget {
}
