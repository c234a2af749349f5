/*
 * Holds one shop as Gson reads it from short JSON keys, and carries it between Android components
 * as a Parcelable. The constructor only stores raw codes; initialize() must be called afterwards
 * to derive the category name, age ranges, styles, deletion flags, delete actions, logo URI and
 * Z-pay status, which keep their defaults until then. writeToParcel and CREATOR move only the raw
 * fields plus the unauthorized flag, in one fixed order, so a restored instance also needs
 * initialize() again. Setting bookmarkCount publishes a change event on the app event hub.
 */
package com.dordedor.zigzag.service.models

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.Config
import com.dordedor.zigzag.domain.model.ShopDeleteAction
import com.dordedor.zigzag.domain.model.ShopFilter
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.domain.model.ShopState
import events.EventHub as AppEventBus
import events.BookmarkCountChanged as BookmarkCountChangedEvent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("si") override val mainDomain: String = "",
    @SerializedName("n") val name: String = "",
    @SerializedName("u") val url: String = "",
    @SerializedName("i") override val shopId: String = "",
    @SerializedName("a") private val aliases: List<String>? = null,
    @SerializedName("s") private val state: Int = 0,
    @SerializedName("d") private val deleteAction: Int = 0,
    @SerializedName("g") private val newGoodsInfo: Map<Long, Int>? = null,
    @SerializedName("C") private val categoryIndex: Int = 0,
    @SerializedName("S") private val rawStyle: String? = null,
    @SerializedName("zs") private val zpayStatusRaw: Int = 0,
    @SerializedName("b") private var _bookmarkCount: Int = 0,
    @SerializedName("l") private val logoUpdated: Long = 0,
    @SerializedName("A") private val ages: List<Int>? = null,
    @SerializedName("0") val score: Int = 0,
    @SerializedName("t") val customerCenterTel: String? = null,
    @SerializedName("zp") val isZpay: Boolean = false,
    @SerializedName("FS") val isFreeShipping: Boolean = false,
    @SerializedName("zo") val isZonly: Boolean = false
) : Parcelable, ShopIdentifiable {

    /**
     * Leaves mainDomain empty, so after initialize() the logo URI ends in just ".jpg" plus the
     * timestamp query.
     */
    constructor(name: String, url: String, shopId: String) : this("", name, url, shopId) {
        isUnauthorized = true
    }

    /**
     * Filled only by initialize(), and only when the "A" list has exactly seven entries; otherwise
     * all stay false.
     */
    private var isAge10 = false
    private var isAge20Early = false
    private var isAge20Mid = false
    private var isAge20Late = false
    private var isAge30Early = false
    private var isAge30Mid = false
    private var isAge30Late = false

    /**
     * initialize() sets at most one of these from state; none are ever reset to false.
     */
    private var isDeletedByRenewal = false
    private var isDeletedByDormancy = false
    private var isDeletedByRequest = false
    private var isDeletedByBadWorking = false
    private var isDeletedByStopped = false

    /**
     * Not a constructor property, so Gson never sets it and the parcel code writes and reads it as
     * a separate last value.
     */
    private var isUnauthorized = false

    var ageRanges: List<String> = emptyList()
        private set

    var styles: List<String> = emptyList()
        private set

    var zpayStatus: ZpayStatus = ZpayStatus.NORMAL
        private set

    var logoUri: String = ""
        private set

    /** newGoodsInfo 에서 복원한 신상품 개수 캐시 */
    private var _newGoodsCounts: List<NewGoodsCount>? = null
    /**
     * Built on first read and then reused; a missing "g" map yields an empty list, which is also
     * cached.
     */
    val newGoodsCounts: List<NewGoodsCount>
        get() {
            if (_newGoodsCounts == null) {
                _newGoodsCounts = newGoodsInfo?.run { restoreNewGoodsCounts(this) } ?: emptyList()
            }
            return _newGoodsCounts ?: emptyList()
        }

    /**
     * Each assignment emits an event, even when the value is unchanged; construction and
     * unparceling fill the backing field directly and emit nothing.
     */
    var bookmarkCount: Int
        get() = _bookmarkCount
        set(value) {
            _bookmarkCount = value
            AppEventBus.bookmarkCountChanged.onNext(BookmarkCountChangedEvent(shopId, _bookmarkCount))
        }

    var categoryName: String = ""
        private set

    var shopDeleteActionInSavedShop: ShopDeleteAction = ShopDeleteAction.NONE
        private set

    var shopDeleteActionInSavedProduct: ShopDeleteAction = ShopDeleteAction.NONE
        private set

    /**
     * When ages is null, ageRanges stays empty, and when rawStyle is null or empty, styles stays
     * empty.
     */
    fun initialize() {
        categoryName = getCategoryName(categoryIndex)

        ages?.let {
            // A list of another length leaves every flag false, so ageRanges falls through to
            // "모름".
            if (it.size == 7) {
                isAge10 = it[0] != 0
                isAge20Early = it[1] != 0
                isAge20Mid = it[2] != 0
                isAge20Late = it[3] != 0
                isAge30Early = it[4] != 0
                isAge30Mid = it[5] != 0
                isAge30Late = it[6] != 0
            }

            val isAge20 = isAge20Early || isAge20Mid || isAge20Late
            val isAge30 = isAge30Early || isAge30Mid || isAge30Late

            // For [0,1,0,0,1,0,0], the 20s and 30s are both set, giving ["20대", "30대"]; for
            // [1,1,0,0,1,0,0], every group is set, giving ["모두"].
            ageRanges = when {
                isAge10 -> when {
                    !isAge20 -> listOf("10대")
                    isAge30 -> listOf("모두")
                    else -> listOf("10대", "20대")
                }
                isAge20 -> when {
                    isAge30 -> listOf("20대", "30대")
                    else -> listOf("20대")
                }
                isAge30 -> listOf("30대")
                else -> listOf("모름")
            }
        }

        if (!rawStyle.isNullOrEmpty()) {
            // "casual, street" becomes ["casual", "street"]; an empty piece such as a trailing
            // comma stays as an empty entry.
            styles = rawStyle.split(",").map { it.trim() }
        }

        when (ShopState.fromInt(state)) {
            ShopState.RENEWAL -> isDeletedByRenewal = true
            ShopState.DORMANCY -> isDeletedByDormancy = true
            ShopState.DELETION_REQUEST -> isDeletedByRequest = true
            ShopState.STOPPED -> isDeletedByStopped = true
            ShopState.BAD_WORKING -> isDeletedByBadWorking = true
            else -> {}
        }

        // 십의 자리는 저장한 샵, 백의 자리는 저장한 상품에 대한 삭제 처리
        shopDeleteActionInSavedShop = ShopDeleteAction.fromInt((deleteAction / 10) % 10)
        // For deleteAction 120, the saved-shop action is fromInt(2) and the saved-product action
        // is fromInt(1); the ones digit is ignored.
        shopDeleteActionInSavedProduct = ShopDeleteAction.fromInt((deleteAction / 100) % 10)

        // logoUpdated is in minutes, so 5 becomes 300000 ms; a new update time gives a different
        // query string and so a different URI.
        val msLastUpdate = logoUpdated * 60 * 1000
        logoUri = "${Config.SHOP_LOGO_URL_PREFIX}$mainDomain.jpg?$msLastUpdate"

        // A raw value that matches no entry, such as 150, falls back to NORMAL.
        zpayStatus = ZpayStatus.valueOf(zpayStatusRaw) ?: ZpayStatus.NORMAL
    }

    fun isAuthorized(): Boolean {
        return !isUnauthorized
    }

    /**
     * The raw category bit flags ("C"): bit i is set when the shop is in ShopFilter.CATEGORIES[i],
     * so 0b10001 is the first and fifth category. Read by the legacy shop filter's type match.
     */
    fun getCategory(): Int = categoryIndex

    /**
     * The raw comma-separated style text ("S"), empty when the shop sent none. The legacy shop
     * filter counts the selected styles it contains.
     */
    fun getStyle(): String = rawStyle.orEmpty()

    /**
     * True when one of the age groups selected in selectedAges (indexed like the seven "A" flags:
     * 10s, early/mid/late 20s, early/mid/late 30s) is also one of this shop's age groups. A shop
     * with no age flags matches no selection.
     */
    fun isAgeMatch(selectedAges: BooleanArray): Boolean {
        // Selected indexes beyond the shop's list are skipped; for example, selected [true, false,
        // …] with ages [1, …] matches on index 0.
        val shopAges = ages ?: return false
        return selectedAges.indices.any { i -> selectedAges[i] && i < shopAges.size && shopAges[i] != 0 }
    }

    /**
     * A renewal, dormancy or bad-working shop is disabled only by FORCED_REMOVE, while a requested
     * or stopped shop is disabled by any action other than NONE; a shop with no deletion state is
     * never disabled.
     */
    private fun isDisabled(shopDeleteAction: ShopDeleteAction): Boolean {
        return when {
            (isDeletedByRenewal || isDeletedByDormancy || isDeletedByBadWorking) &&
                shopDeleteAction == ShopDeleteAction.FORCED_REMOVE -> true
            (isDeletedByRequest || isDeletedByStopped) &&
                shopDeleteAction != ShopDeleteAction.NONE -> true
            else -> false
        }
    }

    fun isDisabledInBookmark(): Boolean = isDisabled(shopDeleteActionInSavedShop)

    fun isDisabledInMyGoods(): Boolean = isDisabled(shopDeleteActionInSavedProduct)

    fun isDeletedByRenewal(): Boolean = isDeletedByRenewal

    fun isDeletedByDormancy(): Boolean = isDeletedByDormancy

    fun isDeletedByRequest(): Boolean = isDeletedByRequest

    fun isDeletedByBadWorking(): Boolean = isDeletedByBadWorking

    fun isDeletedByStopped(): Boolean = isDeletedByStopped

    /**
     * True for any deletion state, whatever the delete actions say.
     */
    fun deleted(): Boolean {
        return isDeletedByRenewal || isDeletedByDormancy || isDeletedByRequest
            || isDeletedByBadWorking || isDeletedByStopped
    }

    // index 는 비트 플래그이므로 log2 로 카테고리 위치를 구한다
    private fun getCategoryName(index: Int): String {
        // An index of 0 gives negative infinity and a negative index gives NaN; both yield an
        // empty name.
        val logValue = Math.log(index.toDouble())

        if (logValue.isInfinite() || logValue.isNaN()) {
            return ""
        }

        // Truncation picks the highest set bit: 4 gives 2, and 5 (0b101) also gives 2, so only one
        // category name is kept.
        val categoryIndex = (logValue / Math.log(2.0)).toInt()

        if (categoryIndex < 0 || categoryIndex >= ShopFilter.CATEGORY_COUNT) {
            return ""
        }

        // The category named 의류 maps to an empty name, the same as an out-of-range index.
        return if (ShopFilter.CATEGORIES[categoryIndex] == "의류") {
            ""
        } else {
            ShopFilter.CATEGORIES[categoryIndex]
        }
    }

    /**
     * Raw codes step by 100, and the lookup below matches them exactly.
     */
    enum class ZpayStatus(private val rawValue: Int) {
        NORMAL(0), SUSPENDED(100), STOPPED(200), PREPARING(300), NOT_SUPPORTED(400);

        companion object {
            /**
             * Returns null for a null input or an unknown code; initialize() turns that null into
             * NORMAL.
             */
            fun valueOf(rawValue: Int?): ZpayStatus? {
                rawValue ?: return null
                return values().firstOrNull {
                    it.rawValue == rawValue
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel field for field. Nullable map and list fields
     * get a 1/0 presence flag, then their size and entries, and booleans are written as 1/0 ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mainDomain)
        out.writeString(name)
        out.writeString(url)
        out.writeString(shopId)
        // writeStringList accepts null, and createStringArrayList reads that back as null.
        out.writeStringList(aliases)
        out.writeInt(state)
        out.writeInt(deleteAction)
        newGoodsInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (entry in it.entries) {
                out.writeLong(entry.key)
                out.writeInt(entry.value)
            }
        } ?: out.writeInt(0)
        out.writeInt(categoryIndex)
        out.writeString(rawStyle)
        out.writeInt(zpayStatusRaw)
        out.writeInt(_bookmarkCount)
        out.writeLong(logoUpdated)
        ages?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (age in it) {
                out.writeInt(age)
            }
        } ?: out.writeInt(0)
        out.writeInt(score)
        out.writeString(customerCenterTel)
        out.writeInt(if (isZpay) 1 else 0)
        out.writeInt(if (isFreeShipping) 1 else 0)
        out.writeInt(if (isZonly) 1 else 0)
        // Written last because it is restored after construction instead of through the
        // constructor.
        out.writeInt(if (isUnauthorized) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shop> {
            // The four leading strings are non-null properties, so the !! reads hold for parcels
            // written by writeToParcel. The derived fields are not restored, and isUnauthorized is
            // applied from the final int after construction.
            override fun createFromParcel(parcel: Parcel) = Shop(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val newGoodsSize = parcel.readInt()
                    // A LinkedHashMap keeps the entries in the order they were written.
                    LinkedHashMap<Long, Int>(newGoodsSize).apply {
                        for (i in 0 until newGoodsSize) {
                            put(parcel.readLong(), parcel.readInt())
                        }
                    }
                } else null,
                parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    val agesSize = parcel.readInt()
                    ArrayList<Int>(agesSize).apply {
                        for (i in 0 until agesSize) {
                            add(parcel.readInt())
                        }
                    }
                } else null,
                parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0
            ).also { it.isUnauthorized = parcel.readInt() != 0 }

            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun restoreNewGoodsCounts(newGoodsInfo: Map<Long, Int>): List<NewGoodsCount> {
            return newGoodsInfo.entries.map {
                NewGoodsCount(it.key * 1000 * 60, (it.value))
            }
        }

        @JvmStatic
        fun restoreNewGoodsCounts(newGoodsInfo: JsonObject): List<NewGoodsCount> {
            val map = hashMapOf<Long, Int>()
            for (entry in newGoodsInfo.entrySet()) {
                try {
                    val time = entry.key.toLong()
                    val count = entry.value.asInt

                    map[time] = count
                } catch (ignored: Exception) { }
            }

            return restoreNewGoodsCounts(map)
        }
    }
}
