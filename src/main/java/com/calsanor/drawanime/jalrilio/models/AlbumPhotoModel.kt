/*
 * Groups an album's name and path with its mutable list of photos.
 */
package com.calsanor.drawanime.jalrilio.models

import java.util.ArrayList

class AlbumPhotoModel(
    var nameAlbum: String,
    var pathAlbum: String,
    var photoList: ArrayList<PhotoModel>
)
