// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch.decode;

/** The type and full size of a decoded image. */
public class ImageAttrs {
    private final String mMimeType;
    private final int mWidth;
    private final int mHeight;

    public ImageAttrs(String mimeType, int width, int height) {
        mMimeType = mimeType;
        mWidth = width;
        mHeight = height;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
