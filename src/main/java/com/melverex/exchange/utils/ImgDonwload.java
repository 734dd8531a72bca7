/*
 * Saves one or more remote images into the public DCIM folder and reports the result on the
 * activity. downLoad stores the comma-separated URL string and asks for storage permissions. When
 * they are granted, it shows a progress dialog and starts a worker thread. The worker downloads
 * each URL through Glide, copies the file into DCIM and asks the media scanner to index it. It
 * then posts a message to a Handler, which closes the dialog and shows mSaveMessage as a snackbar.
 * mSaveMessage is shared between the worker, copy and the handler, and the handler shows whatever
 * value was written last.
 */
package com.melverex.exchange.utils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgDonwload {
    private ProgressDialog mSaveDialog = null;
    /**
     * Built once in the constructor and started on a new Thread for each granted download, so it
     * reads filePath at run time rather than when it is built.
     */
    private Runnable saveFilesRunnable;
    /**
     * Comma-separated list of image URLs, set by downLoad just before the worker starts.
     */
    private String filePath;
    private BaseMvvmActivity context;
    private String mSaveMessage;

    public ImgDonwload(BaseMvvmActivity context) {
        this.context = context;
        saveFilesRunnable = new Runnable() {
            @Override
            public void run() {
                // Glide's get() blocks until the file is downloaded, which is why this runs on a
                // worker thread and not on the main thread.
                try {
                    // 图片下载、保存
                    String[] urls = filePath.split(",");
                    for (int i = 0; i < urls.length; i++) {
                        File imgFile = Glide.with(ImgDonwload.this.context)
                                .load(urls[i])
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        saveImageToGallery(imgFile, urls[i]);
                    }
                } catch (Exception e) {
                    // This failure text replaces any earlier success text, so the snackbar reports
                    // failure even if some images were already saved.
                    mSaveMessage = ImgDonwload.this.context.getString(R.string.failed_to_save_image);
                    e.printStackTrace();
                }
                // 通过handler通知主线程更新界面
                messageHandler.sendMessage(messageHandler.obtainMessage());
            }
        };
        // The dialog is built here so that downLoad can show it right away. messageHandler is a
        // field initializer and already exists when the Runnable is created.
        initDialog();
    }

    public void initDialog() {
        mSaveDialog = new ProgressDialog(context);
        // The back key can close the dialog, but a touch outside cannot. Closing it does not stop
        // the worker thread.
        mSaveDialog.setCancelable(true);
        mSaveDialog.setCanceledOnTouchOutside(false);
        mSaveDialog.setMessage(context.getString(R.string.saving_image));
    }

    public void downLoad(String filePath) {
        this.filePath = filePath;
        // Both storage permissions are requested together. RxPermissions emits true only when
        // every one of them is granted.
        final RxPermissions rxPermissions = new RxPermissions(context);
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        rxPermissions.request(permissions)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The dialog is shown before the thread starts, so the handler's later
                        // dismiss always has an open dialog to close.
                        mSaveDialog.show();
                        new Thread(saveFilesRunnable).start();
                    } else {
                        context.showBiuToast(R.string.permission_denied);
                        // On denial, the toast is followed by the system page for this app, where
                        // the user can grant the permissions by hand.
                        startAppSettings();
                    }
                });
    }

    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name makes the settings screen open this app's
        // details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Runs on the worker thread once per downloaded URL. It writes imgFile into DCIM under a name
     * taken from the URL, then broadcasts the new path to the media scanner.
     */
    public void saveImageToGallery(File imgFile, String url) {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!file.exists()) {
            // 若目录不存在，创建目录
            file.mkdirs();
        }
        String fileName = url;
        if (fileName.contains("/")) {
            fileName = fileName.substring(fileName.lastIndexOf("/"), fileName.length());
        }
        // A name longer than 35 characters is cut to its last 36. For example, a 40-character name
        // keeps characters 4 through 39, so the extension survives.
        if (fileName.length() > 35) {
            fileName = fileName.substring(fileName.length() - 36, fileName.length());
        }
        File dest = new File(file, fileName);
        // Set before each copy and replaced by copy on failure, so the snackbar reports only the
        // last image. If a download fails before this point, the worker sets the failure message.
        mSaveMessage = context.getString(R.string.saved_to_gallery);
        // copy overwrites the success text on failure but throws nothing, so the media-scanner
        // broadcast is sent either way.
        copy(imgFile, dest);
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(dest.getPath())));
        context.sendBroadcast(intent);
    }

    // 复制文件
    public void copy(File source, File target) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        // Both streams are declared outside the try so that the finally block can close whichever
        // ones were opened.
        try {
            fileInputStream = new FileInputStream(source);
            fileOutputStream = new FileOutputStream(target);
            byte[] bytes = new byte[1024];
            int i;
            // The data is copied in 1 KB chunks until read returns -1 at end of file. A copy of an
            // empty source creates an empty target.
            while ((i = fileInputStream.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, i);
            }
        } catch (Exception e) {
            // The exception is swallowed after the message is set, so saveImageToGallery carries
            // on as if the copy had finished.
            mSaveMessage = context.getString(R.string.failed_to_save_image);
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the instance must be created on a thread with a looper, such as the main thread.
     * handleMessage then runs there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog is dismissed before the snackbar shows the message set by the worker or
            // by copy.
            mSaveDialog.dismiss();
            context.showSnackBar(mSaveMessage);
        }
    };
}
