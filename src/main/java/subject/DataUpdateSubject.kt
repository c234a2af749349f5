package subject

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Announces that some data changed: [onNext] tells every current observer ([updates]); nothing is
 * replayed to later ones.
 */
class DataUpdateSubject<T : Any> private constructor(private val subject: PublishSubject<T>) {
    fun onNext(value: T) {
        subject.onNext(value)
    }

    /** The announcements from now on. */
    fun updates(): Observable<T> = subject.hide()

    companion object {
        @JvmStatic
        fun <T : Any> create(): DataUpdateSubject<T> = DataUpdateSubject(PublishSubject.create())
    }
}
