/*
 * Shows the user's own questions as cards. Each card's title is built as a span string: creation
 * date, reply status, then question title, with the date and status drawn as rounded tags.
 * Questions without a reply show an edit button that opens EditQuestionDocActivity with the
 * question's fields. Questions with a reply show the reply text instead.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.view.RoundedTagSpan;
import com.prirenia.hospitalmodule.activity.qa.EditQuestionDocActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class MyQuestionAdapter extends BaseRecyclerAdapter<AnswerDocData> {

    List<AnswerDocData> items;


    public MyQuestionAdapter(Context context, List<AnswerDocData> items) {
        super(R.layout.item_my_qa, items);
        this.items = items;
    }


    @Override
    protected void bindItem(BaseViewHolder viewHolder, AnswerDocData dataBean) {
        AnswerDocViewHolder holder = (AnswerDocViewHolder) viewHolder;
        holder.bind(dataBean);

    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new AnswerDocViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_qa, parent, false));

    }


    public class AnswerDocViewHolder extends BaseViewHolder implements View.OnClickListener {

        private AnswerDocData currentItem = null;
        private TextView contentText,titleText,replyText;
        private Button  editButton;
        public AnswerDocViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            contentText=(TextView)view.findViewById( R.id.tv_content);
            replyText=(TextView)view.findViewById( R.id.tv_reply );
            editButton=(Button)view.findViewById( R.id.btn_edit );
        }


        @Override
        public void onClick(View view) {

        }
        public void bind( final AnswerDocData data) {
            if (data != null) {
            // The listener is set again on every bind, so on a recycled row it always captures the
            // data now shown.
            editButton.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext comes from the base adapter, not from the constructor's context
                    // argument.
                    Intent intent = new Intent(MyQuestionAdapter.this.mContext,
                            EditQuestionDocActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("qatype", data.getType());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("content", data.getContent());
                    MyQuestionAdapter.this.mContext.startActivity(intent);

                }
            } );
                currentItem = data;
                // parse reads the creation time as yyyy-MM-dd and ignores any text after that
                // prefix, and format rewrites it as five-character MM/dd text.
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 =new SimpleDateFormat("MM/dd");
                // Stays empty if parsing fails, so the title then begins straight with the status
                // text.
                String strDate ="";
                try {
                    strDate = sdf2.format(sdf.parse( currentItem.getCreateTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // No reply means unanswered: the reply is hidden and the edit button shown. The
                // status tag gets a different color from the date tag here.
                if(TextUtils.isEmpty( currentItem.getReply() )){
                    replyText.setVisibility( View.GONE );
                    editButton.setVisibility( View.VISIBLE );
                    SpannableString stringBuilder=new SpannableString(strDate+"未回复"+currentItem.getTitle());
                    // The status text is three characters, so the tags cover [0, len) for the date
                    // and [len, len+3) for the status. With a five-character date, these are 0–5
                    // and 5–8, and the title starts at 8.
                    stringBuilder.setSpan(new RoundedTagSpan(Color.parseColor("#66CCFF"),Color.parseColor("#FFFFFF")),strDate.length(),strDate.length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new RoundedTagSpan(Color.parseColor("#FF4473"),Color.parseColor("#FFFFFF")),0,strDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleText.setText( stringBuilder );
                }else{
                    // Answered: the edit button is hidden, the reply is shown, and both tags use
                    // the same color.
                    replyText.setVisibility( View.VISIBLE );
                    editButton.setVisibility( View.GONE );
                    SpannableString stringBuilder=new SpannableString(strDate+"已回复"+currentItem.getTitle());
                    stringBuilder.setSpan(new RoundedTagSpan(Color.parseColor("#FF4473"),Color.parseColor("#FFFFFF")),strDate.length(),strDate.length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new RoundedTagSpan(Color.parseColor("#FF4473"),Color.parseColor("#FFFFFF")),0,strDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleText.setText( stringBuilder );

                }
                contentText.setText( currentItem.getContent());
                // The reply text is set even when its view is hidden, so the view never keeps a
                // previous row's text.
                replyText.setText( currentItem.getReply() );
                // Empty content hides its view rather than leaving a blank line on the card.
                if(TextUtils.isEmpty(currentItem.getContent())) {
                    contentText.setVisibility( View.GONE );
                }else{
                    contentText.setVisibility( View.VISIBLE );
                }
            }

    }

}
}
