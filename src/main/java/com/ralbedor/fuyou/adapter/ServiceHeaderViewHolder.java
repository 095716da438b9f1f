/*
 * Holds the header views of a service list. It exposes four layouts through getters so the caller
 * can wire them up. It handles clicks on the forum entry itself, starting PregnantForumActivity
 * with the context it was given.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.preuniversity.PregnantForumActivity;

public class ServiceHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private View reportLayout;
    private View orgsLayout;
    private View healthCareLayout;
    private View doctorLayout;
    private View forumLayout;

    private Context context;

    public ServiceHeaderViewHolder(View view, Context context) {
        super(view);
        // This context starts the forum activity. Without FLAG_ACTIVITY_NEW_TASK, Android requires
        // it to be an Activity.
        this.context = context;

        reportLayout = view.findViewById(R.id.server_head_layout_report);
        orgsLayout = view.findViewById(R.id.server_head_layout_orgs);
        healthCareLayout = view.findViewById(R.id.server_head_layout_health_care);
        doctorLayout = view.findViewById(R.id.server_head_layout_doctor);

        forumLayout = view.findViewById(R.id.server_head_pregnant_forum);
        // Only the forum view gets this holder as its listener; the other four layouts are left to
        // whoever reads them through the getters.
        forumLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than forumLayout is ignored.
        if (view == forumLayout){
            // 启动准妈妈论坛页
            Intent intent = new Intent(context, PregnantForumActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The holder attaches no listeners to this view or to the three below; the caller does.
     */
    public View getReportLayout() {
        return reportLayout;
    }

    public View getOrgsLayout() {
        return orgsLayout;
    }

    public View getHealthCareLayout() {
        return healthCareLayout;
    }

    public View getDoctorLayout() {
        return doctorLayout;
    }
}
