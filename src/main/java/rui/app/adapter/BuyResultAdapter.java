/*
 * Fills each row of a sell-offer list from a SellInfo. getView inflates buy_item only when no row
 * can be recycled, keeps a ButterKnife-bound ViewHolder in the view tag, and rewrites every widget
 * for the current position. getCount, getItem and getView all read the same sellList, and setData
 * swaps it as a whole reference. NCV and RS are shown as one value or as a from–to pair, depending
 * on which bound is zero. The price falls back to the jtjlast value when ykj is zero.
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

public class BuyResultAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<SellInfo> sellList;
	private Context mContext;
	public BuyResultAdapter(Context context, List<SellInfo> sellList) {
		mContext = context;
		this.sellList = sellList;
		this.inflater = LayoutInflater.from(context);
	}

	/***
	 * 改变listview的内容数据
	 */
	public void setData(List<SellInfo> sellList) {
		// Replaces the reference that getCount, getItem and getView read, so later rows come from
		// the new list.
		this.sellList = sellList;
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
		// The row position doubles as the id, so an id points to different items after setData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle. The row is inflated against parent
		// for its layout params but not attached, and the holder goes into the tag so recycled
		// rows skip the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.buy_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each branch sets both icons because a recycled row keeps the visibility left by its
		// previous item. Type 0 shows the seller icon, type 1 with a non-empty shop id shows the
		// prefecture icon, and any other case hides both.
		if(sellList.get(position).getType() == 0) {
			holder.tvSallerIcon.setVisibility(View.VISIBLE);
			holder.tvPrefectureIcon.setVisibility(View.GONE);
		} else if(sellList.get(position).getType() == 1 && !TextUtil.isEmpty(sellList.get(position).getShopid())) {
			holder.tvPrefectureIcon.setVisibility(View.VISIBLE);
			holder.tvSallerIcon.setVisibility(View.GONE);
		} else {
			holder.tvSallerIcon.setVisibility(View.GONE);
			holder.tvPrefectureIcon.setVisibility(View.GONE);
		}

        holder.tvProductId.setText( sellList.get(position)
                .getPid());
        holder.tvCoalType.setText(sellList.get(position).getPname());
        // An NCV of zero means only NCV02 is shown, alone. NCV 5000 with NCV02 5500 takes the
        // second branch and shows 5000 to 5500. NCV02 of 0 or 5000 falls to the last branch and
        // shows just 5000.
        if (sellList.get(position).getNCV().equals(0)) {
            holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList.get(position)
                    .getNCV02()));
            holder.tvNcvTo.setVisibility(View.GONE);
            holder.tvNcv2.setVisibility(View.GONE);
        } else if (!sellList.get(position).getNCV02().equals(0)
                && !sellList.get(position).getNCV02()
                .equals(sellList.get(position).getNCV())) {
            holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList.get(position).getNCV()));
            holder.tvNcvTo.setVisibility(View.VISIBLE);
            holder.tvNcv2.setVisibility(View.VISIBLE);
            holder.tvNcv2.setText(TextUtil.getPrettyNumber(sellList.get(position)
                    .getNCV02()));
        } else {
            holder.tvNcv1.setText(TextUtil.getPrettyNumber(sellList.get(position).getNCV()));
            holder.tvNcvTo.setVisibility(View.GONE);
            holder.tvNcv2.setVisibility(View.GONE);
        }
        // RS follows the same three cases as NCV, using TextUtil.isZero and compareEQ in place of
        // equals.
        if (TextUtil.isZero(sellList.get(position).getRS())) {
            holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList.get(position).getRS02()));
            holder.tvRsTo.setVisibility(View.GONE);
            holder.tvRs2.setVisibility(View.GONE);
        } else if (!TextUtil.isZero(sellList.get(position).getRS02())
                && !TextUtil.compareEQ(sellList.get(position).getRS(),
                sellList.get(position).getRS02())) {
            holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList.get(position).getRS()));
            holder.tvRsTo.setVisibility(View.VISIBLE);
            holder.tvRs2.setVisibility(View.VISIBLE);
            holder.tvRs2.setText(TextUtil.getPrettyNumber(sellList.get(position).getRS02()));
        } else {
            holder.tvRs1.setText(TextUtil.getPrettyNumber(sellList.get(position).getRS()));
            holder.tvRsTo.setVisibility(View.GONE);
            holder.tvRs2.setVisibility(View.GONE);
        }
        // A non-empty other harbour replaces the delivery place, and either one follows the
        // province and a space.
        if (TextUtil.isEmpty(sellList.get(position).getOtherharbour())) {
            holder.tvPlace.setText(sellList.get(position).getDeliveryprovince()
                    + " " + sellList.get(position).getDeliveryplace());
        } else {
            holder.tvPlace.setText(sellList.get(position).getDeliveryprovince()
                    + " " + sellList.get(position).getOtherharbour());
        }
        // A zero ykj shows the jtjlast value together with the tvJtStart marker. In the other case
        // the marker is INVISIBLE rather than GONE, so it keeps its space and the price text stays
        // put.
        if (TextUtil.isZero(sellList.get(position).getYkj())) {
            holder.tvJtStart.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(String.valueOf(sellList.get(position)
                    .getJtjlast()));
        } else {
            holder.tvJtStart.setVisibility(View.INVISIBLE);
            holder.tvPrice.setText(String.valueOf(sellList.get(position)
                    .getYkj()));
        }
        holder.tvSaledAmount.setText("已售："
                + TextUtil.getMoneyText(sellList.get(position)
                .getSoldquantity())
                + mContext.getString(R.string.lable_demandamount_unit));
        // Both delivery times are formatted with the yyyy-MM-dd pattern and joined by 至.
        holder.tvDeliveryDate.setText(sellList.get(position)
                .getDeliverytime1().toString("yyyy-MM-dd")
                + "至"
                + sellList.get(position).getDeliverytime2()
                .toString("yyyy-MM-dd"));

		return convertView;
	}

	/**
	 * Holds the fifteen row widgets. Every annotated id must exist in buy_item, since each lookup
	 * is required.
	 */
	static public class ViewHolder {
		@InjectView(R.id.tv_jt_start)TextView tvJtStart;
		@InjectView(R.id.tv_saled_amount)TextView tvSaledAmount;
		@InjectView(R.id.prefecture)TextView tvPrefectureIcon;
		@InjectView(R.id.saller)TextView tvSallerIcon;
		@InjectView(R.id.tv_deliverydate)TextView tvDeliveryDate;
		@InjectView(R.id.tv_price)TextView tvPrice;
		@InjectView(R.id.tv_place)TextView tvPlace;
		@InjectView(R.id.tv_rs2) TextView  tvRs2;
		@InjectView(R.id.tv_rs_to) TextView  tvRsTo;
		@InjectView(R.id.tv_rs1) TextView tvRs1;
		@InjectView(R.id.tv_ncv2)TextView  tvNcv2;
		@InjectView(R.id.tv_ncv_to) TextView  tvNcvTo;
		@InjectView(R.id.tv_ncv1)TextView tvNcv1;
		@InjectView(R.id.tv_coaltype) TextView tvCoalType;
		@InjectView(R.id.tv_productid) TextView  tvProductId;

		public ViewHolder(final View view) {
			ButterKnife.inject(this, view);
		}
	}
}
