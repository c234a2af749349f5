/*
 * Empty extension-registration hook in a class that cannot be instantiated; registering adds
 * nothing.
 */
package com.dordedor.zigzag.data.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class ShopFilterPref {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private ShopFilterPref() {
    }
}
