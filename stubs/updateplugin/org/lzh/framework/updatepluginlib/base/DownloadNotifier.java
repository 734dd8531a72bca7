// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

/** Makes the callback (and its dialog) that shows a download; restartDownload starts it again. */
public abstract class DownloadNotifier {
    protected UpdateBuilder builder;
    protected Update update;

    public void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public abstract DownloadCallback create(Update update, Activity activity);

    public void restartDownload() {
        builder.download(update);
    }
}
