package ldy.com.baserecyclerview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuLayout;
import ldy.com.baserecyclerview.recyclerview.OnSwipeMenuItemClickListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;

/**
 * Stand-in for the list adapter of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). Rows of one layout come from the
 * subclass's hooks; above them stand the header views, below them the footer views and, while
 * more pages can be loaded, a loading row. When the loading row comes into view (the list is
 * scrolled to its end) the load-more listener is asked for the next page. Rows can fade in, and a
 * swipe menu creator puts a swipe menu behind each row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** View types of the rows that are not data; data rows use the subclass's types. */
    private static final int TYPE_HEADER = 0x7f7f0001;
    private static final int TYPE_FOOTER = 0x7f7f0002;
    private static final int TYPE_LOADING = 0x7f7f0003;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private View loadingView;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    /** Whether the loading row shows; worked out on each whole-list change, so that a single removal leaves it. */
    private boolean loadingShown;
    private int pageSize;

    private boolean loadAnimation;
    private int lastAnimatedPosition = -1;

    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Asked for the next page when the list is scrolled to its end.
     */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadingShown = loadMoreEnabled && loadMoreListener != null && mData.size() >= pageSize;
            }
        });
    }

    /**
     * Makes the holder of a data row of the given view type.
     */
    protected abstract BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    /**
     * Shows one item in its row.
     */
    protected abstract void bindItem(BaseViewHolder holder, T item);

    /**
     * View type of the data row at the given position in the data; all rows share one type
     * unless a subclass says otherwise.
     */
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Inflates a row layout for the parent list.
     */
    protected View inflateItemView(int layoutResId, ViewGroup parent) {
        return inflateItemView(layoutResId, parent, 0);
    }

    /**
     * Inflates a row layout for the parent list; with a swipe menu creator set, the row comes
     * wrapped with the menus that the creator makes for this view type.
     */
    protected View inflateItemView(int layoutResId, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (swipeMenuCreator != null) {
            return SwipeMenuLayout.wrap(view, swipeMenuCreator, swipeMenuItemClickListener, viewType);
        }
        return view;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The view shown in the loading row while the next page is asked for.
     */
    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Rows fade in the first time they are shown.
     */
    public void openLoadAnimation() {
        loadAnimation = true;
    }

    /**
     * Same as openLoadAnimation(); the animation type is not told apart.
     */
    public void openLoadAnimation(int animationType) {
        openLoadAnimation();
    }

    /**
     * Turns paging on or off. The loading row shows once the data holds at least one page and a
     * listener can load the next.
     */
    public void openLoadMore(int pageSize, boolean enable) {
        this.pageSize = pageSize;
        this.loadMoreEnabled = enable;
        this.loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Turns paging on with no minimum page size.
     */
    public void openLoadMore() {
        openLoadMore(0, true);
    }

    /**
     * Turns the loading row and the next-page request on or off.
     */
    public void setLoadMoreEnabled(boolean enable) {
        loadingMore = false;
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Called when a page has arrived (its items already added to the data): shows them and, if
     * there are more, lets the next page be asked for; without more the loading row goes away.
     */
    public void notifyDataChangedAfterLoadMore(boolean hasMore) {
        loadingMore = false;
        loadMoreEnabled = hasMore;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newContainer(header.getContext());
        }
        addTo(headerLayout, header);
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newContainer(footer.getContext());
        }
        addTo(footerLayout, footer);
    }

    /**
     * Rows made after this call carry the swipe menus that the creator makes.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    /**
     * Told which menu item of which row was clicked.
     */
    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size() + footerCount() + loadingCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (index < mData.size()) {
            return getItemType(index);
        }
        return index - mData.size() < footerCount() ? TYPE_FOOTER : TYPE_LOADING;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_LOADING) {
            // Header, footer and loading views move into the frame of whichever holder shows them.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(frame);
        }
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                showIn(holder, headerLayout);
                break;
            case TYPE_FOOTER:
                showIn(holder, footerLayout);
                break;
            case TYPE_LOADING:
                if (loadingView == null) {
                    ProgressBar progressBar = new ProgressBar(holder.itemView.getContext());
                    progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    loadingView = progressBar;
                }
                showIn(holder, loadingView);
                requestLoadMore();
                break;
            default:
                bindItem(holder, mData.get(position - headerCount()));
                if (loadAnimation && position > lastAnimatedPosition) {
                    lastAnimatedPosition = position;
                    ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
                }
                break;
        }
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int loadingCount() {
        return loadingShown ? 1 : 0;
    }

    /**
     * Asks the listener once for the next page; the list is being laid out now, so the call is
     * made right after.
     */
    private void requestLoadMore() {
        if (loadingMore || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        final RequestLoadMoreListener listener = loadMoreListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    private void addTo(LinearLayout container, View view) {
        detach(view);
        container.addView(view);
        notifyDataSetChanged();
    }

    private static void showIn(BaseViewHolder holder, View view) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        if (view.getParent() != frame) {
            frame.removeAllViews();
            detach(view);
            frame.addView(view);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
