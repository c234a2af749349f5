/*
 * Singleton GraphQL fragment on the UserAccount type listing the account fields to fetch: identity
 * and contact data, consent flags, one connected flag per provider, Kakao account details,
 * marketing agreements and body attributes.
 */
package com.dordedor.zigzag.feature.login.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UserAccountFragment extends GraphFragment {
    @NotNull
    public static final UserAccountFragment INSTANCE = new UserAccountFragment();

    private UserAccountFragment() {
        // The fields named here are what the server returns wherever the fragment is spread; each
        // body attribute selects a label and value pair.
        super("fragment UserAccount on UserAccount { uuid email full_name mobile_tel sms_reception_agreed email_reception_agreed nightly_ad_noti_agreed authenticated is_identity_authentication_retryable has_password kakao_connected apple_connected facebook_connected google_connected toss_connected kakao_account { provider_id plus_friends_status } marketing_agreement { third_provide_agreed offer_wall_agreed } body{ height { label value } weight { label value } upper_size { label value } bottom_size { label value } shoe_size { label value } foot_shape { label value } skin_concern { label value } skin_tone { label value } skin_tone_base { label value } skin_type { label value } } }");
    }
}
