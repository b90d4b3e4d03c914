/*
 * Saves and reads text files in a JsonCache folder under the app's external files directory. Both
 * public calls find the base directory through getExternalDirPath and stop when it is empty. In
 * that case a write does nothing and a read returns null. readFileText also returns null when the
 * file is missing or reading fails.
 */
package app.storage

import android.content.Context

import androidx.core.content.ContextCompat

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object JsonFileStorage {

    /**
     * Appends a newline after every line read. Example: a file holding "a\nb" is returned as
     * "a\nb\n".
     */
    private fun readFileText(path: String?): String? {
        var result: String? = null
        val file = File(path)

        if (file.exists()) {
            try {

                val fr = FileReader(file)
                val br = BufferedReader(fr)
                val sb = StringBuilder()

                var line: String?

                line = br.readLine()
                while (line != null) {
                    sb.append(line)
                    sb.append("\n")
                    line = br.readLine()
                }
                br.close()
                result = sb.toString()

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return result

    }

    fun writeJsonFile(context: Context, jsonString: String?, fileName: String) {
        val basePath = getExternalDirPath(context)
        if (basePath.isEmpty()) return
        val jsonFile = File("$basePath/JsonCache/", fileName)

        // Any existing file of that name is deleted first and then written fresh.
        if (jsonFile.exists()) jsonFile.delete()

        var fw: FileWriter?
        var bw: BufferedWriter?

        try {
            // The JsonCache folder is not created here. If it is missing, FileWriter throws an
            // IOException, which is printed and the write is skipped.
            fw = FileWriter(jsonFile)
            bw = BufferedWriter(fw)
            bw.write(jsonString)
            bw.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Prefers the first external files directory. It falls back to the second only when the first
     * is null or has an empty path, and returns an empty string when neither is usable.
     */
    fun getExternalDirPath(context: Context): String {
        var result = ""
        val dirList = ContextCompat.getExternalFilesDirs(context, null)
        if (dirList.isNotEmpty()) {
            if (dirList[0] != null && dirList[0].absolutePath.isNotEmpty()) {
                result = dirList[0].absolutePath
            } else {
                if (dirList.size > 1 && dirList[1] != null && dirList[1].absolutePath.isNotEmpty()) {
                    result = dirList[1].absolutePath
                }
            }
        }
        return result
    }

    /**
     * Returns the whole file text, or null when no storage path is found or the file is missing or
     * cannot be read.
     */
    fun readJsonFile(context: Context, fileName: String): String? {
        val basePath = getExternalDirPath(context)
        if (basePath.isEmpty()) return null
        val path = File("$basePath/JsonCache/", fileName).path

        return readFileText(path)
    }
}
