// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/** Whether the Update found is one to offer. */
public interface UpdateChecker {
    boolean check(Update update);
}
