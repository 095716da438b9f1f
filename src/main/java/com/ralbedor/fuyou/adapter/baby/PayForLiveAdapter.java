/*
 * Shows the payment options for a live session as a single-choice list and reports the choice to
 * PayForLiveActivity. Each row is bound from a PayWayModule: its name, its logo and a check icon
 * that follows the selected flag. A tap on a row writes that row's pay code into the activity's
 * payCode field, sets the flag on the tapped entry only, and redraws the list. The list passed in
 * is stored by reference, so the activity and the adapter work on the same entries.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.preuniversity.PayForLiveActivity;
import com.prirenia.basictools.mvp.model.home.PayWayModule;

import java.util.ArrayList;
import java.util.List;

public class PayForLiveAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten by the constructor with the caller's list, so this initial empty list is never
     * read.
     */
    List<PayWayModule> payWays = new ArrayList<>();
    LayoutInflater inflater;
    PayForLiveActivity activity;

    public PayForLiveAdapter(PayForLiveActivity activity,List<PayWayModule> payWays) {
        super();
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        this.payWays=payWays;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe to cast because onCreateViewHolder only builds PayWayViewHolder.
        PayWayViewHolder holder = (PayWayViewHolder) viewHolder;
        bindHolder(holder, i);
    }

    @Override
    public PayWayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PayWayViewHolder holder = buildViewHolder(viewGroup, i);
        return holder;
    }

    public PayWayViewHolder buildViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_payway, viewGroup, false);
        PayWayViewHolder holder = new PayWayViewHolder(v);
        holder.titleView = (TextView) v.findViewById(R.id.tv_payway);
        holder.logoView = (ImageView) v.findViewById(R.id.iv_logo);
        holder.checkView=(ImageView)v.findViewById(R.id.iv_check);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void bindHolder(final PayWayViewHolder holder, final int position) {
        holder.titleView.setText(payWays.get(position).getPayway());
        // The entry's logo is a drawable resource id; an unknown id makes getDrawable throw
        // Resources.NotFoundException.
        holder.logoView.setImageDrawable(activity.getResources().getDrawable(payWays.get(position).getLogo()));
        // Rows whose flag is set get consult_pay and the others get home_pay_unselected; tapping
        // any row leaves exactly one flag set.
        if (payWays.get(position).isSelected()){
            holder.checkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.consult_pay));
        }else {
            holder.checkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.home_pay_unselected));
        }
    }

    @Override
    public int getItemCount() {
        return payWays.size();
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView logoView;
        ImageView checkView;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remember the chosen pay code and mark only the clicked entry as selected
                    int position = getAdapterPosition();
                    // Skips taps on a row that has no adapter position yet or any more, which
                    // would otherwise index the list at -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    activity.payCode=payWays.get(position).getPaycode();
                    for (int i=0;i<payWays.size();i++){
                        payWays.get(i).setSelected(false);
                    }
                    payWays.get(position).setSelected(true);
                    // A full redraw is needed because the flag on the previously chosen row
                    // changed as well. With four options, tapping the last one gives payCode that
                    // entry's pay code and checks row 3 only.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
