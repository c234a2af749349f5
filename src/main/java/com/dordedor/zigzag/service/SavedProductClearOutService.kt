/*
 * Tracks server-side removals of invalid saved products for each folder and polls their status
 * until each one ends. clearOut sends a removal, stores the returned request, writes the request
 * list to preferences as JSON and starts polling; the list is read back from preferences when the
 * service is built. Each polling round fails expired and unreported requests, settles the ones the
 * server marks SUCCESS or FAIL, posts an event for every settled request, then schedules the next
 * round after pollingIntervalMillis. Polling runs only between start() and stop(), and it ends by
 * itself once no request is left.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.RemoveSavedInvalidProductRequest
import com.dordedor.zigzag.domain.model.SavedInvalidProductStatus
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import events.EventHub
import events.RemoveSavedInvalidProductEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SavedProductClearOutService(
  private val repository: SavedProductRepository,
  private val preference: ZigZagPreference
) {
  // region 상수
  companion object {
    /**
     * Fallback interval of 1000 ms, used only when no stored request supplies one.
     */
    private val DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1L)

    const val EMPTY_JSON_ARRAY = "[]"
  }
  // endregion

  // region properties
  private val gson: Gson = GsonBuilder().create()

  /**
   * Folders whose removal call is in flight; null is allowed, so a null folder id is tracked like
   * any other.
   */
  private val pendingFolderIds = CopyOnWriteArrayList<String?>()
  /**
   * Restores the persisted requests; JSON that cannot be read leaves the list empty instead of
   * failing construction.
   */
  private val requests = CopyOnWriteArrayList<RemoveSavedInvalidProductRequest>().apply {
    runCatching {
      val type = object : TypeToken<List<RemoveSavedInvalidProductRequest>>() {}.type
      gson.fromJson<List<RemoveSavedInvalidProductRequest>>(preference.removeSavedInvalidProductRequestList, type)
    }
      .getOrDefault(emptyList())
      .let { addAll(it) }
  }

  /**
   * The longest stored interval wins: stored intervals of 2000 and 5000 ms start polling at 5000
   * ms. clearOut later overwrites it with the newest request's interval.
   */
  private var pollingIntervalMillis: Long = requests.maxOfOrNull { it.intervalTime } ?: DEFAULT_INTERVAL_MILLIS

  private var isPollingEnabled: Boolean = false
  private var pollingJob: Job? = null
  // endregion

  // region functions

  fun start() {
    isPollingEnabled = true
    startPolling()
  }

  fun stop() {
    isPollingEnabled = false
    cancelPolling()
  }

  fun clear() {
    stop()

    pendingFolderIds.clear()
    requests.clear()

    saveRequests()
  }

  fun hasPending(): Boolean {
    return requests.isNotEmpty() || pendingFolderIds.isNotEmpty()
  }

  fun hasRequestForFolder(folderId: String?): Boolean {
    return requests.any { it.folderId == folderId } || pendingFolderIds.contains(folderId)
  }

  fun clearOut(folderId: String?): Job {
    return CoroutineScope(Dispatchers.IO).launch {
      // addIfAbsent checks and marks in one atomic step, so two concurrent calls for the same
      // folder cannot both reach the repository. An existing or in-flight request still makes sure
      // polling is running.
      if (hasRequestForFolder(folderId) || !pendingFolderIds.addIfAbsent(folderId)) {
        if (!isPollingRunning()) startPolling()
        return@launch
      }

      runCatching {
        // The folder was marked as in flight above so a second clearOut for it returns early instead
        // of sending another removal. The mark is dropped on success or failure.

        repository.removeInvalidProduct(folderId)
      }.onSuccess { request ->
        requests.add(request)
        pendingFolderIds.remove(folderId)
        saveRequests()

        // The most recently returned request sets the interval for every pending request.
        pollingIntervalMillis = request.intervalTime

        startPolling()
      }.onFailure {
        pendingFolderIds.remove(folderId)
      }
    }
  }

  /**
   * The shop (folder) now shown: when it has a clear-out in progress, its status is checked at once
   * instead of at the next polling interval.
   */
  fun updateSelectedShop(shopId: String?) {
    if (hasRequestForFolder(shopId)) startPolling()
  }

  private fun startPolling(withDelay: Boolean = false) {
    // Calls made before start() or after stop() are ignored, so clearOut can store requests
    // without polling.
    if (!isPollingEnabled) return
    // Cancelling first keeps at most one polling job alive, and a zero delay makes the check run
    // at once.
    pollingJob?.cancel()

    pollingJob = null

    val delayMillis = if (withDelay) pollingIntervalMillis else 0L
    pollingJob = CoroutineScope(Dispatchers.IO).launch {
      delay(delayMillis)

      checkStatusIfNeeded()
    }
  }

  private fun cancelPolling() {
    pollingJob?.cancel()
    pollingJob = null
  }

  private suspend fun checkStatusIfNeeded() {
    // Requests past their maxDateTime are failed before any server call.
    fail { it.maxDateTime < CurrentTime.now() }
    // Returning here without rescheduling is what ends the polling loop.
    if (requests.isEmpty()) return

    runCatching {
      val requestIds = requests.map { it.removeRequestId }

      val statuses = repository.getInvalidProductStatus(requestIds)
      val resultIds = statuses.map { it.removeRequestId }
      // Requests the server no longer reports a status for are treated as failed
      val orphanIds = requestIds.subtract(resultIds)

      fail { orphanIds.contains(it.removeRequestId) }

      // Statuses other than SUCCESS or FAIL leave the request in place for the next round.
      for (status in statuses) {
        when (status.progressStatus) {
          SavedInvalidProductStatus.ProgressStatus.SUCCESS -> success { it.removeRequestId == status.removeRequestId }
          SavedInvalidProductStatus.ProgressStatus.FAIL -> fail { it.removeRequestId == status.removeRequestId }
          else -> {}
        }
      }
    }

    // A round cancelled by stop() or by a newer startPolling throws here instead of scheduling
    // another round. A failed server call still reaches this point and retries after the interval.
    currentCoroutineContext().ensureActive()
    startPolling(withDelay = true)
  }

  private fun fail(predicate: (RemoveSavedInvalidProductRequest) -> Boolean) {
    removeMatching(predicate) { request ->
      CoroutineScope(Dispatchers.Main).launch {
        // Fail events go out on the main dispatcher, one for each removed request.
        EventHub.stateN.onNext(RemoveSavedInvalidProductEvent.RemoveSavedInvalidProductRequestedEvent(request))
      }
    }
  }

  private fun success(predicate: (RemoveSavedInvalidProductRequest) -> Boolean) {
    removeMatching(predicate) { request ->
      CoroutineScope(Dispatchers.Main).launch {
        EventHub.stateN.onNext(RemoveSavedInvalidProductEvent.RemoveSavedInvalidProductConfirmedEvent(request))
      }
    }
  }

  private fun removeMatching(
    predicate: (RemoveSavedInvalidProductRequest) -> Boolean,
    onRemoved: (RemoveSavedInvalidProductRequest) -> Unit
  ) {
    var removed = false

    // onRemoved runs once for each matched request, and removed records whether anything changed,
    // so preferences are rewritten only in that case.
    requests.removeAll { request ->
      (predicate(request).also { remove -> if (remove) onRemoved(request) })
        .also { remove -> if (remove) removed = true }
    }

    if (removed) saveRequests()
  }

  private fun saveRequests() {
    // If serialization fails, an empty array is stored, dropping the persisted requests while the
    // in-memory list stays as it is.
    preference.removeSavedInvalidProductRequestList = runCatching { gson.toJson(requests) }.getOrElse { EMPTY_JSON_ARRAY }
  }

  private fun isPollingRunning(): Boolean {
    // False when no job exists, or when it has finished or been cancelled.
    return pollingJob?.isActive == true
  }
  // endregion
}
