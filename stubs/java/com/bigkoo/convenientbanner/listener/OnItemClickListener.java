package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's click listener (com.bigkoo.convenientbanner.listener.OnItemClickListener):
 * told the position of the page that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
