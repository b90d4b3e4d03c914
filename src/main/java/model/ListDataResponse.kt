package model

/**
 * The API's name for the server's pack list.
 */
typealias ListDataResponse = remote.ListResponse
