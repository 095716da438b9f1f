/*
 * Shows a list of question-and-answer items, each row holding a title, content text and a reply.
 * The title starts with the item's creation date, changed from year-month-day to month/day and
 * drawn as a rounded pink tag. Rows are inflated from item_answer_doc in onCreateItemHolder, and
 * the base adapter hands each item to bindItem, which passes it to the holder's bind.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.view.RoundedTagSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AnswerDocAdapter extends BaseRecyclerAdapter<AnswerDocData> {
    List<AnswerDocData> data;

        public AnswerDocAdapter(Context context, List<AnswerDocData> data) {
            super( R.layout.item_answer_doc, data);
            this.data = data;
        }

        @Override
        protected void bindItem(BaseViewHolder holder, AnswerDocData item) {
            // The cast holds because onCreateItemHolder only ever creates AnswerDocViewHolder
            // instances.
            AnswerDocViewHolder viewHolder = (AnswerDocViewHolder) holder;
            viewHolder.bind(item);
        }

        @Override
        protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return new AnswerDocViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_doc, parent, false));
        }


    public class AnswerDocViewHolder extends BaseViewHolder implements View.OnClickListener {

        private AnswerDocData currentData = null;
        private TextView contentView, replyView, titleView;


        public AnswerDocViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            replyView = itemView.findViewById(R.id.tv_reply);
        }

        public void bind(AnswerDocData data) {
            //把后台返回信息显示
            if (data != null) {
                this.currentData = data;

                String riqi = "";
                // DateFormat.parse(String) reads from the start of the text and ignores anything
                // left after the date, so a value with a trailing time part still parses.
                SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd");
                // If parsing fails, riqi stays empty, the tag span covers zero characters and the
                // row shows only the title.
                try {
                    riqi = outFormat.format(inFormat.parse(currentData.getCreateTime()));

                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                SpannableString text2 = new SpannableString(riqi + currentData.getTitle());
                // The span covers exactly the date prefix, so characters 0 to 5 for an "MM/dd"
                // result, and the title after it stays plain.
                text2.setSpan(new RoundedTagSpan(Color.parseColor("#FF4473"), Color.parseColor("#FFFFFF")), 0, riqi.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(text2);
                contentView.setText(currentData.getContent());
                replyView.setText(currentData.getReply());
                // Both branches set the visibility because holders are recycled, and a row hidden
                // for empty content would otherwise stay hidden for the next item.
                if (TextUtils.isEmpty(currentData.getContent())) {
                    contentView.setVisibility(View.GONE);
                } else {
                    contentView.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onClick(View v) {
        }
    }
}
