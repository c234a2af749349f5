/*
 * Run-time-visible marker for fields, parameters and local variables; its ModifierTarget entry
 * ties it to the final modifier.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@ModifierTarget(modifier = {AccessModifier.FINAL})
public @interface FinalVariableMarker {
}
