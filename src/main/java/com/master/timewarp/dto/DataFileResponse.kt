/*
 * Response body pairing a status code with a list of data files.
 */
package com.master.timewarp.dto

import com.master.timewarp.model.DataFile

data class DataFileResponse(
    val code: Int,
    val data: List<DataFile>
)
