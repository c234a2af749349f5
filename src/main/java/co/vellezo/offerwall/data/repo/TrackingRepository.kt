package co.vellezo.offerwall.data.repo

import co.vellezo.offerwall.data.source.remote.TrackingRemoteDataSource

/**
 * Sends offerwall screen events (banner and popup clicks) to the tracking source.
 */
class TrackingRepository(private val remoteDataSource: TrackingRemoteDataSource) {
    fun track(parent: String, eventName: String, params: Map<String, Any>) {
        remoteDataSource.trackAttributes(eventName, parent, params)
    }
}
