/*
 * Feeds a list view with rows built from a list of ManualSell records, each showing its id,
 * delivery place, demand amount and delivery dates. setData must be called before the list asks
 * for its count, because getCount reads the list directly. Rows are recycled through a ViewHolder
 * kept in the view's tag, and one BtnListener class serves both the row body and the delete
 * button, telling them apart by view id. The Context given to the constructor must be a
 * PersonBuyActivity, since clicks are cast to it and passed to getDetail or deleteInfo.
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
import rui.app.ui.PersonBuyActivity;
import rui.app.util.Util;

public class PersonBuyAdapter extends BaseAdapter {
    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Held by reference and not copied, so the caller's later changes to the list show up once the
     * list view redraws.
     */
    private List<ManualSell> manualSellsList;

    public PersonBuyAdapter(Context con) {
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
        // The position doubles as the row id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Only a freshly inflated row looks up its child views; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.personsalllist, parent, false);
            holder.clickdetail = (LinearLayout) convertView.findViewById(R.id.clickdetail);
            holder.personid = (TextView) convertView.findViewById(R.id.personid);
            holder.place = (TextView) convertView.findViewById(R.id.place);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.dedate = (TextView) convertView.findViewById(R.id.deldate);
            holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.personid.setText(manualSellsList.get(position).getManualsellId());
        // A new listener is attached on every bind so that a recycled row reports its current
        // position, not the one it was first created for.
        holder.clickdetail.setOnClickListener(new BtnListener(position));

        // When the delivery address is the literal "其它", the free-text other place follows the
        // province instead of the address; for example, province "A" and other place "B" display
        // as "AB".
        if(manualSellsList.get(position).getDeliveryAddr().equals("其它")){
            holder.place.setText(manualSellsList.get(position).getDeliveryProvince()+manualSellsList.get(position).getDeliveryOtherPlace());
        }else{
            holder.place.setText(manualSellsList.get(position).getDeliveryProvince()+manualSellsList.get(position).getDeliveryAddr());
        }
        // Concatenating with "" turns the amount into a String, so setText receives text rather
        // than a number.
        holder.num.setText(manualSellsList.get(position).getDemandAmount()+"");
        // With no end date only the start date is shown; otherwise both dates are joined as "start
        // ~ end".
        if(Util.isEmpty(manualSellsList.get(position).getDeliveryEndDate())){
            holder.dedate.setText(Util.getStrdate(manualSellsList.get(position).getDeliveryStartDate()));
        }else{
            holder.dedate.setText(Util.getStrdate(manualSellsList.get(position).getDeliveryStartDate())+" ~ "
                    +Util.getStrdate(manualSellsList.get(position).getDeliveryEndDate()));

        }
        holder.deleteBtn.setOnClickListener(new BtnListener(position));

        return convertView;
    }

    private class ViewHolder {
        private LinearLayout clickdetail;
        private TextView personid;
        private TextView place;
        private TextView num;
        private TextView dedate;
        private Button deleteBtn;
    }
    class BtnListener implements View.OnClickListener {
        private int pos;

        public BtnListener(int position) {
            pos = position;
        }

        @Override
        public void onClick(View v) {
            // Both views share this listener class, so the clicked view's id decides which
            // activity method receives pos.
            switch (v.getId()) {
                case R.id.clickdetail:

                    ((PersonBuyActivity) mContext).getDetail(pos);
                    break;
                case R.id.deleteBtn:
                    ((PersonBuyActivity) mContext).deleteInfo(pos);
                    break;
                default:
                    break;
            }
        }
    }
}
