/*
 * Runtime-retained annotation that names a Rule implementation for a class or for another
 * annotation.
 */
package co.ab180.airbridge.core.common.parser;

import co.ab180.airbridge.core.common.parser.define.Rule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Inherited
public @interface RuleWith {
    // Because of @Inherited, a subclass of an annotated class reports the same Rule class through
    // getAnnotation.
    Class<? extends Rule<?>> value();
}
