/*
 * The one benefit navigation name, which prints as today_benefit.
 */
package app.analytics4

import com.pelribex.logger.ks_log.NavigationName2

enum class BenefitEvent : NavigationName2 {
  TODAY_BENEFIT;

  override fun toString(): String = name.lowercase()
}
