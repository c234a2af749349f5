/*
 * Checker Framework qualifier below EmptyTypeQualifier that is applied by default to char and
 * Character and is their upper bound, so those types cannot be annotated with a qualifier above it
 * in the hierarchy.
 */
package app.di.typequalifiers;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@UpperBoundFor(typeKinds = TypeKind.CHAR, types = {Character.class})
@DefaultFor(typeKinds = TypeKind.CHAR, types = {Character.class})
@SubtypeOf(EmptyTypeQualifier.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CharTypeQualifier {}
