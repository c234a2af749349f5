package com.pelribex.imageloader.legacy;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type of every request an ImageRequestManager starts: the manager converts any other
 * RequestOptions it is given into one of these.
 */
public final class ImageRequestOptions extends RequestOptions {
}
