/*
 * The RecyclerView version of the patient list, showing name, ID card number and phone for each
 * entry. A long press on a bound row reveals that row's delete panel. A tap on the panel hides it
 * again, and the delete button only shows a short toast. A plain tap on the row does nothing
 * beyond logging when no entry has been bound to the holder.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * 预约管理就诊人列表适配器
 */
public class AppointmentUserListAdapter extends BaseRecyclerAdapter<AppointmentUserData> {

    private Context context;

    public AppointmentUserListAdapter(Context context, List<AppointmentUserData> users) {
        super(R.layout.appointment_users_item, users);
        this.context = context;
    }

    /**
     * The cast holds because onCreateItemHolder only ever creates UserListViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentUserData appointmentUserData) {
        ((UserListViewHolder) viewHolder).bind(appointmentUserData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new UserListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_users_item, parent, false));
    }

    public class UserListViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView nameText;
        private TextView sexText;
        private TextView ageText;
        private TextView defaultText;
        private TextView idCardText;
        private TextView telText;
        private LinearLayout deleteLayout;
        private Button deleteButton;
        /**
         * Set by bind. Both tap handlers check it, and a long press shows the delete panel only
         * once it is set.
         */
        private AppointmentUserData user = null;

        public UserListViewHolder(View itemView) {
            super(itemView);
            // Both the click and long-click listeners are registered on the item view here.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.user_name);
            sexText = (TextView) itemView.findViewById(R.id.user_sex);
            ageText = (TextView) itemView.findViewById(R.id.user_age);
            defaultText = (TextView) itemView.findViewById(R.id.user_default);
            idCardText = (TextView) itemView.findViewById(R.id.user_idcard);
            telText = (TextView) itemView.findViewById(R.id.user_tel);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            deleteButton = (Button) itemView.findViewById(R.id.btn_delete);

            // Tapping the revealed panel itself hides it again.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteLayout.setVisibility(View.GONE);
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button only shows a toast and changes no data.
                    Toast.makeText(context, "shanchu", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Only name, ID card number and phone are filled. A null entry leaves the holder's earlier
         * text and user unchanged.
         */
        public void bind(AppointmentUserData data) {
            if (data != null) {
                user = data;
                nameText.setText(user.getName());
                idCardText.setText(user.getIdCard());
                telText.setText(user.getCell());
            }
        }

        @Override
        public void onClick(View v) {
            // With a bound user, a tap has no effect.
            if (user == null) {
                Log.e("leyun", "onClick: 医院信息为空");
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (user == null) {
                Log.e("leyun", "onClick: 医院信息为空");
            } else {
                // The long press only ever shows the panel. Hiding it is left to a tap on the
                // panel.
                if (deleteLayout.getVisibility() != View.VISIBLE) {
                    deleteLayout.setVisibility(View.VISIBLE);
                }
            }
            // Returning false leaves the long press unconsumed, so the framework may also deliver
            // a normal click when the finger lifts.
            return false;
        }
    }

}
