/*
 * Mutable record pairing one client's id, name, device type and last-modified value with its tab
 * records.
 */
package mozilla.appservices.remotetabs

import mozilla.appservices.sync15.DeviceType

data class ClientRemoteTabs (
    var `clientId`: String,
    var `clientName`: String,
    var `deviceType`: DeviceType,
    var `lastModified`: Long,
        var `remoteTabs`: List<RemoteTabRecord>)
