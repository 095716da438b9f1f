/*
 * Shows tool shortcuts as rows with an icon and a name through BaseRecyclerAdapter, inflating
 * tools_item with the base class's inflateItemView. Each ToolViewHolder remembers the tool it last
 * bound. When tapped, the holder passes that tool's URL scheme and name to LinkRouter.route with
 * the adapter's context.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.prirenia.basictools.mvp.model.ToolData;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * Description: 工具的Adapter
 */
public class ToolAdapter extends BaseRecyclerAdapter<ToolData> {

    private Context context;

    private List<ToolData> tools;

    /**
     * Set to tools_item in the constructor and read by onCreateItemHolder, so it must match the
     * layout given to the base class.
     */
    private int layoutId = 0;

    public ToolAdapter(Context context, List<ToolData> tools) {

        super(R.layout.tools_item, tools);
        this.context = context;
        this.tools = tools;

        this.layoutId = R.layout.tools_item;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, ToolData data) {

        ToolViewHolder holder = (ToolViewHolder) viewHolder;
        holder.bind(data);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {

        // The holder gets the adapter's context, not the parent's, because it uses that context
        // both to load images and to route taps.
        return new ToolViewHolder(inflateItemView(layoutId, parent), context);
    }


    public class ToolViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView iconView;

        private TextView nameText;

        private Context context;

        private ToolData tool;

        public ToolViewHolder(View view, Context context) {
            super(view);

            this.context = context;

            // The holder handles its own clicks and reads tool when the tap happens, so a recycled
            // row routes to the tool it currently shows.
            view.setOnClickListener(this);

            iconView = (ImageView) view.findViewById(R.id.tools_item_image);
            nameText = (TextView) view.findViewById(R.id.tools_item_text);
        }

        @Override
        public void onClick(View view) {

            // tool is assigned in bind, which runs before the row is shown; the last argument is
            // passed as an empty string.
            LinkRouter.route(context, tool.getUrlScheme(), tool.getName(),"");
        }

        public void bind(ToolData tool) {

            this.tool = tool;

            // An empty icon URL cancels any pending load and clears the icon.
            if (!TextUtils.isEmpty(this.tool.getIcon())) {
                Picasso.with(context).load(this.tool.getIcon()).into(iconView);
            } else {
                Picasso.with(context).cancelRequest(iconView);
                iconView.setImageDrawable(null);
            }

            nameText.setText(this.tool.getName());
        }
    }
}
