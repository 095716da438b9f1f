package cn.finalteam.galleryfinal.a;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's recycling pager adapter (the photo-picker library GalleryFinal is
 * not served by any registry here; the app uses the obfuscated names {@code e} and
 * {@code e.a_2}). One page per item of the list; the subclass makes a page's holder in
 * {@link #c(ViewGroup, int)} and fills it in {@link #a(a_2, int)}. Pages that leave the pager
 * keep their holder for reuse.
 */
public abstract class e<T> extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<T> list;
    private final List<a_2> recycled = new ArrayList<>();

    public e(Context context, List<T> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Makes the holder of a new page.
     */
    public abstract a_2 c(ViewGroup parent, int viewType);

    /**
     * Shows item position in holder.
     */
    public abstract void a(a_2 holder, int position);

    /**
     * The context the adapter was made with.
     */
    public Context f() {
        return context;
    }

    public LayoutInflater g() {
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
        a_2 holder = recycled.isEmpty() ? c(container, 0) : recycled.remove(recycled.size() - 1);
        a(holder, position);
        container.addView(holder.getView(), 0);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a_2 holder = (a_2) object;
        container.removeView(holder.getView());
        recycled.add(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((a_2) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are redrawn after the list changed (a photo was deleted).
        return POSITION_NONE;
    }

    /**
     * Holder of one page's view.
     */
    public static class a_2 {
        private final View view;

        public a_2(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
