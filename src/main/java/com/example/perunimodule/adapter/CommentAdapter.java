/*
 * Shows a list of comments on a video, creating one CommentItemHolder per row from the
 * item_doc_comment layout and passing each item to its bind method.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.perunimodule.R;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class CommentAdapter extends BaseRecyclerAdapter<VideoCommentData> {
    private int layoutRes = R.layout.item_doc_comment;
    private Context context;

    /**
     * The cast holds because onCreateItemHolder only ever creates CommentItemHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder baseHolder, VideoCommentData t) {
        ((CommentItemHolder)baseHolder).bind(t);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(layoutRes,parent);
        CommentItemHolder holder = new CommentItemHolder(view,context);
        return holder;
    }

    /**
     * The context is kept so each holder can load images and resources.
     */
    public CommentAdapter(Context context,List<VideoCommentData> data) {
        super(R.layout.item_doc_comment, data);
        this.context = context;
    }
}
