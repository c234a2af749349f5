package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention keeps it in class files, but reflection cannot read it.
 */
@fi.e_2(fi.a_2.BINARY)
@fi.f_2(allowedTargets = fi.b_2.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassRetainedMarker {
}
