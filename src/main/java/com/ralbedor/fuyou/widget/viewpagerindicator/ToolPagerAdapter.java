/*
 * A RecyclerView adapter that fills each row of the home header's tool grid from a list of
 * ToolData. Binding sets the name and picks an icon source: a digits-only icon string is treated
 * as an app drawable id, and any other non-empty string is loaded through Picasso. A tap on the
 * row passes that row's ToolData to the optional listener. The list is held by reference, so the
 * caller's changes show only after it notifies the adapter.
 */
package com.ralbedor.fuyou.widget.viewpagerindicator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirenia.basictools.mvp.model.ToolData;
import com.ralbedor.fuyou.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The tool grid of the home header: one icon and name per tool. An icon given as a number is a
 * drawable id of the app (the "more" entry); any other icon is an image URL. A tap hands the tool
 * to the listener.
 */
public class ToolPagerAdapter extends RecyclerView.Adapter<ToolPagerAdapter.ToolHolder> {

    private final Context context;
    /**
     * Held as given, not copied; null is allowed and yields no rows.
     */
    private final List<ToolData> tools;
    /**
     * Optional; read at tap time, so it can be set or replaced after binding.
     */
    private ToolClickListener listener;

    public ToolPagerAdapter(Context context, List<ToolData> tools) {
        this.context = context;
        this.tools = tools;
    }

    public void setOnToolClickListener(ToolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds the view itself.
        return new ToolHolder(LayoutInflater.from(context).inflate(R.layout.home_tool_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolHolder holder, int position) {
        final ToolData tool = tools.get(position);
        holder.nameText.setText(tool.getName());
        String icon = tool.getIcon();
        // A recycled holder may still have a Picasso load running for the tool it showed before;
        // cancelling stops that image from landing on this row after rebinding.
        Picasso.with(context).cancelRequest(holder.iconImage);
        // Only a non-empty, all-digit string is parsed as a resource id, so "42" becomes
        // setImageResource(42), while a string with any other character goes to Picasso.
        if (!TextUtils.isEmpty(icon) && TextUtils.isDigitsOnly(icon)) {
            holder.iconImage.setImageResource(Integer.parseInt(icon));
        } else if (!TextUtils.isEmpty(icon)) {
            Picasso.with(context).load(icon).into(holder.iconImage);
        } else {
            // A null or empty icon clears the image, so a recycled row does not keep the previous
            // tool's icon.
            holder.iconImage.setImageDrawable(null);
        }
        // A new listener per bind captures this position's tool, so a recycled row always reports
        // the tool it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToolClick(tool);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return tools == null ? 0 : tools.size();
    }

    /**
     * Finds the two views once per inflated row, so binding does not search the hierarchy again.
     */
    static class ToolHolder extends RecyclerView.ViewHolder {
        final ImageView iconImage;
        final TextView nameText;

        ToolHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.home_tool_item_image);
            nameText = (TextView) itemView.findViewById(R.id.home_tool_item_text);
        }
    }

    public interface ToolClickListener {
        void onToolClick(ToolData toolData);
    }
}
