/*
 * Declared below MultiTypeQualifier, one step above BoundsTypeQualifier, which is the bottom of
 * this subtype chain.
 */
package app.di.typequalifiers;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(MultiTypeQualifier.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeQualifierDefault {}
