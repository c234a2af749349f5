/*
 * Marker interface requiring social connect payloads to be Parcelable, with no members.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

interface SocialConnectData : Parcelable
