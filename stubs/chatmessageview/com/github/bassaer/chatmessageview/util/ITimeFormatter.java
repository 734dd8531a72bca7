// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.util;

import java.util.Calendar;

public interface ITimeFormatter {
    String getFormattedTimeText(Calendar createdAt);
}
