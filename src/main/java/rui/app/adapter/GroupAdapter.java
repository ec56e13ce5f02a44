/*
 * Binds a list of GroupBuySupply items to rows of the grouplist layout for an Android list view.
 * The caller hands the list in through setData. The BaseAdapter overrides read that list directly,
 * so setData must run before the view asks for rows. getView inflates a row only when no recycled
 * view is offered and caches its child views in a ViewHolder stored as the view's tag. It then
 * fills the text fields and passes the image path to setBitmap, which loads the image with
 * Picasso.
 */
package rui.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import rui.app.R;
import rui.app.domain.GroupBuySupply;

public class GroupAdapter extends BaseAdapter {

	private List<GroupBuySupply> groupBuySupplyList;
	private LayoutInflater inflater;
	private Context mContext;

	public GroupAdapter(Context con) {
		mContext = con;
		inflater = LayoutInflater.from(con);
	}
	public void setData(List<GroupBuySupply> groupBuySupplyList) {
		this.groupBuySupplyList = groupBuySupplyList;
	}

	@Override
	public int getCount() {
		return groupBuySupplyList.size();
	}

	@Override
	public Object getItem(int position) {
		return groupBuySupplyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grouplist, parent, false);	
			holder.showpic = (ImageView) convertView.findViewById(R.id.showpic);
			
			holder.hotvalue1 = (TextView) convertView.findViewById(R.id.hotvalue1);
			holder.type = (TextView) convertView.findViewById(R.id.type);
			
			holder.groupprice = (TextView) convertView.findViewById(R.id.groupprice);
			holder.markprice = (TextView) convertView.findViewById(R.id.markprice);
			holder.supplyamount = (TextView) convertView.findViewById(R.id.supplyamount);
			holder.selledamount = (TextView) convertView.findViewById(R.id.selledamount);
			holder.surplusamount = (TextView) convertView.findViewById(R.id.surplusamount);
			holder.minimumamount = (TextView) convertView.findViewById(R.id.minimumamount);
	
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A port equal to "其它" makes the bracketed label use the delivery place instead. For
		// example, port "其它", delivery place "X" and NCV 5500 give "[X]  5500大卡". getPort must not
		// be null, since equals is called on it.
		if (groupBuySupplyList.get(position).getPort().equals("其它")) {
			holder.hotvalue1.setText("["+groupBuySupplyList.get(position).getDeliveryplace()+"]  "+groupBuySupplyList.get(position).getNCV()+"大卡");
		} else {
			holder.hotvalue1.setText("["+groupBuySupplyList.get(position).getPort()+"]  "+groupBuySupplyList.get(position).getNCV()+"大卡");
		}
		holder.type.setText(groupBuySupplyList.get(position).getCoaltype());
		
		
		holder.groupprice.setText("￥"+groupBuySupplyList.get(position).getGroupbuyprice());
		holder.markprice.setText("￥"+groupBuySupplyList.get(position).getMarketprice());
		// Strike-through is OR-ed onto the current paint flags so the other flags are kept;
		// repeating this on a recycled row leaves the flags unchanged.
		holder.markprice.getPaint().setFlags(holder.markprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
		holder.supplyamount.setText("发行量:"+groupBuySupplyList.get(position).getSupplyamount()+"吨");
		holder.selledamount.setText("已售量:"+groupBuySupplyList.get(position).getSelledamount()+"吨");
		holder.surplusamount.setText("剩余量:"+groupBuySupplyList.get(position).getSurplusamount()+"吨");
		holder.minimumamount.setText("起订量:"+groupBuySupplyList.get(position).getMinimumamount()+"吨");
	
		// The image URL is the pic_url string resource followed by the item's photo path, if it has one.
		String photopath = groupBuySupplyList.get(position).getPhotopath();
		// A null or empty path is passed on as is, so setBitmap falls back to the launcher icon
		// instead of loading the bare pic_url prefix.
		setBitmap(holder.showpic, photopath == null || photopath.isEmpty() ? photopath : mContext.getString(R.string.pic_url)+photopath);
		
		return convertView;
	}

	private void setBitmap(ImageView imageView, String path){
		// Both branches resize and center-crop, so the image fills the target box: 80×80 for the
		// fallback icon and 500×455 for a remote image.
		if(path == null || path.isEmpty()){
			Picasso.with(mContext)
			.load(R.drawable.ic_launcher)
			.resize(80, 80).centerCrop()
			.into(imageView);
		}
		else{
			imageView.setVisibility(View.VISIBLE);
			Picasso.with(mContext)

			.load(path) // thumbnail url goes here
			.resize(500, 455).centerCrop()
			.into(imageView);
		}

	}

	/**
	 * Holds the row's child views so a recycled row is refilled without repeating the findViewById
	 * lookups.
	 */
	private class ViewHolder {
		public ImageView showpic;
		public TextView hotvalue1;
		public TextView type;
		public TextView groupprice;
		public TextView markprice;
		public TextView supplyamount;
		public TextView selledamount;
		public TextView surplusamount;
		public TextView minimumamount;
		
	}



}
