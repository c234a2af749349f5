/*
 * Returns the serializer that the FeatureFlag companion object provides, typed for kotlinx
 * serialization.
 */
package app.core;

import com.braze.models.FeatureFlag;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagSerializers {

    public final KSerializer<FeatureFlag> serializer() {

        return FeatureFlag.Companion.serializer();

    }

}
