/*
 * Gives a Kotlin class's qualified name, or null for a null class or one without such a name.
 */
package reflect.names;

import org.jetbrains.annotations.Nullable;

public final class ReflectKt {
   @Nullable
   public static final String getCanonicalName(@Nullable kotlin.reflect.KClass<?> kClass) {

      return kClass != null ? kClass.getQualifiedName() : null;

   }

}
