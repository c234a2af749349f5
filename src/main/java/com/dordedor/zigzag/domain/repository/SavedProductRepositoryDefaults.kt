package com.dordedor.zigzag.domain.repository

import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.domain.model.SavedProduct
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

/**
 * saveProduct with its one defaulted argument, linkObject, left out (null), as the Java interface
 * cannot declare the default.
 */
suspend fun SavedProductRepository.saveProductDefaults(
    logNavigation: LogNavigation,
    productIdentifiable: ProductIdentifiable,
    folderId: String?,
    folderName: String,
    extras: HashMap<LogExtraKey, Any>?,
): SavedProduct = saveProduct(logNavigation, productIdentifiable, folderId, folderName, extras, null)
