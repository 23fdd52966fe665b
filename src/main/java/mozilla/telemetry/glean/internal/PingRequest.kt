/*
 * Data holder for one ping upload: document id, path, raw body bytes and HTTP headers.
 */
package mozilla.telemetry.glean.internal

public data class PingRequest (
    var `documentId`: kotlin.String, 
    var `path`: kotlin.String, 
    var `body`: kotlin.collections.List<kotlin.UByte>, 
    var `headers`: kotlin.collections.Map<kotlin.String, kotlin.String>
){
    
}
