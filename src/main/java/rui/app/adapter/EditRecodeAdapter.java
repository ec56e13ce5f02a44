/*
 * Lists sell records. getView numbers each row and shows the quantity, then either one ykj price
 * or up to five ladder intervals with prices. It also shows the update time, payment mode, supply
 * period and release remarks. Rows are recycled through a ButterKnife-bound ViewHolder kept in the
 * view tag. sellInfoList is set only by setData, so setData must be called before the list view
 * asks for a count.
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
import butterknife.InjectViews;

import java.util.List;

import rui.app.R;
import rui.app.domain.SellInfo;
import rui.app.util.TextUtil;
import rui.app.util.Util;

public class EditRecodeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<SellInfo> sellInfoList;
	private Context mContext;
	public EditRecodeAdapter(Context con) {
		mContext=con;
		inflater = LayoutInflater.from(con);
	}

	/***
	 * 改变listview的内容数据
	 */
	public void setData(List<SellInfo> sellInfoList) {
		this.sellInfoList = sellInfoList;
	}

	@Override
	public int getCount() {

		return sellInfoList.size();
	}

	@Override
	public Object getItem(int position) {

		return sellInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.editrecodeitem, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Rows are numbered in reverse: with four records, positions 0 to 3 show 4, 3, 2, 1.
		holder.recodeid.setText(""+(sellInfoList.size()-position));
		holder.supplyamount.setText(sellInfoList.get(position).getSupplyquantity()+"吨");
		if(Util.isZero(sellInfoList.get(position).getYkj()))//有意见价为0 显示阶梯价
		{
			holder.tv_ykprice.setVisibility(View.GONE);
			holder.jtlist.setVisibility(View.VISIBLE);
			// Only five ladder slots exist, so pricelist must hold no more than five entries.
			// Slots past its size are hidden.
			for(LinearLayout layout : holder.layoutList){
				layout.setVisibility(View.GONE);
			}
			// An empty pricelist leaves all five slots hidden inside the visible jtlist.
			if(sellInfoList.get(position).getPricelist().size()!=0){
			for(int i=0;i<sellInfoList.get(position).getPricelist().size();i++){
				holder.layoutList.get(i).setVisibility(View.VISIBLE);
				// Each slot shows its bounds as amount1<M≤amount2 followed by 吨, so amounts 0 and
				// 100 give 0<M≤100吨, and the price follows as 元/吨.
				holder.intervalViewList.get(i).setText(sellInfoList.get(position).getPricelist().get(i).getAmount1()+"<M≤"+sellInfoList.get(position).getPricelist().get(i).getAmount2()+"吨");
				holder.priceViewList.get(i).setText(sellInfoList.get(position).getPricelist().get(i).getPrice()+"元/吨");
			}
			}
		}
		else//有意见价不为0 显示意图价
		{
			holder.tv_ykprice.setVisibility(View.VISIBLE);
			holder.jtlist.setVisibility(View.GONE);
			holder.tv_ykprice.setText(sellInfoList.get(position).getYkj()+"元/吨");
		}
		// Replaces the T in the update time's text form with a space and keeps the first 19
		// characters, which drops anything after the seconds; the text must be at least that long.
		holder.edittime.setText(sellInfoList.get(position).getLastupdatetime().toString().replace("T"," ").substring(0,19));
		// Only the 账期 mode appends the pay period with 月, and every other mode shows its label
		// alone.
		if(TextUtil.getPayMode(sellInfoList.get(position).getPaymode()).equals("账期")) {
			holder.paymode.setText(TextUtil.getPayMode(sellInfoList.get(position).getPaymode())+" "+sellInfoList.get(position).getPayperiod()+"月");
		} else {
			holder.paymode.setText(TextUtil.getPayMode(sellInfoList.get(position).getPaymode()));
		}
		// The delivery times use their own default text form here, unlike the yyyy-MM-dd pattern
		// in BuyResultAdapter.
		holder.supplytime.setText(sellInfoList.get(position).getDeliverytime1()+" 至 "+sellInfoList.get(position).getDeliverytime2());
		holder.checkresult.setText(sellInfoList.get(position).getReleaseremarks());

		return convertView;
	}

	/**
	 * The three lists share one index per ladder slot, so slot i's layout, interval and price sit
	 * at position i in each.
	 */
	static public class ViewHolder {
		@InjectView(R.id.recodeid) TextView recodeid;
		@InjectView(R.id.supplyamount) TextView supplyamount;
		@InjectView(R.id.tv_ykprice) TextView tv_ykprice;
		@InjectView(R.id.edittime) TextView edittime;
		@InjectView(R.id.paymode) TextView paymode;
		@InjectView(R.id.supplytime) TextView supplytime;
		@InjectView(R.id.checkresult) TextView checkresult;

		@InjectView(R.id.jtlist) LinearLayout jtlist;
		@InjectViews({R.id.ly_jt1,R.id.ly_jt2,R.id.ly_jt3,R.id.ly_jt4,R.id.ly_jt5}) List<LinearLayout> layoutList;
		@InjectViews({R.id.tv_interval1,R.id.tv_interval2,R.id.tv_interval3,R.id.tv_interval4,R.id.tv_interval5}) List<TextView> intervalViewList;
		@InjectViews({R.id.tv_price1,R.id.tv_price2,R.id.tv_price3,R.id.tv_price4,R.id.tv_price5}) List<TextView> priceViewList;
		public ViewHolder(final View view){
			ButterKnife.inject(this, view);
		}
	}
}
