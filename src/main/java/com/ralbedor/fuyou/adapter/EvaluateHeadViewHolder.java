/*
 * Holds the two text views of an evaluation head row. bind writes its first argument to the
 * description view and its second to the result view.
 */
package com.ralbedor.fuyou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

public class EvaluateHeadViewHolder extends RecyclerView.ViewHolder {

    private TextView descView;
    private TextView resultView;

    public EvaluateHeadViewHolder(View itemView) {
        super(itemView);
        this.descView = (TextView) itemView.findViewById(R.id.evaluate_head_text_des);
        this.resultView = (TextView) itemView.findViewById(R.id.evalute_head_text_result);
    }

    public void bind(String type, String desc) {
        descView.setText(type);
        resultView.setText(desc);
    }
}
