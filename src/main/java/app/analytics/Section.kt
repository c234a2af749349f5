/*
 * Wraps a raw section string; toString returns it unchanged.
 */
package app.analytics

data class Section(val section: String): ObjectSection {
  override fun toString(): String {
    return section
  }
}
