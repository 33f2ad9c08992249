/*
 * Pairs an error code with a message; both are read-only outside the class.
 */
package com.dn.sdk.bean.integral

class IntegralError(errorCode: Int, message: String) {
    var errorCode: Int = errorCode
        private set
    var errorMessage: String = message
        private set
}
