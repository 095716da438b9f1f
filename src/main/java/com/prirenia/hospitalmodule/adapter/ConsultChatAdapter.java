/*
 * Feeds a list of chat messages into a list view, one row layout per message with left and right
 * panels, avatars, send-status widgets and a system-message line. getView reuses or inflates the
 * row, caches its widgets in a ChatViewHolder stored as the row's tag, then hands that holder to
 * the message's own showMessage, so the message decides which widgets it fills. The holder's two
 * avatar loaders read the user and doctor picture URLs that the adapter captured at construction.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.chat.ChatMessage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConsultChatAdapter extends ArrayAdapter<ChatMessage> {

    private final String TAG = ConsultChatAdapter.class.getSimpleName();
    private int layoutResId;
    private String userHeadPicUrl;
    private String doctorHeadPicUrl;
    /**
     * Both fields are overwritten on every getView call and only hold the row being built at that
     * moment.
     */
    private View rowView;
    private ChatViewHolder holder;

    public ConsultChatAdapter(Context context, String doctorHeadurl, int layoutResourceId,
                              List<ChatMessage> objects) {
        super(context, layoutResourceId, objects);
        layoutResId = layoutResourceId;
        // The user's picture URL is read once here, so a later change to the signed-in user's info
        // does not reach rows built afterwards.
        userHeadPicUrl = UserManager.getInstance(context).getUserInfo().getHeadPicUrl();
        doctorHeadPicUrl = doctorHeadurl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder as its tag, set in the branch below; the cast
        // relies on every row coming from this adapter.
        if (convertView != null) {
            rowView = convertView;
            holder = (ChatViewHolder) rowView.getTag();
        } else {
            // Inflated with a null parent, so no container is used to apply the layout root's
            // layout parameters.
            rowView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            holder = new ChatViewHolder();
            holder.leftMessage = rowView.findViewById(R.id.leftMessage);
            holder.rightMessage = rowView.findViewById(R.id.rightMessage);
            holder.leftPanel = rowView.findViewById(R.id.leftPanel);
            holder.rightPanel = rowView.findViewById(R.id.rightPanel);
            holder.leftAvatar = rowView.findViewById(R.id.leftAvatar);
            holder.rightAvatar = rowView.findViewById(R.id.rightAvatar);
            holder.sendingProgress = rowView.findViewById(R.id.sending);
            holder.sendErrorIcon = rowView.findViewById(R.id.sendError);
            holder.senderText = rowView.findViewById(R.id.sender);
            holder.rightDescText = rowView.findViewById(R.id.rightDesc);
            holder.systemMessageText = rowView.findViewById(R.id.systemMessage);
            rowView.setTag(holder);
        }
        // Past the end of the list nothing is bound, and the row is returned with whatever content
        // it already had.
        if (position < getCount()) {
            ChatMessage message = getItem(position);
            message.showMessage(holder, getContext());
        }
        return rowView;
    }

    public class ChatViewHolder {
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;

        public ImageView leftAvatar;
        public ImageView rightAvatar;

        public ProgressBar sendingProgress;
        public ImageView sendErrorIcon;
        public TextView senderText;
        public TextView rightDescText;
        public TextView systemMessageText;

        public ChatViewHolder() {
        }

        /**
         * Loads the signed-in user's picture, cropped by CircleTransform; with an empty or null
         * URL nothing is requested and rightAvatar keeps its current image.
         */
        public void loadRightAvatar() {
            if (!TextUtils.isEmpty(userHeadPicUrl)) {
                Picasso.with(getContext()).load(userHeadPicUrl).transform(new CircleTransform()).into(rightAvatar);
            }
        }

        /**
         * Works like loadRightAvatar, but uses the doctor URL given to the constructor and the
         * left avatar.
         */
        public void loadLeftAvatar() {
            if (!TextUtils.isEmpty(doctorHeadPicUrl)) {
                Picasso.with(getContext()).load(doctorHeadPicUrl).transform(new CircleTransform()).into(leftAvatar);
            }
        }

    }
}
