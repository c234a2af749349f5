/*
 * Main tabs, each identified by its lower-case name, such as mypage.
 */
package app.analytics

import com.dordedor.zigzag.service.Identifiable

enum class MainTab: Identifiable {
  HOME,
  STORE,
  CATEGORY,
  ZZIM,
  MYPAGE,
  DYNAMIC;

  /**
   * Worked out once per constant, so every read of id returns this stored string.
   */
  private val lowerName = name.lowercase()

  override val id: String get() = lowerName
}
