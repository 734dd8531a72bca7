// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Whether an update on offer is first shown in the check dialog (else it downloads at once),
 * whether the download shows its dialog, and whether a finished download is installed without the
 * install dialog (then the download callback sends it to install).
 */
public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}
