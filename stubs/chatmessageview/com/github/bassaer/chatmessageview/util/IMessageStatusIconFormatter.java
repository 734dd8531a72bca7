// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.util;

import android.graphics.drawable.Drawable;

public interface IMessageStatusIconFormatter {
    Drawable getStatusIcon(int status, boolean isRightMessage);
}
