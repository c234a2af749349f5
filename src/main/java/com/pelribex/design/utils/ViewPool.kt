/*
 * Stores detached views by view type for reuse, each type in a bucket capped by maxSize, which is
 * five by default. putRecycledView adds views, and getRecycledView returns the newest view that
 * has no parent. setMaxRecycledViews changes a cap and trims the bucket to fit; clear empties the
 * buckets but keeps their caps.
 */
package com.pelribex.design.utils

import android.util.SparseArray
import android.view.View

/**
 * RecyclerView 클래스의 ViewPool을 재활용할 수 있도록 정의한 클래스.
 */
class ViewPool {

  companion object {
    private const val DEFAULT_MAX_SIZE = 5
  }

  class ViewPoolBucket {
    val views: ArrayList<View> = ArrayList()
    var maxSize: Int = DEFAULT_MAX_SIZE
  }

  // Scrap lists keyed by viewType
  private var viewPool = SparseArray<ViewPoolBucket>()

  private fun getOrCreateBucket(viewType: Int): ViewPoolBucket =
    viewPool.get(viewType) ?: ViewPoolBucket().also { viewPool.put(viewType, it) }

  fun clear() {
      run {
          var i = 0
          val size = viewPool.size()
          while (i < size) {
              viewPool.valueAt(i).views.clear()
              i++
          }
      }
  }

  fun getRecycledView(viewType: Int): View? {
    val scrapHeap = viewPool.get(viewType)?.views
    if (scrapHeap != null && !scrapHeap.isEmpty()) {
      var i = scrapHeap.size - 1
      while (i >= 0) {
        // An attached view found while scanning from the end is removed, not skipped; in a heap of
        // three whose last view has a parent, that view is dropped and the middle one is returned.
        if (scrapHeap[i].getParent() == null) {
          return scrapHeap.removeAt(i)
        }
        // 이미 부모가 있는 View는 목록에서 제거
        scrapHeap.removeAt(i)
        --i
      }
    }
    return null
  }

  fun putRecycledView(viewType: Int, scrap: View) {
    val scrapHeap = getOrCreateBucket(viewType).views
    // When the bucket is already full, the new view is ignored without any signal to the caller.
    if (viewPool.get(viewType).maxSize <= scrapHeap.size) {
      return
    }
    scrapHeap.add(scrap)
  }

  fun setMaxRecycledViews(viewType: Int, max: Int) {
    if (max < 1) return
    val bucket = getOrCreateBucket(viewType)
    bucket.maxSize = max
    val scrapHeap = bucket.views
    while (scrapHeap.size > max) {
      scrapHeap.removeAt(scrapHeap.size - 1)
    }
  }
}
