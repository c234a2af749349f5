/*
 * Declared below both CharTypeQualifier and NumberTypeQualifier, so it is where the char and
 * numeric branches meet; TypeQualifierDefault and BoundsTypeQualifier lie further down.
 */
package app.di.typequalifiers;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({CharTypeQualifier.class, NumberTypeQualifier.class})
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MultiTypeQualifier {}
