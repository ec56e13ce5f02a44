/*
 * Shows a list of SellInfo entries as mysupplylist rows and sends taps on a row or its buttons to
 * the hosting MySupplyActivity, keyed by row position. No list is taken at construction, so
 * setData must run before the list view asks for a count. setData does not call
 * notifyDataSetChanged, so the caller has to trigger the redraw. getView reuses rows through a
 * ViewHolder in the row tag, fills the fields, marks prefecture items, and picks the buttons and
 * status color by comparing the status with EnumSellInfo values. onClick casts the context to
 * MySupplyActivity, so the adapter must be built with that activity.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.domain.EnumSellInfo;
import rui.app.domain.SellInfo;
import rui.app.ui.MySupplyActivity;
import rui.app.util.TextUtil;
import rui.app.util.Util;

public class MySupplyAdapter extends BaseAdapter {

	/**
	 * Null until setData is called, and getCount calls size() on it, so asking for a count earlier
	 * throws; the list is kept by reference.
	 */
	private List<SellInfo> sellInfoList;
	private Context mContext;
	private LayoutInflater inflater;

	public MySupplyAdapter(Context con) {
		this.mContext = con;
		inflater = LayoutInflater.from(con);
	}
	
	public void setData(List<SellInfo>  sellInfoList) {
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
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mysupplylist, parent,
					false);

			holder.clickdetail = (RelativeLayout) convertView
					.findViewById(R.id.clickdetail);
			holder.productid = (TextView) convertView
					.findViewById(R.id.productid);
			holder.interestDate = (TextView) convertView
					.findViewById(R.id.interestdate);
			holder.hotvalue = (TextView) convertView
					.findViewById(R.id.hotvalue);
			holder.num = (TextView) convertView.findViewById(R.id.num);
			holder.synum = (TextView) convertView.findViewById(R.id.synum);
			holder.tvVsitors = (TextView) convertView.findViewById(R.id.tv_visitors);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.deleteBtn = (Button) convertView
					.findViewById(R.id.deleteBtn);
			holder.cancelBtn = (Button) convertView
					.findViewById(R.id.cancelBtn);
			holder.againBtn = (Button) convertView
					.findViewById(R.id.againBtn);
			holder.resetBtn = (Button) convertView.findViewById(R.id.resetBtn);
			holder.tvPrefectureIcon = (TextView) convertView.findViewById(R.id.tv_prefecture_icon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		//是专区的产品，则标识
		if(sellInfoList.get(position).getType()==1&&!Util.isEmpty(sellInfoList.get(position).getShopid())){
			holder.tvPrefectureIcon.setVisibility(View.VISIBLE);
		}else{
			holder.tvPrefectureIcon.setVisibility(View.GONE);
		}
		
		holder.clickdetail.setOnClickListener(new BtnListener(position));
		holder.productid.setText(sellInfoList.get(position).getPid());
		// With no create time the text is cleared rather than left alone, so a recycled row does
		// not keep the previous item's date.
		if (!Util.isEmpty(sellInfoList.get(position).getCreatetime()))
			holder.interestDate.setText(sellInfoList.get(position).getCreatetime().toString("yyyy/MM/dd"));
		else
			holder.interestDate.setText("");
		// Both NCV values are turned into strings by concatenation before being passed on, with an
		// empty third argument.
		holder.hotvalue.setText(TextUtil.getBetValue2(""+sellInfoList.get(position).getNCV(),""+sellInfoList.get(position).getNCV02(),""));
		holder.num.setText(TextUtil.getMoneyText(sellInfoList.get(position).getSupplyquantity()));
		holder.synum.setText(TextUtil.getMoneyText(sellInfoList.get(position).getAvailquantity()));
		holder.tvVsitors.setText(TextUtil.getPrettyNumber(sellInfoList.get(position).getViewtimes()));
		// Util.getstatus maps the raw status for display, while the branches below compare the raw
		// status itself; a null status would throw at the first equals.
		holder.status.setText(Util.getstatus(sellInfoList.get(position)
				.getStatus()));
		// 对操作按钮的显示与隐藏进行控制，和按钮响应的监听设置
		// 1、如果供应状态是店铺审核中，此时可执行操作为“取消”
		if (sellInfoList.get(position).getStatus()
				.equals(EnumSellInfo.WaitShopRun)) {
			// Each of the five branches sets visibility for all four buttons and sets the status
			// color, because recycled rows keep their previous state; a status matching none of
			// them leaves the row as it was.
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
			holder.cancelBtn.setVisibility(View.VISIBLE);
			holder.cancelBtn.setOnClickListener(new BtnListener(position));
			holder.resetBtn.setVisibility(View.GONE);
			holder.resetBtn.setOnClickListener(new BtnListener(position));
			holder.deleteBtn.setVisibility(View.GONE);
			holder.deleteBtn.setOnClickListener(new BtnListener(position));
			holder.againBtn.setVisibility(View.GONE);
			holder.againBtn.setOnClickListener(new BtnListener(position));
		}
		// 2、如果供应状态是审核中，此时可执行操作为“取消”“重定价”
		else if (sellInfoList.get(position).getStatus()
				.equals(EnumSellInfo.WaitVerify)) {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
			holder.cancelBtn.setVisibility(View.VISIBLE);
			holder.cancelBtn.setOnClickListener(new BtnListener(position));
			holder.deleteBtn.setVisibility(View.GONE);
			holder.deleteBtn.setOnClickListener(new BtnListener(position));
			holder.againBtn.setVisibility(View.GONE);
			holder.againBtn.setOnClickListener(new BtnListener(position));
			holder.resetBtn.setVisibility(View.VISIBLE);
			holder.resetBtn.setOnClickListener(new BtnListener(position));
		}
		// 3、如果供应状态是审核未通过，此时可执行操作为“重新发布”
		else if (sellInfoList.get(position).getStatus()
				.equals(EnumSellInfo.VerifyNotPass)) {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
			holder.againBtn.setVisibility(View.VISIBLE);
			holder.againBtn.setOnClickListener(new BtnListener(position));
			holder.cancelBtn.setVisibility(View.GONE);
			holder.cancelBtn.setOnClickListener(new BtnListener(position));
			holder.deleteBtn.setVisibility(View.GONE);
			holder.deleteBtn.setOnClickListener(new BtnListener(position));
			holder.resetBtn.setVisibility(View.GONE);
			holder.resetBtn.setOnClickListener(new BtnListener(position));
		}
		// 4、如果供应状态是审核通过，此时可执行操作为“取消”“重定价”
		else if (sellInfoList.get(position).getStatus()
				.equals(EnumSellInfo.VerifyPass)) {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_bid_yes));
			holder.cancelBtn.setVisibility(View.VISIBLE);
			holder.cancelBtn.setOnClickListener(new BtnListener(position));
			holder.resetBtn.setVisibility(View.VISIBLE);
			holder.resetBtn.setOnClickListener(new BtnListener(position));
			holder.deleteBtn.setVisibility(View.GONE);
			holder.deleteBtn.setOnClickListener(new BtnListener(position));
			holder.againBtn.setVisibility(View.GONE);
			holder.againBtn.setOnClickListener(new BtnListener(position));
		}
		// 5、如果供应状态是已取消，此时可执行操作为“删除”
		else if (sellInfoList.get(position).getStatus()
				.equals(EnumSellInfo.Canceled)) {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
			holder.cancelBtn.setVisibility(View.GONE);
			holder.cancelBtn.setOnClickListener(new BtnListener(position));
			holder.deleteBtn.setVisibility(View.VISIBLE);
			holder.deleteBtn.setOnClickListener(new BtnListener(position));
			holder.againBtn.setVisibility(View.GONE);
			holder.againBtn.setOnClickListener(new BtnListener(position));
			holder.resetBtn.setVisibility(View.GONE);
			holder.resetBtn.setOnClickListener(new BtnListener(position));
		}

		return convertView;
	}

	/**
	 * Carries the bind-time position to the click and routes by view id to the matching
	 * MySupplyActivity method: resetBtn goes to reset and againBtn to republishSupply, and any
	 * other id does nothing.
	 */
	class BtnListener implements View.OnClickListener {
		private int pos;

		public BtnListener(int position) {
			pos = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.clickdetail:
				((MySupplyActivity) mContext).getDetail(pos);
				break;
			case R.id.deleteBtn:
				((MySupplyActivity) mContext).deleteProduct(pos);
				break;
			case R.id.cancelBtn:
				((MySupplyActivity) mContext).cancelSupply(pos);
				break;
			case R.id.againBtn:
				((MySupplyActivity) mContext).republishSupply(pos);
				break;
			case R.id.resetBtn:
				((MySupplyActivity) mContext).reset(pos);
				break;

			}
		}
	}

	/**
	 * Holds a row's child views, one instance per inflated row stored in its tag, so recycled rows
	 * skip findViewById.
	 */
	private class ViewHolder {
		public RelativeLayout clickdetail;
		public TextView productid;
		public TextView interestDate;
		public TextView hotvalue;
		public TextView num;
		public TextView synum;
		public TextView tvVsitors;
		public TextView status;
		public Button cancelBtn;
		public Button deleteBtn;
		public Button againBtn;
		public Button resetBtn;
		public TextView tvPrefectureIcon;
	}

}
