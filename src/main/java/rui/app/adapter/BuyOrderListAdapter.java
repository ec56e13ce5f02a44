/*
 * Feeds a ListView with a buyer's orders and turns taps on each row's two buttons into server
 * calls. getView picks the status text, its colour and the labels of the go and cancel buttons
 * from the order's status. onClick later reads those labels back to choose an action, so labels
 * and actions must stay paired. The go button first asks LoginService to check the order, then
 * opens the payment or contract screen. The cancel button opens a CancelDialog with a type string
 * that deleteDate dispatches to a UserService call, refreshing the list through RefreshCallBack on
 * success.
 */
package rui.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import rui.app.service.LoginService;
import rui.app.service.UserService;
import rui.app.ui.ContractActivity;
import rui.app.ui.OrderInfoActivity;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;
import rui.app.view.MyTextView;

/**
 * 采购者订单列表适配器
 */

public class BuyOrderListAdapter extends BaseAdapter implements View.OnClickListener,OrderCallBack {

    private Context mContext;
    private List<Order> orderList;
    private LayoutInflater inflater;
    /**
     * Last order bound in getView, shared by all rows. Click handling reads the order back from
     * the clicked MyTextView instead, because this field points only at the most recently drawn
     * row.
     */
    private Order order;
    /**
     * Called after any successful cancel, return or delete so the owner reloads the list.
     */
    private RefreshCallBack mRefreshCallBack;
    @Inject
    UserService userService;

    @Inject
    LoginService loginService;

    /**
     * Injection runs first so userService and loginService are set before any click can use them.
     * orders must be non-null, because getCount reads its size.
     */
    public BuyOrderListAdapter(Context context,List<Order> orders,RefreshCallBack RefreshCallBack) {
        Injector.inject(this);
        mContext=context;
        orderList = orders;
        mRefreshCallBack = RefreshCallBack;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Only swaps the list reference; rows redraw after the owner calls notifyDataSetChanged.
     */
    public void setData(List<Order> orders){
        orderList = orders;
    }
    @Override
    public int getCount() {
        // orderList must be non-null; an empty list shows no rows.
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a row and tags it with a new holder only when no row is offered for reuse. A
        // recycled row reuses the holder stored in its tag, so its views are not looked up again.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_buy_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry binds nothing and returns the row as it is.
        if (orderList.get(position) != null) {
            order=orderList.get(position);
            holder.tvId.setText(order.getOrderid());
            holder.tvPrice.setText(TextUtil.getMoneyText(order.getPrice()));
            holder.tvAmount.setText(TextUtil.getMoneyText(order.getAmount()));
            holder.tvCountPrice.setText(TextUtil.getMoneyText(order.getTotalmoney()));
            // The go button carries the whole order and its id, and the cancel button carries the
            // id and version, so onClick and the dialogs work from the tapped row's data.
            holder.tvGo.setOnClickListener(this);
            holder.tvGo.setOrder(order);
            holder.tvGo.setMyId(order.getId());
            holder.tvCancel.setOnClickListener(this);
            holder.tvCancel.setMyId(order.getId());
            holder.tvCancel.setVersion(order.getVersion());
            // The seller icon shows only when the seller text equals the saller_text string
            // resource.
            if(mContext.getString(R.string.saller_text).equals(order.getSeller())){
                holder.tvSaller.setVisibility(View.VISIBLE);
            }else{
                holder.tvSaller.setVisibility(View.GONE);
            }

            /** 待签署合同*/
            if (order.getStatus().equals(EnumOrder.WaitSignContract)) {
                // The status chain needs getStatus to be non-null, and a status matching no branch
                // leaves the state label and buttons untouched. Each branch's button labels pick
                // the later action: here go shows button_gosigncontract, which onClick maps to
                // ContractActivity, and cancel shows button_ordercancel, which maps to the
                // CancelDialog type.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_waitsigncontract));
                holder.tvGo.setText(mContext.getString(R.string.button_gosigncontract));
                holder.tvGo.setVisibility(View.VISIBLE);
                holder.tvCancel.setText(mContext.getString(R.string.button_ordercancel));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 待付款*/
            } else if (order.getStatus().equals(EnumOrder.WaitPayment)) {
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_waitpayment));
                holder.tvGo.setText(mContext.getString(R.string.button_gopayment));
                holder.tvGo.setVisibility(View.VISIBLE);
                holder.tvCancel.setText(mContext.getString(R.string.button_ordercancel));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 待付尾款*/
            } else if (order.getStatus().equals(EnumOrder.WaitBalancePayment)) {
                // Go opens OrderInfoActivity as for ordinary payment, while cancel now means
                // applying for a return.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_waitbalancepayment));
                holder.tvGo.setText(mContext.getString(R.string.button_gobalancepayment));
                holder.tvGo.setVisibility(View.VISIBLE);
                holder.tvCancel.setText(mContext.getString(R.string.button_applyreturn));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 待审核*/
            } else if (order.getStatus().equals(EnumOrder.WaitVerify)) {
                // In this state and in VerifyPass only the cancel button stays, offering a return;
                // go is hidden.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
                holder.tvState.setText(mContext.getString(R.string.status_waitverify));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_applyreturn));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 审核通过 */
            } else if (order.getStatus().equals(EnumOrder.VerifyPass)) {
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
                holder.tvState.setText(mContext.getString(R.string.status_verifypass));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_applyreturn));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 审核不通过 */
            } else if (order.getStatus().equals(EnumOrder.VerifyNotPass)) {
                // A rejected verification offers payment again through the same button_gopayment
                // label, so onClick sends it to OrderInfoActivity; cancel is hidden.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_verifynopass));
                holder.tvGo.setText(mContext.getString(R.string.button_gopayment));
                holder.tvGo.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.GONE);

                /** 撮合中 */
            } else if (order.getStatus().equals(EnumOrder.MakeMatch)) {
                // While matching, the order can still be cancelled outright.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
                holder.tvState.setText(mContext.getString(R.string.status_makematch));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_ordercancel));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 退货中 */
            } else if (order.getStatus().equals(EnumOrder.ReturnGoods)) {
                // During a return the cancel button withdraws the return through the
                // cancelReturnGoods dialog.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
                holder.tvState.setText(mContext.getString(R.string.status_returngoods));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_returncancel));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 已取消 */
            } else if (order.getStatus().equals(EnumOrder.Canceled)) {
                // Canceled, Completed and ReturnCompleted orders show only the delete button,
                // which leads to the deleteBuyOrder dialog.
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
                holder.tvState.setText(mContext.getString(R.string.status_canceled));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_delete));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 已完成 */
            } else if (order.getStatus().equals(EnumOrder.Completed)) {
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_completed));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_delete));
                holder.tvCancel.setVisibility(View.VISIBLE);

                /** 退货完成 */
            } else if (order.getStatus().equals(EnumOrder.ReturnCompleted)) {
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
                holder.tvState.setText(mContext.getString(R.string.status_returncompleted));
                holder.tvGo.setVisibility(View.GONE);
                holder.tvCancel.setText(mContext.getString(R.string.button_delete));
                holder.tvCancel.setVisibility(View.VISIBLE);

            }

        }
        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated ViewInjector using the
     * annotated ids.
     */
    public static class ViewHolder {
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

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The action then follows from the button's current text, which
        // is compared with the same string resources getView assigned.
        switch (v.getId()){
            case R.id.tv_order_go:
                /** 检查订单状态*/
                loginService.checkOrderStatus(((MyTextView)v).getOrder().getId(),((MyTextView)v).getOrder().getVersion(),new OnResult<ResponseResult<Object,Object>>(mContext,null,mRefreshCallBack,1) {
                    @Override
                    public void success(ResponseResult<Object,Object> result, Response response) {
                        if(result.success){
                            // Both payment labels open OrderInfoActivity with the row's id. The
                            // sign-contract label opens ContractActivity with the whole order and
                            // CONTRACT_JUMP_TYPE_BUTTON as the jump type. Any other label does
                            // nothing.
                            if(mContext.getString(R.string.button_gopayment).equals(Util.getString(v,1))||mContext.getString(R.string.button_gobalancepayment).equals(Util.getString(v,1))){
                                mContext.startActivity(new Intent(mContext, OrderInfoActivity.class)
                                        .putExtra("id",((MyTextView)v).getMyId()));
                            }else if(mContext.getString(R.string.button_gosigncontract).equals(Util.getString(v,1))){
                                mContext.startActivity(new Intent(mContext, ContractActivity.class)
                                        .putExtra("orderInfo", ((MyTextView)v).getOrder())
                                        .putExtra(Constants.JUMP_TYPE, Constants.CONTRACT_JUMP_TYPE_BUTTON));
                            }
                        }else{
                            // The error text is placed in Constants.message before MegDialog is
                            // shown, the same pairing used in every failure branch below.
                            Constants.message = Util.getMapValue(result.errors);
                            new MegDialog(mContext).show();
                        }
                    }
                });
                break;
            case R.id.tv_order_cancel:
                /** 取消訂單*/
                if(mContext.getString(R.string.button_ordercancel).equals(Util.getString(v,1))){
                    Constants.message = "您确认要取消该笔订单吗？";
                    new CancelDialog(mContext,((MyTextView)v).getMyId(),((MyTextView)v).getVersion(),"CancelDialog",this).show();
                }else if(mContext.getString(R.string.button_applyreturn).equals(Util.getString(v,1))){
                    /** 申请退货*/
                    Constants.message = "您确认要退货吗？";
                    new CancelDialog(mContext,((MyTextView)v).getMyId(),((MyTextView)v).getVersion(),"applyReturnGoods",this).show();
                }else if(mContext.getString(R.string.button_returncancel).equals(Util.getString(v,1))){
                    /** 取消退货*/
                    Constants.message = "您确认要取消退货吗？";
                    new CancelDialog(mContext,((MyTextView)v).getMyId(),((MyTextView)v).getVersion(),"cancelReturnGoods",this).show();
                }else if(mContext.getString(R.string.button_delete).equals(Util.getString(v,1))){
                    /** 删除采购订单记录*/
                    Constants.message = "您确认要删除该笔订单记录吗？";
                    new CancelDialog(mContext,((MyTextView)v).getMyId(),((MyTextView)v).getVersion(),"deleteBuyOrder",this).show();

                }
                break;
        }
    }


    @Override
    public void deleteDate(int id,int version,String type) {
        if(type.equals("CancelDialog")){
            userService.cancelOrder(id, version,new OnResult<ResponseResult>(mContext) {
                @Override
                public void success(ResponseResult result, Response response) {
                    if (result.success) {
                        Toaster.showShortToast(mContext,"取消订单成功");
                        mRefreshCallBack.refreshData();
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(mContext).show();
                    }
                }
            });
        }else if(type.equals("applyReturnGoods")){
            userService.applyReturnGoods(id, version,new OnResult<ResponseResult>(mContext) {
                @Override
                public void success(ResponseResult result, Response response) {
                    if (result.success) {
                        Toaster.showShortToast(mContext, "申请退货成功");
                        mRefreshCallBack.refreshData();
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(mContext).show();
                    }
                }
            });
        }else if(type.equals("cancelReturnGoods")){
            userService.cancelReturnGoods(id, version,new OnResult<ResponseResult>(mContext) {
                @Override
                public void success(ResponseResult result, Response response) {
                    if (result.success) {
                        Toaster.showShortToast(mContext, "取消退货成功");
                        mRefreshCallBack.refreshData();
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(mContext).show();
                    }
                }
            });
        }else if(type.equals("deleteBuyOrder")){
            userService.deleteBuyOrder(id, version,new OnResult<ResponseResult>(mContext) {
                @Override
                public void success(ResponseResult result, Response response) {
                    if (result.success) {
                        Toaster.showShortToast(mContext, "删除订单成功");
                         mRefreshCallBack.refreshData();
                    } else {
                        Constants.message = Util.getMapValue(result.errors);
                        new MegDialog(mContext).show();
                    }
                }
            });
        }
    }

}
