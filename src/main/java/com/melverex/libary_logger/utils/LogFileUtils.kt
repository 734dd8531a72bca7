/*
 * Manages per-user log files under the app's internal files directory. Logs live at
 * logger/userId/appKey/year_month_day/suffix.log and are bundled into loggerZip/log_userId.zip.
 * The companion functions build these paths from a Context and delegate to one shared instance,
 * which creates directories on demand, appends lines, prunes old entries by modification time,
 * deletes trees recursively and zips a folder. Most entry points do nothing when userId or appKey
 * is empty, and I/O errors during writing and zipping are swallowed.
 */
package com.melverex.libary_logger.utils

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.Calendar
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogFileUtils {
    companion object {
        private const val LOGGER_FILE_DIR = "/logger"
        private const val LOGGER_ZIP_DIR = "/loggerZip"
        /**
         * The trailing slash lets user and app segments be appended directly, giving
         * "/logger/u1/k1".
         */
        private const val LOGGER_FILE_PATH = "$LOGGER_FILE_DIR/"
        private const val LOGGER_ZIP_PATH = "$LOGGER_ZIP_DIR/"
        private val logFileUtils = LogFileUtils()

        @JvmStatic
        fun createLogFile(ctx: Context, appKey: String?, userId: String?, suffix: String?): File? {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appKey)) {
                return null
            }
            val instance = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1. Month index 2 with day 5 gives
            // "YEAR_3_5", with no zero padding.
            val day = "${instance[Calendar.YEAR]}_${instance[Calendar.MONTH] + 1}_${instance[Calendar.DAY_OF_MONTH]}"
            // For userId u1, appKey k1 and a null suffix, this gives
            // filesDir/logger/u1/k1/day/0.log. Only the parent directories are created, not the
            // file itself.
            return logFileUtils.createFile(ctx.filesDir, "$LOGGER_FILE_PATH$userId/$appKey/${day}/${logFileUtils.logFileName(suffix)}")
        }

        @JvmStatic
        fun createLogZipFile(ctx: Context, userId: String?): File? {
            // userId is not checked here, so a null userId yields "log_null.zip".
            return logFileUtils.createFile(ctx.filesDir, "$LOGGER_ZIP_PATH${"log_$userId.zip"}")
        }
        @JvmStatic
        fun deleteOldDirectory(ctx: Context, userId: String?, appKey: String?, day: Int) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appKey)) {
                return
            }
            // Here day is how many of the newest entries in this user/app folder to keep.
            logFileUtils.deleteOldDirectory(File("${ctx.filesDir}$LOGGER_FILE_PATH$userId/$appKey"), day)
        }

        @JvmStatic
        fun deleteDirectory(ctx: Context, userId: String?, appKey: String?) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appKey)) {
                return
            }
            logFileUtils.deleteFile(File("${ctx.filesDir}$LOGGER_FILE_PATH$userId/$appKey"))
            // This also removes the whole zip folder, which holds the archives for every user, not
            // only this one.
            logFileUtils.deleteFile(File("${ctx.filesDir}$LOGGER_ZIP_DIR"))
        }

        @JvmStatic
        fun zipLogger(ctx: Context, userId: String?, appKey: String?, targetFile: File?) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appKey)) {
                return
            }
            // With keepDirStructure true, entry names start with the appKey folder, for example
            // k1/day/0.log.
            logFileUtils.zipFiles(File("${ctx.filesDir}$LOGGER_FILE_PATH$userId/$appKey"), targetFile, true)
        }
    }

    /**
     * Splits filePath at its last separator, creates the directory part under dirFile, and returns
     * a File for the name part without creating it. It returns null for an empty path, a path
     * ending in a separator, or a failed mkdirs. The directory part is appended to dirFile's
     * string as is, so it must start with a separator, as the companion paths do.
     */
    fun createFile(dirFile: File, filePath: String): File? {
        if (TextUtils.isEmpty(filePath)) {
            return null
        }
        val indexOfLine: Int = filePath.lastIndexOf(File.separator)

        if (indexOfLine == filePath.length - 1) {
            return null
        }
        var curDirPath = ""
        var curFilePath = filePath
        if (indexOfLine != -1) {
            curDirPath = filePath.substring(0, indexOfLine)
            curFilePath = filePath.substring(indexOfLine + 1)
        }
        // For "/loggerZip/log_u1.zip", curDirPath is "/loggerZip" and curFilePath is "log_u1.zip".
        val curDir: File = File(dirFile.toString() + curDirPath)
        if (!curDir.exists()) {
            if (!curDir.mkdirs()) {
                return null
            }
        }
        return File(curDir, curFilePath)
    }

    fun logFileName(suffix: String?): String {
        // An empty or null suffix falls back to "0", so null gives "0.log" and "2" gives "2.log".
        return (if (TextUtils.isEmpty(suffix)) "0" else suffix ?: "0").plus(".log")
    }

    /**
     * Appends content followed by CRLF, creating the file first if it is absent. Empty or null
     * content writes nothing, and any exception is ignored.
     */
    fun writeOrAppendFile(saveFile: File, content: String?) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        var fos: FileOutputStream? = null
        var channel: FileChannel? = null
        try {
            if (!saveFile.exists()) {
                saveFile.createNewFile()
                fos = FileOutputStream(saveFile)
            } else {
                fos = FileOutputStream(saveFile, true)
            }
            channel = fos.channel
            val buffer = ByteBuffer.wrap((content + "\r\n").toByteArray())
            channel.write(buffer)
        } catch (e: Exception) {
        } finally {
            try {
                // Closing the channel obtained from fos also closes the stream.
                channel?.close()
            } catch (e: Exception) {
            }
        }
    }

    /*
    * @param dirFile 文件夹
    * @param day 保留日志天数
    * */
    fun deleteOldDirectory(dirFile: File?, day: Int) {
        // Keeps the day most recently modified entries and recursively deletes the rest. With 7
        // children and day = 5, the two oldest go; with at most day entries, nothing is touched.
        if (dirFile == null || !dirFile.exists()) {
            return
        }
        val listFiles = dirFile.listFiles()
        if (listFiles == null || listFiles.isEmpty()) {
            return
        }
        if (listFiles.size <= day) {
            return
        }
        val listFile: MutableList<File> = listFiles.toMutableList()
        // newest first, so the entries past `day` are the oldest ones
        Collections.sort(listFile) { file1: File, file2: File -> compareLastModified(file2, file1) }
        for (file in listFile.subList(day, listFile.size)) {
            deleteFile(file)
        }
    }

    /**
     * Compares in ascending order of lastModified; the sort above swaps the arguments to get
     * newest first.
     */
    private fun compareLastModified(file1: File, file2: File): Int {
        return if (file1.lastModified() < file2.lastModified()) {
            -1
        } else if (file1.lastModified() == file2.lastModified()) {
            0
        } else {
            1
        }
    }

    /**
     * Deletes depth first because File.delete removes only empty directories. Failed deletions are
     * not reported.
     */
    fun deleteFile(file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        if (file.isFile) {
            if (file.exists()) {
                file.delete()
            }
        } else if (file.isDirectory) {
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (listFile in listFiles) {
                    deleteFile(listFile)
                }
            }
            file.delete()
        }
    }

    /**
     * Writes srcFile, either a file or a folder, into a fresh zip at targetFile, replacing any
     * existing archive. Null or missing inputs do nothing, and errors are swallowed. Entry names
     * begin with srcFile's own name.
     */
    fun zipFiles(srcFile: File?, targetFile: File?, keepDirStructure: Boolean) {
        if (srcFile == null || !srcFile.exists()) {
            return
        }
        if (targetFile == null) {
            return
        }

        if (targetFile.exists()) {
            targetFile.delete()
        }

        var zos: ZipOutputStream? = null
        try {
            zos = ZipOutputStream(FileOutputStream(targetFile))
            compress(srcFile, zos, srcFile.name, keepDirStructure)
        } catch (e: Exception) {
        } finally {
            try {
                zos?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Recurses through folders, building the entry names as it goes. With keepDirStructure false,
     * each entry is just the file's name, which flattens the tree.
     */
    private fun compress(srcFile: File, zos: ZipOutputStream?, name: String, keepDirStructure: Boolean) {
        if (srcFile.isFile) {
            zos?.putNextEntry(ZipEntry(name))
            val channel = Channels.newChannel(zos)
            val fis = FileInputStream(srcFile)
            val c: FileChannel = fis.channel
            // Streams the file's bytes into the current entry through a channel wrapped around
            // zos.
            c.transferTo(0, srcFile.length(), channel)
            zos?.closeEntry()
            fis.close()
        } else {
            val files: Array<File>? = srcFile.listFiles()
            if (files == null || files.isEmpty()) {
                // An empty folder gets an explicit entry ending in "/" only when the structure is
                // kept.
                if (keepDirStructure) {
                    zos?.putNextEntry(ZipEntry("$name/"))
                    zos?.closeEntry()
                }
            } else {
                for (file in files) {
                    compress(file, zos, if (keepDirStructure) "$name/${file.name}" else file.name, keepDirStructure)
                }
            }
        }
    }
}
