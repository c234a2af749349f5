/*
 * Scope annotation marked with javax.inject @Scope and retained at runtime, so it stays visible
 * through reflection.
 */
package app.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomScope {
}
