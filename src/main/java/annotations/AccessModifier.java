/*
 * Java modifier keywords, one constant each, used as ModifierTarget and TypeModifier values.
 */
package annotations;

public enum AccessModifier {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP
}
