/*
 * A single relay for the whole process: subscribers get only events sent after they subscribe.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import io.reactivex.subjects.PublishSubject

object BookmarkEventBus {
    val subject: PublishSubject<Any> = PublishSubject.create<Any>()
}
