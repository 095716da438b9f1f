/*
 * Lists pregnancy check entries as content rows and title rows, with an optional header view at
 * position 0. Each entry is a string split on the literal "leyun" into a label and a value.
 * getItemViewType picks the row type from the string, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder binds the entry, shifting the position down by one when a header
 * exists. The showType given at construction sets hasTitle, which decides how content rows lay out
 * their label.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.Arrays;
import java.util.List;

public class PregnantCheckContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; getItemViewType returns only these three values.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_CONTENT = 0;
    private final int TYPE_HEADER = 2;
    private final String titleKey = "title";
    private Context context;
    private List<String> items;
    private View headerView = null;

    /**
     * True when showType contains "title"; content rows then show the label in titleText and hide
     * the top layout.
     */
    private boolean hasTitle = false;
    public PregnantCheckContentAdapter(Context context, List<String> items, String showType) {
        this.context = context;
        this.items = items;

        if (!TextUtils.isEmpty(showType) && showType.contains(titleKey)) {
            hasTitle = true;
        }
    }

    /**
     * Only one header is allowed, so a second call throws instead of replacing the first. The
     * header is stretched to full width and becomes adapter position 0.
     */
    public void addHeader(View header) {
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }

        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = header;
        //刷新列表
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown viewType. Every type from getItemViewType(int) is handled.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_HEADER:
                // Reuses the single header view given to addHeader instead of inflating a new one.
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case TYPE_CONTENT:
                View contentView = LayoutInflater.from(context).inflate(R.layout.pregnant_check_content_item_content, parent, false);
                viewHolder = new ContentViewHolder(contentView);
                break;
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_check_content_item_title, parent, false);
                viewHolder = new TitleViewHolder(titleView);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case TYPE_CONTENT:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Subtracting one skips the header row, so with a header present, position 1 reads
                // items.get(0).
                contentViewHolder.bind(items.get(hasHeader() ? position -1 : position));
                break;
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.bind(items.get(hasHeader() ? position - 1 : position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_CONTENT;
        if (isHeaderPosition(position)) {
            type = TYPE_HEADER;
        } else {
            //标题不带圆点
            String item = items.get(hasHeader() ? position - 1 : position);

            // An entry that contains "title" and has no dot becomes a title row; any entry with a
            // dot is a content row.
            if (!item.contains(".") && item.contains("title")) {
                type = TYPE_TITLE;
            }
        }
        return type;
    }

    private boolean hasHeader() {
        return headerView != null;
    }

    private boolean isHeaderPosition(final int position) {
        return hasHeader() && position == 0;
    }

    /**
     * A null list counts as empty, and the header adds one row on top.
     */
    @Override
    public int getItemCount() {
        final int base = items == null ? 0 : items.size();
        return headerView != null ? base + 1 : base;
    }

    /**
     * Shows one entry as a label and a value; the view that holds the label is fixed at creation
     * from hasTitle.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private View layoutTop;
        private TextView topText;

        private TextView titleText;
        private TextView valueText;

        public ContentViewHolder(View itemView) {
            super(itemView);

            layoutTop = itemView.findViewById(R.id.pregnant_check_content_item_conetnt_layout_top);
            topText = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_conetnt_top);
            titleText = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_conetnt_title);
            valueText = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_conetnt_value);

            if (hasTitle) {
                layoutTop.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            } else {
                layoutTop.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
            }
        }

        public void bind(String item) {

            // String.split drops trailing empty parts, so an entry that ends in the separator
            // gives one part, and an entry made only of separators gives none.
            List<String> data = Arrays.asList(item.split("leyun"));

            if (data.size() >= 2) {

                String title = data.get(0);
                if (!TextUtils.isEmpty(title)) {
                    // Drops everything up to and including the first dot, so "3.Weight" becomes
                    // "Weight".
                    int index = title.indexOf(".");
                    if (index >= 0) {
                        title = title.substring(index + 1);
                    }
                }

                String content = data.get(1);
                if (!ActivityUtils.isEmpty(content)) {

                    // Values longer than 30 characters are left-aligned; shorter ones are
                    // right-aligned.
                    if (content.length() > 30) {
                        valueText.setGravity(Gravity.LEFT);
                    } else {
                        valueText.setGravity(Gravity.RIGHT);
                    }

                    valueText.setText(content);
                } else {
                    valueText.setText("");
                }

                if (hasTitle) {
                    titleText.setText(title);
                } else {
                    topText.setText(title);
                    // Without hasTitle the value is always left-aligned, which overrides the
                    // length-based gravity set above.
                    valueText.setGravity(Gravity.LEFT);
                }

            } else if (data.size() == 1) {

                // A single part is the label alone, so the value is cleared.
                String title = data.get(0);
                int index = title.indexOf(".");
                if (index >= 0) {
                    title = title.substring(index + 1);
                }

                titleText.setText(title);
                valueText.setText("");
            } else {
                titleText.setText("");
                valueText.setText("");
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_title_text);
        }

        /**
         * Title rows show the part after the separator; an entry with fewer than two parts leaves
         * the text unchanged, possibly holding text from a recycled row.
         */
        public void bind(String item) {
            List<String> data = Arrays.asList(item.split("leyun"));
            if (data.size() >= 2) {
                titleText.setText(data.get(1));
            }
        }
    }

    /**
     * Holds the header view without binding anything, since onBindViewHolder skips the header
     * type.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
