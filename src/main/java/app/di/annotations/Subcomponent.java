/*
 * Runtime-retained type annotation with a modules class array that defaults to empty, plus nested
 * SubcomponentFactory and SubcomponentBuilder marker annotations, each also restricted to types
 * and kept at runtime.
 */
package app.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Subcomponent {
    Class<?>[] modules() default {};

    @Target(ElementType.TYPE)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface SubcomponentFactory {
    }

    @Target(ElementType.TYPE)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface SubcomponentBuilder {
    }
}
