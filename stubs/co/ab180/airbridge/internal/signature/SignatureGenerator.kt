// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.signature.
// SignatureGenerator; the SDK is not served): keeps the secret that the SDK signs its requests with;
// here no request is sent.
package co.ab180.airbridge.internal.signature

object SignatureGenerator {
    @Volatile
    private var secret: Pair<String, String>? = null

    fun configure(secretId: String, secretKey: String) {
        secret = secretId to secretKey
    }
}
