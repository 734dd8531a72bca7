// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.bassaer.chatmessageview.model.Message;
import com.github.bassaer.chatmessageview.util.IMessageStatusIconFormatter;
import com.github.bassaer.chatmessageview.util.IMessageStatusTextFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The list of a chat: messages in time order, each a bubble on the left or the right (the picture
 * of a picture message has the id {@code message_picture}), notices centred, and a date line
 * before the first message of each day.
 */
public class MessageRecyclerView extends RecyclerView {
    private final List<Message> mMessages = new ArrayList<>();
    private final int mPictureId;
    private Message.OnBubbleClickListener mOnBubbleClickListener;
    private IMessageStatusTextFormatter mStatusTextFormatter;
    private IMessageStatusIconFormatter mStatusIconFormatter;
    private float mDateSeparatorFontSize = 12;
    private int mDateSeparatorTextColor = Color.GRAY;
    private Typeface mDateTypeface;
    private int mLeftBubbleColor = Color.WHITE;
    private int mRightBubbleColor = Color.WHITE;
    private int mLeftMessageTextColor = Color.BLACK;
    private int mRightMessageTextColor = Color.BLACK;
    private Typeface mLeftTypeface;
    private Typeface mRightTypeface;
    private Typeface mNoticeTypeface;
    private float mMessageFontSize = 14;
    private float mTimeLabelFontSize = 12;
    private int mSendTimeTextColor = Color.GRAY;
    private int mMessageStatusTextColor = Color.GRAY;
    private int mMessageMarginBottom;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int id = context.getResources().getIdentifier("message_picture", "id", context.getPackageName());
        mPictureId = id != 0 ? id : View.generateViewId();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    // ---- the messages -------------------------------------------------------------------------

    public void removeAll() {
        mMessages.clear();
        getAdapter().notifyDataSetChanged();
    }

    public void addInitMessages(Collection<Message> messages) {
        mMessages.addAll(messages);
        getAdapter().notifyDataSetChanged();
    }

    /** Older messages, put before the ones shown. */
    public void addMessagesToHead(Collection<Message> messages) {
        mMessages.addAll(0, messages);
        getAdapter().notifyDataSetChanged();
    }

    /** Adds one message at the end and scrolls to it. */
    public void setMessage(Message message) {
        mMessages.add(message);
        getAdapter().notifyItemInserted(mMessages.size() - 1);
        scrollToEnd();
    }

    public void update(Message message) {
        int index = mMessages.indexOf(message);
        if (index >= 0) {
            getAdapter().notifyItemChanged(index);
        }
    }

    /** Puts newMessage where oldMessage stands; one not in the list is added at the end. */
    public void replace(Message oldMessage, Message newMessage) {
        int index = mMessages.indexOf(oldMessage);
        if (index < 0) {
            setMessage(newMessage);
            return;
        }
        mMessages.set(index, newMessage);
        getAdapter().notifyItemChanged(index);
    }

    public void remove(Message message) {
        int index = mMessages.indexOf(message);
        if (index >= 0) {
            mMessages.remove(index);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void scrollToEnd() {
        if (!mMessages.isEmpty()) {
            scrollToPosition(mMessages.size() - 1);
        }
    }

    // ---- the look -----------------------------------------------------------------------------

    public void setOnBubbleClickListener(Message.OnBubbleClickListener listener) {
        mOnBubbleClickListener = listener;
    }

    public void setMessageStatusTextFormatter(IMessageStatusTextFormatter formatter) {
        mStatusTextFormatter = formatter;
        getAdapter().notifyDataSetChanged();
    }

    public void setMessageStatusIconFormatter(IMessageStatusIconFormatter formatter) {
        mStatusIconFormatter = formatter;
        getAdapter().notifyDataSetChanged();
    }

    public void setDateSeparatorFontSize(float size) {
        mDateSeparatorFontSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setDateSeparatorTextColor(int color) {
        mDateSeparatorTextColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setDateTypeface(Typeface typeface) {
        mDateTypeface = typeface;
        getAdapter().notifyDataSetChanged();
    }

    public void setLeftBubbleColor(int color) {
        mLeftBubbleColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightBubbleColor(int color) {
        mRightBubbleColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setLeftMessageTextColor(int color) {
        mLeftMessageTextColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightMessageTextColor(int color) {
        mRightMessageTextColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setLeftTypeface(Typeface typeface) {
        mLeftTypeface = typeface;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightTypeface(Typeface typeface) {
        mRightTypeface = typeface;
        getAdapter().notifyDataSetChanged();
    }

    public void setNoticeTypeface(Typeface typeface) {
        mNoticeTypeface = typeface;
        getAdapter().notifyDataSetChanged();
    }

    /** Text size of the messages, in sp. */
    public void setMessageFontSize(float size) {
        mMessageFontSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setTimeLabelFontSize(float size) {
        mTimeLabelFontSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setSendTimeTextColor(int color) {
        mSendTimeTextColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setMessageStatusTextColor(int color) {
        mMessageStatusTextColor = color;
        getAdapter().notifyDataSetChanged();
    }

    /** Space under each message, in px. */
    public void setMessageMarginBottom(int margin) {
        mMessageMarginBottom = margin;
        getAdapter().notifyDataSetChanged();
    }

    // ---- rows ---------------------------------------------------------------------------------

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static final class Row extends ViewHolder {
        final TextView date;
        final LinearLayout line;
        final AvatarViewK avatar;
        final TextView text;
        final ImageView picture;
        final TextView time;
        final TextView status;

        Row(LinearLayout root, TextView date, LinearLayout line, AvatarViewK avatar, TextView text,
            ImageView picture, TextView time, TextView status) {
            super(root);
            this.date = date;
            this.line = line;
            this.avatar = avatar;
            this.text = text;
            this.picture = picture;
            this.time = time;
            this.status = status;
        }
    }

    private final class MessageAdapter extends Adapter<Row> {

        @Override
        public int getItemCount() {
            return mMessages.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView date = new TextView(context);
            date.setGravity(Gravity.CENTER);
            date.setPadding(0, dp(8), 0, dp(8));
            root.addView(date, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setPadding(dp(12), 0, dp(12), 0);
            root.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            AvatarViewK avatar = new AvatarViewK(context);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(36), dp(36));
            avatarParams.rightMargin = dp(8);
            line.addView(avatar, avatarParams);
            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            line.addView(bubble, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(context);
            text.setPadding(dp(12), dp(8), dp(12), dp(8));
            text.setMaxWidth(dp(240));
            bubble.addView(text);
            ImageView picture = new ImageView(context);
            picture.setId(mPictureId);
            picture.setAdjustViewBounds(true);
            picture.setMaxWidth(dp(180));
            picture.setMaxHeight(dp(180));
            bubble.addView(picture);
            TextView time = new TextView(context);
            bubble.addView(time);
            TextView status = new TextView(context);
            status.setCompoundDrawablePadding(dp(4));
            bubble.addView(status);
            return new Row(root, date, line, avatar, text, picture, time, status);
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            Message message = mMessages.get(position);
            boolean right = message.isRight();
            boolean notice = message.getType() == Message.Type.NOTICE;

            boolean newDay = position == 0 || !sameDay(mMessages.get(position - 1).getSendTime(), message.getSendTime());
            row.date.setVisibility(newDay ? VISIBLE : GONE);
            row.date.setText(message.getDateSeparateText());
            row.date.setTextSize(mDateSeparatorFontSize);
            row.date.setTextColor(mDateSeparatorTextColor);
            row.date.setTypeface(mDateTypeface);
            ((MarginLayoutParams) row.line.getLayoutParams()).bottomMargin = mMessageMarginBottom;

            row.line.setGravity(notice ? Gravity.CENTER_HORIZONTAL : right ? Gravity.END : Gravity.START);
            row.avatar.setVisibility(!notice && !right && message.getUser() != null ? VISIBLE : GONE);
            if (row.avatar.getVisibility() == VISIBLE) {
                row.avatar.setAvatar(message.getUser().getAvatar(), message.getUser().getName());
            }

            boolean picture = message.getType() == Message.Type.PICTURE;
            row.text.setVisibility(picture ? GONE : VISIBLE);
            row.picture.setVisibility(picture ? VISIBLE : GONE);
            if (picture) {
                Object source = !TextUtils.isEmpty(message.getThumbUrl()) ? message.getThumbUrl()
                        : !TextUtils.isEmpty(message.getPictureUrl()) ? message.getPictureUrl() : message.getLocalFilePath();
                Glide.with(row.picture).load(source).into(row.picture);
            } else {
                Glide.with(row.picture).clear(row.picture);
                row.text.setText(message.getText());
                row.text.setTextSize(mMessageFontSize);
                row.text.setTextColor(notice ? mSendTimeTextColor : right ? mRightMessageTextColor : mLeftMessageTextColor);
                row.text.setTypeface(notice ? mNoticeTypeface : right ? mRightTypeface : mLeftTypeface);
                if (notice) {
                    row.text.setBackground(null);
                } else {
                    GradientDrawable bubble = new GradientDrawable();
                    bubble.setCornerRadius(dp(8));
                    bubble.setColor(right ? mRightBubbleColor : mLeftBubbleColor);
                    row.text.setBackground(bubble);
                }
            }

            row.time.setVisibility(notice ? GONE : VISIBLE);
            row.time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getSendTime().getTime()));
            row.time.setTextSize(mTimeLabelFontSize);
            row.time.setTextColor(mSendTimeTextColor);
            row.time.setGravity(right ? Gravity.END : Gravity.START);

            // The status of one's own messages: the formatter's text and icon, and while a
            // picture uploads, how far it has got.
            String statusText = null;
            if (right && !notice) {
                statusText = mStatusTextFormatter != null ? mStatusTextFormatter.getStatusText(message.getStatus(), true) : null;
                if (message.getLocalFilePath() != null && message.getProgress() > 0 && message.getProgress() < 1) {
                    statusText = (int) (message.getProgress() * 100) + "%";
                }
            }
            row.status.setVisibility(statusText != null || mStatusIconFormatter != null && right && !notice ? VISIBLE : GONE);
            row.status.setText(statusText);
            row.status.setTextColor(mMessageStatusTextColor);
            row.status.setCompoundDrawablesWithIntrinsicBounds(right && !notice && mStatusIconFormatter != null
                    ? mStatusIconFormatter.getStatusIcon(message.getStatus(), true) : null, null, null, null);

            row.itemView.setOnClickListener(v -> {
                if (mOnBubbleClickListener != null) {
                    mOnBubbleClickListener.onClick(message, row.itemView);
                }
            });
        }
    }
}
