// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.FileChecker;
import org.lzh.framework.updatepluginlib.base.InstallNotifier;
import org.lzh.framework.updatepluginlib.base.InstallStrategy;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One update run: check() GETs the URL of UpdateConfig with its headers and reads the answer with
 * its UpdateParser; an Update that the UpdateChecker accepts is offered in the CheckNotifier's
 * dialog (or downloaded at once), downloaded into the cache folder under the DownloadNotifier's
 * callback, and installed by the InstallStrategy through InstallNotifier.sendToInstall: called by
 * the download callback's owner when the strategy auto-installs, else from the InstallNotifier's
 * dialog. Callbacks run on the main thread.
 */
public class UpdateBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final UpdateConfig mConfig;
    private CheckCallback mCheckCallback;
    private CheckNotifier mCheckNotifier;
    private DownloadNotifier mDownloadNotifier;
    private InstallNotifier mInstallNotifier;
    private FileChecker mFileChecker;
    private UpdateChecker mUpdateChecker;
    private UpdateStrategy mUpdateStrategy;
    private InstallStrategy mInstallStrategy;

    private UpdateBuilder(UpdateConfig config) {
        mConfig = config;
    }

    /** A run with the app-wide UpdateConfig. From now on the running activities are known. */
    public static UpdateBuilder create() {
        ActivityManager.get();
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public CheckEntity getCheckEntity() {
        return mConfig.getCheckEntity();
    }

    public UpdateBuilder setCheckCallback(CheckCallback callback) {
        mCheckCallback = callback;
        return this;
    }

    public CheckCallback getCheckCallback() {
        return mCheckCallback;
    }

    public UpdateBuilder setCheckNotifier(CheckNotifier notifier) {
        mCheckNotifier = notifier;
        return this;
    }

    public CheckNotifier getCheckNotifier() {
        return mCheckNotifier;
    }

    public UpdateBuilder setDownloadNotifier(DownloadNotifier notifier) {
        mDownloadNotifier = notifier;
        return this;
    }

    public DownloadNotifier getDownloadNotifier() {
        return mDownloadNotifier;
    }

    public UpdateBuilder setInstallNotifier(InstallNotifier notifier) {
        mInstallNotifier = notifier;
        return this;
    }

    public InstallNotifier getInstallNotifier() {
        return mInstallNotifier;
    }

    public UpdateBuilder setFileChecker(FileChecker checker) {
        mFileChecker = checker;
        return this;
    }

    public UpdateBuilder setUpdateChecker(UpdateChecker checker) {
        mUpdateChecker = checker;
        return this;
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy strategy) {
        mUpdateStrategy = strategy;
        return this;
    }

    public UpdateBuilder setInstallStrategy(InstallStrategy strategy) {
        mInstallStrategy = strategy;
        return this;
    }

    public void check() {
        mCheckCallback.onCheckStart();
        CheckEntity entity = getCheckEntity();
        Request.Builder request = new Request.Builder().url(entity.getUrl());
        for (Map.Entry<String, String> header : entity.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(() -> mCheckCallback.onCheckError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        IOException error = new IOException("update check answered HTTP " + response.code());
                        mMainHandler.post(() -> mCheckCallback.onCheckError(error));
                        return;
                    }
                    String answer = body.string();
                    mMainHandler.post(() -> onChecked(answer));
                }
            }
        });
    }

    private void onChecked(String answer) {
        Update update;
        try {
            update = mConfig.getUpdateParser().parse(answer);
        } catch (RuntimeException e) {
            mCheckCallback.onCheckError(e);
            return;
        }
        if (update == null || !mUpdateChecker.check(update)) {
            mCheckCallback.noUpdate();
            return;
        }
        if (update.isIgnore()) {
            mCheckCallback.onCheckIgnore(update);
            return;
        }
        mCheckCallback.hasUpdate(update);
        if (mUpdateStrategy.isShowUpdateDialog(update)) {
            Activity activity = ActivityManager.get().topActivity();
            if (activity != null) {
                mCheckNotifier.bind(this, update);
                SafeDialogHandle.safeShowDialog(mCheckNotifier.create(activity));
            }
        } else {
            download(update);
        }
    }

    /** Downloads the update's file (unless the FileChecker takes the one already there). */
    public void download(Update update) {
        mDownloadNotifier.bind(this, update);
        DownloadCallback callback = mUpdateStrategy.isShowDownloadDialog()
                ? mDownloadNotifier.create(update, ActivityManager.get().topActivity()) : null;
        File file = new File(ActivityManager.get().getApplicationContext().getCacheDir(),
                "update_" + update.getVersionName() + ".apk");
        mFileChecker.bind(update, file);
        if (file.exists() && mFileChecker.onCheckBeforeDownload()) {
            downloaded(update, file, callback);
            return;
        }
        if (callback != null) {
            callback.onDownloadStart();
        }
        CLIENT.newCall(new Request.Builder().url(update.getUpdateUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("update download answered HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long current = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            long done = current;
                            if (callback != null) {
                                mMainHandler.post(() -> callback.onDownloadProgress(done, total));
                            }
                        }
                    }
                    mMainHandler.post(() -> downloaded(update, file, callback));
                } catch (IOException e) {
                    file.delete();
                    failed(callback, e);
                }
            }
        });
    }

    private void failed(DownloadCallback callback, Throwable t) {
        if (callback != null) {
            mMainHandler.post(() -> callback.onDownloadError(t));
        }
    }

    private void downloaded(Update update, File file, DownloadCallback callback) {
        mInstallNotifier.bind(this, update, file);
        if (callback != null) {
            callback.onDownloadComplete(file);
        }
        if (!mUpdateStrategy.isAutoInstall()) {
            Activity activity = ActivityManager.get().topActivity();
            if (activity != null) {
                SafeDialogHandle.safeShowDialog(mInstallNotifier.create(activity));
            }
        }
    }

    /** Checks the file with the FileChecker, then installs it with the InstallStrategy. */
    public void install(Update update, File file) {
        mFileChecker.bind(update, file);
        mFileChecker.onCheckBeforeInstall();
        mInstallStrategy.install(ActivityManager.get().getApplicationContext(), file.getAbsolutePath(), update);
    }
}
