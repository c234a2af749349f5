/*
 * Repeatable Checker Framework precondition annotation for methods and constructors: the
 * expressions named in value must be non-null when the annotated member is called.
 */
package app.qualifier;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.framework.qual.PreconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PreconditionAnnotation(qualifier = NonNull.class)
@Documented
@Repeatable(BaseViewModelQualifier.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface BaseViewModelQualifier {
    // Holds several BaseViewModelQualifier uses on one member, as @Repeatable requires.
    @PreconditionAnnotation(qualifier = NonNull.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    public @interface Container {
        BaseViewModelQualifier[] value();
    }

    String[] value();
}
