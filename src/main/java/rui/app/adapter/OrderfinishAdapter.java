/*
 * Shows a list of GroupBuyOrder entries as orderfinishlist rows with code, price, volume, end time
 * and qualification code, plus a delete button. A tap on the row goes to
 * MyGroupOrderActivity.getDetail and a tap on delete goes to confirmDelete, both with the row
 * position. setData must run before the list view asks for a count. It does not call
 * notifyDataSetChanged, so the caller must trigger the redraw. Rows are reused through a
 * ViewHolder in the row tag, and the context must be a MyGroupOrderActivity for the casts in
 * onClick.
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
import rui.app.domain.GroupBuyOrder;
import rui.app.ui.MyGroupOrderActivity;

public class OrderfinishAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount calls size() on it, so a count asked for earlier
     * throws.
     */
    private List<GroupBuyOrder>    groupBuyOrderList;
    private Context mContext;
    private LayoutInflater inflater;
    
    public OrderfinishAdapter(Context con) {
        this.mContext = con;
        inflater = LayoutInflater.from(con);
    }
    
    public void setData(List<GroupBuyOrder>  groupBuyOrderList) {
        this.groupBuyOrderList = groupBuyOrderList;
    }

    @Override
    public int getCount() {
        return groupBuyOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBuyOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.orderfinishlist, parent,false);
            
            holder.clickdetail = (RelativeLayout) convertView.findViewById(R.id.clickdetail);
            holder.groupcode = (TextView) convertView.findViewById(R.id.groupcode);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.enddate = (TextView) convertView.findViewById(R.id.enddate);
            holder.groupzgid = (TextView) convertView.findViewById(R.id.groupzgid);
            holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rebuilt on each bind so a recycled row reports the position it now shows.
        holder.clickdetail.setOnClickListener(new BtnListener(position));
        holder.groupcode.setText(groupBuyOrderList.get(position).getGroupbuyordercode());
        holder.price.setText(""+groupBuyOrderList.get(position).getGroupbuyprice());
        holder.number.setText(""+groupBuyOrderList.get(position).getVolume());
        // Every "T" becomes a space and the first 16 characters are kept, turning
        // yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm; a shorter string throws
        // StringIndexOutOfBoundsException.
        String overdate = groupBuyOrderList.get(position).getGroupbuyenddate().toString().replace("T", " ").substring(0, 16);
      
        holder.enddate.setText(overdate);
        holder.groupzgid.setText(groupBuyOrderList.get(position).getQualificationcode());
        // Rebound each time, like the row listener, so delete on a recycled row acts on the entry
        // the row now shows.
        holder.deleteBtn.setOnClickListener(new BtnListener(position));

        return convertView;
    }

    class BtnListener implements View.OnClickListener {
        private int pos;

        public BtnListener(int position) {
            pos = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.clickdetail:
                    ((MyGroupOrderActivity) mContext).getDetail(pos);
                    break;
                // Delete goes to confirmDelete, with the position captured when the row was bound.
                case R.id.deleteBtn:
                    ((MyGroupOrderActivity)mContext).confirmDelete(pos);
                    break;

            }
        }
    }
    /**
     * Holds a row's child views, one instance per inflated row kept in its tag, so recycled rows
     * skip findViewById.
     */
    public  class ViewHolder {
        public RelativeLayout clickdetail;
        public TextView groupcode;
        public TextView price;
        public TextView number;
        public TextView enddate;
        public TextView groupzgid;
        public Button deleteBtn;
    }
}
