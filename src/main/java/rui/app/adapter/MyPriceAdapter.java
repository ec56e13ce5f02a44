/*
 * Binds Quote records to rows of the mypriceinglist layout and routes taps to MyPriceActivity.
 * After setData supplies the list, getView reuses recycled rows through the ViewHolder tag and
 * fills code, tonnage, quote and status. It then styles the row by status: rows whose status is
 * "报价中" get a visible edit button wired to editinfo, and the others hide it. The detail area and
 * the look-price button are wired on every row, and BtnListener dispatches by view id.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.domain.Quote;
import rui.app.ui.MyPriceActivity;
import rui.app.util.TextUtil;

public class MyPriceAdapter extends BaseAdapter {

	private List<Quote> quoteList;
	private LayoutInflater inflater;
	private Context mContext;
	
	public MyPriceAdapter(Context con) {
		mContext = con;
		inflater = LayoutInflater.from(con);
	}
	public void setData(List<Quote> quoteList) {
		this.quoteList = quoteList;
	}

	@Override
	public int getCount() {
		return quoteList.size();
	}

	@Override
	public Object getItem(int position) {
		return quoteList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mypriceinglist, parent, false);
			holder.clickdetail = (LinearLayout) convertView.findViewById(R.id.clickdetail);
			
			holder.code = (TextView) convertView.findViewById(R.id.demandcode);
			holder.sul = (TextView) convertView.findViewById(R.id.sulfur);
			holder.place = (TextView) convertView.findViewById(R.id.deliveryplace);
			holder.status = (TextView) convertView.findViewById(R.id.tradestatus);
			holder.editBtn = (Button) convertView.findViewById(R.id.editBtn);
			holder.lookPriceBtn = (Button) convertView.findViewById(R.id.lookPriceBtn);
			holder.ry01 = (RelativeLayout) convertView.findViewById(R.id.ry01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.lookPriceBtn.setOnClickListener(new BtnListener(position));
		holder.clickdetail.setOnClickListener(new BtnListener(position));
		holder.code.setText(quoteList.get(position).getDemandcode());
		// The sulfur view shows the supply tonnage and the deliveryplace view shows the quote,
		// each formatted by TextUtil.getMoneyText.
		holder.sul.setText(TextUtil.getMoneyText(quoteList.get(position).getSupplyton()));
		holder.place.setText(TextUtil.getMoneyText(quoteList.get(position).getQuote()));
		holder.status.setText(quoteList.get(position).getStatus());
		
		
		// The status string picks the colour: "报价中" and "比价中" both use status_pariting, and any
		// other status uses status_finish. getStatus must not be null.
		if(quoteList.get(position).getStatus().equals("报价中")){
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
			holder.editBtn.setVisibility(View.VISIBLE);
			holder.ry01.setVisibility(View.VISIBLE);
			// The edit listener is attached only in this branch, so only rows with this status get
			// an edit listener bound to their position.
			holder.editBtn.setOnClickListener(new BtnListener(position));
		}else if(quoteList.get(position).getStatus().equals("比价中")){
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
			holder.editBtn.setVisibility(View.GONE);
		}else{
			holder.status.setTextColor(mContext.getResources().getColor(R.color.status_finish));
			holder.editBtn.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	private class ViewHolder { 
		public LinearLayout clickdetail;
		public TextView code; 
		public TextView sul; 
		public TextView place; 
		public TextView status;
		public Button editBtn;	
		public Button lookPriceBtn;
		public RelativeLayout ry01;
	}

	/**
	 * mContext must be a MyPriceActivity for these casts to hold. Each listener carries the
	 * position of the row it was bound to.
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
				((MyPriceActivity) mContext).getDetail(pos);
				break;
			case R.id.lookPriceBtn:
				((MyPriceActivity) mContext).lookPrice(pos);
				break;
			case R.id.editBtn:
				((MyPriceActivity) mContext).editinfo(pos);
				break;
			}
		}

	}

}
