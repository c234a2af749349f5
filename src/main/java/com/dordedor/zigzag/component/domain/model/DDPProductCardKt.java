/*
 * Empty final holder class that declares no fields or methods.
 */
package com.dordedor.zigzag.component.domain.model;

public final class DDPProductCardKt {
}
