package app.cnv.renderer

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.viewtracking.compose.ComposeImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemSupplier
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerSupplier

/**
 * Every member is optional and null means not supplied. Each instance gets its own
 * insertion-ordered layoutStateStoreMap, but copy() shares the same map.
 */
data class CnvModuleRendererConfig(
    val impressionTrackerFactory: ImpressionTrackerFactory? = null,
    val subViewTrackerFactory: ImpressionItemSupplier? = null,
    val composeImpressionTrackerFactory: (() -> ComposeImpressionTracker)? = null,
    val scrollViewTrackerFactory: ImpressionTrackerSupplier? = null,
    val renderedListener: ResultCallback? = null,
    val trackingStore: TrackingStore? = null,
    val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    val layoutStateStoreMap: MutableMap<String, Parcelable> = LinkedHashMap(),
)
