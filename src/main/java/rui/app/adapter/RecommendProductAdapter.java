/*
 * Feeds a ListView with one row per SellInfo, inflated from recommend_product_item. getView
 * recycles convertView and keeps a ViewHolder in its tag; the ViewHolder's TextViews are filled by
 * ButterKnife. Each bind then picks between a single value and a range for the NCV pair and the RS
 * pair, and between Ykj and Jtjlast for the price, before writing the sold amount and the port.
 * setData only swaps the list reference, so rows change only once notifyDataSetChanged runs.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import rui.app.R;
import rui.app.domain.SellInfo;
import rui.app.util.TextUtil;

public class RecommendProductAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater inflater;

    private List<SellInfo> sellList;

    /**
     * The list is kept by reference, not copied, and must be non-null before getCount is called.
     */
    public RecommendProductAdapter(Context context, List<SellInfo> list) {
        this.mContext = context;
        this.sellList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<SellInfo> list) {
        this.sellList = list;
    }

    @Override
    public int getCount() {
        return sellList.size();
    }

    @Override
    public Object getItem(int position) {
        return sellList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is nothing to recycle; a recycled row already
        // carries its holder in its tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.recommend_product_item,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SellInfo info = sellList.get(position);
        holder.tvProductId.setText(info.getPid());
        holder.tvCoalType.setText(info.getPname());

        // Every branch sets visibility on both tvNcvTo and tvNcv2 because recycled rows keep the
        // state of the previous item. Example: NCV 0 with NCV02 5500 shows 5500 alone.
        if (sellList.get(position).getNCV().equals(0)) { // 最小热值可能为0, 如果是0, 用最大热值代替
            holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList
                    .get(position).getNCV02().intValue()));
            holder.tvNcvTo.setVisibility(View.GONE);
            holder.tvNcv2.setVisibility(View.GONE);
        } else {
            // Example: NCV 5000 with NCV02 5500 shows the range 5000 to 5500, while NCV02 0 or
            // NCV02 5000 shows only 5000.
            if (!sellList.get(position).getNCV02().equals(0)
                    && !sellList.get(position).getNCV02()
                    .equals(sellList.get(position).getNCV())) { // 热值有范围
                // 如果ncv02有值, 且不等于ncv, 显示范围
                holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getNCV().intValue()));
                holder.tvNcvTo.setVisibility(View.VISIBLE);
                holder.tvNcv2.setVisibility(View.VISIBLE);
                holder.tvNcv2.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getNCV02().intValue()));
            } else {
                // 如果ncv02没有值, 或者ncv02等于ncv, 只显示ncv
                holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getNCV().intValue()));
                holder.tvNcvTo.setVisibility(View.GONE);
                holder.tvNcv2.setVisibility(View.GONE);
            }
        }

        // 硫份
        if (TextUtil.isZero(sellList.get(position).getRS())) { // 最小硫份为0,
            // 如果是0, 用最大硫份代替
            holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList
                    .get(position).getRS02()));
            holder.tvRsTo.setVisibility(View.GONE);
            holder.tvRs2.setVisibility(View.GONE);
        } else {
            if (!TextUtil.isZero(sellList.get(position).getRS02())
                    && !TextUtil.compareEQ(sellList.get(position).getRS(),
                    sellList.get(position).getRS02())) { // 硫份有范围
                holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getRS()));
                holder.tvRsTo.setVisibility(View.VISIBLE);
                holder.tvRs2.setVisibility(View.VISIBLE);
                holder.tvRs2.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getRS02()));
            } else {
                // 如果rs02没有值, 或者rs02等于rs, 只显示rs
                holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList
                        .get(position).getRS()));
                holder.tvRsTo.setVisibility(View.GONE);
                holder.tvRs2.setVisibility(View.GONE);
            }
        }

        // A zero Ykj shows the tvJtStart marker next to the Jtjlast price; otherwise the marker is
        // hidden and Ykj is shown as the price.
        if (TextUtil.isZero(sellList.get(position).getYkj())) {
            holder.tvJtStart.setVisibility(View.VISIBLE);
            holder.tvPrice.setText("" + sellList.get(position).getJtjlast());
        } else {
            holder.tvJtStart.setVisibility(View.GONE);
            holder.tvPrice.setText(String.valueOf(sellList.get(position)
                    .getYkj()));
        }

        // The sold quantity is formatted by TextUtil.getMoneyText, with "已售: " before it and "吨"
        // after it.
        holder.tvSellAmount.setText("已售: "
                + TextUtil.getMoneyText(sellList.get(position)
                .getSoldquantity()) + "吨");

        // The delivery province is always shown; it is followed by Otherharbour when that is
        // non-empty and by Deliveryplace otherwise.
        if (TextUtil.isEmpty(sellList.get(position).getOtherharbour())) {
            holder.tvPort.setText(sellList.get(position).getDeliveryprovince()
                    + " " + sellList.get(position).getDeliveryplace());
        } else {
            // 显示发货省 + " " + 其它发货港
            holder.tvPort.setText(sellList.get(position).getDeliveryprovince()
                    + " " + sellList.get(position).getOtherharbour());
        }
        return convertView;
    }

    /**
     * ButterKnife.inject fills these fields through
     * RecommendProductAdapter$ViewHolder$$ViewInjector, so every annotated id must exist in
     * recommend_product_item.
     */
    public static class ViewHolder {
        @InjectView(R.id.tv_product_id)
        TextView tvProductId;

        @InjectView(R.id.tv_coaltype)
        TextView tvCoalType;

        @InjectView(R.id.tv_ncv1)
        TextView tvNcv1;

        @InjectView(R.id.tv_ncv_to)
        TextView tvNcvTo;

        @InjectView(R.id.tv_ncv2)
        TextView tvNcv2;

        @InjectView(R.id.tv_rs1)
        TextView tvRs1;

        @InjectView(R.id.tv_rs_to)
        TextView tvRsTo;

        @InjectView(R.id.tv_rs2)
        TextView tvRs2;

        @InjectView(R.id.tv_price)
        TextView tvPrice;

        @InjectView(R.id.tv_sell_amount)
        TextView tvSellAmount;

        @InjectView(R.id.tv_port)
        TextView tvPort;

        @InjectView(R.id.tv_jt_start)
        TextView tvJtStart;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
