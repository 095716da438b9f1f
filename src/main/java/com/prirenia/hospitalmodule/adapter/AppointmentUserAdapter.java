/*
 * Lists the patients who can be booked for an appointment, with ID-card and phone numbers partly
 * masked. One row at a time can be selected, and only the selected row shows its delete panel.
 * Taps on a row's icon, delete button and edit link are wired again on every bind. The icon and
 * delete button call the presenter with the user's id and position. The edit link opens the edit
 * screen with the user and hospital. Whole-row taps and long presses go to the optional click
 * listeners.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUserEditDetailActivity;
import com.prirenia.hospitalmodule.appointment.AppointmentActionPresenter;

import java.util.List;

public class AppointmentUserAdapter extends RecyclerView.Adapter {

    private Context context;

    private UserClickListener userClickListener;
    private UserLongClickListener userLongClickListener;
    /**
     * -5 never equals a real position, which starts at 0, so no row is selected until selectUser
     * or selectUserIndex is called.
     */
    private int selectedPosition = -5;

    List<AppointmentUserData> users;
    AppointmentHospitalData hospital;
    AppointmentActionPresenter operationListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppointmentUserViewHolder mHolder = (AppointmentUserViewHolder) holder;
        // Binding and creation are delegated to bindHolder and createHolder, which hold the real
        // logic.
        AppointmentUserAdapter.this.bindHolder(mHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AppointmentUserAdapter.this.createHolder(parent, viewType);
    }

    public AppointmentUserAdapter(Context context, List<AppointmentUserData> users, AppointmentHospitalData hospital, AppointmentActionPresenter listener) {
        this.context = context;
        this.users = users;
        this.hospital = hospital;
        this.operationListener = listener;
    }

    public AppointmentUserViewHolder createHolder(ViewGroup parent, int viewType) {
        AppointmentUserViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.appointment_users_item, parent, false);
        holder = new AppointmentUserViewHolder(view);
        return holder;
    }

    public void bindHolder(final AppointmentUserViewHolder holder, final int position) {
        if (users != null) {
            // The selected state and the delete panel follow selectedPosition. Both are set on
            // every bind so that recycled rows drop an old selection.
            holder.itemView.setSelected(selectedPosition == position);
            if(selectedPosition == position) {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.deleteLayout.setVisibility(View.GONE);
            }

            holder.nameText.setText(users.get(position).getName());
            // Masks an 18-digit run of digits, keeping the first 3 and last 2 with 13 asterisks
            // between them. A number ending in a letter has only 17 digits, does not match, and is
            // shown unmasked.
            holder.idCardText.setText(users.get(position).getIdCard().replaceAll("(\\d{3})\\d{13}(\\d{2})", "$1*************$2"));
            // Keeps the first 3 and last 4 of an 11-digit run, so the middle 4 digits become
            // asterisks.
            holder.telText.setText(users.get(position).getCell().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            holder.ageText.setText(users.get(position).getBirthday());
            holder.sexText.setText(users.get(position).getGender());

            // A user with isDefault equal to 1 gets the default tag and the selected icon; any
            // other value gets the unselected icon.
            if (users.get(position).getIsDefault() == 1) {
                holder.defaultTag.setVisibility(View.VISIBLE);
                holder.selectedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.appointment_user_selected));
            } else {
                holder.defaultTag.setVisibility(View.GONE);
                holder.selectedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.appointment_user_unselect));
            }

            // These listeners capture the position from the time of binding, so a change to users
            // must be followed by a notify call to rebind before the next tap.
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.deleteLayout.setVisibility(View.GONE);
                }
            });
            holder.selectedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the icon asks the presenter for the order status of this user,
                    // passing the id and position.
                    operationListener.getOrderStatus(users.get(position).getId(), position);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.deleteLayout.setVisibility(View.GONE);
                    // The panel is hidden before the presenter's cancelOrder is called with this
                    // user's id and position.
                    operationListener.cancelOrder(users.get(position).getId(), position);
                }
            });

            holder.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickUtils.isFastClick filters quick repeat taps, so a double tap does not
                    // open the edit screen twice.
                    if (!ClickUtils.isFastClick()) {
                        Intent intent = new Intent(context, AppointmentUserEditDetailActivity.class);
                        intent.putExtra("data", users.get(position));
                        intent.putExtra("appointment_hospitial", hospital);
                        intent.putExtra("act", "edit");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }

    public void setUserLongClickListener(UserLongClickListener listener) {
        this.userLongClickListener = listener;
    }

    /**
     * Same as selectUserIndex: it stores the position and rebinds every row, so the old selected
     * row loses its panel and the new one gains it.
     */
    public void selectUser(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void selectUserIndex(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class AppointmentUserViewHolder extends RecyclerView.ViewHolder {

        private AppointmentUserData user = null;

        private TextView nameText;
        private TextView sexText;
        private TextView ageText;
        private TextView defaultTag;
        private TextView idCardText;
        private TextView telText;

        private LinearLayout deleteLayout;
        private Button deleteButton;

        private ImageView selectedIcon;
        private TextView editText;

        public AppointmentUserViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.user_name);
            sexText = itemView.findViewById(R.id.user_sex);
            ageText = itemView.findViewById(R.id.user_age);
            defaultTag = itemView.findViewById(R.id.user_default);
            idCardText = itemView.findViewById(R.id.user_idcard);
            telText = itemView.findViewById(R.id.user_tel);

            deleteLayout = itemView.findViewById(R.id.ll_delete);
            deleteButton = itemView.findViewById(R.id.btn_delete);

            selectedIcon = itemView.findViewById(R.id.user_selected);
            editText = itemView.findViewById(R.id.user_edit);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (userClickListener != null && position != RecyclerView.NO_POSITION) {
                        // The position must be an index into users; a click during removal, when the
                        // position can be -1, would throw.
                        userClickListener.onClick(v, position, users.get(position).getName());
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getAdapterPosition();
                    if (userLongClickListener != null && position != RecyclerView.NO_POSITION) {
                        userLongClickListener.onItemLongClick(v, position, users.get(position).getName());
                    }
                    // Returning false leaves the long press unconsumed, so the ordinary click can
                    // still fire when the finger lifts.
                    return false;
                }
            });
        }
    }

    public interface UserClickListener {
        void onClick(View view, int index, String name);
    }

    public interface UserLongClickListener {
        void onItemLongClick(View view, int position, String name);
    }
}
