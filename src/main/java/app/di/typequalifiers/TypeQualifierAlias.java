/*
 * @PolymorphicQualifier over the EmptyTypeQualifier hierarchy: on a method signature it stands for
 * whichever qualifier of that hierarchy the call's arguments carry, resolved separately for each
 * call.
 */
package app.di.typequalifiers;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PolymorphicQualifier(EmptyTypeQualifier.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeQualifierAlias {
}
