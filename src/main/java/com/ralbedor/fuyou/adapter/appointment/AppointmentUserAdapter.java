/*
 * A ListView adapter that shows patient entries with name, ID card number and phone. It uses the
 * holder-in-tag pattern: a new row view is inflated and its child views are cached once, and
 * recycled views take the holder back from their tag. Each row also has a delete panel and button.
 * A tap on the panel hides it, and the button only shows a short toast.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;

import java.util.List;

public class AppointmentUserAdapter extends BaseAdapter {

    /**
     * Read directly by getCount and getView, so it must be non-null and hold at least as many
     * entries as the list shows.
     */
    List<AppointmentUserData> users;

    private Context context;
    private LayoutInflater inflater;

    public AppointmentUserAdapter(Context context, List<AppointmentUserData> users) {
        this.context = context;
        this.users = users;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return users.size();
    }


    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes for an entry whenever earlier entries are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UserViewHolder holder;
        // Only a new view is inflated and searched with findViewById. A recycled view gets its
        // holder back from the tag set below.
        if (convertView == null) {
            holder = new UserViewHolder();
            // Inflated with a null parent, so the root layout parameters in the item XML are not
            // resolved against the ListView.
            convertView = inflater.inflate(R.layout.appointment_users_item, null);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name);
            holder.sex = (TextView) convertView.findViewById(R.id.user_sex);
            holder.age = (TextView) convertView.findViewById(R.id.user_age);
            holder.defaultTag = (TextView) convertView.findViewById(R.id.user_default);
            holder.idCard = (TextView) convertView.findViewById(R.id.user_idcard);
            holder.tel = (TextView) convertView.findViewById(R.id.user_tel);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            holder.deleteButton = (Button) convertView.findViewById(R.id.btn_delete);
            // The listeners are attached once per inflated view and capture that view's holder, so
            // they act on the same views whatever position the row shows later.
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.deleteLayout.setVisibility(View.GONE);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button only shows a toast and changes no data.
                    Toast.makeText(context, "shanchu", Toast.LENGTH_SHORT).show();
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }
        // Any exception from the lookup or setters is printed and swallowed. The row is still
        // returned, with whatever text it held before.
        try {
            holder.userName.setText(users.get(position).getName());
            holder.idCard.setText(users.get(position).getIdCard());
            holder.tel.setText(users.get(position).getCell());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    private class UserViewHolder {
        private TextView userName;
        private TextView sex;
        private TextView age;
        private TextView defaultTag;
        private TextView idCard;
        private TextView tel;
        private LinearLayout deleteLayout;
        private Button deleteButton;
    }
}
