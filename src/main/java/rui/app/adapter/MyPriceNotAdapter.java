/*
 * Binds Quote records to rows of the mypricelist layout and routes taps to MyPriceActivity, the
 * same activity MyPriceAdapter reports to. Unlike that adapter it has no status branches: every
 * row gets the status_bid_no colour and a delete button instead of an edit button. setData must
 * supply the list before the list view asks for rows. getView reuses recycled rows through the
 * ViewHolder tag.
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
import rui.app.domain.Quote;
import rui.app.ui.MyPriceActivity;
import rui.app.util.TextUtil;

public class MyPriceNotAdapter extends BaseAdapter {

	private List<Quote> quoteList;
	private LayoutInflater inflater;
	private Context mContext;
	
	public MyPriceNotAdapter(Context con) {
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
			convertView = inflater.inflate(R.layout.mypricelist, parent, false);
			holder.clickdetail = (RelativeLayout) convertView.findViewById(R.id.clickdetail);
			holder.code = (TextView) convertView.findViewById(R.id.demandcode);
			holder.sul = (TextView) convertView.findViewById(R.id.sulfur);
			holder.place = (TextView) convertView.findViewById(R.id.deliveryplace);
			holder.status = (TextView) convertView.findViewById(R.id.tradestatus);
			holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
			holder.lookPriceBtn = (Button) convertView.findViewById(R.id.lookPriceBtn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.lookPriceBtn.setOnClickListener(new BtnListener(position));
		holder.code.setText(quoteList.get(position).getDemandcode());
		holder.clickdetail.setOnClickListener(new BtnListener(position));
		// As in MyPriceAdapter, the sulfur view gets the supply tonnage and the deliveryplace view
		// gets the quote, both formatted via TextUtil.getMoneyText.
		holder.sul.setText(TextUtil.getMoneyText(quoteList.get(position).getSupplyton()));
		holder.place.setText(TextUtil.getMoneyText(quoteList.get(position).getQuote()));

		holder.status.setText(quoteList.get(position).getStatus());
		// The colour is fixed here, so every row looks the same whatever its status text.
		holder.status.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
		// Delete goes to MyPriceActivity.deleteProduct with this row's position.
		holder.deleteBtn.setOnClickListener(new BtnListener(position));
		return convertView;
	}

	private class ViewHolder { 
		public RelativeLayout clickdetail;
		public TextView code; 
		public TextView sul; 
		public TextView place; 
		public TextView status;
		public Button deleteBtn;//删除
		public Button lookPriceBtn;
	}

	class  BtnListener implements View.OnClickListener {

		private int pos;

		public BtnListener(int position) {
			pos = position;
		}

		@Override
		public void onClick(View v) {
			// The view id picks the action for the captured position. mContext must be a
			// MyPriceActivity, or the cast fails.
			switch (v.getId()) {
			case R.id.clickdetail:
				((MyPriceActivity) mContext).getDetail(pos);
				break;
			case R.id.deleteBtn:
				((MyPriceActivity) mContext).deleteProduct(pos);
				break;
			case R.id.lookPriceBtn:
				((MyPriceActivity) mContext).lookPrice(pos);
				break;
			}
		}

	}

}
