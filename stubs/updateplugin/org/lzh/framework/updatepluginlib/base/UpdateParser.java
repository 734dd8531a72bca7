// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/** Reads the answer of the check URL into an Update. */
public interface UpdateParser {
    Update parse(String response);
}
