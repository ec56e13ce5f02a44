/*
 * Feeds a list of MyInterest entries, each row showing product id, amount and NCV, with a
 * clickable detail area and a delete button. getView builds or recycles a row, caches its views in
 * a ViewHolder tag and attaches a BtnListener that remembers the row's position. Clicks are passed
 * to deleteRequest or getDetail on the hosting activity, so the Context given to the constructor
 * must be a MyInterestActivity. setData has to supply a non-null list before getCount is called.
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

public class RequirementAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<MyInterest> myrequestList;

	public RequirementAdapter(Context con) {
		mContext = con;
		inflater = LayoutInflater.from(con);
	}

	public void setData(List<MyInterest> list) {
		this.myrequestList = list;
	}

	@Override
	public int getCount() {
		return myrequestList.size();
	}

	@Override
	public Object getItem(int position) {
		return myrequestList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This holder is used only when a row is inflated; on the recycled path it is replaced by
		// the one in the tag.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.myrequirementlist, parent,
					false);
			holder.showdetail = (RelativeLayout) convertView
					.findViewById(R.id.showdetail);

			holder.productid = (TextView) convertView
					.findViewById(R.id.productid);
			holder.num = (TextView) convertView.findViewById(R.id.num);
			holder.hotvalue = (TextView) convertView
					.findViewById(R.id.hotvalue);
			holder.deleteBtn = (Button) convertView
					.findViewById(R.id.deleteBtn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A new listener is made on every bind so that pos matches the item now shown, even on a
		// recycled row; the same listener serves both showdetail and deleteBtn.
		BtnListener listener = new BtnListener(position);
		holder.showdetail.setOnClickListener(listener);

		holder.productid.setText(myrequestList.get(position).getPid());
		holder.num.setText(TextUtil.getMoneyText(myrequestList.get(position)
				.getAmount()));
		// An NCV that Util.isEmpty treats as empty is shown as "--".
		if (Util.isEmpty(myrequestList.get(position).getNcv())) {
			holder.hotvalue.setText("--");
		} else {
			holder.hotvalue.setText(myrequestList.get(position).getNcv());
		}
		holder.deleteBtn.setOnClickListener(listener);
		return convertView;
	}

	private class ViewHolder {
		public RelativeLayout showdetail;
		public TextView productid, num, hotvalue;
		public Button deleteBtn;
	}

	/**
	 * Holds the row position taken at bind time and passes it to MyInterestActivity.
	 */
	class BtnListener implements View.OnClickListener {
		private int pos;

		public BtnListener(int position) {
			pos = position;
		}

		@Override
		public void onClick(View v) {
			// The view id tells the two click sources apart; any other id is ignored.
			switch (v.getId()) {
			case R.id.deleteBtn:
				((MyInterestActivity) mContext).deleteRequest(pos);
				break;
			case R.id.showdetail:
				((MyInterestActivity) mContext).getDetail(pos, "requirement");
				break;
			default:
				break;
			}
		}

	}
}
