package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.r_2;

/**
 * Runtime retention: the annotation stays visible to reflection while running.
 */
@r_2
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotationThree {
}
