/*
 * Serializable drawing element holding its type, a data path and optional text styling.
 */
package com.calsanor.drawanime.jalrilio.models

import java.io.Serializable

data class DrawModel(
    var typeModel: TypeDrawModel,
    var pathData: String = "",
    var textModel: TextModel? = null
) : Serializable
