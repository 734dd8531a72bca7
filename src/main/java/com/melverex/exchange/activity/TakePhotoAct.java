/*
 * Runs one photo pick from the camera or the gallery and returns the image paths to the caller;
 * the pick can be cropped and compressed. onCreate reads the launch extras, sets compression on
 * the TakePhoto helper and starts the pick. The library then calls takeSuccess, takeFail or
 * takeCancel, and each of them finishes the activity. createFile turns filePath into a file under
 * the app's external pictures directory whenever the output must be a file.
 */
package com.melverex.exchange.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.melverex.exchange.utils.SensorsDataManager;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 进行拍照或者相册选择并裁剪
 */
public class TakePhotoAct extends TakePhotoActivity {


    // 选择拍照
    public static final int ACTION_TAKE_PHOTO = 1;

    // 拍照图片保存路径
    private String filePath = "/temp/" + System.currentTimeMillis() + ".jpg";
    // 是拍照 还是 相册选择
    private int action;

    /**
     * Set lazily by getTakePhoto(); onCreate uses the field directly, so it must already be set by
     * the time the compression and pick calls run.
     */
    private TakePhoto takePhoto;

    private Bundle params = null;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Intent intent = new Intent();
        // The caller gets its own launch extras back with the two path keys added; with no launch
        // extras the result is RESULT_OK with an empty intent.
        if (params != null) {
            params.putString("compressed_path", result.getImage().getCompressPath());
            params.putString("originalPath", result.getImage().getOriginalPath());
            intent.putExtras(params);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = getIntent().getExtras();
        CropOptions options = null;
        if (params != null) {
            if (params.containsKey("file_path")) {
                filePath = params.getString("file_path");
            }
            if (params.containsKey("options")) {
                options = (CropOptions) params.getSerializable("options");
            }
            // Any action other than ACTION_TAKE_PHOTO, including the default 0 for a missing key,
            // picks from the gallery.
            action = params.getInt("action", 0);
        }

        if (params != null && params.containsKey("compressConfig")) {
            CompressConfig compressConfig = (CompressConfig) params.getSerializable("compressConfig");
            if (compressConfig != null) {
                takePhoto.onEnableCompress(compressConfig, false);
            }
        }

        if (action == ACTION_TAKE_PHOTO) {
            File file = createFile();
            if (file == null) {
                finish();
                return;
            }
            Uri imageUri = Uri.fromFile(file);
            // A cropped capture needs an output Uri, while an uncropped capture takes the File
            // itself.
            if (options != null) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, options);
            } else {
                takePhoto.onPickFromCapture(this, file);
            }

        } else {
            // Only a cropped gallery pick needs an output file; a plain gallery pick creates none.
            if (options != null) {
                File file = createFile();
                if (file == null) {
                    finish();
                    return;
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromGalleryWithCrop(imageUri, options);
            } else {
                takePhoto.onPickFromGallery();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataManager.INSTANCE.pageView(getClass().getSimpleName());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(getClass().getSimpleName());
    }

    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in the library's permission proxy, so calls through this
            // reference go through that handler.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Returns null, and the caller then finishes, if filePath is empty, ends with a separator, or
     * its directory cannot be made. For example, "/temp/123.jpg" splits at index 5 into path
     * "/temp" and name "123.jpg", giving 123.jpg inside the pictures directory plus "/temp".
     * "a.jpg" has no separator, so it lands directly in the pictures directory.
     */
    private File createFile() {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        int last = filePath.lastIndexOf(File.separator);
        if (last == (filePath.length() - 1)) {
            return null;
        }
        String path = "";
        String name;
        if (last == -1) {
            name = filePath;
        } else {
            path = filePath.substring(0, last);
            name = filePath.substring(last + 1);
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        return new File(file, name);
    }
}
