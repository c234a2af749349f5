/*
 * Empty class, annotated as restricted to use within its library group.
 */
package library.meta;

import androidx.annotation.RestrictTo;

@RestrictTo(
   RestrictTo.Scope.LIBRARY_GROUP
)
public final class LibraryGroupMarker {
}
