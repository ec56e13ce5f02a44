/*
 * Binds MyInterest records to rows of the myinterestlist layout and sends row taps back to
 * MyInterestActivity. The list from setData is read directly by the BaseAdapter overrides, so it
 * must be set before the list view asks for rows. getView reuses a recycled row through the
 * ViewHolder tag and fills the product id, price, amount and heat value. It also gives the row and
 * its delete button a BtnListener holding the position.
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
import rui.app.domain.MyInterest;
import rui.app.ui.MyInterestActivity;
import rui.app.util.TextUtil;
import rui.app.util.Util;

public class MyInterestAdapter extends BaseAdapter {

	private List<MyInterest> myInterestList;
	private LayoutInflater inflater;
	private Context mContext;

	public MyInterestAdapter(Context con) {
		mContext = con;
		inflater = LayoutInflater.from(con);
	}
	public void setData(List<MyInterest> myInterestList) {
		this.myInterestList = myInterestList;
	}

	@Override
	public int getCount() {
		return myInterestList.size();
	}

	@Override
	public Object getItem(int position) {
		return myInterestList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.myinterestlist, parent, false);
			holder.clickdetail = (RelativeLayout) convertView.findViewById(R.id.clickdetail);
			holder.productid = (TextView) convertView.findViewById(R.id.productid);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.num = (TextView) convertView.findViewById(R.id.num);
			holder.hotvalue = (TextView) convertView.findViewById(R.id.hotvalue);
			holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.clickdetail.setOnClickListener(new BtnListener(position));
		
		holder.productid.setText(myInterestList.get(position).getPid());
		// Price and amount both go through TextUtil.getMoneyText before display.
		holder.price.setText(TextUtil.getMoneyText(myInterestList.get(position).getPrice()));
		holder.num.setText(TextUtil.getMoneyText(myInterestList.get(position).getAmount()));
		// An NCV that Util.isEmpty treats as empty shows "--", so the field is never left blank or
		// showing the value of a recycled row.
		if (Util.isEmpty(myInterestList.get(position).getNcv())) {
			holder.hotvalue.setText("--");
		} else {
			holder.hotvalue.setText(myInterestList.get(position).getNcv());
		}
		
		// 删除
		holder.deleteBtn.setOnClickListener(new BtnListener(position));
	
		return convertView;
	}

	private class ViewHolder { 
		public RelativeLayout clickdetail;
		public TextView productid; 
		public TextView price; 
		public TextView num; 
		public TextView hotvalue;
		public Button deleteBtn;//删除
		
	}

	class  BtnListener implements View.OnClickListener {

		private int pos;

		public BtnListener(int position) {
			pos = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.clickdetail:
				((MyInterestActivity) mContext).getDetail(pos,"product");
				break;
			case R.id.deleteBtn:
				((MyInterestActivity) mContext).deleteProduct(pos);
				break;

			}
		}

	}

}
