/*
 * Serializable library entry; path, name, time and size are strings, and type defaults to PHOTO.
 */
package com.calsanor.drawanime.jalrilio.models

import java.io.Serializable

 data class ItemLibraryModel(
  var path: String = "",
  var name: String = "",
  var time: String = "",
  var size: String = "",
  var id: Long = 0,
  var type: TypeLibrary = TypeLibrary.PHOTO
) : Serializable
