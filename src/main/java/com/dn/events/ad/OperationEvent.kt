/*
 * Holds an operation event as a raw JSON string, unparsed.
 */
package com.dn.events.ad

class OperationEvent(val json: String)
