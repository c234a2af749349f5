// Stand-in for the login SDK's error type (com.alrivik.loginsdk.foundation.NotExistAppKeyError; the
// SDK, com.alrivik.loginsdk, is not served by the registry): thrown when a login is started before
// the app key was configured.
package com.alrivik.loginsdk.foundation

class NotExistAppKeyError : IllegalStateException("no app key: configure the login SDK before logging in")
