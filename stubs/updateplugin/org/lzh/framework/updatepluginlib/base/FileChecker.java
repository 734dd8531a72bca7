// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/**
 * Checks the update file: before a download, whether the file already there will do (then it is
 * not downloaded again); before an install, whether it is sound.
 */
public abstract class FileChecker {
    protected Update update;
    protected File file;

    public void bind(Update update, File file) {
        this.update = update;
        this.file = file;
    }

    public abstract boolean onCheckBeforeDownload();

    public abstract void onCheckBeforeInstall();
}
