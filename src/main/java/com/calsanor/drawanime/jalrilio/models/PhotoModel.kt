/*
 * Serializable photo entry; the second constructor copies all four fields, and @JvmOverloads lets
 * Java callers omit isChecked.
 */
package com.calsanor.drawanime.jalrilio.models

import java.io.Serializable

class PhotoModel @JvmOverloads constructor(
    var name: String,
    var size: Long,
    var dataUri: String,
    var isChecked: Boolean = false
) : Serializable {
    @Suppress("unused")
    constructor(model: PhotoModel) : this(model.name, model.size, model.dataUri, model.isChecked)
}
