/*
 * Lists topic entries with a title, view and reply counts and an optional picture; tapping a row
 * opens DoctorSayDetailActivity for that topic. The adapter keeps its own reference to the data
 * list. bindItem checks that list to tell the first item from the rest, then passes the item and
 * that index to the holder. The holder remembers the topic from its latest bind, and the click
 * handler reads it.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.activity.DoctorSayDetailActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.TopicSelfModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class TopicSelfAdapter extends BaseRecyclerAdapter<TopicSelfModule.TopicData> {
    private Context context ;
    /**
     * This is the same list passed to the base adapter, and bindItem reads its first element.
     */
    private List<TopicSelfModule.TopicData> data;
    private int layoutResId = R.layout.video_self_item;

    public TopicSelfAdapter(Context context, List<TopicSelfModule.TopicData> data) {
        super(R.layout.video_self_item,data);
        this.context = context ;
        this.data = data;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Every view type inflates video_self_item.
        return new TopicViewHolder(inflateItemView(layoutResId, parent,viewType));
    }

    @Override
    protected void bindItem(BaseViewHolder holder, TopicSelfModule.TopicData item) {
        TopicViewHolder topicViewHolder = (TopicViewHolder)holder;
        // Compares references, not contents. Only the object stored at index 0 gets 0, while an
        // equal copy elsewhere gets 1.
        if(data.get(0) == item){
            topicViewHolder.bind(item,0);
        }else{
            topicViewHolder.bind(item,1);
        }
    }

    public class TopicViewHolder extends BaseViewHolder implements View.OnClickListener{

        private TextView textView;
        private TextView browseView ;
        private TextView replyView ;
        private ImageView imageView ;

        private TopicSelfModule.TopicData topic ;

        public TopicViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            this.textView = (TextView)v.findViewById(R.id.top_self_item_title);
            this.browseView = (TextView)v.findViewById(R.id.top_self_item_broswer);
            this.replyView = (TextView)v.findViewById(R.id.top_self_item_reply);
            this.imageView = (ImageView)v.findViewById(R.id.top_self_item_image);
        }

        public void bind(TopicSelfModule.TopicData data,int index){
            topic  = data ;
            this.textView.setText(data.getTitle());
            // Concatenating with an empty string turns the counts into text, so setText does not
            // treat them as resource IDs.
            this.browseView.setText(""+data.getViewCount());
            this.replyView.setText(""+data.getReplyCount());
            // With no picture URL any pending load is cancelled and the image view is cleared.
            if(!TextUtils.isEmpty(data.getArticle_picture())){
                Picasso.with(context).load(data.getArticle_picture()).into(imageView);
            }else{
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        }
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, DoctorSayDetailActivity.class);
            // The id extra is the topic's AID converted to a string.
            intent.putExtra("id", "" + topic.getAID());
            context.startActivity(intent);
        }
    }
}
