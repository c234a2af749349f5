/*
 * Marker annotation kept at runtime, so reflection can see it.
 */
package app.viewtree;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(value = RetentionPolicy.RUNTIME)
@Metadata
public @interface MetadataMarker {}
