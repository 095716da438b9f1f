/*
 * Lists cities with opened organisations and reports the tapped city to an OrgOpenListener. Each
 * OrgOpenViewHolder registers itself as its row's click listener once when built, stores the
 * element on every bind and passes that stored element to onSelected on a tap. Row text colour
 * depends on the current user's pregnant stage, read through UserManager during each bind.
 */
package com.ralbedor.fuyou.adapter.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.welcome.OrgOpenModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * Description:已开通机构的城市列表
 */
public class OrgOpenAdapter extends BaseRecyclerAdapter<OrgOpenModule.OrgOpenData> {
    /**
     * May be null, in which case taps are ignored.
     */
    private OrgOpenListener listener;


    public OrgOpenAdapter(OrgOpenListener listener, List<OrgOpenModule.OrgOpenData> data) {
        super(R.layout.org_open_item, data);
        this.listener = listener;
    }

    public interface OrgOpenListener {
        void onSelected(OrgOpenModule.OrgOpenData data);
    }


    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.org_open_item, parent, false);
        OrgOpenViewHolder viewHolder = new OrgOpenViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, OrgOpenModule.OrgOpenData element) {
        ((OrgOpenViewHolder) holder).bind(element);
    }

    public class OrgOpenViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView cityText;
        /**
         * The last element bound to this row; it is null until the first bind and is replaced
         * whenever the holder is bound again.
         */
        private OrgOpenModule.OrgOpenData data;

        public OrgOpenViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cityText = (TextView) itemView.findViewById(R.id.org_open_item_text_city);
        }

        public void bind(OrgOpenModule.OrgOpenData data) {
            cityText.setText(data.getCodeName());
            this.data = data;
            UserInfo userInfo = UserManager.getInstance(OrgOpenAdapter.this.mContext).getUserInfo();
            // The row turns light gray only when the stage is 4 and the code value, not the shown
            // name, equals the fixed city string. Every other case uses dark gray, and the colour
            // is set on each path so a row bound again does not keep an earlier colour.
            if (userInfo.getPregnantStage() == 4) {
                if (data.getCodeValue().equals("武汉市")) {
                    cityText.setTextColor(OrgOpenAdapter.this.mContext.getResources().getColor(R.color.colorLightGray));
                } else {
                    cityText.setTextColor(OrgOpenAdapter.this.mContext.getResources().getColor(R.color.colorDrakGray));
                }
            } else {
                cityText.setTextColor(OrgOpenAdapter.this.mContext.getResources().getColor(R.color.colorDrakGray));
            }

        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSelected(data);
            }
        }
    }
}
