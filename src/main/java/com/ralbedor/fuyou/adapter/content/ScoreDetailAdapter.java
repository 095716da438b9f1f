/*
 * Shows a list of ScoreDealModule rows as one of six row kinds: big title, small title, introduce,
 * or content, with the last two each in a normal and an exception style. getItemViewType picks the
 * kind from the item's fields, and onCreateViewHolder inflates the matching layout through
 * createHolderForType. onBindViewHolder recomputes the kind for the position so it can cast the
 * holder and fill it. The two introduce kinds only inflate a layout and bind no data.
 */
package com.ralbedor.fuyou.adapter.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ScoreDealModule;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.List;

public class ScoreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type codes. getItemViewType returns exactly one of these six values, and both switches
     * handle each of them.
     */
    private final int TYPE_BIG_TITLE = 0;
    private final int TYPE_SMALL_TITLE = 1;
    private final int TYPE_INTRODUCE_NORMAL = 2;
    private final int TYPE_CONTENT_NORMAL = 3;
    private final int TYPE_INTRODUCE_EXCEPTION = 4;
    private final int TYPE_CONTENT_EXCEPTION = 5;

    private Context context;
    /**
     * Set by onCreateViewHolder just before createHolderForType runs and inflates against it.
     * Calling createHolderForType directly before any onCreateViewHolder call inflates with a null
     * parent.
     */
    private ViewGroup parent;
    private List<ScoreDealModule> items;

    public ScoreDetailAdapter(Context context, List<ScoreDealModule> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return createHolderForType(viewType);
    }

    /**
     * Maps a view-type code to a freshly inflated layout and holder. The two introduce codes share
     * IntroduceViewHolder over different layouts, and codes outside 0 to 5 return null.
     */
    public RecyclerView.ViewHolder createHolderForType(int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_BIG_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_big, parent, false);
                holder = new BigTitleViewHolder(view);
                break;
            case TYPE_SMALL_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_small, parent, false);
                holder = new SmallTitleViewHolder(view);
                break;
            case TYPE_INTRODUCE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_introduce_normal, parent, false);
                holder = new IntroduceViewHolder(view);
                break;
            case TYPE_CONTENT_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_content_normal, parent, false);
                holder = new NormalContentViewHolder(view);
                break;
            case TYPE_INTRODUCE_EXCEPTION:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_introduce_exception, parent, false);
                holder = new IntroduceViewHolder(view);
                break;
            case TYPE_CONTENT_EXCEPTION:
                view = LayoutInflater.from(context).inflate(R.layout.score_detail_title_content_exception, parent, false);
                holder = new NormalExceptionViewHolder(view);
                break;

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        //   0:bigTitle 1:smallTitle 2:introduce 3:content
        ScoreDealModule item = items.get(position);
        // The order of these checks sets precedence. A non-empty big title wins even if the item
        // also has a small title or flags, then a small title, and only then do introduce and
        // exception decide. For example, empty titles with introduce false and exception true give
        // TYPE_CONTENT_EXCEPTION (5).
        if (!ActivityUtils.isEmpty(item.getmBigTitle()))
            return TYPE_BIG_TITLE;
        else if (!ActivityUtils.isEmpty(item.getmSmallTitle()))
            return TYPE_SMALL_TITLE;
        else if (item.isIntroduce()) {
            if (item.isException()) {
                return TYPE_INTRODUCE_EXCEPTION;
            } else {
                return TYPE_INTRODUCE_NORMAL;
            }
        } else {
            if (item.isException()) {
                return TYPE_CONTENT_EXCEPTION;
            } else {
                return TYPE_CONTENT_NORMAL;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item, so the casts below match the holder created
        // for this position as long as items has not changed between create and bind.
        switch (getItemViewType(position)){
            case TYPE_BIG_TITLE:
                ((BigTitleViewHolder)holder).bindTitle(items.get(position).getmBigTitle());
                break;
            case TYPE_SMALL_TITLE:
                ((SmallTitleViewHolder)holder).bindTitle(items.get(position).getmSmallTitle());
                break;
            // Introduce rows carry no bound data; their layouts are shown exactly as inflated.
            case TYPE_INTRODUCE_NORMAL:
                break;
            case TYPE_CONTENT_NORMAL:
                ((NormalContentViewHolder)holder).bind(items.get(position));
                break;
            case TYPE_INTRODUCE_EXCEPTION:
                break;
            case TYPE_CONTENT_EXCEPTION:
                ((NormalExceptionViewHolder)holder).bind(items.get(position));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing until items is set.
        return items==null?0:items.size();
    }

    /*-------------------------ViewHolder-------------------------*/
    public class BigTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView text;

        public BigTitleViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.score_detail_title_big_text);
        }

        public void bindTitle(String title){
            text.setText(title);
        }
    }

    public class SmallTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView text;

        public SmallTitleViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.score_detail_title_small_text);
        }

        public void bindTitle(String title){
            text.setText(title);
        }

    }

    /**
     * Looks up no views, because onBindViewHolder binds nothing for either introduce type.
     */
    public class IntroduceViewHolder extends RecyclerView.ViewHolder {


        public IntroduceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Normal-style content row with three columns: index, program and one score text.
     */
    public class NormalContentViewHolder extends RecyclerView.ViewHolder {

        private TextView indexText;
        private TextView programText;
        private TextView getText;

        public NormalContentViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.score_detail_title_content_normal_text_index);
            programText = (TextView) itemView.findViewById(R.id.score_detail_title_content_normal_text_program);
            getText = (TextView) itemView.findViewById(R.id.score_detail_title_content_normal_text_get);
        }

        public void bind(ScoreDealModule module){
            // Concatenating with "" hands setText a String whatever type getmIndex returns, so a
            // number is never taken as a string resource id.
            indexText.setText(module.getmIndex()+"");
            programText.setText(module.getmPregram());
            getText.setText(module.getmScoreJuge());
        }
    }

    /**
     * Exception-style content row. Unlike the normal row it has a fourth view, judgeText, filled
     * from getmScoreJuge, while getText takes getmScoreGet.
     */
    public class NormalExceptionViewHolder extends RecyclerView.ViewHolder {

        private TextView indexText;
        private TextView programText;
        private TextView getText;
        private TextView judgeText;

        public NormalExceptionViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.score_detail_title_normal_exception_text_index);
            judgeText = (TextView) itemView.findViewById(R.id.score_detail_title_normal_exception_text_jude);
            getText = (TextView) itemView.findViewById(R.id.score_detail_title_normal_exception_text_get);
            programText = (TextView) itemView.findViewById(R.id.score_detail_title_normal_exception_text_program);
        }

        public void bind(ScoreDealModule module){
            indexText.setText(module.getmIndex()+"");
            programText.setText(module.getmPregram());
            getText.setText(module.getmScoreGet());
            judgeText.setText(module.getmScoreJuge());
        }
    }
}
