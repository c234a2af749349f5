/*
 * Implemented by objects that expose a non-null string id.
 */
package com.dordedor.zigzag.service;

import org.jetbrains.annotations.NotNull;

public interface Identifiable {

    @NotNull
    String getId();

}
