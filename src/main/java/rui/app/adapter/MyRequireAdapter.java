/*
 * Shows a list of Mydemand entries as myrequire_item rows and sends taps on a row or its buttons
 * back to the hosting MyRequireActivity, keyed by row position. The list is given at construction
 * and can be swapped through setData, which also tells the list view to redraw. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, fills the text fields, and then picks
 * the visible buttons and the status color from the status string. Each BtnListener remembers the
 * position it was bound for. onClick casts the context to MyRequireActivity, so the adapter must
 * be built with that activity.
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
import rui.app.domain.Mydemand;
import rui.app.ui.MyRequireActivity;
import rui.app.util.TextUtil;

public class MyRequireAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied, so the caller's later changes to this list are seen here;
     * getCount calls size() on it, so it must not be null.
     */
    private List<Mydemand>  mydemandList;
    private Context mContext;
    private LayoutInflater inflater;
    
    public MyRequireAdapter(Context con,List<Mydemand> mydemandList) {
        this.mContext = con;
        this.mydemandList = mydemandList;
        inflater = LayoutInflater.from(con);
    }
    
    /**
     * Replaces the backing list and calls notifyDataSetChanged so the attached list view asks
     * again for the count and rows; without the call it would keep showing rows from the old list.
     */
    public void setData(List<Mydemand> mydemandList){
    	this.mydemandList = mydemandList;
    	this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mydemandList.size();
    }

    @Override
    public Object getItem(int position) {
        return mydemandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when entries are added,
        // removed or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Only a freshly inflated row does the findViewById lookups, and it caches them in a
        // ViewHolder stored as its tag; a recycled row takes the holder back from the tag.
        // Inflating with the parent but attachToRoot false gives the row its layout params and
        // leaves adding it to the list.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.myrequire_item, parent,false);
            
            holder.clickdetail = (LinearLayout) convertView.findViewById(R.id.clickdetail);
            holder.demandcode = (TextView) convertView.findViewById(R.id.demandcode);
            holder.tvdate = (TextView) convertView.findViewById(R.id.tv_data);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.baojia = (TextView) convertView.findViewById(R.id.baojia);
            holder.pipei = (TextView) convertView.findViewById(R.id.pipei);
            holder.tvVisitors = (TextView) convertView.findViewById(R.id.tv_visitors);
            holder.tradestatus = (TextView) convertView.findViewById(R.id.tradestatus);
            holder.cancelBtn = (Button) convertView.findViewById(R.id.cancelBtn);
            holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
            holder.againBtn = (Button) convertView.findViewById(R.id.againBtn);
            holder.chooseBtn = (Button) convertView.findViewById(R.id.chooseBtn);
            holder.btn_look = (Button) convertView.findViewById(R.id.btn_look);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are created anew on each bind because a recycled row may last have shown
        // another position; an old listener would act on the wrong entry.
        holder.clickdetail.setOnClickListener(new BtnListener(position));
        holder.demandcode.setText(mydemandList.get(position).getDemandcode());
        // Formatted with the pattern yyyy.MM.dd; a null quote end date would throw a
        // NullPointerException here.
        holder.tvdate.setText(mydemandList.get(position).getQuoteenddate().toString("yyyy.MM.dd"));
        holder.num.setText(TextUtil.getMoneyText(mydemandList.get(position).getDemandamount()));
        // The quote count is turned into a string first because TextView.setText with an int
        // treats it as a string resource id; the visitor count below uses String.valueOf for the
        // same reason.
        holder.baojia.setText(""+mydemandList.get(position).getQuotenum());
        holder.tvVisitors.setText(String.valueOf(mydemandList.get(position).getViewtimes()));
        holder.pipei.setText(TextUtil.getMoneyText(mydemandList.get(position).getPurchasednum()));
        // The raw status string is both shown and compared with equals by the branches below, so a
        // null status would throw at the first comparison.
        holder.tradestatus.setText(mydemandList.get(position).getStatus());

        // 对操作按钮的显示与隐藏进行控制，和按钮响应的监听设置
        // 1、如果需求状态是审核中，此时可执行操作为“取消”
        if (mydemandList.get(position).getStatus().equals("审核中")) {
        	// Every branch sets visibility for all five buttons and sets the status color, since a
        	// recycled row still carries the state of whatever status it showed before; a status
        	// matching none of the six branches leaves the row as it was. Hidden buttons still get
        	// listeners, but a GONE view cannot be tapped.
        	holder.btn_look.setVisibility(View.GONE);
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
            holder.cancelBtn.setVisibility(View.VISIBLE);
            holder.cancelBtn.setOnClickListener(new BtnListener(position));
            holder.deleteBtn.setVisibility(View.GONE);
            holder.deleteBtn.setOnClickListener(new BtnListener(position));
            holder.againBtn.setVisibility(View.GONE);
            holder.againBtn.setOnClickListener(new BtnListener(position));
            holder.chooseBtn.setVisibility(View.GONE);
            holder.chooseBtn.setOnClickListener(new BtnListener(position));

        }
        // 2、如果需求状态是审核未通过，此时可执行操作为“重新发布”
        else if (mydemandList.get(position).getStatus().equals("审核未通过")) {
        	holder.btn_look.setVisibility(View.GONE);
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
            holder.cancelBtn.setVisibility(View.GONE);
            holder.cancelBtn.setOnClickListener(new BtnListener(position));
            holder.deleteBtn.setVisibility(View.GONE);
            holder.deleteBtn.setOnClickListener(new BtnListener(position));
            holder.againBtn.setVisibility(View.VISIBLE);
            holder.againBtn.setOnClickListener(new BtnListener(position));
            holder.chooseBtn.setVisibility(View.GONE);
            holder.chooseBtn.setOnClickListener(new BtnListener(position));
        }
        // 3、如果需求状态是报价中，此时没有可执行的操作
        else if (mydemandList.get(position).getStatus().equals("报价中")) {
        	holder.btn_look.setVisibility(View.GONE);
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
            holder.cancelBtn.setVisibility(View.GONE);
            holder.cancelBtn.setOnClickListener(new BtnListener(position));
            holder.deleteBtn.setVisibility(View.GONE);
            holder.deleteBtn.setOnClickListener(new BtnListener(position));
            holder.againBtn.setVisibility(View.GONE);
            holder.againBtn.setOnClickListener(new BtnListener(position));
            holder.chooseBtn.setVisibility(View.GONE);
            holder.chooseBtn.setOnClickListener(new BtnListener(position));
        }
        // 4、如果需求状态是匹配中，有报价时可“选择”，否则可“删除”
        else if (mydemandList.get(position).getStatus().equals("匹配中")) {
        	holder.btn_look.setVisibility(View.GONE);
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
            	// With at least one quote, say quotenum 3, Choose is shown and Delete hidden; with
            	// quotenum 0 it is the other way round.
            	if(mydemandList.get(position).getQuotenum()!=0){
            		holder.deleteBtn.setVisibility(View.GONE);
                    holder.deleteBtn.setOnClickListener(new BtnListener(position));
                    holder.chooseBtn.setVisibility(View.VISIBLE);
                    holder.chooseBtn.setOnClickListener(new BtnListener(position));
            	}else{
            		holder.deleteBtn.setVisibility(View.VISIBLE);
                    holder.deleteBtn.setOnClickListener(new BtnListener(position));
                    holder.chooseBtn.setVisibility(View.GONE);
                    holder.chooseBtn.setOnClickListener(new BtnListener(position));
            	}
              
                holder.cancelBtn.setVisibility(View.GONE);
                holder.cancelBtn.setOnClickListener(new BtnListener(position));
                holder.againBtn.setVisibility(View.GONE);
                holder.againBtn.setOnClickListener(new BtnListener(position));
        } 
        // 5、如果需求状态是交易结束，此时可执行操作为“删除”，有报价时还可“查看”
        else if (mydemandList.get(position).getStatus().equals("交易结束")) {
        	// Delete is always offered here; Look appears only when quotenum is not zero, and its
        	// click goes to chooseInfo, the same handler as Choose.
        	if(mydemandList.get(position).getQuotenum()!=0){
        		holder.btn_look.setVisibility(View.VISIBLE);
        		holder.btn_look.setOnClickListener(new BtnListener(position));
        	}else{
        		holder.btn_look.setVisibility(View.GONE);
        	}
        	    holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_finish));
                holder.cancelBtn.setVisibility(View.GONE);
                holder.cancelBtn.setOnClickListener(new BtnListener(position));
                holder.deleteBtn.setVisibility(View.VISIBLE);
                holder.deleteBtn.setOnClickListener(new BtnListener(position));
                holder.againBtn.setVisibility(View.GONE);
                holder.againBtn.setOnClickListener(new BtnListener(position));
                holder.chooseBtn.setVisibility(View.GONE);
                holder.chooseBtn.setOnClickListener(new BtnListener(position));         
        }
        // 6、如果需求状态是匹配结束，此时可执行操作为“查看”
        else if (mydemandList.get(position).getStatus().equals("匹配结束")) {
        	 // Only btn_look gets a fresh listener in this branch; the other four buttons are
        	 // hidden, so whatever listeners they kept from an earlier bind cannot fire.
        	 holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_finish));
        		holder.btn_look.setVisibility(View.VISIBLE);
        		holder.btn_look.setOnClickListener(new BtnListener(position));
        		holder.cancelBtn.setVisibility(View.GONE);
        		holder.deleteBtn.setVisibility(View.GONE);
        		holder.againBtn.setVisibility(View.GONE);
        		holder.chooseBtn.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Carries the row position from bind time to click time and routes by the clicked view's id to
     * the MyRequireActivity method for that action; an id not listed does nothing.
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
                    ((MyRequireActivity) mContext).getDetail(pos);
                    break;
                case R.id.deleteBtn:
                    ((MyRequireActivity) mContext).deleteInfo(pos);
                    break;
                case R.id.cancelBtn:
                    ((MyRequireActivity) mContext).cancelInfo(pos);
                    break;
                case R.id.againBtn:
                    ((MyRequireActivity) mContext).againInfo(pos);
                    break;
                case R.id.btn_look:
                    ((MyRequireActivity) mContext).chooseInfo(pos);
                    break;
                case R.id.chooseBtn:
                    ((MyRequireActivity) mContext).chooseInfo(pos);
                    break;
            }
        }
    }
    /**
     * Holds a row's child views so a recycled row skips repeated findViewById calls; one instance
     * lives in each inflated row's tag.
     */
    private class ViewHolder {
        public LinearLayout clickdetail;
        public TextView demandcode;
        public TextView tvdate;
        public TextView num;
        public TextView baojia;
        public TextView pipei;
        public TextView tvVisitors;
        public TextView tradestatus;
        public Button cancelBtn;
        public Button deleteBtn;
        public Button againBtn;
        public Button chooseBtn;
        public Button btn_look;
    }
}
