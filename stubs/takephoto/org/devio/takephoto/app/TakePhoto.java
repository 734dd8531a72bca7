// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

import java.io.File;

/** Takes a photo with the camera or picks one from the gallery, optionally cropped and compressed. */
public interface TakePhoto {

    /** Told how a take ends. */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    /** Photos are compressed by config from now on. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** The camera takes a photo into file. */
    void onPickFromCapture(Activity activity, File file);

    /** The camera takes a photo, cropped into outPutUri (a file: Uri). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGallery();

    /** A photo picked from the gallery, cropped into outPutUri (a file: Uri). */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** To be given the result of the camera or gallery. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
