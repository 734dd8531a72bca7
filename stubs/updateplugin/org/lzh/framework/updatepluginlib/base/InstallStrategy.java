// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import android.content.Context;

import org.lzh.framework.updatepluginlib.model.Update;

/** Installs the downloaded file. */
public abstract class InstallStrategy {
    public abstract void install(Context context, String filePath, Update update);
}
