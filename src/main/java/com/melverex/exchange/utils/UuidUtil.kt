/*
 * Ensures a device UUID is kept in MMKV through DeviceUtil. When storage-read permission is
 * granted, it also keeps that value in step with a copy in local storage. checkUuid returns early
 * once MMKV holds a value, so the reconciling branch of handleHasPermissionUuid runs only when
 * that method is called directly.
 */
package com.melverex.exchange.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.LogUtil

class UuidUtil {

    companion object {

        // check uuid and init uuid
        fun checkUuid(needInit: Boolean) {
            if (!TextUtils.isEmpty(DeviceUtil.getUuidFromMmkv())) {
                return
            }
            if (ContextCompat.checkSelfPermission(
                    App.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                handleHasPermissionUuid(App.getContext())
            } else {
                // Without the permission and with needInit false, nothing is stored and the UUID
                // stays empty.
                if (needInit) {
                    handleNoPermissionUuid()
                }
            }
        }

        @JvmStatic
        fun handleHasPermissionUuid(context: Context) {
            var uuid: String? = null
            LogUtil.v("", "uuid-info -> Permission Granted")
            val uuidMm = DeviceUtil.getUuidFromMmkv()
            // With MMKV empty, the file copy wins. A failed or empty read leaves uuid empty, so a
            // new UUID is generated, written to the file, and stored in MMKV.
            if (TextUtils.isEmpty(uuidMm)) {
                try {
                    uuid = DeviceUtil.getUuidFromLocalStorage(context)
                    LogUtil.v("", "uuid-info -> read from file : $uuid")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(uuid)) {
                    uuid = DeviceUtil.generateUUID()
                    try {
                        val result = DeviceUtil.setUuidToLocalStorage(uuid, context)
                        LogUtil.v("", "uuid-info -> write to file : $result # $uuid")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                DeviceUtil.setUuidToMmkv(uuid)
            } else {
                // With MMKV set, an empty file is filled from MMKV. A differing file value
                // replaces MMKV; for example, MMKV X and file Y leave both as Y.
                try {
                    uuid = DeviceUtil.getUuidFromLocalStorage(context)
                    LogUtil.v("", "uuid-info -> read from file : $uuid")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(uuid)) {
                    try {
                        val result = DeviceUtil.setUuidToLocalStorage(uuidMm, context)
                        LogUtil.v("", "uuid-info -> write to file : $result # $uuidMm")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (uuidMm != uuid) {
                        DeviceUtil.setUuidToMmkv(uuid)
                    }
                }
            }
            RxScreenshotDetector.setListener(null)
        }

        @JvmStatic
        fun handleNoPermissionUuid() {
            LogUtil.v("", "uuid-info -> NOOOO Permission")
            val uuidMm = DeviceUtil.getUuidFromMmkv()
            // The generated UUID goes only to MMKV, not to the file; a later direct call to
            // handleHasPermissionUuid with permission copies it to the file.
            if (TextUtils.isEmpty(uuidMm)) {
                val uuid = DeviceUtil.generateUUID()
                DeviceUtil.setUuidToMmkv(uuid)
            }
        }
    }
}
