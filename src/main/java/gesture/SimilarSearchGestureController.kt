package gesture

import android.content.Context
import android.view.ViewConfiguration
import com.dordedor.zigzag.domain.model.GoodsActionsItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The long-press similar search of a goods list. A long press on a product card begins a gesture on
 * that product ([onGestureBegan], with the height of the press in the card); the finger's moves
 * follow ([onGestureChanged]); lifting it ([onGestureEnded]) performs the similar search of the
 * product, when the product has one and the finger stayed where the press began. Moving away, as
 * for a scroll, or a cancel drops the gesture. Each performed search is told on
 * [onSimilarSearchPerformed].
 */
class SimilarSearchGestureController(context: Context) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val scope = MainScope()

    private val performed = PublishSubject.create<GoodsActionsItem>()

    /** The products whose similar search was performed, one per finished gesture. */
    val onSimilarSearchPerformed: Observable<GoodsActionsItem> = performed

    /** The product of the gesture under way; null while none is, or once it was dropped. */
    private var item: GoodsActionsItem? = null
    private var startY = 0f

    fun onGestureBegan(y: Float, item: GoodsActionsItem) {
        this.item = item
        startY = y
    }

    fun onGestureChanged(y: Float) {
        if (!isNearStart(y)) {
            item = null
        }
    }

    fun onGestureEnded(y: Float) {
        val item = item?.takeIf { it.isSimilarSearchAvailable && isNearStart(y) }
        this.item = null
        item ?: return
        // Told once the touch event that ended the gesture has been handled.
        scope.launch { performed.onNext(item) }
    }

    fun onGestureCancelled() {
        item = null
    }

    /** Drops a search not told yet; the controller is not used after this. */
    fun cancelScope() {
        item = null
        scope.cancel()
    }

    private fun isNearStart(y: Float): Boolean = abs(y - startY) <= touchSlop
}
