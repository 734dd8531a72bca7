/*
 * Static helpers that gather device and environment details: telephony identifiers, the Android
 * ID, build info, notification state and the Wi-Fi MAC. They also keep a device UUID in two
 * places, in CommonMK under "device-uuid" and in a hidden ".aax/info.io" file on external storage.
 * Most lookups catch their exceptions and return null, "" or false. The two file-based UUID
 * methods declare IOException instead.
 */
package com.melverex.exchange.basiclib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.melverex.aaxframework.CommonMK;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.UUID;

public class DeviceUtil {
    /**
     * 获取客户端IMEI号
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {

        String imei = null;

        // A null context yields null without touching system services.
        if (context == null) {
            return imei;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null == tm)
                return imei;
            // API 26+ uses getImei and older levels use getDeviceId; any exception, such as a
            // SecurityException when permission is missing, is printed and null is returned.
            imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 获取网络运行商信息
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkOperator(Context context) {
        String operatorName = null;
        if (context == null) {
            return operatorName;
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null == tm) {
                return operatorName;
            }
            // Both branches call getNetworkOperatorName, so the result does not depend on the SDK
            // level.
            operatorName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getNetworkOperatorName() : tm.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return operatorName;
    }

    public static String getAndroidId(Context context) {
        if (context == null) return null;
        try {
            // Any exception from the settings lookup is printed and yields null.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUuidFromMmkv() {
        // Reads the value stored under "device-uuid" by setUuidToMmkv.
        return CommonMK.decodeString("device-uuid");
    }

    public static void setUuidToMmkv(String uuid) {
        CommonMK.encodeString("device-uuid", uuid);
    }

    public static String getUuidFromLocalStorage(Context context) throws IOException {
        File externalRoot;
        // API 30+ uses the app's own Documents directory; older levels use the public Downloads
        // directory. Both then use ".aax/info.io" under that root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //android 11
            externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } else {
            externalRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        if (externalRoot == null) return null;
        File directory = new File(externalRoot.getAbsolutePath() + "/.aax");
        if (!directory.exists()) {
            // mkdir creates only the last directory level, so a missing parent makes this return
            // null.
            if (!directory.mkdir()) return null;
        }
        File target = new File(directory.getAbsolutePath() + "/info.io");
        if (!target.exists()) {
            // Creating the file when it is absent means a first read sees an empty file.
            boolean res = target.createNewFile();
            if (!res) return null;
        }
        return FileUtil.readFile(target);
    }

    public static boolean setUuidToLocalStorage(String uuid, Context context) throws IOException {
        File externalRoot;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //android 11
            externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } else {
            externalRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        if (externalRoot == null) return false;
        File directory = new File(externalRoot.getAbsolutePath() + "/.aax");
        if (!directory.exists()) {
            if (!directory.mkdir()) return false;
        }
        File target = new File(directory.getAbsolutePath() + "/info.io");
        if (!target.exists()) {
            if (!target.createNewFile()) return false;
        }
        // Writes only when the file holds no UUID yet; an existing value is kept and true is
        // returned even when it differs from uuid.
        String originUuid = FileUtil.readFile(target);
        if (TextUtils.isEmpty(originUuid))
            return FileUtil.writeFile(target, uuid);
        return true;
    }

    public static String generateUUID() {
        // UUID.randomUUID yields a random (version 4) UUID string.
        return UUID.randomUUID().toString();
    }

    public static String getSystemVersion() {
        StringBuilder sb = new StringBuilder();
        // Produces "SDK | brand | device | model | product | build time", where build time is
        // Build.TIME in milliseconds.
        sb.append(Build.VERSION.SDK_INT)
                .append(" | ")
                .append(Build.BRAND)
                .append(" | ")
                .append(Build.DEVICE)
                .append(" | ")
                .append(Build.MODEL)
                .append(" | ")
                .append(Build.PRODUCT)
                .append(" | ")
                .append(Build.TIME);

        return sb.toString();
    }

    public static boolean isNotifyOpen(Context context) {
        try {
            // Any exception, such as a null context, yields false.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception ignore) {

        }
        return false;
    }

    public static String getMacAddress() {
        // Above API 29 the MAC is not queried and "" is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return "";
        }
        StringBuilder mac = new StringBuilder();

        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            if (nif == null) return "";

            byte[] macBytes = nif.getHardwareAddress();

            // A null or single-byte address leaves the result empty.
            if (macBytes != null && macBytes.length > 1) {
                for (int i = 0; i < macBytes.length; i++) {
                    // toHexString sign-extends negative bytes, so -1 gives "ffffffff" and the last
                    // two characters give "ff"; the "00" prefix pads 0x5 to "005", which becomes
                    // "05".
                    String s = "00" + Integer.toHexString(macBytes[i]);
                    s = s.substring(s.length() - 2);
                    if (i == macBytes.length - 1) {
                        mac.append(s);
                    } else {
                        mac.append(s).append(":");
                    }
                }
            }
        } catch (Exception e) {
            // Whatever was appended before an exception is still returned.
            e.printStackTrace();
        }

        return mac.toString();
    }


}
