/*
 * Wraps an Apollo GraphQL error in an unchecked exception.
 */
package com.dordedor.zigzag.exception

import com.apollographql.apollo.api.Error

/**
 * The message is extensions.description when extensions is a Map and description is a String;
 * otherwise it is error.message().
 */
class GraphQLErrorException(error: Error) : RuntimeException((error.customAttributes()["extensions"] as? Map<*, *>)?.get("description") as? String ?: error.message())
