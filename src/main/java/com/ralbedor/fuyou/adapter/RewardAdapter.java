/*
 * Lists point records, each row showing a date, an action description and a signed point amount.
 * onCreateViewHolder inflates reward_item into a RewardViewHolder, and onBindViewHolder passes the
 * record at that position to the holder's bind. getItemCount treats a null list as empty.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.PointDetailModule;
import com.prirenia.basictools.utils.DateUtils;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PointDetailModule.PointDetailData> rewards;

    public RewardAdapter(Context context, List<PointDetailModule.PointDetailData> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reward_item, parent, false);
        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        PointDetailModule.PointDetailData detailData = rewards.get(position);
        viewHolder.bind(detailData);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder never runs against a null list.
        return rewards == null ? 0 : rewards.size();
    }

    class RewardViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText;
        private TextView actionText;
        private TextView pointText;
        public RewardViewHolder(View view) {
            super(view);

            timeText = (TextView) view.findViewById(R.id.reward_item_text_time);
            actionText = (TextView) view.findViewById(R.id.reward_item_text_action);
            pointText = (TextView) view.findViewById(R.id.reward_item_text_point);
        }

        public void bind(PointDetailModule.PointDetailData detailData){
            // The raw action time goes through DateUtils.trimToDate before it is shown.
            String timeData = detailData.getActiontime();
            timeData = DateUtils.trimToDate(timeData);
            timeText.setText(timeData);

            actionText.setText(detailData.getActiondes());
            // 操作：0—加分
            if ("0".equals(detailData.getAction())){
                // The sign is prefixed here and the stored amount follows unchanged; a null amount
                // prints as the text null.
                pointText.setText("+" +detailData.getRankcredits());
            }else {
                pointText.setText("-" +detailData.getRankcredits());
            }
        }
    }
}
