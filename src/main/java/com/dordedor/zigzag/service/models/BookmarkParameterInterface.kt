/*
 * Marker type with no members, implemented by both bookmark parameter classes.
 */
package com.dordedor.zigzag.service.models

interface BookmarkParameterInterface
