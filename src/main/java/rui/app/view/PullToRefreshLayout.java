package rui.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container for one PullableListView. Pulling down at the top refreshes through
 * OnRefreshListener.onRefresh, pulling up at the bottom loads the next page through onLoadMore,
 * but only while the current page is before the last one. The host ends either action with
 * refreshFinish or loadmoreFinish, passing SUCCEED (0) or FAIL (1).
 */
public class PullToRefreshLayout extends RelativeLayout {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private int state = INIT;
    private OnRefreshListener mListener;
    private int currentPage = 1;
    private int totalPage = 1;

    private TextView headView;
    private TextView footView;
    /**
     * How far a finger has to pull before release starts the action, 60dp.
     */
    private float pullDistance;
    private float lastY;
    private float pullDownY;
    private float pullUpY;

    public PullToRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        pullDistance = 60 * density;
        headView = createTipView(context, (int) (50 * density));
        footView = createTipView(context, (int) (50 * density));
    }

    private TextView createTipView(Context context, int height) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tv.setTextSize(14);
        tv.setVisibility(View.GONE);
        tv.setMinHeight(height);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the children from XML, so the tips are drawn above the list.
        LayoutParams headParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headParams.addRule(ALIGN_PARENT_TOP);
        addView(headView, headParams);
        LayoutParams footParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(footView, footParams);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * True while the page last loaded is the last page, so pulling up loads nothing more.
     */
    public boolean isLastPage() {
        return currentPage >= totalPage;
    }

    /**
     * Starts a refresh as a pull-down release does. Ignored while a refresh or load is running.
     */
    public void startRefresh() {
        if (state != INIT) {
            return;
        }
        state = REFRESHING;
        footView.setVisibility(View.GONE);
        showTip(headView, "正在刷新...");
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /**
     * Loads the next page as a pull-up release does. On the last page it only shows "没有更多数据了".
     * Ignored while a refresh or load is running.
     */
    public void startLoadMore() {
        if (state != INIT) {
            return;
        }
        headView.setVisibility(View.GONE);
        if (isLastPage()) {
            showTip(footView, "没有更多数据了");
            hideLater(footView);
            return;
        }
        state = LOADING;
        showTip(footView, "正在加载...");
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /**
     * Ends a refresh: SUCCEED (0) or FAIL (1). Pulling works again at once.
     */
    public void refreshFinish(int refreshResult) {
        state = INIT;
        pullDownY = 0;
        showTip(headView, refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        hideLater(headView);
    }

    /**
     * Ends a load: SUCCEED (0) or FAIL (1). Pulling works again at once.
     */
    public void loadmoreFinish(int refreshResult) {
        state = INIT;
        pullUpY = 0;
        showTip(footView, refreshResult == SUCCEED ? "加载成功" : "加载失败");
        hideLater(footView);
    }

    private void showTip(TextView tip, String text) {
        tip.setText(text);
        tip.setVisibility(View.VISIBLE);
    }

    private void hideLater(final TextView tip) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new pull or action may have reused the tip in the meantime.
                if (state == INIT && pullDownY == 0 && pullUpY == 0) {
                    tip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    private View getPullableView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PullableListView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View v = getPullableView();
        return v == null || ((PullableListView) v).canPullDown();
    }

    private boolean canPullUp() {
        View v = getPullableView();
        return v == null || ((PullableListView) v).canPullUp();
    }

    /**
     * Watches the gesture without consuming it, so the list still scrolls. A drag counts only
     * from the moment the list is at its top (down) or bottom (up).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pullDownY = 0;
                pullUpY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (state != INIT) {
                    break;
                }
                if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && canPullDown())) {
                    pullDownY = Math.max(0, pullDownY + dy);
                    if (pullDownY > 0) {
                        showTip(headView, pullDownY >= pullDistance ? "释放立即刷新" : "下拉刷新");
                    } else {
                        headView.setVisibility(View.GONE);
                    }
                } else if (pullUpY > 0 || (dy < 0 && canPullUp())) {
                    pullUpY = Math.max(0, pullUpY - dy);
                    if (pullUpY > 0) {
                        if (isLastPage()) {
                            showTip(footView, "没有更多数据了");
                        } else {
                            showTip(footView, pullUpY >= pullDistance ? "释放立即加载" : "上拉加载更多");
                        }
                    } else {
                        footView.setVisibility(View.GONE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == INIT) {
                    boolean refresh = pullDownY >= pullDistance;
                    boolean loadMore = pullUpY >= pullDistance;
                    pullDownY = 0;
                    pullUpY = 0;
                    if (refresh) {
                        startRefresh();
                    } else if (loadMore) {
                        startLoadMore();
                    } else {
                        headView.setVisibility(View.GONE);
                        footView.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Implemented by the screens that host the layout.
     */
    public interface OnRefreshListener {
        /**
         * 下拉刷新操作
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 上拉加载操作
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
