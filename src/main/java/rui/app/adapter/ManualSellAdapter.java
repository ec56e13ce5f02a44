/*
 * Binds ManualSell records to rows of the personsalllist layout and routes taps on a row back to
 * ManualSellActivity. setData must be called before the list view asks for rows, since getCount
 * and getView read the list directly. Each bind attaches fresh BtnListener objects carrying the
 * row position to the detail area and to the delete button. The listener then picks the activity
 * method by the clicked view's id.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.domain.ManualSell;
import rui.app.ui.ManualSellActivity;
import rui.app.util.Util;

public class ManualSellAdapter extends BaseAdapter {

	private List<ManualSell> manualSellsList;
	private LayoutInflater inflater;
	private Context mContext;

	public ManualSellAdapter(Context con) {
		mContext = con;
		inflater = LayoutInflater.from(con);
	}
	public void setData(List<ManualSell> manualSellsList) {
		this.manualSellsList = manualSellsList;
	}

	@Override
	public int getCount() {
		return manualSellsList.size();
	}

	@Override
	public Object getItem(int position) {
		return manualSellsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.personsalllist, parent, false);
			holder.clickdetail = (LinearLayout) convertView.findViewById(R.id.clickdetail);
			holder.personid = (TextView) convertView.findViewById(R.id.personid);//采购编号
			holder.place = (TextView) convertView.findViewById(R.id.place);//交货地
			holder.num = (TextView) convertView.findViewById(R.id.num);//采购量
			holder.dedate = (TextView) convertView.findViewById(R.id.deldate);//送货期
			holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);//删除
		
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.personid.setText(manualSellsList.get(position).getManualsellId());
		// A new listener is made on every bind so the captured position follows the row even when
		// a recycled view is reused for another item.
		holder.clickdetail.setOnClickListener(new BtnListener(position));
		// A delivery address equal to "其它" is replaced by the separate other-place text, which is
		// always shown after the province. getDeliveryAddr must not be null.
		if (manualSellsList.get(position).getDeliveryAddr().equals("其它")) {
			holder.place.setText(manualSellsList.get(position).getDeliveryProvince()+manualSellsList.get(position).getDeliveryOtherPlace());
		} else {
			holder.place.setText(manualSellsList.get(position).getDeliveryProvince()+manualSellsList.get(position).getDeliveryAddr());
		}
		// Prefixing with an empty string turns the amount into text before it reaches setText.
		holder.num.setText(""+manualSellsList.get(position).getDemandAmount());
		
		// With no end date only the start date is shown; otherwise the two dates are joined as
		// "start ~ end".
		if (Util.isEmpty(manualSellsList.get(position).getDeliveryEndDate())) {
			holder.dedate.setText(Util.getStrdate(manualSellsList.get(position).getDeliveryStartDate()));
		} else {
			holder.dedate.setText(Util.getStrdate(manualSellsList.get(position).getDeliveryStartDate())+" ~ "+Util.getStrdate(manualSellsList.get(position).getDeliveryEndDate()));
		}
		holder.deleteBtn.setOnClickListener(new BtnListener(position));

		return convertView;
	}

	private class ViewHolder { 
		public LinearLayout clickdetail;
		public TextView personid; 
		public TextView place;
		public TextView num; 
		public TextView dedate;
		
		public Button deleteBtn;//删除
		
	}

	/**
	 * mContext must be a ManualSellActivity, or the casts in onClick fail. Views with any other id
	 * are ignored.
	 */
	class  BtnListener implements View.OnClickListener {

		private int pos;

		public BtnListener(int position) {
			pos = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.clickdetail:
				((ManualSellActivity) mContext).getDetail(pos);
				break;
			case R.id.deleteBtn:
				((ManualSellActivity) mContext).deleteInfo(pos);
				break;

			}
		}

	}

}
