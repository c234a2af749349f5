/*
 * Holds banners in memory, sorted by descending priority when saved; isNull reports whether
 * nothing has been saved since creation or the last clear.
 */
package co.vellezo.offerwall.data.source.local

import co.vellezo.offerwall.data.Banner
import co.vellezo.offerwall.data.Banners

class LocalBannerDataSourceImpl : LocalBannerDataSource {

  companion object {
    private val PRIORITY_DESC = Comparator<Banner> { o1, o2 -> o2.priority.compareTo(o1.priority) }
  }

  /**
   * Null means nothing is saved, and getBanners returns an empty list in that case.
   */
  private var cacheBanners: List<Banner>? = null

  override fun clear() {
    cacheBanners = null
  }

  override fun getBanners(): List<Banner> {
    return cacheBanners ?: emptyList()
  }

  override fun isNull(): Boolean {
    return cacheBanners == null
  }

  override fun saveBanners(banners: Banners) {
    cacheBanners = banners.banners.sortedWith(PRIORITY_DESC)
  }
}
