/*
 * Lists article topics as rows with a title, a view count, a reply count and a picture through
 * BaseRecyclerAdapter. onCreateItemHolder inflates topic_self_item with inflateItemView. bindItem
 * passes each topic to its holder with a type: 0 for the list's first element and 1 for every
 * other. Each TopicViewHolder keeps its bound topic, so its own click handler can build an article
 * intent through HealthBookNavigator and start it with the adapter's context.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.mvp.model.TopicSelfModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class TopicAdapter extends BaseRecyclerAdapter<TopicSelfModule.TopicData> {

    private Context context;

    private List<TopicSelfModule.TopicData> topics;

    /**
     * The same layout is given to the base class; onCreateItemHolder inflates rows from this
     * field.
     */
    private int layoutId = R.layout.topic_self_item;

    public TopicAdapter(Context context, List<TopicSelfModule.TopicData> topics) {

        super(R.layout.topic_self_item, topics);
        this.context = context;
        this.topics = topics;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflateItemView(layoutId, parent, viewType));
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, TopicSelfModule.TopicData topic) {

        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        // The comparison is by reference, so only the exact object at index 0 gets type 0; an
        // equal but separate object elsewhere gets 1.
        if (topics.get(0) == topic) {

            holder.bind(topic, 0);
        } else {

            holder.bind(topic, 1);
        }

    }

    public class TopicViewHolder extends BaseViewHolder implements View.OnClickListener {

        private TextView titleText;

        private TextView browseText;

        private TextView replyText;

        private ImageView imageView;

        public TopicViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            titleText = (TextView) view.findViewById(R.id.top_self_item_title);
            browseText = (TextView) view.findViewById(R.id.top_self_item_broswer);
            replyText = (TextView) view.findViewById(R.id.top_self_item_reply);
            imageView = (ImageView) view.findViewById(R.id.top_self_item_image);
        }

        /**
         * Set by bind and read by onClick to build the article intent.
         */
        private TopicSelfModule.TopicData topic;

        public void bind(TopicSelfModule.TopicData data, int layoutType) {

            this.topic = data;
            titleText.setText(data.getTitle());
            // A count of zero hides its view. Non-zero counts make the view visible again, so a
            // recycled row that was hidden shows once more. For example, 0 views hides the text
            // and 12 shows 12.
            if (data.getViewCount() == 0) {
                browseText.setVisibility(View.GONE);
            } else {
                browseText.setVisibility(View.VISIBLE);
                // Turning the count into a String keeps setText from taking the number as a string
                // resource id.
                browseText.setText(data.getViewCount() + "");
            }

            if (data.getReplyCount() == 0) {
                replyText.setVisibility(View.GONE);
            } else {
                replyText.setVisibility(View.VISIBLE);
                replyText.setText(data.getReplyCount() + "");
            }

            // An empty picture URL cancels any pending load and clears the image.
            if (!TextUtils.isEmpty(data.getArticle_picture())) {
                Picasso.with(context).load(data.getArticle_picture()).into(imageView);
            } else {
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View view) {

            Intent intent = HealthBookNavigator.articleIntent(context, topic.getAID() + "", topic.getTitle(), topic.getSubTitle());
            // The adapter's context starts the activity; without FLAG_ACTIVITY_NEW_TASK, Android
            // requires it to be an Activity.
            context.startActivity(intent);
        }

    }
}
