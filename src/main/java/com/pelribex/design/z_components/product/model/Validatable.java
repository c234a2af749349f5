/*
 * Package-private contract for models that report their own validity via isValid.
 */
package com.pelribex.design.z_components.product.model;

interface Validatable {
    boolean isValid();
}
