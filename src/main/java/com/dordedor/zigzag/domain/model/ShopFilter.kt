/*
 * Builds a shop filter from a JSON string that newInstanceFromV1 reads from preferences obtained
 * through Koin. The JSON holds four boolean arrays, and each index in an array marks the companion
 * label at the same index as selected. The init block turns these flags into the first selected
 * category and lists of the selected labels. If the JSON is malformed, the filter keeps its
 * defaults: the first category and empty lists.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.preference.AppPreference as ActivityDelegate
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import org.koin.core.component.KoinComponent

/**
 * 저장된 JSON 설정에서 읽어오는 쇼핑몰 필터.
 *
 * 각 항목은 boolean 배열로 저장되어 있으며, 활성화된 index에 해당하는 값을 모아서 사용.
 *
 * @property category 사용자가 선택한 카테고리
 * @property ages 사용자가 선택한 나이대 배열
 * @property clothingStyles 사용자가 선택한 옷스타일 배열
 * @property accessoryStyles 사용자가 선택한 액세서리 스타일 배열
 */
class ShopFilter private constructor(json: String) {
    /**
     * Defaults to the first label, 의류, when no category flag is set, and only the init block
     * changes it.
     */
    var category = CATEGORIES[0]
        private set

    val ages = mutableListOf<String>()

    val clothingStyles = mutableListOf<String>()

    val accessoryStyles = mutableListOf<String>()

    init {
        try {
            // If parsing gives null, the block is skipped and every field keeps its default.
            GsonBuilder().create().fromJson(json, Data::class.java)?.run {
                // Only the lowest selected index wins; for example, category flags [false, true,
                // true] give 가방.
                for (index in CATEGORIES.indices) {
                    if (categories.getOrNull(index) == true) {
                        category = CATEGORIES[index]
                        break
                    }
                }
                // Selected flags become labels in array order; for example, age flags [true,
                // false, true] give 10대 and 20대 중반.
                this.ages.forEachIndexed { index, value -> if (value) this@ShopFilter.ages.add(AGES[index]) }
                this.clothingStyles.forEachIndexed { index, value -> if (value) this@ShopFilter.clothingStyles.add(CLOTHING_STYLE[index]) }
                this.accessoryStyles.forEachIndexed { index, value -> if (value) this@ShopFilter.accessoryStyles.add(ACCESSORY_STYLE[index]) }
            }
        } catch (de: JsonSyntaxException) {
            // 형식이 잘못된 필터 데이터는 무시하고 기본값을 사용
        }
    }

    /**
     * The single-letter names are the stored JSON keys, and an absent key leaves its all-false
     * array sized to the matching label array.
     */
    private class Data {
        @SerializedName("a")
        val categories = BooleanArray(CATEGORIES.size)

        @SerializedName("b")
        val ages = BooleanArray(AGES.size)

        @SerializedName("c")
        val clothingStyles = BooleanArray(CLOTHING_STYLE.size)

        @SerializedName("d")
        val accessoryStyles = BooleanArray(ACCESSORY_STYLE.size)
    }

    companion object : KoinComponent {
        const val CLOTHING = "의류"
        const val ACCESSORY = "액세서리"

        @JvmField
        val CATEGORIES = arrayOf(CLOTHING, "가방", "슈즈", "란제리&파자마", ACCESSORY, "비치웨어", "임부복", "빅사이즈", "커플룩", "피트니스", "패션소품")
        val AGES = arrayOf("10대", "20대 초반", "20대 중반", "20대 후반", "30대 초반", "30대 중반", "30대 후반")
        private val CLOTHING_STYLE = arrayOf("캐주얼", "모던시크", "심플베이직", "러블리", "유니크", "미시스타일", "캠퍼스룩", "빈티지", "섹시글램", "스쿨룩", "로맨틱", "오피스룩", "럭셔리", "헐리웃스타일")
        private val ACCESSORY_STYLE = arrayOf("심플시크", "키치", "펑키", "큐티", "볼드/에스닉")
        @JvmField
        val CATEGORY_COUNT = CATEGORIES.size

        /**
         * Reads the saved JSON string, and a missing preference is passed on as an empty string.
         */
        fun newInstanceFromV1(): ShopFilter {
            val prefs = getKoin().get<ActivityDelegate>().sharedPreferences
            return ShopFilter(prefs.getString("shoppingMallFilter1", null).orEmpty())
        }
    }
}
