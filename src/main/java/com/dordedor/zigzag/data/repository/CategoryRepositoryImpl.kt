/*
 * Supplies category lists from a remote GraphQL call and caches them as a JSON string in a
 * preference. fetch serves the cache when it holds categories and otherwise downloads and stores
 * them, while update downloads and overwrites the cache.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GraphQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.core.repository.CategoryRepository
import com.dordedor.zigzag.common.ActivityDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val preference: ActivityDelegate,
    private val query: GraphQuery
) : CategoryRepository {

    /**
     * A missing data or list in the response yields an empty list, and subcategories keep only id
     * and name.
     */
    private suspend fun get() =
        remoteDataSource.getActivatedCategoryList(query.request)
            .data
            ?.activatedCategoryList
            ?.itemList
            .orEmpty()
            .map {c ->
                Category(
                    id = c.id,
                    name = c.name,
                    iconUrl = c.iconUrl,
                    subCategories = c.subCategoryList.map {
                        Category(
                            id = it.id,
                            name = it.name
                        )
                    }
                )
            }

    /**
     * The TypeToken keeps the List<Category> element type through Gson's generic erasure.
     */
    private fun getCategories(): List<Category> =
        Gson().fromJson<List<Category>>(
            preference.activatedCategoryList().get(),
            object : TypeToken<List<Category>>() {}.type
        )

    private fun setCategories(categories: List<Category>) {
        preference.activatedCategoryList().put(Gson().toJson(categories))
    }

    /**
     * An empty download is stored too, so the next call downloads again.
     */
    override suspend fun fetch(): List<Category> {
        if (getCategories().isNotEmpty()) {
            return getCategories()
        }

        val categories = get()
        setCategories(categories)
        return categories
    }

    /**
     * The download finishes before setCategories runs, so a failure leaves the old cache intact.
     */
    override suspend fun update() {
        try {
            setCategories(get())
        } catch (e: Exception) {
            // On failure the cached categories stay unchanged.
        }
    }
}
