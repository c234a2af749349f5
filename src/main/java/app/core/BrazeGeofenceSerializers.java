/*
 * Returns the serializer that the BrazeGeofence companion object provides, typed for kotlinx
 * serialization.
 */
package app.core;

import com.braze.models.BrazeGeofence;

import kotlinx.serialization.KSerializer;

public final class BrazeGeofenceSerializers {

    public final KSerializer<BrazeGeofence> serializer() {

        return BrazeGeofence.Companion.serializer();

    }

}
