/*
 * Shows a seller's orders as list rows and lets the user delete canceled or completed ones.
 * getView inflates or reuses item_buy_order rows, fills a ViewHolder and picks status text, color
 * and buttons from the order status. Tapping the cancel button opens a CancelDialog with the order
 * id and version stored on that button, passing this adapter as the OrderCallBack. Its deleteDate,
 * for type deleteSellOrder, asks UserService to delete the order, then either asks the
 * RefreshCallBack to reload or shows the server's errors in a MegDialog.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.EnumOrder;
import rui.app.domain.Order;
import rui.app.domain.OrderCallBack;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.UserService;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;
import rui.app.view.MyTextView;

/**
 * 卖方采购订单列表的adapter
 */
public class SaleOrderListAdapter extends BaseAdapter implements android.view.View.OnClickListener, OrderCallBack
{
    /**
     * getCount reads this list's size with no null check, so the constructor and setData must be
     * given a non-null list.
     */
    private List<Order> orderList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Holds whichever order getView bound last; onClick does not use it but reads the id and
     * version from the tapped view.
     */
    private Order order;
    private RefreshCallBack mRefreshCallBack;
    @Inject
    UserService userService;

    public SaleOrderListAdapter(Context con, List<Order> orders, RefreshCallBack refreshCallBack)
    {
        // Injection runs first, so userService is set before any click can reach deleteDate.
        Injector.inject(this);
        this.mContext = con;
        this.orderList = orders;
        this.mRefreshCallBack = refreshCallBack;
        inflater = LayoutInflater.from(con);
    }

    /**
     * Only swaps the list reference; the ListView redraws only once notifyDataSetChanged is
     * called.
     */
    public void setData(List<Order> orders)
    {
        this.orderList = orders;
    }

    @Override
    public int getCount()
    {
        return orderList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The id is just the position, so it does not follow an order if the list is replaced.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder holder = null;
        // A new row gets its ViewHolder stored as the view tag; a recycled row reads that tag back
        // instead of looking the views up again.
        if (view == null)
        {
            view = inflater.inflate(R.layout.item_buy_order, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }
        if (orderList.get(position) != null)
        {
            order = orderList.get(position);
            holder.tvId.setText(order.getOrderid());
            holder.tvPrice.setText(TextUtil.getMoneyText(order.getPrice()));
            holder.tvAmount.setText(TextUtil.getMoneyText(order.getAmount()));
            holder.tvCountPrice.setText(TextUtil.getMoneyText(order.getTotalmoney()));
            // The cancel button carries the order id and version itself, so onClick needs no
            // position to find the order.
            holder.tvCancel.setOnClickListener(this);
            holder.tvCancel.setMyId(order.getId());
            holder.tvCancel.setVersion(order.getVersion());
            // The tvSaller badge is shown only when the seller field equals the saller_text string
            // resource.
            if (mContext.getString(R.string.saller_text).equals(order.getSeller()))
            {// 代理卖方
                holder.tvSaller.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.tvSaller.setVisibility(View.GONE);
            }
            // MakeMatch hides both buttons, and the operation bar becomes INVISIBLE, which keeps
            // its space in the row, rather than GONE.
            if (order.getStatus().equals(EnumOrder.MakeMatch))
            {// 待匹配，没有按钮要显示
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
                holder.tvState.setText(mContext.getString(R.string.status_makematch));
                holder.lyOperation.setVisibility(View.INVISIBLE);
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
            }
            else if (order.getStatus().equals(EnumOrder.Canceled))
            {// 已取消
                // Canceled and Completed both relabel tvCancel as a delete button and keep tvGo
                // hidden; they differ only in status text and color.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
                holder.tvState.setText(mContext.getString(R.string.status_canceled));
                holder.lyOperation.setVisibility(View.VISIBLE);
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_delete));
                holder.tvCancel.setVisibility(View.VISIBLE);
            }
            else if (order.getStatus().equals(EnumOrder.Completed))
            {// 订单完成
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_completed));
                holder.lyOperation.setVisibility(View.VISIBLE);
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_delete));
                holder.tvCancel.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Only tvCancel registers this listener, so the cast to MyTextView holds. The prompt goes
     * through the static Constants.message, so it is set before the dialog is built.
     */
    @Override
    public void onClick(View view)
    {
        Constants.message = "您确认要删除该笔订单记录吗？";
        new CancelDialog(mContext, ((MyTextView) view).getMyId(), ((MyTextView) view).getVersion(), "deleteSellOrder",
                this).show();
    }

    @Override
    public void deleteDate(int orderId, int version, String type)
    {
        // Types other than deleteSellOrder are ignored.
        if (type.equals("deleteSellOrder"))
        {
            userService.deleteSellOrder(orderId, version, new OnResult<ResponseResult>(mContext)
            {
                @Override
                public void success(ResponseResult responseResult, Response response)
                {
                    // On success the user gets a toast and the list is reloaded through the
                    // callback. Otherwise the errors map is turned into text by Util.getMapValue
                    // and shown through Constants.message in a MegDialog.
                    if (responseResult.success)
                    {
                        Toaster.showShortToast(mContext, "删除订单成功");
                        mRefreshCallBack.refreshData();
                    }
                    else
                    {
                        Constants.message = Util.getMapValue(responseResult.errors);
                        new MegDialog(mContext).show();
                    }
                }
            });
        }
    }

    /**
     * The fields are filled by ButterKnife.inject in the constructor, which goes through the
     * generated ViewInjector, so annotations and field types must match it.
     */
    public static class ViewHolder
    {
        @InjectView(R.id.tv_order_id)
        TextView tvId;
        @InjectView(R.id.tv_saller_icon)
        TextView tvSaller;
        @InjectView(R.id.tv_order_price)
        TextView tvPrice;
        @InjectView(R.id.tv_order_amount)
        TextView tvAmount;
        @InjectView(R.id.tv_order_count_price)
        TextView tvCountPrice;
        @InjectView(R.id.tv_order_state)
        TextView tvState;
        @InjectView(R.id.tv_order_go)
        MyTextView tvGo;
        @InjectView(R.id.tv_order_cancel)
        MyTextView tvCancel;
        @InjectView(R.id.ly_operation)
        LinearLayout lyOperation;

        public ViewHolder(View view)
        {
            ButterKnife.inject(ViewHolder.this, view);
        }
    }
}
