/*
 * Runs the in-app update flow on top of the update plugin library. startCheck builds a fresh
 * UpdateBuilder with the update URL, request headers, a parser for the server's JSON reply, a
 * version checker and a set of notifiers, then calls check(). The parser stores the reply's
 * channel in the shared channel field, and the check and install notifiers read it to choose
 * between opening the Play Store and the library's own download and install path. The check
 * callback saves the result through CommonMK, binds the download notifier and passes its results
 * on to an optional caller callback. The download notifier shows a progress dialog, sends the
 * finished file to the install notifier and offers a retry dialog when the download fails.
 */
package com.melverex.exchange.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.CheckUpdateResp;
import com.melverex.exchange.entity.UpdateData;
import com.melverex.exchange.ui.UpdateDialog;
import com.melverex.exchange.ui.UpdateVersionDialog;
import com.melverex.exchange.ui.UpdatingDialog;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.melverex.exchange.viewmodel.OneBtnViewModel;
import com.melverex.exchange.viewmodel.UpdatingViewModel;
import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.FileChecker;
import org.lzh.framework.updatepluginlib.base.InstallNotifier;
import org.lzh.framework.updatepluginlib.base.InstallStrategy;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

/**
 * Each instance keeps its own builder and callback, so the inner notifier classes read the state
 * of the check that created them.
 */
public class UpdateUtil {

    /**
     * Optional caller callback. Only checkUpdate(CheckCallback) sets it, and it stays in place for
     * later checks on the same instance.
     */
    private CheckCallback mCheckCallback;
    /**
     * The context is only tested for null; once it has been collected, every public check method
     * returns without doing anything.
     */
    private final WeakReference<Context> weakReference;
    /**
     * Replaced on each startCheck. Download completion and the check callback read it to reach the
     * install notifier, the check notifier and the download notifier.
     */
    private UpdateBuilder updateBuilder;

    public UpdateUtil(Context context) {
        weakReference = new WeakReference<>(context);
    }

    /**
     * Automatic check. It passes -1, so the checker also asks AppMk whether this version may be
     * shown, and no snackbar appears when the app is up to date.
     */
    public void checkUpdate() {
        if (weakReference.get() == null) {
            return;
        }
        if (shouldStartCheck()) {
            startCheck(-1);
        }
    }

    /**
     * Same as checkUpdate(), but first stores the callback so MyCheckCallback can pass results to
     * it.
     */
    public void checkUpdate(CheckCallback checkCallback) {
        if (weakReference.get() == null) {
            return;
        }
        mCheckCallback = checkCallback;
        if (shouldStartCheck()) {
            startCheck(-1);
        }
    }

    /**
     * Manual check. It passes 1, so an available newer version is always offered and a
     * latest-version snackbar appears when there is none.
     */
    public void checkUpdateManual() {
        if (weakReference.get() == null) {
            return;
        }
        if (shouldStartCheck()) {
            startCheck(1);
        }
    }

    /**
     * isManualCheck is -1 for automatic checks and 1 for manual ones; the code only tests whether
     * it is greater than zero.
     */
    private void startCheck(final int isManualCheck) {
        String resUrl = BaseUrl.getInstance().getBaseUrl(App.getInstance()).getAppUpdateUrl();
        updateBuilder = UpdateBuilder.create();
        // The update URL is a format template whose placeholder is filled with the literal version
        // string. Locale.ENGLISH keeps the formatting independent of the device locale.
        UpdateConfig.getConfig().setUrl(String.format(Locale.ENGLISH, resUrl, "3.3.7"));
        UpdateConfig.getConfig().getCheckEntity().setHeaders(WebUtil.Companion.getHeaders(resUrl));
        // Turns the raw reply into an Update. If code is not 1, an empty Update is returned; its
        // null version name later becomes "0" in the checker, so no update is reported.
        UpdateConfig.getConfig().setUpdateParser(new UpdateParser() {
            @Override
            public Update parse(String checkEntity) {
                LogUtil.json(checkEntity);
                Update update = new Update();
                CheckUpdateResp checkUpdateResp = JSON.parseObject(checkEntity, CheckUpdateResp.class);
                if (checkUpdateResp.code == 1) {
                    UpdateData data = checkUpdateResp.data;
                    if (data == null) {
                        // When data is null, an empty UpdateData is used so the field reads below
                        // start from an object and not from null.
                        data = new UpdateData();
                    }
                    // Written here and read later by the notifiers' store-or-download choice. A
                    // value of "Store" sends the user to the Play Store.
                    channel = data.channel;
                    update.setUpdateContent(data.description.message);
                    update.setForced(data.force);
                    update.setUpdateUrl(data.url);
                    update.setVersionName(data.version);
                    update.setIgnore(false);
                }
                return update;
            }
        });

        LogUtil.d("== check update ==", updateBuilder.getCheckEntity().getUrl());
        // These headers are added to the builder's check entity after the global config's headers
        // were set from WebUtil. They identify the app version, platform, device, build number,
        // locale and channel to the server.
        Map<String, String> headers = updateBuilder.getCheckEntity().getHeaders();
        headers.put("accept", "application/json;charset=UTF-8");
        headers.put("Accept-Language", LocaleUtil.getSetLocaleString(App.getInstance()));
        headers.put("App-Version", "3.3.7");
        headers.put("App-Platform", "Android_AAX");
        headers.put("Device-Name", android.os.Build.BRAND + " - " + android.os.Build.DEVICE);
        headers.put("Device-Ver", android.os.Build.MODEL + "-" + "Android-" + android.os.Build.VERSION.RELEASE);
        headers.put("App-Build", String.valueOf(458));
        headers.put("Device-ID", DeviceUtil.getUuidFromMmkv());
        headers.put("App-Channel", "Store");

        updateBuilder.setInstallStrategy(new MyInstallStrategy());
        updateBuilder.setCheckCallback(new MyCheckCallback(isManualCheck));
        updateBuilder.setCheckNotifier(new MyUpdateNotifier());
        updateBuilder.setInstallNotifier(new MyInstallNotifier());
        updateBuilder.setDownloadNotifier(new MyDownloadNotifier());
        updateBuilder.setFileChecker(new MyFileChecker(true));
        // An update is accepted only if the server version is strictly newer than the literal
        // current version. For an automatic check, AppMk must also allow that version.
        updateBuilder.setUpdateChecker(new UpdateChecker() {
            @Override
            public boolean check(Update update) {
                String versionName = update.getVersionName();
                if (TextUtils.isEmpty(versionName)) {
                    // An empty or missing version becomes "0". compareVersion("0", "3.3.7")
                    // returns -1, so nothing is offered.
                    versionName = "0";
                }
                boolean hasNewVersion = (compareVersion(versionName, "3.3.7") > 0);
                boolean needToShowUpdateDialog = isManualCheck > 0 || AppMk.getInstance().needToShowUpdateDialog(update.getVersionName());
                return hasNewVersion && needToShowUpdateDialog;
            }
        });
        // Every strategy flag is true: the update dialog and the download dialog are always shown,
        // and installation starts automatically.
        updateBuilder.setUpdateStrategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        });

        // Any exception thrown while starting the check is only printed and never reaches the
        // caller.
        try {
            updateBuilder.check();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the dots and parses the rest as one integer, for example "3.3.7" gives 337. An empty
     * string or any parse failure gives 0.
     */
    private int getIntVersion(String version) {
        int intVersion = 0;
        try {
            if (!StringUtil.isEmpty(version)) {
                intVersion = Integer.valueOf(version.replace(".", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intVersion;
    }

    public int compareVersion(final String version1, final String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int i = 0;
        int diff = 0;
        for (int l = Math.min(version1Array.length, version2Array.length); i < l; i++) {
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0)
                break;
        }
        if (diff == 0) {
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0)
                    return 1;
            }
            for (int j = i; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0)
                    return -1;
            }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    /**
     * Returns true unconditionally, so every non-null-context call starts a check.
     */
    private boolean shouldStartCheck() {
        return true;
    }

    // set install Strategy Class
    public class MyInstallStrategy extends InstallStrategy {
        @Override
        public void install(Context context, String filePath, Update update) {
            Intent install = new Intent();
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setAction(Intent.ACTION_VIEW);
            File file = new File(filePath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(install);
        }
    }


    // set File Checker Class
    public class MyFileChecker extends FileChecker {
        /**
         * startCheck always passes true, so check() returns before any MD5 or package comparison
         * is made.
         */
        private boolean skipCheck;

        public MyFileChecker(boolean skipCheck) {
            this.skipCheck = skipCheck;
        }

        /**
         * When not skipped, an MD5 from the update wins. Otherwise the archive's versionCode is
         * compared, and any exception from that comparison counts as a mismatch.
         */
        private boolean check() throws Exception {
            if (skipCheck) {
                return true;
            }
            if (!TextUtils.isEmpty(update.getMd5())) {
                return checkByMD5();
            } else {
                try {
                    return checkByPM();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        private boolean checkByPM() {
            PackageManager pm = ActivityManager.get().getApplicationContext().getPackageManager();
            // Reads the downloaded archive's PackageInfo through the application context's
            // PackageManager, then compares its versionCode with the one carried in the update.
            PackageInfo localPackageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
            if (localPackageInfo.versionCode != update.getVersionCode()) {
                LogUtil.e("", String.format("The version code not matched between apk and update entity. apk is %s but update is %s", localPackageInfo.versionCode, update.getVersionCode()));
                return false;
            }
            return true;
        }

        private boolean checkByMD5() throws Exception {
            String md5 = getMD5(file);
            // The comparison ignores case, so the uppercase hex from bytesToHex matches a
            // lowercase MD5 from the server.
            if (!update.getMd5().equalsIgnoreCase(md5)) {
                LogUtil.e("", String.format("The md5 not matched between apk and update entity. apk is %s but update is %s", md5, update.getMd5()));
                return false;
            }
            return true;
        }

        @Override
        public void onCheckBeforeInstall() {
            try {
                check();
            } catch (Exception e) {
                file.delete();
                e.printStackTrace();
            }
        }

        @Override
        public boolean onCheckBeforeDownload() {
            // Returning false means no check is made on any file that may already be there before
            // the download starts.
            return false;
        }

        /**
         * Streams the file through MD5 in 8 KB chunks. A failure while opening or reading returns
         * an empty string, and only an IOException from close() is thrown.
         */
        private String getMD5(File localFile) throws IOException {
            InputStream inputStream = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                inputStream = new FileInputStream(localFile);
                byte[] buff = new byte[8192];
                int len;
                while ((len = inputStream.read(buff)) != -1) {
                    digest.update(buff, 0, len);
                }
                return bytesToHex(digest.digest());
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }

        private String bytesToHex(byte[] md5Bytes) {
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                // Masking with 0xff turns the signed byte into 0..255; for example, byte -1
                // becomes 255 and then "ff". Values below 16 get a leading zero, so 0x0a becomes
                // "0a" and each byte always adds two characters.
                int val = ((int) md5Bytes[i]) & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString().toUpperCase();
        }
    }

    // set Install Notifier Class
    public class MyInstallNotifier extends InstallNotifier {

        @Override
        public Dialog create(final Activity activity) {
            String content = update.getUpdateContent();
            OneBtnViewModel viewModel = new OneBtnViewModel();
            viewModel.dialogTitle.set(activity.getString(R.string.important_software_update));
            viewModel.content.set(content);
            viewModel.isForce.set(update.isForced());
            UpdateVersionDialog tipDialog = new UpdateVersionDialog(activity, viewModel, new UpdateVersionDialog.DialogHook() {
                @Override
                public void closeClick(Dialog dialog) {
                    sendUserCancel();
                    SafeDialogHandle.safeDismissDialog(dialog);
                }

                @Override
                public void submitClick(Dialog dialog) {
                    // Runs before the store or install call, so the dialog's internal showing flag
                    // is already false when the action starts.
                    preventDismissDialog(dialog);
                    if ("Store".equals(channel)) {
                        toGooglePlay(activity, activity.getPackageName());
                    }else {
                        sendToInstall();
                    }
                }
            });
            tipDialog.setCancelable(!update.isForced());
            if (update.isForced()) {
                tipDialog.setOnShowListener(dialog -> {
                    if ("Store".equals(channel)) {
                        toGooglePlay(activity, activity.getPackageName());
                    }else {
                        sendToInstall();
                    }
                });
            } else {
                tipDialog.setOnCancelListener(dialog -> sendUserCancel());
            }
            return tipDialog;
        }

        /**
         * Tries the Play Store app first, then the Play Store web page. If neither can be
         * resolved, it falls back to the library's install of the downloaded file.
         */
        private void toGooglePlay(Activity activity, String packageName) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(viewIntent);
                } else {
                    sendToInstall();
                }
            }
        }

        /**
         * Writes false into the private mShowing field of the dialog's superclass through
         * reflection. If the field is missing or cannot be reached, the exception is swallowed and
         * the dialog is left unchanged.
         */
        private void preventDismissDialog(DialogInterface dialog) {
            try {
                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                field.setAccessible(true);
                field.set(dialog, false);
            } catch (Exception e) {
                String text = e.toString();
            }
        }
    }

    /**
     * Null until a parse with code 1 sets it from the reply's data. Both notifiers compare it with
     * "Store".
     */
    private String channel;

    // set Check Notifier Class
    public class MyUpdateNotifier extends CheckNotifier {
        @Override
        public Dialog create(final Activity activity) {
            builder.getDownloadNotifier().bind(builder, update);
            String content = update.getUpdateContent();
            OneBtnViewModel viewModel = new OneBtnViewModel();
            viewModel.dialogTitle.set(activity.getString(R.string.important_software_update));
            viewModel.content.set(content);
            viewModel.isForce.set(update.isForced());
            UpdateVersionDialog tipDialog = new UpdateVersionDialog(activity, viewModel, new UpdateVersionDialog.DialogHook() {
                @Override
                public void closeClick(Dialog dialog) {
                    sendUserCancel();
                    // Records this version as postponed through AppMk. Automatic checks ask
                    // AppMk.needToShowUpdateDialog before offering a version again.
                    AppMk.getInstance().setUpdateLater(update.getVersionName());
                    SafeDialogHandle.safeDismissDialog(dialog);
                }

                @Override
                public void submitClick(Dialog dialog) {
                    if ("Store".equals(channel)) {
                        toGooglePlay(activity, activity.getPackageName());
                    }else {
                        sendDownloadRequest();
                    }
                    SafeDialogHandle.safeDismissDialog(dialog);
                }
            });
            tipDialog.setCancelable(!update.isForced());
            if (activity != null && !activity.isFinishing()) {
                tipDialog.show();
            }
            tipDialog.setOnCancelListener(dialog -> sendUserCancel());
            return tipDialog;
        }

        /**
         * Same store lookup as the install notifier's version, except that the final fallback
         * requests a download instead of an install.
         */
        private void toGooglePlay(Activity activity, String packageName) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(viewIntent);
                } else {
                    sendDownloadRequest();
                }
            }
        }
    }

    // set Download Notifier Class
    class MyDownloadNotifier extends DownloadNotifier {

        @Override
        public DownloadCallback create(final Update update, Activity targetActivity) {
            if (AtomActivityManager.getInstance().getTopActivity() != null && !AtomActivityManager.getInstance().getTopActivity().isFinishing()) {
                targetActivity = AtomActivityManager.getInstance().getTopActivity();
            }
            final UpdatingViewModel viewModel = new UpdatingViewModel();
            // The progress bar runs from 0 to 100 and shows percentages. The size text starts as a
            // placeholder until the first progress event arrives.
            viewModel.max.set(100);
            viewModel.progress.set(0);
            viewModel.sizeText.set("--/--");
            UpdatingDialog updatingDialog = new UpdatingDialog(targetActivity, viewModel);
            updatingDialog.setCancelable(!update.isForced());
            updatingDialog.setCanceledOnTouchOutside(false);
            final Dialog dialog = updatingDialog;
            return new DownloadCallback() {
                @Override
                public void onDownloadStart() {
                    Log.e("update", "onDownloadStart");
                    SafeDialogHandle.safeShowDialog(dialog);
                }

                @Override
                public void onDownloadComplete(File file) {
                    Log.e("update", "onDownloadComplete");
                    if (!update.isForced()) {
                        SafeDialogHandle.safeDismissDialog(dialog);
                    }

                    try {
                        updateBuilder.getInstallNotifier().sendToInstall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadProgress(long current, long total) {
                    // Percentage of bytes received, truncated. For example, 512 of 2048 gives 25.
                    int percent = (int) (current * 1.0f / total * 100);
                    Log.e("update", "onDownloadProgress " + percent + " %");
                    viewModel.progress.set(percent);
                    viewModel.sizeText.set(formatSize(current) + "/" + formatSize(total));
                }

                @Override
                public void onDownloadError(Throwable t) {
                    t.printStackTrace();
                    Log.e("update", "onDownloadError");
                    ToastUtils.showToast(App.getInstance().getString(R.string.download_failed), false, -1);
                    SafeDialogHandle.safeDismissDialog(dialog);
                    createRestartDialog();
                }
            };
        }

        /**
         * The left button exits the whole app through ActivityManager for a forced update and only
         * closes the dialog otherwise. The right button restarts the download. For a forced update
         * the dialog cannot be cancelled.
         */
        private void createRestartDialog() {
            final UpdateDialog restartDialog = new UpdateDialog(ActivityManager.get().topActivity());
            restartDialog.setCustomTitle(App.getInstance().getString(R.string.apk_down_failed));
            restartDialog.setContent(App.getInstance().getString(R.string.restart_download_or_not));
            restartDialog.setButtons(update.isForced()?App.getInstance().getString(R.string.exit):App.getInstance().getString(R.string.cancel_text), App.getInstance().getString(R.string.confirm));
            restartDialog.setOnClickListener(v -> {
                try {
                    if (update.isForced()) {
                        ActivityManager.get().exit();
                    } else {
                        SafeDialogHandle.safeDismissDialog(restartDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, v -> {
                restartDownload();
                SafeDialogHandle.safeDismissDialog(restartDialog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            restartDialog.setCancelable(!update.isForced());
            restartDialog.setCanceledOnTouchOutside(false);
            SafeDialogHandle.safeShowDialog(restartDialog);
        }

        /**
         * Chooses the largest unit that the size reaches at least once, using integer division,
         * then formats with two decimals. For example, 1536 gives "1.50K" and 500 gives "500B".
         */
        public String formatSize(long size) {
            DecimalFormat fnum = new DecimalFormat("0.00");
            return size / (1024 * 1024 * 1024) >= 1 ? fnum.format((float) size / (1024 * 1024 * 1024)) + "G"
                    : size / (1024 * 1024) >= 1 ? fnum.format((float) size / (1024 * 1024)) + "M"
                    : size / 1024 >= 1 ? fnum.format((float) size / 1024) + "K"
                    : size + "B";
        }
    }

    // set Check Callback Class
    private class MyCheckCallback implements CheckCallback {
        /**
         * Copied from startCheck; only noUpdate reads it, to decide whether to show the
         * latest-version snackbar.
         */
        private int isManualCheck = -1;

        public MyCheckCallback(int isManualCheck) {
            this.isManualCheck = isManualCheck;
        }

        @Override
        public void onCheckStart() {
        }

        @Override
        public void hasUpdate(Update update) {
            CommonMK.encodeBoolean("hasNewVersion", true);
            CommonMK.encodeString("newVersionName", update.getVersionName());
            updateBuilder.getCheckNotifier().setUpdate(update);
            updateBuilder.getDownloadNotifier().bind(updateBuilder, update);
            if (mCheckCallback != null) {
                mCheckCallback.hasUpdate(update);
            }
        }

        @Override
        public void noUpdate() {
            // The flag is cleared on every no-update result, but the snackbar appears only for
            // manual checks.
            CommonMK.encodeBoolean("hasNewVersion", false);
            if (isManualCheck > 0) {
                SnackbarUtils.showSnackbar(App.getInstance().getString(R.string.update_tip_latest_version));
            }
            if (mCheckCallback != null) {
                mCheckCallback.noUpdate();
            }
        }

        @Override
        public void onCheckError(Throwable t) {
            t.printStackTrace();
            if (mCheckCallback != null) {
                mCheckCallback.onCheckError(t);
            }
        }

        @Override
        public void onUserCancel() {
            if (mCheckCallback != null) {
                mCheckCallback.onUserCancel();
            }
        }

        @Override
        public void onCheckIgnore(Update update) {
            if (mCheckCallback != null) {
                mCheckCallback.onCheckIgnore(update);
            }
        }
    }

}
