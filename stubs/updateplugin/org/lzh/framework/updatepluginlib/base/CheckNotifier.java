// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

/** The dialog that offers an update; its buttons call sendDownloadRequest or sendUserCancel. */
public abstract class CheckNotifier {
    protected UpdateBuilder builder;
    protected Update update;

    public void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public abstract Dialog create(Activity activity);

    public void sendDownloadRequest() {
        builder.download(update);
    }

    public void sendUserCancel() {
        builder.getCheckCallback().onUserCancel();
    }
}
