/*
 * Marks fields with a runtime-visible annotation whose ModifierTarget meta-annotation names the
 * FINAL access modifier.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations.ModifierTarget;
import annotations.AccessModifier;

@ModifierTarget(modifier = AccessModifier.FINAL)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ImmutableField {
}
