// Stand-in for the Kakao SDK v2 @UnknownValue marker (com.kakao.sdk:v2-common, not served): marks the
// enum entry used for values the SDK does not know.
package com.kakao.sdk.common.json

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class UnknownValue
