package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: the compiler drops it, so reflection never sees it.
 */
@fi.e_2(fi.a_2.SOURCE)
@fi.f_2(allowedTargets = fi.b_2.TYPE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
@ExperimentalFeature
public @interface TypeMarker {
}
