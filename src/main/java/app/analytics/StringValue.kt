/*
 * Wraps any string as a LogExtraKey; toString returns it unchanged.
 */
package app.analytics

import com.pelribex.logger.ks_log.LogExtraKey

data class StringValue(val value: String): LogExtraKey {
  override fun toString(): String {
    return value
  }
}
