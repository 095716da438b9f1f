package cn.finalteam.galleryfinal.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's recycling pager adapter (the photo-picker library GalleryFinal is
 * not served by any registry here). One page per item of the list; the subclass makes a page's
 * holder in {@link #onCreateViewHolder(ViewGroup, int)} and fills it in
 * {@link #onBindViewHolder(ViewHolder, int)}. Pages that leave the pager
 * keep their holder for reuse.
 */
public abstract class ViewHolderRecyclingPagerAdapter<T> extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<T> list;
    private final List<ViewHolder> recycled = new ArrayList<>();

    public ViewHolderRecyclingPagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Makes the holder of a new page.
     */
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Shows item position in holder.
     */
    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /**
     * The context the adapter was made with.
     */
    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder holder = recycled.isEmpty() ? onCreateViewHolder(container, 0) : recycled.remove(recycled.size() - 1);
        onBindViewHolder(holder, position);
        container.addView(holder.getView(), 0);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewHolder holder = (ViewHolder) object;
        container.removeView(holder.getView());
        recycled.add(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are redrawn after the list changed (a photo was deleted).
        return POSITION_NONE;
    }

    /**
     * Holder of one page's view.
     */
    public static class ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
