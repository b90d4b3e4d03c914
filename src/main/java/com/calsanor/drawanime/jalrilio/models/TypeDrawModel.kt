/*
 * Four plain constants, NORMAL through CANVAS, with no fields or behaviour.
 */
package com.calsanor.drawanime.jalrilio.models

enum class TypeDrawModel {
    NORMAL,
	ASSET,
	TEXT,
	CANVAS
}
