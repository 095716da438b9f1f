/*
 * Shows knowledge-base search results as article rows and colours the first match of the search
 * keyword in each title. One keyword is given to the adapter and passed into every holder it
 * creates, so all rows highlight the same term. The flow per row is: the base adapter calls
 * onCreateItemHolder once, then bindItem for each article. bindItem hands the article to the
 * holder, which fills the views. A tap then opens the article screen with the id, title and
 * subtitle of the last bound article.
 */
package com.ralbedor.fuyou.adapter.know;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.mvp.model.KnowSearchModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * 知识库搜索列表adapter
 */
public class KnowArticleAdapter extends BaseRecyclerAdapter<KnowSearchModule.articleList> {

    private String keyword;

    public KnowArticleAdapter(Context context, List<KnowSearchModule.articleList> items, String keyword) {
        super(R.layout.home_list_item, items);
        this.keyword = keyword;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, KnowSearchModule.articleList articleList) {
        // The cast holds because onCreateItemHolder only ever creates ArticleViewHolder instances.
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        articleHolder.bind(articleList);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(inflateItemView(R.layout.home_list_item, parent), mContext, keyword);
    }

    public class ArticleViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView imageView;
        protected TextView titleView;
        private TextView replyView;
        private TextView browseView;
        private KnowSearchModule.articleList article = null;
        private Context context;
        private String keyword;

        public ArticleViewHolder(View itemView, Context ctx, String keyword) {
            super(itemView);
            this.keyword = keyword;
            titleView = (TextView) itemView.findViewById(R.id.home_list_item_title);
            imageView = (ImageView) itemView.findViewById(R.id.home_list_item_image);
            replyView = (TextView) itemView.findViewById(R.id.home_list_item_reply);
            itemView.setOnClickListener(this);
            browseView = (TextView) itemView.findViewById(R.id.home_list_item_broswer);
            this.context = ctx;
        }

        /**
         * The title is first set as plain text so that a recycled row loses any earlier highlight.
         * It is replaced by the spanned version only when the keyword occurs.
         */
        public void bind(KnowSearchModule.articleList article) {
            this.article = article;
            titleView.setText(article.getTitle());
            replyView.setText("" + article.getReplyCount());
            browseView.setText("" + article.getViewCount());
            // Rows without a picture hide the image view completely, so the title takes the freed
            // space.
            if (!TextUtils.isEmpty(article.getArticle_picture())) {
                Picasso.with(context).load(article.getArticle_picture()).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            String title = article.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // keyword must not be null here, because indexOf would throw. Only the first
                // occurrence is coloured. For example, title "Sleep in pregnancy" and keyword
                // "pregnancy" give index 9, so the span covers characters 9 to 18.
                int index = title.indexOf(keyword);
                if (index != -1) {
                    SpannableStringBuilder spanStringTemp = new SpannableStringBuilder(title);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                    spanStringTemp.setSpan(foregroundColorSpan, index, index + keyword.length(), spanStringTemp.SPAN_EXCLUSIVE_INCLUSIVE);
                    titleView.setText(spanStringTemp);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // article stays null until the first bind, so a tap before that does nothing.
            if (this.article != null) {
                context.startActivity(HealthBookNavigator.articleIntent(context, "" + article.getAID(), article.getTitle(), article.getSubTitle()));
            }
        }
    }
}
