// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.model;

import com.github.bassaer.chatmessageview.util.ITimeFormatter;

import java.util.Calendar;

/** A notice from the system, shown centred with no sender. */
public class SystemMessage extends Message {

    public static Message generateSystemMessage(String id, String text, Calendar sendTime, ITimeFormatter formatter) {
        SystemMessage message = new SystemMessage();
        message.mId = id;
        message.mText = text;
        message.mSendTime = sendTime;
        message.mDateFormatter = formatter;
        message.mType = Type.NOTICE;
        return message;
    }
}
