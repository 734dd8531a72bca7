/*
 * Turns a storage permission request into a stream of screenshot paths. The RxPermissions answer
 * is first reported to the static listener. A granted answer then switches to a ContentObserver on
 * the gallery. On each change it queries the newest image and emits its path when that path passes
 * the screenshot test and differs from the last path emitted. Disposing the stream unregisters the
 * observer.
 */
package com.melverex.exchange.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Watches the gallery for new screenshots. start() first asks for the storage permission (the
 * listener hears the answer, which the device id handling also relies on); once granted, it
 * emits the file path of each screenshot taken while subscribed.
 */
public class RxScreenshotDetector {

    public interface OnPermissionResultListener {
        void onGranted();

        void onRejected();
    }

    /**
     * A picture counts as a screenshot when its path names one and it was added in the last
     * 10 seconds.
     */
    private static final String SCREENSHOT_KEYWORD = "screenshot";
    private static final long MAX_AGE_SECONDS = 10;

    /**
     * Static, so one listener is shared by every start() call; it is read when the answer arrives,
     * so it must be set before then to be heard.
     */
    private static OnPermissionResultListener listener;

    public static void setListener(OnPermissionResultListener resultListener) {
        listener = resultListener;
    }

    public static Observable<String> start(FragmentActivity activity) {
        final Context context = activity.getApplicationContext();
        return new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnNext(granted -> {
                    // Read once into a local so that a setListener(null) in between cannot clear
                    // it after the null check.
                    OnPermissionResultListener resultListener = listener;
                    if (resultListener != null) {
                        if (granted) {
                            resultListener.onGranted();
                        } else {
                            resultListener.onRejected();
                        }
                    }
                })
                .flatMap(granted -> granted ? screenshots(context) : Observable.<String>empty());
    }

    private static Observable<String> screenshots(final Context context) {
        return Observable.create(emitter -> {
            final ContentResolver resolver = context.getContentResolver();
            // A one-element array lets the anonymous observer keep the last emitted path, so
            // repeated change notifications for the same picture emit it only once.
            final String[] last = {null};
            // A Handler on the main looper makes onChange, and with it the query and the emit, run
            // on the main thread.
            ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    String path = latestScreenshot(resolver);
                    if (path != null && !path.equals(last[0])) {
                        last[0] = path;
                        emitter.onNext(path);
                    }
                }
            };
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            // Runs when the subscriber disposes, so the observer lives exactly as long as the
            // subscription.
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
        });
    }

    private static String latestScreenshot(ContentResolver resolver) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Sorted by DATE_ADDED descending, so the first row is the newest picture; only that row
        // is examined.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is converted to seconds; a picture added at
            // 1000 is accepted until now passes 1010.
            long now = System.currentTimeMillis() / 1000;
            if (path != null && path.toLowerCase().contains(SCREENSHOT_KEYWORD) && now - added <= MAX_AGE_SECONDS) {
                return path;
            }
            return null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
