// Stands in for Fetch2's request and download types (com.tonyodev.fetch2, not served by the registry):
// the members downloader/FetchManager reads and sets.
package com.tonyodev.fetch2

enum class Priority { NORMAL, HIGH }

enum class NetworkType { ALL }

class Request(val url: String, val file: String) {
    val id: Int = 31 * url.hashCode() + file.hashCode()
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
    val headers = HashMap<String, String>()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}

class Download(val id: Int, val url: String, val file: String, val headers: Map<String, String>)

class Error(val throwable: Throwable?)
