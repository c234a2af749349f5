/*
 * Holds the upload screen's state and converts it both ways: toCreateInput and toUpdateInput build
 * request inputs, and fromEPickPost fills the state from a fetched post for editing. None of these
 * conversions modify this instance.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload

import android.graphics.Point
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.CreateEPickPostInput
import com.dordedor.zigzag.domain.model.EPickPost
import com.dordedor.zigzag.domain.model.EPickPostImageInput
import com.dordedor.zigzag.domain.model.EPickPostProductInput
import com.dordedor.zigzag.domain.model.EPickPostProductType
import com.dordedor.zigzag.domain.model.EPickProductPin
import com.dordedor.zigzag.domain.model.EPickProductPinInput
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.UpdateEPickPostInput
import com.dordedor.zigzag.domain.model.UploadImage
import kotlinx.parcelize.Parcelize

/**
 * 업로드 페이지 UI 상태 모델
 */
@Parcelize
data class EPickUploadUIState(
	val step: UploadStep,
	val isEditMode: Boolean = false,
	val isNoticeExpanded: Boolean = false,
	val shouldShowPhotoGuide: Boolean = false,
	val postId: String = "",
	val title: String = "",
	val description: String = "",
	val imageList: List<EPickUploadImage> = listOf(),
	val hashtagList: List<String> = listOf(),
	val styleTagList: List<EPickStyleTag> = emptyList(),
) : Parcelable {

	/**
	 * 업로드 진행 단계
	 */
	enum class UploadStep {
		READY,
		INPUT_CONTENT,
		ADD_PHOTO,
		COMPLETION,
	}

	/**
	 * 생성 API 호출을 위한 입력 데이터로 변환
	 */
	fun toCreateInput(): CreateEPickPostInput {
		// Only images with a non-null, non-empty uploaded URL are sent, so images without a URL
		// yet are dropped. Style tags are reduced to their ids.
		return CreateEPickPostInput(
			title = title,
			description = description,
			tagList = hashtagList,
			styleTagIdList = styleTagList.map { it.id },
			imageContentInputList = imageList.filter { !it.uploadImage.imageUrl.isNullOrEmpty() }.map { image ->
				toPostImageInput(image)
			},
		)
	}

	/**
	 * Each selected product becomes a product input. A pin is included only when the product has a
	 * coordinate; otherwise it is null.
	 */
	private fun toPostImageInput(image: EPickUploadImage): EPickPostImageInput {
		return EPickPostImageInput(
			image.uploadImage.imageUrl ?: "",
			image.productList.map { product ->
				EPickPostProductInput(
					product.catalogProductId,
					product.shopId,
					product.postProductType,
					product.coordinate?.let { coordinate -> EPickProductPinInput(coordinate.x, coordinate.y) },
				)
			},
		)
	}

	/**
	 * 수정 API 호출을 위한 입력 데이터로 변환
	 */
	fun toUpdateInput(): UpdateEPickPostInput {
		// Unlike the create input, this sends no images or products. postId must already be set,
		// because it defaults to an empty string.
		return UpdateEPickPostInput(
			postId = postId,
			title = title,
			description = description,
			tagList = hashtagList,
			styleTagIdList = styleTagList.map { it.id },
		)
	}

	/**
	 * EPickPost 모델로부터 업데이트된 UIState 생성
	 */
	fun fromEPickPost(ePickPost: EPickPost): EPickUploadUIState {
		// copy keeps step, the flags and postId unchanged. A null title or description becomes an
		// empty string.
		return this.copy(
			title = ePickPost.title ?: "",
			description = ePickPost.description ?: "",
			imageList = ePickPost.imageContentList.map {
				// An image with a null product list gets an empty list.
				EPickUploadImage(
					uploadImage = UploadImage(
						imageUrl = it.imageUrl,
					),
					productList = it.productList.toSelectedProducts(it.productPinList) ?: emptyList(),
				)
			},
			hashtagList = ePickPost.tagList?.map { it.name } ?: emptyList(),
			styleTagList = ePickPost.styleCategoryList.flatMap { category ->
				category.styleTagList
			},
		)
	}

	/**
	 * Each card takes its coordinate from the first pin whose productId equals its
	 * catalogProductId, so a pin at (10, 20) gives Point(10, 20). With no matching pin the
	 * coordinate is null, and a missing type falls back to SIMILAR.
	 */
	private fun List<ProductCard>?.toSelectedProducts(pinList: List<EPickProductPin>): List<EpickSelectedProduct>? {
		return this?.map {
			val pin = pinList.firstOrNull { pin -> it.catalogProductId == pin.productId }
			EpickSelectedProduct(
				productCard = it,
				postProductType = it.additionalInfo.postProductType ?: EPickPostProductType.SIMILAR,
				coordinate = pin?.let { pin -> Point(pin.coordinateX, pin.coordinateY) },
			)
		}
	}
}
