// Stand-in for WCDB (native-only): its Cursor is the framework's cursor; only the members this app calls.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
