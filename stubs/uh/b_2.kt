// Stand-in for the login SDK's sign-in result (shipped in the SDK's minified package uh; the SDK,
// com.alrivik.loginsdk, is not served): c_2 carries the authorization code, b_3 an error, a_2 a
// cancelled sign-in, the only answer the stand-in SDK gives.
package uh

sealed class b_2 {
    class c_2(private val authCode: String) : b_2() {
        fun d(): String = authCode
    }

    class b_3(private val error: Throwable) : b_2() {
        fun d(): Throwable = error
    }

    object a_2 : b_2()
}
