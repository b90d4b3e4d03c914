/*
 * Two-value enum separating PHOTO from VIDEO, with no attached data.
 */
package com.calsanor.drawanime.jalrilio.models

enum class TypeLibrary {
    PHOTO,
    VIDEO
}
