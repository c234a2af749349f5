package annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Java target list means Java code cannot place it anywhere.
 */
@fi.e_2(fi.a_2.SOURCE)
@fi.f_2(allowedTargets = fi.b_2.PROPERTY)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface PropertyMarker {
}
