/*
 * Holds six optional string lists and turns them into an Apollo input-writing callback.
 * marshaller() returns an InputFieldMarshaller. When Apollo invokes it with a writer, each list
 * goes through the private writeStringList helper, in a fixed order, under a snake_case field
 * name.
 */
package com.dordedor.zigzag.domain.model

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter

data class SearchedGoodsPropertiesInput(
    val lengthList: List<String>?,
    val fitList: List<String>?,
    val materialList: List<String>?,
    val patternList: List<String>?,
    val detailList: List<String>?,
    val sleeveLengthList: List<String>?,
) {
    /** Writes the lists under the API's field names (as GoodsFiltersExtra names them); a null list is written as null. */
    fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeStringList("length_list", lengthList)
        writer.writeStringList("fit_list", fitList)
        writer.writeStringList("material_list", materialList)
        writer.writeStringList("pattern_list", patternList)
        writer.writeStringList("detail_list", detailList)
        writer.writeStringList("sleeve_length_list", sleeveLengthList)
    }

    private fun InputFieldWriter.writeStringList(name: String, list: List<String>?) {
        // Each item is written as a string in list order, and the items are read only when Apollo
        // calls the ListWriter. An empty list still gives a ListWriter that writes no items, not
        // null.
        writeList(name, list?.let { items -> InputFieldWriter.ListWriter { writer -> items.forEach { writer.writeString(it) } } })
    }
}
