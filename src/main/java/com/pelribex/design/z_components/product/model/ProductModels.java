/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.pelribex.design.z_components.product.model;

public final class ProductModels {

}
