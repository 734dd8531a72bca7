// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.model;

import android.graphics.drawable.Drawable;

/** A chat participant: id, name, a default icon and, once known, the URL of an avatar. */
public class ChatUser {
    private final int mId;
    private final String mName;
    private final Drawable mIcon;
    private String mAvatar;

    public ChatUser(int id, String name, Drawable icon) {
        mId = id;
        mName = name;
        mIcon = icon;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
