// Stand-in for Firebase Remote Config (the served SDK needs a google-services configuration): no values are ever fetched; only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing new was activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** No key has a value: the empty string, as for an unknown key. */
    public String getString(String key) {
        return "";
    }
}
