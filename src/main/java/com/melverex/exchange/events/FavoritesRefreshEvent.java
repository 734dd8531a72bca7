/*
 * Refresh request with an int status defaulting to 0 and a profile-refresh flag defaulting to
 * true. Both values can be changed after construction.
 */
package com.melverex.exchange.events;

public class FavoritesRefreshEvent {

    private int status = 0;
    private boolean isRefreshProfile = true;   // refresh the profile by default

    public int getStatus() {
        return status;
    }

    /**
     * Returns this so calls can be chained, for example new FavoritesRefreshEvent().setStatus(1).
     */
    public FavoritesRefreshEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public void setRefreshProfile(boolean refreshProfile) {
        this.isRefreshProfile = refreshProfile;
    }

    public boolean isRefreshProfile() {
        return isRefreshProfile;
    }
}
