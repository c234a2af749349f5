package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: it is discarded at compile time and absent from class files.
 */
@fi.e_2(fi.a_2.SOURCE)
@fi.f_2(allowedTargets = fi.b_2.TYPE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface SourceTypeMarker {
}
