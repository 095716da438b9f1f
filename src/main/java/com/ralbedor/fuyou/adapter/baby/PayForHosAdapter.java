/*
 * Shows the hospital payment options as a single-choice list and tells the owning
 * PayForHosActivity which one was picked. Each row shows the option's name, its logo and a check
 * icon drawn from the entry's selected flag. A tap writes the option's pay code into the
 * activity's payCode field, sets the selected flag on the tapped entry and clears it on the rest,
 * then redraws every row. The adapter keeps the caller's list itself, so the flags it changes are
 * seen by whoever passed the list in.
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
import com.ralbedor.fuyou.activity.home.PayForHosActivity;
import com.prirenia.basictools.mvp.model.home.PayWayModule;

import java.util.ArrayList;
import java.util.List;

public class PayForHosAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's own list, so the adapter and the
     * activity share one list object.
     */
    List<PayWayModule> payWays = new ArrayList<>();
    LayoutInflater inflater;
    PayForHosActivity activity;

    public PayForHosAdapter(PayForHosActivity activity,List<PayWayModule> payWays) {
        super();
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        this.payWays=payWays;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates PayForHosViewHolder
        // instances.
        PayForHosViewHolder holder = (PayForHosViewHolder) viewHolder;
        bindHolder(holder, i);
    }

    @Override
    public PayForHosViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PayForHosViewHolder holder = buildViewHolder(viewGroup, i);
        return holder;
    }

    public PayForHosViewHolder buildViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_payway, viewGroup, false);
        PayForHosViewHolder holder = new PayForHosViewHolder(v);
        holder.titleView = (TextView) v.findViewById(R.id.tv_payway);
        holder.logoView = (ImageView) v.findViewById(R.id.iv_logo);
        holder.checkView=(ImageView)v.findViewById(R.id.iv_check);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void bindHolder(final PayForHosViewHolder holder, final int position) {
        holder.titleView.setText(payWays.get(position).getPayway());
        // getLogo must give a drawable resource id; an id that does not exist makes getDrawable
        // throw Resources.NotFoundException.
        holder.logoView.setImageDrawable(activity.getResources().getDrawable(payWays.get(position).getLogo()));
        // After any tap exactly one entry has the flag set, so exactly one row shows the
        // consult_pay icon.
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

    public class PayForHosViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView logoView;
        ImageView checkView;

        public PayForHosViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remember the chosen pay code and mark only the clicked entry as selected
                    int position = getAdapterPosition();
                    // A row tapped while it is being removed or re-laid out has no adapter
                    // position, and indexing the list with NO_POSITION (-1) would throw.
                    if (position == RecyclerView.NO_POSITION) return;
                    activity.payCode=payWays.get(position).getPaycode();
                    for (int i=0;i<payWays.size();i++){
                        payWays.get(i).setSelected(false);
                    }
                    payWays.get(position).setSelected(true);
                    // Redraws every row so the old choice loses its check icon. For example, with
                    // three options, tapping the second sets payCode to its pay code and shows
                    // consult_pay only on row 1.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
