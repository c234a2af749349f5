/*
 * Runtime-retained type annotation listing dependency and module classes, both empty by default,
 * with nested ComponentFactory and ComponentBuilder marker annotations that are also limited to
 * types.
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
public @interface Component {
    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};

    @Target(ElementType.TYPE)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ComponentFactory {
    }

    @Target(ElementType.TYPE)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ComponentBuilder {
    }
}
