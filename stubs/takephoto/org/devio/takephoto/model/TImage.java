// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.model;

/** A taken or picked photo: the path of the photo as taken and of its compressed copy. */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
