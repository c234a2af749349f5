/*
 * Numbers modules in display order for logging, with one overall counter and separate counters per
 * module kind, and builds a CnvLogIndex whose typeIndex comes from that kind's counter.
 * createLogIndex hands out holders keyed by this tracker's session id. assignIndexes then resets
 * every counter and renumbers all view models from zero under the same key.
 */
package cnv.log

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvQuaneTecModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import java.util.UUID

/**
 * CNV 로그 인덱스 통합 관리자
 */
internal class CnvLogIndexTracker {
    /**
     * Random for each instance, and createLogIndex passes it to each LogIndexHolder as its
     * protection key.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    private var itemCounter = 0
    private var productCounter = 0
    private var mainBannerCounter = 0
    private var adBannerCounter = 0

    /**
     * 모든 카운터 리셋
     */
    private fun resetCounters() {
        itemCounter = 0
        productCounter = 0
        mainBannerCounter = 0
        adBannerCounter = 0
    }

    /**
     * Post-increment returns the old count, so the first product gets 0. Ad SINGLE_BANNERs and
     * AD_BANNER_CARDs share one counter, while non-ad single banners and other kinds get null and
     * fall back to moduleIndex.
     */
    private fun nextTypeIndex(module: CnvModule<*>): Int? {
        return when (module.moduleType) {
            CnvModuleType.PRODUCT_CARD, CnvModuleType.PRODUCT_CAROUSEL_GROUP -> productCounter++
            CnvModuleType.SINGLE_BANNER -> {
                val isAd = (module.body as? CnvQuaneTecModuleBody)?.quaneTec?.isAd == true
                if (isAd) adBannerCounter++ else null
            }
            CnvModuleType.MAIN_BANNER -> mainBannerCounter++
            CnvModuleType.AD_BANNER_CARD -> adBannerCounter++
            else -> null
        }
    }

    /**
     * LogIndexHolder 생성
     *
     * @param module CnvModule - 타입별 카운터 증가를 위해 필요
     * @return LogIndexHolder with sessionId as key
     */
    fun createLogIndex(module: CnvModule<*>): LogIndexHolder = LogIndexHolder(
        CnvLogIndex(itemCounter++, typeIndex = nextTypeIndex(module)),
        sessionId
    )

    /**
     * 인덱스 재할당
     *
     * 카운터를 리셋한 뒤 ViewModel들의 인덱스를 순서대로 업데이트합니다.
     */
    fun assignIndexes(viewModelList: List<CnvModuleViewModel<out CnvModuleBody>>) {
        // For example, PRODUCT_CARD, MAIN_BANNER, PRODUCT_CARD get module indexes 0, 1, 2 and type
        // indexes 0, 0, 1.
        resetCounters()
        viewModelList.forEach { viewModel ->
            viewModel.putLogIndex(
                sessionId,
                CnvLogIndex(itemCounter++, typeIndex = nextTypeIndex(viewModel.module))
            )
        }
    }

    /**
     * 카운터 리셋
     */
    fun reset() {
        resetCounters()
    }
}
