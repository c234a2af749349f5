package com.dordedor.zigzag.viewtracking.impression

import android.view.View
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * [SubViewImpressionTracker] 에서 추적할 뷰와 노출 데이터를 담는 item.
 */
public data class SubViewImpressionItem(
    public val trackingView: View,
    public val data: ImpressionData,
)
