/*
 * Subclasses map a placement key to its configured ad id.
 */
package com.dn.sdk.bean

/**
 * Ad ids by key; an unknown key gives "".
 */
abstract class BaseAdIdConfigBean {
    abstract fun getAdIdByKey(key: String): String
}
