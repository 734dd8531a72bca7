// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

/** The app-wide update settings: where to check and how to read the answer. */
public class UpdateConfig {
    private static final UpdateConfig sConfig = new UpdateConfig();

    private final CheckEntity mCheckEntity = new CheckEntity();
    private UpdateParser mUpdateParser;

    public static UpdateConfig getConfig() {
        return sConfig;
    }

    public UpdateConfig setUrl(String url) {
        mCheckEntity.setUrl(url);
        return this;
    }

    public CheckEntity getCheckEntity() {
        return mCheckEntity;
    }

    public UpdateConfig setUpdateParser(UpdateParser parser) {
        mUpdateParser = parser;
        return this;
    }

    public UpdateParser getUpdateParser() {
        return mUpdateParser;
    }
}
