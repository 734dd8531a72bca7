/*
 * Builds its whole tree in code. A vertical layout gives all the height left by the input row
 * below to a SmartRefreshLayout that wraps the MessageRecyclerView. Pull-to-refresh and load-more
 * start switched off. setEnableSwipeRefresh and setOnRefreshListener turn refreshing on, and
 * finishRefreshing closes the header once loading ends. All other methods forward to child views:
 * the message list holds the messages, the EditText holds the draft, and the two icons only carry
 * their listeners.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.bassaer.chatmessageview.model.Message;
import com.github.bassaer.chatmessageview.view.MessageRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Chat screen body: the message list (pull down for older messages) above an input row with an
 * option button (attachments), the text field and a send button. send/receive add a message at
 * the end; the style setters pass through to the message list.
 */
public class RecyclerChatView extends LinearLayout {
    private final SmartRefreshLayout refreshLayout;
    private final MessageRecyclerView messageView;
    private final EditText etInput;
    private final ImageView ivOption;
    private final ImageView ivSend;

    public RecyclerChatView(Context context) {
        this(context, null);
    }

    public RecyclerChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // An 8dp padding, converted to pixels, used around the input row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        refreshLayout = new SmartRefreshLayout(context);
        messageView = new MessageRecyclerView(context);
        refreshLayout.addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both stay off until the screen asks for refreshing, so at first a pull does nothing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Height 0 with weight 1 gives the message list all the height the input row leaves.
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(padding, padding, padding, padding);
        ivOption = new ImageView(context);
        // Platform drawables serve as the two icons, so no app resource is needed.
        ivOption.setImageResource(android.R.drawable.ic_menu_gallery);
        inputRow.addView(ivOption, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etInput = new EditText(context);
        // Width 0 with weight 1 stretches the text field across the space between the two icons.
        inputRow.addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ivSend = new ImageView(context);
        ivSend.setImageResource(android.R.drawable.ic_menu_send);
        inputRow.addView(ivSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MessageRecyclerView getMessageView() {
        return messageView;
    }

    public String getInputText() {
        // Reads the current draft without clearing it; setInputText("") clears it.
        return etInput.getText().toString();
    }

    public void setInputText(String text) {
        etInput.setText(text);
    }

    /**
     * Adds a message of this user at the end.
     */
    public void send(Message message) {
        // send and receive make the same call, so anything that tells the two sides apart has to
        // come from the Message passed in.
        messageView.setMessage(message);
    }

    /**
     * Adds a message of the other party at the end.
     */
    public void receive(Message message) {
        messageView.setMessage(message);
    }

    public void updateMessage(Message message) {
        messageView.update(message);
    }

    public void removeMessage(Message message) {
        messageView.remove(message);
    }

    /**
     * Puts newMessage in place of oldMessage (e.g. a sent picture once uploaded); without oldMessage
     * in the list, newMessage is added at the end.
     */
    public void replace(Message oldMessage, Message newMessage) {
        // Forwards to the message list.
        messageView.replace(oldMessage, newMessage);
    }

    public void setEnableSwipeRefresh(boolean enable) {
        // Once enabled, a pull reaches the listener set through setOnRefreshListener.
        refreshLayout.setEnableRefresh(enable);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefreshing() {
        // Ends the refresh. Without this call after loading, the refresh header stays shown.
        refreshLayout.finishRefresh();
    }

    public void setOnClickSendButtonListener(OnClickListener listener) {
        // Only delivers the click. The listener has to read the draft itself through getInputText.
        ivSend.setOnClickListener(listener);
    }

    public void setOnClickOptionButtonListener(OnClickListener listener) {
        ivOption.setOnClickListener(listener);
    }

    public void setOnBubbleClickListener(Message.OnBubbleClickListener listener) {
        // Forwards to the message list.
        messageView.setOnBubbleClickListener(listener);
    }

    public void setLeftMessageTextColor(int color) {
        // The Left and Right setters style the two sides of the conversation separately, and each
        // forwards to the message list.
        messageView.setLeftMessageTextColor(color);
    }

    public void setRightMessageTextColor(int color) {
        messageView.setRightMessageTextColor(color);
    }

    public void setLeftTypeface(Typeface typeface) {
        messageView.setLeftTypeface(typeface);
    }

    public void setRightTypeface(Typeface typeface) {
        messageView.setRightTypeface(typeface);
    }

    public void setLeftBubbleColor(int color) {
        messageView.setLeftBubbleColor(color);
    }

    public void setRightBubbleColor(int color) {
        messageView.setRightBubbleColor(color);
    }

    public void setMessageFontSize(float size) {
        messageView.setMessageFontSize(size);
    }

    public void setTimeLabelFontSize(float size) {
        messageView.setTimeLabelFontSize(size);
    }

    public void setSendTimeTextColor(int color) {
        messageView.setSendTimeTextColor(color);
    }

    public void setDateTypeface(Typeface typeface) {
        messageView.setDateTypeface(typeface);
    }

    public void setMessageStatusTextColor(int color) {
        messageView.setMessageStatusTextColor(color);
    }

    public void setNoticeTypeface(Typeface typeface) {
        messageView.setNoticeTypeface(typeface);
    }

    public void setMessageMarginBottom(int margin) {
        // Forwards the spacing to the message list.
        messageView.setMessageMarginBottom(margin);
    }
}
