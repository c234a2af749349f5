/*
 * Empty holder class in the action model package; it declares no members.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

public final class CnvActionKt {
}
