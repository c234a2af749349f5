/*
 * Holds the parameters for a search results screen and carries them either through a Parcel or
 * through a deep-link URI. The hand-written writeToParcel and Creator.createFromParcel must handle
 * the fields in exactly the same order, and each nullable nested object is preceded by a 0/1
 * presence flag. valueOf builds an instance from a URI by reflecting over the declared fields and
 * overwriting those named by query parameters. Non-String values from the URI are parsed as JSON
 * with Gson. Small helpers derive copies with filters removed and pack or unpack category ids
 * joined by CATEGORY_SEPARATOR.
 */
package com.dordedor.zigzag.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchUiFixedFilterInput
import com.dordedor.zigzag.extension.toSnakeCase
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.util.handleResult
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import kotlinx.parcelize.parcelableCreator

/**
 * 검색 결과 화면에 전달되는 입력 모델.
 * Intent(Parcelable) 또는 딥링크 URI([valueOf])를 통해 공유된다.
 *
 * @param pageId 이 검색에 사용되는 페이지의 식별자
 * @param filterList 검색 요청에 적용할 필터
 * @param uiFixedFilter UI에 고정으로 표시되는 필터
 */
@ClassRetainedMarker
data class SearchResultInput(
    @SerializedName("q")
    val query: String? = null,
    val similarSearchEntryProductId: String? = null,
    val pageId: String,
    val filterList: List<SearchFilterValueInput>? = null,
    val uiFixedFilter: SearchUiFixedFilterInput? = null,
    val filterIdList: List<String>? = null,
    val after: String? = null,
    val displayCategoryIdList: List<String>? = null,
    val shopIdList: List<String>? = null,
    val brandId: String? = null,
    val initial: Boolean = false,
    val includeFilterKeyList: List<String>? = null,
    val recentUserAction: SearchRecentUserActionInput? = null,
    val enableGuidedKeywordSearch: Boolean = true,
    val reSearch: ReSearchInput? = null,
    val subFilterIdList: List<String>? = null,
    val filterPageInputJson: CrJson? = null,
    val showsSoldOut: Boolean? = null,
) : Parcelable {
    /**
     * 재검색에 사용할 페이지 식별자를 담는 입력.
     */
    @ClassRetainedMarker
    data class ReSearchInput(
        val pageId: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes only pageId, which Creator reads back as the single value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pageId)
        }

        class Creator : Parcelable.Creator<ReSearchInput> {
            /**
             * The !! is safe only because writeToParcel always writes the non-null pageId.
             */
            override fun createFromParcel(parcel: Parcel): ReSearchInput = ReSearchInput(
                pageId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ReSearchInput?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReSearchInput> = Creator()
        }
    }

    fun clearFilter(): SearchResultInput {
        // Only filterList and subFilterIdList are cleared; filterIdList, uiFixedFilter and the
        // other fields stay as they are.
        return copy(filterList = null, subFilterIdList = null)
    }

    fun removeFilter(key: String): SearchResultInput {
        // The key match ignores case, so key "COLOR" also removes an entry keyed "color". A null
        // filterList stays null, and removing every entry leaves an empty list rather than null.
        return copy(filterList = filterList?.filter { !it.key.equals(key, true) })
    }

    fun listToDisplayCategoryId(): String? {
        // Returns the part of the first entry before the separator, so ["123;456", "789"] gives
        // "123". A null or empty list gives null.
        return displayCategoryIdList?.firstOrNull()?.split(CATEGORY_SEPARATOR)?.firstOrNull()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(similarSearchEntryProductId)
        parcel.writeString(pageId)

        // The presence flag tells the reader whether an element count follows.
        if (filterList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterList.size)
            filterList.forEach {
                // writeParcelable also writes the element's class, so the reader uses
                // readParcelable with a class loader.
                parcel.writeParcelable(it, flags)
            }
        }

        if (uiFixedFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The body is written directly without a class name, so the reader must call the
            // type's creator directly rather than readParcelable. The same holds for
            // recentUserAction and reSearch below.
            uiFixedFilter.writeToParcel(parcel, flags)
        }

        // writeStringList records null itself, and createStringArrayList on the reading side turns
        // it back into null.
        parcel.writeStringList(filterIdList)
        parcel.writeString(after)
        parcel.writeStringList(displayCategoryIdList)
        parcel.writeStringList(shopIdList)
        parcel.writeString(brandId)
        // Booleans are stored as 1/0 and read back with != 0.
        parcel.writeInt(if (initial) 1 else 0)
        parcel.writeStringList(includeFilterKeyList)

        if (recentUserAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recentUserAction.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (enableGuidedKeywordSearch) 1 else 0)

        if (reSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reSearch.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(subFilterIdList)
        parcel.writeParcelable(filterPageInputJson, flags)
        // writeValue tags the type, so null, true and false all round-trip, unlike the int
        // encoding used for non-null booleans.
        parcel.writeValue(showsSoldOut)
    }

    class Creator : Parcelable.Creator<SearchResultInput> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchResultInput {
            val query = parcel.readString()
            val similarSearchEntryProductId = parcel.readString()
            // Read as nullable here and asserted non-null with !! only when the object is
            // constructed.
            val pageId = parcel.readString()

            val hasFilterList = parcel.readInt()
            val filterList = if (hasFilterList == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list holds nullable elements because readParcelable returns a nullable
                // value. It is cast to List<SearchFilterValueInput>? further down, which is why
                // UNCHECKED_CAST is suppressed.
                ArrayList<SearchFilterValueInput?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(SearchResultInput::class.java.classLoader))
                    }
                }
            }

            val hasDefaultFilter = parcel.readInt()
            val defaultFilter = if (hasDefaultFilter == 0) {
                null
            } else {
                // Reads the body through the creator, matching the direct writeToParcel call on
                // the writing side.
                parcelableCreator<SearchUiFixedFilterInput>().createFromParcel(parcel)
            }

            val filterIdList = parcel.createStringArrayList()
            val after = parcel.readString()
            val displayCategoryIdList = parcel.createStringArrayList()
            val shopIdList = parcel.createStringArrayList()
            val brandId = parcel.readString()
            val initial = parcel.readInt() != 0
            val includeFilterKeyList = parcel.createStringArrayList()

            val hasRecentUserAction = parcel.readInt()
            val recentUserAction = if (hasRecentUserAction == 0) {
                null
            } else {
                SearchRecentUserActionInput.CREATOR.createFromParcel(parcel)
            }

            val enableGuidedKeywordSearch = parcel.readInt() != 0

            val hasReSearch = parcel.readInt()
            val reSearch = if (hasReSearch == 0) {
                null
            } else {
                ReSearchInput.CREATOR.createFromParcel(parcel)
            }

            val subFilterIdList = parcel.createStringArrayList()
            val filterPageInputJson = parcel.readParcelable<CrJson?>(SearchResultInput::class.java.classLoader)
            val showsSoldOut = parcel.readValue(SearchResultInput::class.java.classLoader) as Boolean?

            return SearchResultInput(
                query = query,
                similarSearchEntryProductId = similarSearchEntryProductId,
                pageId = pageId!!,
                filterList = filterList as List<SearchFilterValueInput>?,
                uiFixedFilter = defaultFilter,
                filterIdList = filterIdList,
                after = after,
                displayCategoryIdList = displayCategoryIdList,
                shopIdList = shopIdList,
                brandId = brandId,
                initial = initial,
                includeFilterKeyList = includeFilterKeyList,
                recentUserAction = recentUserAction,
                enableGuidedKeywordSearch = enableGuidedKeywordSearch,
                reSearch = reSearch,
                subFilterIdList = subFilterIdList,
                filterPageInputJson = filterPageInputJson,
                showsSoldOut = showsSoldOut,
            )
        }

        override fun newArray(size: Int): Array<SearchResultInput?> = arrayOfNulls(size)
    }

    companion object {
        const val CATEGORY_SEPARATOR = ";"

        /**
         * [uri]에 지정된 매개 변수에 따라 [SearchResultInput]을 반환합니다. 없을 경우 null을 반환
         *
         * @param uri 필드 이름의 snake_case 형태를 쿼리 매개 변수 이름으로 사용하는 URI
         * @return [SearchResultInput], nullable
         */
        fun valueOf(uri: Uri, defaultPageId: String): SearchResultInput? {
            // The instance starts with only defaultPageId set, and reflection then overwrites its
            // fields in place, val fields included.
            val searchResultInput = SearchResultInput(pageId = defaultPageId)
            var hasOverridden = false

            // 값 설정 중 실패하면 나머지 필드는 건너뛰고, 그 전까지 설정된 값은 유지된다
            val result = runCatching {
                // Each parameter is looked up under name.toSnakeCase() of the field name.
                // @SerializedName only affects Gson, so query is looked up by its own field name
                // and not by "q".
                SearchResultInput::class.java.declaredFields.forEach { field ->
                    val name = field.name
                    val queryParameter = uri.getQueryParameter(name.toSnakeCase())
                    if (queryParameter != null) {
                        // If this throws, for example on malformed JSON, runCatching ends the
                        // loop. Fields set earlier are kept, and the failing field does not set
                        // hasOverridden.
                        setFieldValue(searchResultInput, field, queryParameter)
                        hasOverridden = true
                    }
                }
            }
            // A failure is passed to handleResult; whatever that does, the partly filled instance
            // is still returned if any field was set.
            handleResult(result)

            // A URI with no matching parameter yields null rather than an input holding only the
            // default page id.
            return if (hasOverridden) searchResultInput else null
        }

        /**
         * [field]에 지정된 값을 설정. String이 아닌 필드는 값을 JSON으로 해석한다
         *
         * @param field 필드 이름(snake_case가 아닌 camelCase) 및 유형에 대한 정보를 가진 객체
         * @param value String 값
         */
        private fun setFieldValue(input: Any, field: Field, value: String) {
            // Only fields whose type is exactly String take the raw text; every other type,
            // including lists and booleans, must be JSON. For example initial=true becomes a
            // Boolean, and a list needs ["a","b"].
            val valueOfField = if (field.genericType != String::class.java) {
                Gson().fromJson<Any>(value, field.genericType)
            } else {
                value
            }

            // Backing fields of Kotlin properties are private, so access must be enabled before
            // the value can be written.
            field.isAccessible = true
            field[input] = valueOfField
        }

        fun getDisplayCategoryIdList(categoryId: String?, subCategoryId: String?): List<String>? {
            if (categoryId == null && subCategoryId == null) return null
            // ("10", "20") gives ["10;20"], ("10", null) gives ["10"], and two nulls give null.
            // listToDisplayCategoryId reads back only the first part.
            return listOf(listOfNotNull(categoryId, subCategoryId).joinToString(SearchResultInput.CATEGORY_SEPARATOR))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultInput> = Creator()
    }
}
