package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stored in class files only; runtime reflection does not see it.
 */
@fi.e_2(fi.a_2.BINARY)
@fi.f_2(allowedTargets = fi.b_2.TYPE)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface TypeUseMarker {
}
