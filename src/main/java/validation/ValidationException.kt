/*
 * Extends Throwable directly, not Exception, and carries only a message string.
 */
package validation

public class ValidationException(s: String) : kotlin.Throwable(s)
