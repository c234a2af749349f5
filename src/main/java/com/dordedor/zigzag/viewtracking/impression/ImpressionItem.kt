package com.dordedor.zigzag.viewtracking.impression

import android.view.View
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * The key must stay equal for the same item across calls, because trackedKeys matches on it.
 * trackingView is read on every pass.
 */
public class ImpressionItem(
    /**
     * `trackedKeys` 관리를 위한 key.
     * ImpressionItem 계열은 key 를 받도록 하며, 명시적인 key 지정하도록 한다.
     */
    public val key: Any,

    /**
     * Impression 추적을 위한 뷰를 가져오기 위한 lambda.
     *
     * View 인스턴스를 직접 넘기지 않고, 추적할 때마다 새롭게 view 를 가져오도록 함.
     */
    public val trackingView: () -> View?,

    public val data: ImpressionData,
)
