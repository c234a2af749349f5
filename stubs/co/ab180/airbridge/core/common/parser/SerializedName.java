// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.parser.
// SerializedName; the SDK is not served): names the key a field is written under when the SDK turns an
// object into a map.
package co.ab180.airbridge.core.common.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedName {
    String value();
}
