/*
 * Compresses local images off the main thread and sends them as multipart form parts through the
 * app's API service. Each upload method starts an AsyncTask whose doInBackground runs
 * BitmapUtil.compressImage and wraps the returned path in a File. Its onPostExecute, on the main
 * thread, turns that File into a multipart part and subscribes the caller's Observer to the API
 * call, with the network work on the io scheduler and the results delivered back on the main
 * thread. The Activity overloads first build a path under the app's external pictures directory
 * and then delegate. filesToMultipartBodyParts serves the multi-file path.
 */
package com.melverex.exchange.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;

import com.melverex.exchange.api.Api;
import com.melverex.exchange.basiclib.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传工具类
 */
public class UploadUtil {

    public static void uploadAttachment(Activity activity, String path, Observer observer) {
        // The path is appended to the pictures directory's absolute path with no separator added,
        // so it must begin with a slash: "/a.jpg" under ".../Pictures" gives ".../Pictures/a.jpg".
        uploadAttachment(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + path, observer, false);
    }

    public static void uploadAttachmentSecurity(Activity activity, String path, Observer observer) {
        // Resolves the path the same way as uploadAttachment but passes true, so the file goes to
        // the security upload endpoint.
        uploadAttachment(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + path, observer, true);
    }

    /**
     * isSecurity only chooses between imagesUploadSecurity and imagesUpload. The compression step,
     * the part name "file" and the threading are shared by both.
     */
    public static void uploadAttachment(String filePath, Observer observer, boolean isSecurity) {
        new AsyncTask<Integer, Integer, File>() {
            @Override
            protected File doInBackground(Integer... integers) {
                // Compression runs on the AsyncTask background thread. The File wraps whatever
                // path BitmapUtil.compressImage returns, which need not be filePath itself.
                return new File(BitmapUtil.compressImage(filePath));
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part is named "file" and carries the compressed file's name after
                // StringUtil.encodeStr, not the raw name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", StringUtil.encodeStr(file.getName()), requestBody);
                if (isSecurity) {
                    // Subscribing from onPostExecute is fine because subscribeOn moves the call to
                    // the io scheduler, and observeOn brings the Observer's callbacks back to the
                    // main thread.
                    Api.getApiService().imagesUploadSecurity(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                } else {
                    Api.getApiService().imagesUpload(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                }
            }
        }.execute();
    }

    /**
     * Compresses filePath in the background, then in onPostExecute builds two text form fields and
     * an "image" part from the compressed file.
     */
    public static void uploadImage(String filePath, Observer observer) {
        new AsyncTask<Integer, Integer, File>() {

            @Override
            protected File doInBackground(Integer... integers) {
                return new File(BitmapUtil.compressImage(filePath));
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);

                LogUtil.e("wxh", "onPostExecute=" + file.exists());
                String VOLCES_FACE_API_KEY = "YOUR_FACE_API_KEY";
                String VOLCES_FACE_API_SECRET = "YOUR_FACE_API_SECRET";
                RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), VOLCES_FACE_API_KEY);
                RequestBody secret = RequestBody.create(MediaType.parse("multipart/form-data"), VOLCES_FACE_API_SECRET);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image", StringUtil.encodeStr(file.getName()), requestBody);
            }
        }.execute();
    }


    public static void verify(byte[] bytes, Observer observer, String sign, String liveness_type, String comparison_type) {

        RequestBody sign_version = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        RequestBody liveness_type_2 = RequestBody.create(MediaType.parse("multipart/form-data"), liveness_type);
        RequestBody comparison_type_2 = RequestBody.create(MediaType.parse("multipart/form-data"), comparison_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
        // The part filename gets the current time in milliseconds appended, so repeated calls
        // produce different names, for example "meglive_data123456".
        MultipartBody.Part body = MultipartBody.Part.createFormData("meglive_data", "meglive_data" + System.currentTimeMillis(), requestBody);
    }

    /**
     * The reference image is optional. A null filePath skips compression, and the request goes out
     * with a null image_ref1 part. The seven text values are always sent as separate form parts,
     * in the order getBizToken takes them.
     */
    public static void getbizToken(final String filePath, Observer observer, String sign, String sign_version, String liveness_type, String comparison_type, String idcard_name, String idcard_number, String uuid) {
        new AsyncTask<Integer, Integer, File>() {

            @Override
            protected File doInBackground(Integer... integers) {
                // The null check is needed both here and in onPostExecute: compressImage is only
                // called with a real path, and in the other case file arrives as null.
                if (filePath != null) {
                    return new File(BitmapUtil.compressImage(filePath));
                } else {
                    return null;
                }

            }

            @Override

            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                RequestBody sign1 = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
                RequestBody sign_version1 = RequestBody.create(MediaType.parse("multipart/form-data"), sign_version);
                RequestBody liveness_type1 = RequestBody.create(MediaType.parse("multipart/form-data"), liveness_type);
                RequestBody comparison_type1 = RequestBody.create(MediaType.parse("multipart/form-data"), comparison_type);
                RequestBody idcard_name1 = RequestBody.create(MediaType.parse("multipart/form-data"), idcard_name);
                RequestBody idcard_number1 = RequestBody.create(MediaType.parse("multipart/form-data"), idcard_number);
                RequestBody uuid1 = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
                // Stays null when there is no image, so getBizToken then receives a null part.
                MultipartBody.Part imageRef1 = null;
                if (filePath != null) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    imageRef1 = MultipartBody.Part.createFormData("image_ref1", StringUtil.encodeStr(file.getName()), requestBody);
                }

                Api.getApiService().getBizToken(filePath == null ? null : imageRef1, sign1, sign_version1, liveness_type1, comparison_type1, idcard_name1, idcard_number1, uuid1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }
        }.execute();

    }

    /**
     * Compresses every path in list order and uploads all of them in one request, with the parts
     * in the same order as mFilesPath. An empty list gives a request with no parts.
     */
    public static void uploadImages(final ArrayList<String> mFilesPath, Observer observer) {
        new AsyncTask<Integer, Integer, List<File>>() {
            @Override
            protected List<File> doInBackground(Integer... integers) {
                List<File> files = new ArrayList<>();
                for (String filePath : mFilesPath) {
                    files.add(new File(BitmapUtil.compressImage(filePath)));
                }
                return files;
            }

            @Override
            protected void onPostExecute(List<File> files) {
                super.onPostExecute(files);
                List<MultipartBody.Part> body = filesToMultipartBodyParts(files);
                Api.getApiService().imagesUpload(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }
        }.execute();
    }

    /**
     * Builds one part named "files" per file, each declared as image/png, keeping the list order.
     * The list is presized to files.size(), so it never has to grow.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", StringUtil.encodeStr(file.getName()), requestBody);
            parts.add(part);
        }
        return parts;
    }
}
