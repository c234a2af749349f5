package eventbus

import io.reactivex.subjects.PublishSubject

/**
 * Review events shared across screens. reviewChanged carries the id of a review that was written or
 * edited; as a PublishSubject it delivers only ids sent after a subscriber joins.
 */
object ReviewEventBus {
    val reviewChanged: PublishSubject<String> = PublishSubject.create<String>()
}
