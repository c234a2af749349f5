/*
 * Guard helpers that throw when a condition is false or a value is null, and otherwise return the
 * checked value unchanged. Every guard hands its failure to a fail method, which does the throwing
 * and picks the exception type; lazy variants call their message supplier only on the failing
 * path. The KotlinNothingValueException throws after the Nothing-typed fail calls are never
 * reached, since those calls always throw first.
 */
package support.checks;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreconditionsKt {
   /**
    * Throws IllegalStateException with the fixed text Check failed. when value is false.
    */
   public static final void check(boolean value) {
      if (!value) {
         failCheck("Check failed.");
      }
   }

   public static final void checkLazy(boolean value, @NotNull Function0<String> lazyMessage) {
      if (!value) {

         failCheck(lazyMessage.invoke());

      }

   }

   /**
    * A null argument raises IllegalStateException through failCheckNothing; any other value is
    * returned as is.
    */
   @NotNull
   public static final <T> T requireNotNull(@Nullable T value) {
      T result;
      if (value == null) {

         PreconditionsKt.failCheckNothing("Required value was null.");
         throw new KotlinNothingValueException();

      } else {

         result = value;

      }

      return result;

   }

   /**
    * Like requireNotNull, still with IllegalStateException, but the message comes from
    * lazyMessage.
    */
   @NotNull
   public static final <T> T requireNotNullLazy(@Nullable T value, @NotNull Function0<String> lazyMessage) {
      T result;
      if (value == null) {

         PreconditionsKt.failCheckNothing(lazyMessage.invoke());
         throw new KotlinNothingValueException();

      } else {

         result = value;

      }

      return result;

   }

   /**
    * Throws IllegalArgumentException, with the supplier's text, when value is false.
    */
   public static final void requireLazy(boolean value, @NotNull Function0<String> lazyMessage) {
      if (!value) {

         PreconditionsKt.failRequire(lazyMessage.invoke());

      }

   }

   /**
    * Null raises IllegalArgumentException with the supplier's text; otherwise value is returned.
    */
   @NotNull
   public static final <T> T requireNotNullOrLazy(@Nullable T value, @NotNull Function0<String> lazyMessage) {
      T result;
      if (value == null) {

         PreconditionsKt.failRequireNothing(lazyMessage.invoke());
         throw new KotlinNothingValueException();

      } else {

         result = value;

      }

      return result;

   }

   public static final void failRequire(@NotNull String message) {

      throw new IllegalArgumentException(message);

   }

   @NotNull
   public static final Void failRequireNothing(@NotNull String message) {

      throw new IllegalArgumentException(message);

   }

   public static final void failCheck(@NotNull String message) {

      throw new IllegalStateException(message);

   }

   @NotNull
   public static final Void failCheckNothing(@NotNull String message) {

      throw new IllegalStateException(message);

   }

   public static final void failIndex(@NotNull String message) {

      throw new IndexOutOfBoundsException(message);

   }

   public static final void failUnsupported(@NotNull String message) {

      throw new UnsupportedOperationException(message);

   }

}
