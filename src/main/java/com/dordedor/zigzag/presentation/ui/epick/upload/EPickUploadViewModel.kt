package com.dordedor.zigzag.presentation.ui.epick.upload

import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.runPraying
import com.dordedor.zigzag.util.startOfDayWithOffset
import java.util.Calendar
import java.util.Comparator

/**
 * ePick 업로드 화면의 ViewModel.
 */
class EPickUploadViewModel(
    private val repository: EPickRepository
) {

    private class IsUploadingCombiner {
        // 두 요청 중 하나라도 Loading 상태이면 업로드 중으로 판단.
        suspend operator fun invoke(postInfoFlow: Result<CreateEPickPostInfo>, unitFlow: Result<Unit>): Boolean {
            // Any state other than Loading counts as not uploading.
            return (postInfoFlow == Result.Loading || unitFlow == Result.Loading)
        }
    }

    private class WornFirstComparator<T> : Comparator<ProductCarouselUIModel> {
        /**
         * Negating isWorn works because false sorts before true, so worn products come first.
         */
        override fun compare(o1: ProductCarouselUIModel, o2: ProductCarouselUIModel): Int {
            // Both casts throw ClassCastException if any element is not an
            // EPickUploadProductUIModel, so sort only lists of that type.
            val o1Product = o1 as ProductCarouselUIModel.EPickUploadProductUIModel
            val o2Product = o2 as ProductCarouselUIModel.EPickUploadProductUIModel
            // isWorn 값이 True 인 Product 가 리스트의 앞부분에 배치되도록 함.
            return compareValues(
                !o1Product.epickProduct.isWorn,
                !o2Product.epickProduct.isWorn
            )
        }
    }

    private inner class PhotoGuideUpdater(private val shouldUpdate: Boolean) {
        // epick 사진 업로드 guide 를 표시하지 않을 만료 날짜를 저장한다.
        // 실패하더라도 예외는 runPraying 내부에서 처리된다.
        suspend operator fun invoke() {
            // When shouldUpdate is false, nothing is stored.
            if (shouldUpdate) {
                runPraying {
                    // The expiry is based on server time, not the device clock.
                    val dateExpired = Calendar.getInstance()
                        .startOfDayWithOffset(MetadataService.currentServerTimeMillis(), 7)
                        .timeInMillis
                    repository.skipEPickUploadPhotoGuideDate(dateExpired)
                }
            }
        }
    }
}
