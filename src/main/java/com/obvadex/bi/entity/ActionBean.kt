/*
 * Plain bag of mutable fields describing one event, with defaults of null, 0 or 0.0 for anything
 * not set. No serialVersionUID is declared, so adding, removing or retyping a field changes the
 * computed one, and events already written can no longer be read back.
 */
package com.obvadex.bi.entity

import java.io.Serializable

/** One analytics event with the device, app and user it comes from; kept in the event file until sent. */
class ActionBean : Serializable {
    var event: String? = null
    var params: HashMap<String, Any?>? = null
    var timestamp: Long = 0
    var suuid: String? = null
    var device_id: String? = null
    var device_type: String? = null
    var os_ver: String? = null
    var display: String? = null
    var nettype: String? = null
    var network: String? = null
    var mac: String? = null
    var lng: Double = 0.0
    var lat: Double = 0.0
    var appkey: String? = null
    var app_ver: String? = null
    var channel: String? = null
    var register_days: Int = 0
    var platform: String? = null
    var power: Int = 0
    var lang: String? = null
    var account: String? = null
    var user_id: String? = null
    var gender: String? = null
    var age: Int = 0
    var ip: String? = null
}
