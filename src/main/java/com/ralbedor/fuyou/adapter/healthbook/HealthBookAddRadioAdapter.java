/*
 * Shows a list of strings as rows with a radio image and lets one row be chosen. Each holder keeps
 * the adapter position it was last bound to, and a click makes that position the checked one and
 * redraws every row. The image follows mCheckedPosition, and a divider line is shown under each
 * row except the last.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthBookAddRadioAdapter extends BaseRecyclerAdapter<String> {
    /**
     * -1 means nothing is chosen, so getCheckedPosition returns -1 until the first click.
     */
    private int mCheckedPosition = -1;
    /**
     * The same list given to the base class, read here only for its size to find the last row.
     */
    private List<String> mData;

    public HealthBookAddRadioAdapter(List<String> data) {
        super(R.layout.health_book_add_radio_item, data);
        mData = data;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_book_add_radio_item, parent, false);
        return new RadioViewHolder(inflate);
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String item) {
        RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
        radioViewHolder.bind(item, holder.getAdapterPosition());
    }

    public class RadioViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView mRadioImage;
        private TextView mTextView;
        private View mLine;
        private int mPosition;

        public RadioViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mRadioImage = (ImageView) itemView.findViewById(R.id.health_book_add_radio_image);
            mTextView = (TextView) itemView.findViewById(R.id.health_book_add_radio_text);
            mLine = itemView.findViewById(R.id.health_book_add_radio_layout_line);
        }

        public void bind(String s, int position) {
            mTextView.setText(s);
            mPosition = position;
            if (mCheckedPosition == position) {
                mRadioImage.setImageResource(R.drawable.radio_choice);
            } else {
                mRadioImage.setImageResource(R.drawable.radio_unchoice);
            }

            // With four items, only position 3 gives 4 == 3 + 1, so the divider is hidden under
            // the last row alone.
            if (mData.size() == position + 1) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // A new choice replaces the old one, and clicking the chosen row again leaves it
            // chosen.
            mCheckedPosition = mPosition;
            // The whole list is redrawn so that the previously chosen row also gets its unchosen
            // image.
            HealthBookAddRadioAdapter.this.notifyDataSetChanged();
        }
    }
}
