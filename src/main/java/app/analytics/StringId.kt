/*
 * Wraps a free-form id as Identifiable, and toString lowercases it with Locale.US.
 */
package app.analytics

import com.dordedor.zigzag.service.Identifiable
import java.util.Locale

data class StringId(override val id: String): Identifiable {
    override fun toString(): String {
        return id.lowercase(Locale.US)
    }
}
