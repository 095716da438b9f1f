/*
 * Shows a list of department names in a RecyclerView, keeps one row highlighted, and reports taps
 * to a registered listener. The host calls setSelectedPosition to move the highlight. That call
 * redraws every row, and bindItem paints the matching row white and all others in the accent
 * colour. Taps are read from the holder's current adapter position at click time, and the
 * department name is looked up from the shared deptList. The list is read directly by size(),
 * get() and the click handler, so it must be non-null before the view is laid out.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDeptList;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;

import java.util.List;

public class AppointmentDepartmentAdapter extends RecyclerView.Adapter {

    private Context context;
    private ItemClickListener listener;
    private AppointmentHospitalData hospital;
    /**
     * Starts negative, so it matches no adapter position and no row is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -5;

    List<AppointmentDeptList> deptList;

    public AppointmentDepartmentAdapter(Context context, List<AppointmentDeptList> deptList, AppointmentHospitalData hospital) {
        this.context = context;
        this.deptList = deptList;
        this.hospital = hospital;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DepartmentViewHolder) holder, position);
    }

    /**
     * Every row uses the same layout whatever i is. Inflating with attachToRoot false lets the
     * RecyclerView attach the view itself while still using the parent's layout params.
     */
    public DepartmentViewHolder createItem(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.appointment_department_item, parent, false);
        return new DepartmentViewHolder(itemView);
    }

    public void bindItem(DepartmentViewHolder holder, int position) {
        // A null list binds nothing here, yet getItemCount() still calls size() on it, so the list must be
        // non-null before the view is laid out.
        if (deptList != null) {
            // Both the selected state and the background are set on every bind because holders are
            // recycled. A holder that last showed the selected row would otherwise keep its white
            // background on another row.
            holder.itemView.setSelected(selectedPosition == position);
            if (selectedPosition == position) {
                holder.bgLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                holder.bgLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }
            holder.deptText.setText(deptList.get(position).getDeptName());
        }
    }

    @Override
    public int getItemCount() {
        return deptList.size();
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {

        private TextView deptText;
        private AppointmentDeptList dept = null;
        private RelativeLayout bgLayout;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            bgLayout = (RelativeLayout) itemView.findViewById(R.id.bg_rl);
            deptText = (TextView) itemView.findViewById(R.id.appointment_department_item_text_dep);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time. That
                    // way moves and removals are respected, and NO_POSITION taps, such as during a
                    // pending layout or after removal, are ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onClick(v, position, deptList.get(position).getDeptName());
                    }
                }
            });
        }
    }
    /**
     * Callers receive the tapped view, its adapter position and the department name taken from
     * deptList at that position.
     */
    public interface ItemClickListener {
        void onClick(View view, int position, String deptName);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The whole list is rebound, not just two rows. For example, moving from 1 to 3 turns row 1
     * back to colorAccent and row 3 white in the same pass.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
