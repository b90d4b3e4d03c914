/*
 * Plain holder for a name, a directory path and a URL.
 */
package com.calsanor.drawanime.jalrilio.models

class InfoData(var name: String = "", var dirPath: String = "", var url: String = "")
