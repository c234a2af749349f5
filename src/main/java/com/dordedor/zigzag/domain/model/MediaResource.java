/*
 * A media item described by a non-null content Uri and a numeric id.
 */
package com.dordedor.zigzag.domain.model;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface MediaResource {

    @NotNull
    Uri getUri();

    long getId();
}
