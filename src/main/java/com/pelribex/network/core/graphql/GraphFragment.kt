/*
 * Abstract GraphElements base whose subclasses pass their query text to the constructor.
 */
package com.pelribex.network.core.graphql

abstract class GraphFragment(override val query: String): GraphElements
