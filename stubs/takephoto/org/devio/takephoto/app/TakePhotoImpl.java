// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.uitl.ImageRotateUtil;
import org.devio.takephoto.uitl.IntentUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends the camera or gallery Intent from the activity and, given their result, makes the photo
 * file: turned upright, cropped when asked (the middle of the photo at the asked size) and
 * compressed when compression is on. Work files go to the cache folder "takephoto".
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 0x7A01;
    private static final int REQUEST_GALLERY = 0x7A02;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private File captureFile;
    private Uri cropOutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog argument is ignored in this stub, unlike TakePhoto, which shows a
        // progress dialog during compression when it is true.
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Activity activity, File file) {
        cropOutUri = null;
        startCapture(file);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        cropOutUri = outPutUri;
        cropOptions = options;
        startCapture(new File(workDir(), "capture_" + System.currentTimeMillis() + ".jpg"));
    }

    @Override
    public void onPickFromGallery() {
        cropOutUri = null;
        startGallery();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        cropOutUri = outPutUri;
        cropOptions = options;
        startGallery();
    }

    private void startCapture(File file) {
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        captureFile = file;
        activity.startActivityForResult(IntentUtils.getCaptureIntent(activity, file), REQUEST_CAPTURE);
    }

    private void startGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File original;
            if (requestCode == REQUEST_CAPTURE) {
                original = captureFile;
                ImageRotateUtil.of().correctImage(activity, Uri.fromFile(original));
            } else {
                Uri picked = data == null ? null : data.getData();
                if (picked == null) {
                    listener.takeFail(null, "no picture picked");
                    return;
                }
                original = new File(workDir(), "pick_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(picked);
                     OutputStream out = new FileOutputStream(original)) {
                    if (in == null) {
                        throw new IOException("cannot read " + picked);
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            if (cropOutUri != null) {
                File cropped = new File(cropOutUri.getPath());
                // This stub cuts the middle of the photo to the asked size without asking the
                // user, unlike TakePhoto, which opens a crop screen where the user picks the part
                // to keep.
                crop(original, cropped, cropOptions);
                original.delete();
                original = cropped;
            }
            File compressed = original;
            if (compressConfig != null) {
                compressed = compress(original, compressConfig);
                if (!compressConfig.isEnableReserveRaw()) {
                    original.delete();
                }
            }
            listener.takeSuccess(new TResult(new TImage(original.getAbsolutePath(), compressed.getAbsolutePath())));
        } catch (IOException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    private File workDir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        return bitmap;
    }

    private static void crop(File source, File target, CropOptions options) throws IOException {
        Bitmap bitmap = decode(source);
        int x = options == null ? 0 : options.getOutputX();
        int y = options == null ? 0 : options.getOutputY();
        if (x > 0 && y > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = Math.min(w, h * x / y);
            int ch = Math.min(h, w * y / x);
            Bitmap middle = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            bitmap = Bitmap.createScaledBitmap(middle, x, y, true);
        }
        File folder = target.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** The longer side down to maxPixel, then the JPEG quality down (by 10) until maxSize bytes. */
    private File compress(File source, CompressConfig config) throws IOException {
        Bitmap bitmap = decode(source);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.isEnablePixelCompress() && longer > config.getMaxPixel()) {
            float scale = (float) config.getMaxPixel() / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.isEnableQualityCompress() && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File target = new File(workDir(), "compress_" + source.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return target;
    }
}
