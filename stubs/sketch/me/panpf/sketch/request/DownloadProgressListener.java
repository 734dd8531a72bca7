// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch.request;

public interface DownloadProgressListener {
    void onUpdateDownloadProgress(int totalLength, int completedLength);
}
