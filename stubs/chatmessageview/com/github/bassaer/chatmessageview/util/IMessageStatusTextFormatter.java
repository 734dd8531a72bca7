// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.util;

public interface IMessageStatusTextFormatter {
    String getStatusText(int status, boolean isRightMessage);
}
