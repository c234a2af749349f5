/*
 * A single LogItem constant that prints as search_keyword.
 */
package app.analytics

import com.pelribex.logger.ks_log.LogItem

enum class SearchTarget: LogItem {
  SEARCH_KEYWORD;

  override fun toString(): String {
    return name.lowercase()
  }
}
