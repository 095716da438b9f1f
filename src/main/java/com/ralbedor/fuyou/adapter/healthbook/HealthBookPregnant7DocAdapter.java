/*
 * Shows HealthBookPregnant7DocData records in a RecyclerView, one row of thirteen text fields per
 * record. onCreateViewHolder goes through createPregnant7Holder, which inflates the row and stores
 * its views in the holder's fields. onBindViewHolder passes the holder and position to bindItem,
 * which copies that record's values into the views. The list given to the constructor is kept by
 * reference, so getItemCount follows its current size.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocData;

import java.util.ArrayList;
import java.util.List;

public class HealthBookPregnant7DocAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * The empty list is replaced by the constructor argument before any call can read it.
     */
    List<HealthBookPregnant7DocData> mData=new ArrayList<>();
    /**
     * Created once from the context and reused for every row.
     */
    private LayoutInflater mInflater;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createPregnant7Holder returns only Pregnant7DocViewHolder.
        Pregnant7DocViewHolder viewHolder= (Pregnant7DocViewHolder) holder;
        bindItem(viewHolder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return createPregnant7Holder(parent,viewType);
    }

    public HealthBookPregnant7DocAdapter(Context context, List<HealthBookPregnant7DocData> data){
        mContext=context;
        mData=data;
        mInflater = LayoutInflater.from(context);
    }

    public Pregnant7DocViewHolder createPregnant7Holder(ViewGroup parent, int viewType){
        // The parent is passed so layout params apply, and false leaves attaching the row to the
        // RecyclerView.
        View inflate=mInflater.inflate(R.layout.item_pregnant7_doc,parent,false);
        // The holder's constructor stores only itemView, so its view fields are filled only here.
        Pregnant7DocViewHolder holder=new Pregnant7DocViewHolder(inflate);
        holder.mParentLayout=(LinearLayout)inflate.findViewById(R.id.ll_parent);
        holder.mCheckDate=(TextView)inflate.findViewById(R.id.tv_checkdate);
        holder.mWeek=(TextView)inflate.findViewById(R.id.tv_week);
        holder.mBloodPressure=(TextView)inflate.findViewById(R.id.tv_bp);
        holder.mWeight=(TextView)inflate.findViewById(R.id.tv_weight);
        holder.mFundalHeight=(TextView)inflate.findViewById(R.id.tv_gg);
        holder.mPresentation=(TextView)inflate.findViewById(R.id.tv_tw);
        holder.mFetalHeartRate=(TextView)inflate.findViewById(R.id.tv_txy);
        holder.mUrineProtein=(TextView)inflate.findViewById(R.id.tv_ndb);
        holder.mHemoglobin=(TextView)inflate.findViewById(R.id.tv_xhdb);
        holder.mRiskFactors=(TextView)inflate.findViewById(R.id.tv_gwys);
        holder.mAdvice=(TextView)inflate.findViewById(R.id.tv_cljy);
        holder.mBookingDate=(TextView)inflate.findViewById(R.id.tv_yysj);
        holder.mChecker=(TextView)inflate.findViewById(R.id.tv_jcz);
        return holder;
    }
    /**
     * Each value is read from mData at the given position, so the position must be inside the
     * list.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void bindItem(Pregnant7DocViewHolder holder,int position){
        //检查日期
        holder.mCheckDate.setText(mData.get(position).getInspectDate());
        //孕周
        holder.mWeek.setText(mData.get(position).getGesWeek());
        //血压
        holder.mBloodPressure.setText(mData.get(position).getBloodPressure());
        //体重
        holder.mWeight.setText(mData.get(position).getWeight());
        //宫高
        holder.mFundalHeight.setText(mData.get(position).getFundalHeight());
        //POF
        holder.mPresentation.setText(mData.get(position).getPof());
        //FHS
        holder.mFetalHeartRate.setText(mData.get(position).getFhs());
        //尿蛋白
        holder.mUrineProtein.setText(mData.get(position).getPro());
        //血红蛋白
        holder.mHemoglobin.setText(mData.get(position).getHemoglobin());
        //高危因素
        holder.mRiskFactors.setText(mData.get(position).getHighRiskFactors());
        //处理建议
        holder.mAdvice.setText(mData.get(position).getSuggest());
        //预约日期
        holder.mBookingDate.setText(mData.get(position).getBookingDate());
        //检查者
        holder.mChecker.setText(mData.get(position).getChecker());

    }
    @Override
    public int getItemCount() {
        // The list from the constructor must not be null, because its size is read here.
        return mData.size();
    }

    /**
     * A plain field holder; every field besides itemView is set by createPregnant7Holder.
     */
    public class Pregnant7DocViewHolder extends RecyclerView.ViewHolder{
        LinearLayout mParentLayout;
        TextView mCheckDate;
        TextView mWeek;
        TextView mBloodPressure;
        TextView mWeight;
        TextView mFundalHeight;
        TextView mPresentation;
        TextView mFetalHeartRate;
        TextView mUrineProtein;
        TextView mHemoglobin;
        TextView mRiskFactors;
        TextView mAdvice;
        TextView mBookingDate;
        TextView mChecker;
        public Pregnant7DocViewHolder(View itemView) {
            super(itemView);
        }
    }

}
