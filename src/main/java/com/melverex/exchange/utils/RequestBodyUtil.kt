package com.melverex.exchange.utils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Bodies for multipart uploads (identity documents, logs).
 */
object RequestBodyUtil {

    private val TEXT = MediaType.parse("text/plain")
    private val IMAGE = MediaType.parse("image/jpeg")
    private val ZIP = MediaType.parse("application/zip")

    /**
     * A text field; null is sent as "".
     */
    @JvmStatic
    fun getTextPart(value: String?): RequestBody = RequestBody.create(TEXT, value ?: "")

    /**
     * A JPEG file body, to be put in a part map under its form key.
     */
    @JvmStatic
    fun getImagePart(file: File): RequestBody = RequestBody.create(IMAGE, file)

    /**
     * A whole JPEG part: form field name, file name as the server sees it, and the file.
     */
    @JvmStatic
    fun getImagePart(name: String, fileName: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, getImagePart(file))

    @JvmStatic
    fun getZipPart(file: File): RequestBody = RequestBody.create(ZIP, file)
}
