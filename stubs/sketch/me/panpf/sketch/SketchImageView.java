// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.DisplayListener;
import me.panpf.sketch.request.DownloadProgressListener;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.ImageFrom;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An ImageView that shows an image from an http(s) URL or a file path: it downloads it (telling
 * the progress), decodes it scaled down to at most 2048 px a side, and can be zoomed with two
 * fingers or a double tap.
 */
public class SketchImageView extends AppCompatImageView {
    private static final int MAX_SIDE = 2048;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private boolean mZoomEnabled;
    private boolean mShowDownloadProgressEnabled;
    private int mDownloadProgressColor = 0x22000000;
    private boolean mShowImageFromEnabled;
    private DisplayListener mDisplayListener;
    private DownloadProgressListener mDownloadProgressListener;
    private Object mRequest;
    private float mProgress = 1f;
    private ImageFrom mImageFrom;
    private float mScale = 1f;
    private float mTranslateX;
    private float mTranslateY;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale = Math.max(1f, Math.min(4f, mScale * detector.getScaleFactor()));
                clampTranslation();
                invalidate();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mScale = mScale > 1f ? 1f : 2f;
                mTranslateX = mTranslateY = 0;
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mTranslateX -= distanceX / mScale;
                mTranslateY -= distanceY / mScale;
                clampTranslation();
                invalidate();
                return true;
            }
        });
    }

    public boolean getZoomEnabled() {
        return mZoomEnabled;
    }

    public boolean isZoomEnabled() {
        return mZoomEnabled;
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
        if (!enabled) {
            mScale = 1f;
            mTranslateX = mTranslateY = 0;
            invalidate();
        }
    }

    public boolean getShowDownloadProgressEnabled() {
        return mShowDownloadProgressEnabled;
    }

    public boolean isShowDownloadProgressEnabled() {
        return mShowDownloadProgressEnabled;
    }

    public void setShowDownloadProgressEnabled(boolean enabled) {
        mShowDownloadProgressEnabled = enabled;
        invalidate();
    }

    /** While downloading, the part of the view not yet loaded is covered with maskColor. */
    public void setShowDownloadProgressEnabled(boolean enabled, int maskColor) {
        mDownloadProgressColor = maskColor;
        setShowDownloadProgressEnabled(enabled);
    }

    public boolean getShowImageFromEnabled() {
        return mShowImageFromEnabled;
    }

    /** Marks the top left corner with where the image came from: red network, green local. */
    public void setShowImageFromEnabled(boolean enabled) {
        mShowImageFromEnabled = enabled;
        invalidate();
    }

    public DisplayListener getDisplayListener() {
        return mDisplayListener;
    }

    public void setDisplayListener(DisplayListener listener) {
        mDisplayListener = listener;
    }

    public void setDownloadProgressListener(DownloadProgressListener listener) {
        mDownloadProgressListener = listener;
    }

    /** Loads and shows the image at uri (http(s) URL or file path), replacing any load under way. */
    public void displayImage(String uri) {
        cancel(CancelCause.BE_REPLACED);
        final Object request = new Object();
        mRequest = request;
        mImageFrom = null;
        mProgress = 0f;
        if (mDisplayListener != null) {
            mDisplayListener.onStarted();
        }
        final boolean network = uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
        new Thread(() -> {
            byte[] data;
            try {
                // This stub keeps no cache, so each call downloads or reads and decodes the image
                // again. Sketch keeps memory and disk caches and can report an image as coming
                // from one of them.
                data = network ? download(uri, request) : null;
            } catch (Exception e) {
                post(request, () -> fail(ErrorCause.DOWNLOAD_FAIL));
                return;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(data, uri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = bounds.outWidth > 0 ? decode(data, uri, options) : null;
            if (bitmap == null) {
                post(request, () -> fail(ErrorCause.DECODE_FAIL));
                return;
            }
            ImageAttrs attrs = new ImageAttrs(bounds.outMimeType, bounds.outWidth, bounds.outHeight);
            post(request, () -> {
                mRequest = null;
                mProgress = 1f;
                mImageFrom = network ? ImageFrom.NETWORK : ImageFrom.LOCAL;
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                setImageDrawable(drawable);
                if (mDisplayListener != null) {
                    mDisplayListener.onCompleted(drawable, mImageFrom, attrs);
                }
            });
        }).start();
    }

    private static Bitmap decode(byte[] data, String path, BitmapFactory.Options options) {
        return data != null ? BitmapFactory.decodeByteArray(data, 0, data.length, options)
                : path != null ? BitmapFactory.decodeFile(path, options) : null;
    }

    private byte[] download(String url, Object request) throws Exception {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            int total = (int) body.contentLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(total, 8192));
            byte[] buffer = new byte[8192];
            InputStream in = body.byteStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                int completed = out.size();
                post(request, () -> {
                    if (total > 0) {
                        mProgress = (float) completed / total;
                        invalidate();
                    }
                    if (mDownloadProgressListener != null) {
                        mDownloadProgressListener.onUpdateDownloadProgress(total, completed);
                    }
                });
            }
            return out.toByteArray();
        }
    }

    /** Runs r on the main thread if request is still the one under way. */
    private void post(Object request, Runnable r) {
        mMainHandler.post(() -> {
            if (mRequest == request) {
                r.run();
            }
        });
    }

    private void fail(ErrorCause cause) {
        mRequest = null;
        mProgress = 1f;
        invalidate();
        if (mDisplayListener != null) {
            mDisplayListener.onError(cause);
        }
    }

    private void cancel(CancelCause cause) {
        if (mRequest != null) {
            mRequest = null;
            mProgress = 1f;
            if (mDisplayListener != null) {
                mDisplayListener.onCanceled(cause);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel(CancelCause.ON_DETACHED_FROM_WINDOW);
        super.onDetachedFromWindow();
    }

    private void clampTranslation() {
        float maxX = getWidth() * (mScale - 1) / (2 * mScale);
        float maxY = getHeight() * (mScale - 1) / (2 * mScale);
        mTranslateX = Math.max(-maxX, Math.min(maxX, mTranslateX));
        mTranslateY = Math.max(-maxY, Math.min(maxY, mTranslateY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(mScale, mScale, getWidth() / 2f, getHeight() / 2f);
        canvas.translate(mTranslateX, mTranslateY);
        super.onDraw(canvas);
        canvas.restore();
        if (mShowDownloadProgressEnabled && mProgress < 1f) {
            mPaint.setColor(mDownloadProgressColor);
            canvas.drawRect(0, getHeight() * mProgress, getWidth(), getHeight(), mPaint);
        }
        if (mShowImageFromEnabled && mImageFrom != null) {
            mPaint.setColor(mImageFrom == ImageFrom.NETWORK ? Color.RED : Color.GREEN);
            float size = 10 * getResources().getDisplayMetrics().density;
            canvas.drawRect(0, 0, size, size, mPaint);
        }
    }
}
