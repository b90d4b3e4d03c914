/*
 * Names three ad display kinds: two banner variants and native.
 */
package com.calsanor.drawanime.jalrilio.models

enum class TypeAdShow {
    BANNER_NORMAL, BANNER_COLLAPSE, NATIVE
}
