/*
 * Returns true only for a string of exactly 64 ASCII letters or digits.
 */
package co.ab180.airbridge.internal.util;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class HexValidatorKt {
  public static final boolean isValid(@NotNull String value) {
    return (new Regex("^[a-zA-Z0-9]{64}$")).matches((CharSequence)value);
  }
}
