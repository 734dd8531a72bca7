// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.model;

import android.view.View;

import com.github.bassaer.chatmessageview.util.ITimeFormatter;

import java.text.DateFormat;
import java.util.Calendar;

/** One chat message: text, picture or notice, sent by a user on the left or the right. */
public class Message {
    public enum Type { TEXT, PICTURE, NOTICE }

    public interface OnBubbleClickListener {
        void onClick(Message message, View itemView);
    }

    String mId;
    ChatUser mUser;
    Calendar mSendTime = Calendar.getInstance();
    ITimeFormatter mDateFormatter;
    boolean mRight;
    boolean mUsernameVisibility = true;
    String mText;
    String mPictureUrl;
    String mThumbUrl;
    String mLocalFilePath;
    Type mType = Type.TEXT;
    int mStatus;
    float mProgress;

    protected Message() {
    }

    public String getId() {
        return mId;
    }

    public ChatUser getUser() {
        return mUser;
    }

    public Calendar getSendTime() {
        return mSendTime;
    }

    /** The text of the date line above the message, by the message's formatter when it has one. */
    public String getDateSeparateText() {
        return mDateFormatter != null ? mDateFormatter.getFormattedTimeText(mSendTime)
                : DateFormat.getDateInstance().format(mSendTime.getTime());
    }

    public boolean isRight() {
        return mRight;
    }

    public boolean getUsernameVisibility() {
        return mUsernameVisibility;
    }

    public String getText() {
        return mText;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public String getLocalFilePath() {
        return mLocalFilePath;
    }

    public Type getType() {
        return mType;
    }

    public int getStatus() {
        return mStatus;
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
    }

    public static class Builder {
        private final Message mMessage = new Message();

        public Builder setId(String id) {
            mMessage.mId = id;
            return this;
        }

        public Builder setUser(ChatUser user) {
            mMessage.mUser = user;
            return this;
        }

        public Builder setSendTime(Calendar sendTime) {
            mMessage.mSendTime = sendTime;
            return this;
        }

        public Builder setDateFormatter(ITimeFormatter formatter) {
            mMessage.mDateFormatter = formatter;
            return this;
        }

        public Builder setRight(boolean right) {
            mMessage.mRight = right;
            return this;
        }

        public Builder setUsernameVisibility(boolean visible) {
            mMessage.mUsernameVisibility = visible;
            return this;
        }

        public Builder setText(String text) {
            mMessage.mText = text;
            return this;
        }

        public Builder setPicture(String pictureUrl) {
            mMessage.mPictureUrl = pictureUrl;
            return this;
        }

        public Builder setThumbUrl(String thumbUrl) {
            mMessage.mThumbUrl = thumbUrl;
            return this;
        }

        public Builder setLocalFilePath(String path) {
            mMessage.mLocalFilePath = path;
            return this;
        }

        public Builder setType(Type type) {
            mMessage.mType = type;
            return this;
        }

        public Builder setStatus(int status) {
            mMessage.mStatus = status;
            return this;
        }

        public Message build() {
            return mMessage;
        }
    }
}
