/*
 * Keeps one zero-length stack trace array, made once, and returns that same instance from every
 * getter call.
 */
package support.checks;

import org.jetbrains.annotations.NotNull;

public final class StackTraceHolder {
   @NotNull
   private static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

   @NotNull
   public static final StackTraceElement[] getEmptyStackTrace() {
      return emptyStackTrace;
   }
}
