// Stand-in for WCDB (native-only): the error-handler type its open helper takes (the app passes null).
package com.tencent.wcdb;

public interface DatabaseErrorHandler {
}
