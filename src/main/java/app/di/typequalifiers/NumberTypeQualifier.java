/*
 * Checker Framework qualifier below EmptyTypeQualifier that is the hierarchy's default wherever no
 * other default applies, and the upper bound for float, double, Float and Double only, not for the
 * integer kinds.
 */
package app.di.typequalifiers;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DefaultFor names the six numeric primitives, their boxed classes and the exception-parameter
 * location as places where this qualifier is applied by default.
 */
@DefaultFor(typeKinds = {TypeKind.BYTE, TypeKind.INT, TypeKind.LONG, TypeKind.SHORT, TypeKind.FLOAT, TypeKind.DOUBLE},
        types = {Byte.class, Integer.class, Long.class, Short.class, Float.class, Double.class},
        value = TypeUseLocation.EXCEPTION_PARAMETER)
@SubtypeOf(EmptyTypeQualifier.class)
@DefaultQualifierInHierarchy
@UpperBoundFor(typeKinds = {TypeKind.FLOAT, TypeKind.DOUBLE}, types = {Float.class, Double.class})
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NumberTypeQualifier {}
