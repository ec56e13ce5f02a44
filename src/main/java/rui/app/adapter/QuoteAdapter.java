/*
 * Lists supplier quotes in one of three row layouts chosen by itemType, showing price, amount,
 * company, quality figures and a contact phone. It routes row taps, phone taps and the agree
 * button back to its callers. setItemType and setData must be called before the list is shown,
 * because getView inflates by itemType and getCount reads quoteList. A phone tap stores the row
 * index and opens a CustomDialog with this adapter as its DialogListener; confirming calls
 * positive, which passes that row's phone number to the CallPhoneListener. The agree button casts
 * the Context to ChoosePriceActivity and calls receivePrice with the quote id and position.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.domain.Quote;
import rui.app.listener.CallPhoneListener;
import rui.app.listener.DialogListener;
import rui.app.listener.ItemClickListener;
import rui.app.ui.ChoosePriceActivity;
import rui.app.util.TextUtil;
import rui.app.view.CustomDialog;

public class QuoteAdapter extends BaseAdapter implements DialogListener {
    private Context mContext;
    private LayoutInflater inflater;
    private List<Quote> quoteList;
    private CallPhoneListener phoneListener;
    private ItemClickListener itemListener;
    /**
     * Row whose phone number was last tapped; positive reads it after the dialog is confirmed.
     */
    private int index;
    /**
     * Only the values 1, 2 and 3 have a row layout; the value also decides which optional fields
     * are looked up and filled.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;

    }

    public QuoteAdapter(Context con, CallPhoneListener listener, ItemClickListener clickListener) {
        mContext = con;
        phoneListener = listener;
        itemListener = clickListener;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout is chosen only when a row is first inflated; a recycled row keeps the
            // layout it was created with.
            switch (itemType) {
                case 1:
                    convertView = inflater.inflate(R.layout.choose_price_item1, parent, false);
                    break;
                case 2:
                    convertView = inflater.inflate(R.layout.choose_price_item2, parent, false);
                    break;
                case 3:
                    convertView = inflater.inflate(R.layout.choose_price_item3, parent, false);
                    break;
            }
            holder.lyRoot = (LinearLayout) convertView.findViewById(R.id.ly_root);
            holder.tvQuoteId = (TextView) convertView.findViewById(R.id.tv_quote_id);
            holder.tvSupplyPrice = (TextView) convertView.findViewById(R.id.tv_suppply_price);
            holder.tvSupplyAmount = (TextView) convertView.findViewById(R.id.tv_suppply_amount);
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.tv_company_name);
            // Field presence by type: type 3 has no NCV field, type 1 has no ASH field, and only
            // type 3 has GV and YV. The same checks guard the setText calls below, so fields
            // missing from a layout stay null and are never touched.
            if (itemType != 3) {
                holder.tvNcv = (TextView) convertView.findViewById(R.id.tv_ncv);
            }
            holder.tvAdv = (TextView) convertView.findViewById(R.id.tv_adv);
            holder.tvRs = (TextView) convertView.findViewById(R.id.tv_rs);
            holder.tvTm = (TextView) convertView.findViewById(R.id.tv_tm);
            if (itemType != 1) {
                holder.tvAsh = (TextView) convertView.findViewById(R.id.tv_ash);
            }
            if (itemType == 3) {
                holder.tvGv = (TextView) convertView.findViewById(R.id.tv_gv);
                holder.tvYv = (TextView) convertView.findViewById(R.id.tv_yv);
            }
            holder.tvLinkPhone = (TextView) convertView.findViewById(R.id.tv_linkphone);
            holder.tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is rebuilt on every bind so a recycled row reports its current position.
        holder.lyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.itemClick(position);
            }
        });

        // The shown number is the 1-based row position, not the quote's id; for example, the third
        // row shows "3".
        holder.tvQuoteId.setText(String.valueOf(position + 1));
        holder.tvSupplyPrice.setText(TextUtil.getPrettyNumber(quoteList.get(position).getQuote()));
        holder.tvSupplyAmount.setText(String.valueOf(quoteList.get(position).getSupplyton()));
        holder.tvCompanyName.setText(quoteList.get(position).getCompanyname());
        if (itemType != 3) {
            // Each quality figure is built by TextUtil.getString from a pair of values and a unit
            // read from string resources; GV passes an empty unit.
            holder.tvNcv.setText(TextUtil.getString(quoteList.get(position).getNCV(), quoteList.get(position).getNCV02(), mContext.getString(R.string.lable_hot_unit)));
        }
        holder.tvAdv.setText(TextUtil.getString(quoteList.get(position).getADV(), quoteList.get(position).getADV02(), mContext.getString(R.string.lable_percent_unit)));
        holder.tvRs.setText(TextUtil.getString(quoteList.get(position).getRS(), quoteList.get(position).getRS02(), mContext.getString(R.string.lable_percent_unit)));
        holder.tvTm.setText(TextUtil.getString(quoteList.get(position).getTM(), quoteList.get(position).getTM02(), mContext.getString(R.string.lable_percent_unit)));
        if (itemType != 1) {
            holder.tvAsh.setText(TextUtil.getString(quoteList.get(position).getASH(), quoteList.get(position).getASH02(), mContext.getString(R.string.lable_percent_unit)));
        }
        if (itemType == 3) {
            holder.tvGv.setText(TextUtil.getString(quoteList.get(position).getGV(), quoteList.get(position).getGV02(), ""));
            holder.tvYv.setText(TextUtil.getString(quoteList.get(position).getYV(), quoteList.get(position).getYV02(), mContext.getString(R.string.lable_g_unit)));
        }
        holder.tvLinkPhone.setText(quoteList.get(position).getTraderphone());
        holder.tvLinkPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remember the row so positive() knows which number to call
                index = position;
                new CustomDialog(mContext, mContext.getString(R.string.lable_sure_call_phone), QuoteAdapter.this).show();
            }
        });
        // Status drives the agree button. "已中标" disables it with the label "已选择", and "未中标"
        // disables it with "未选择". Any other status enables it as "同意" with its drawable
        // background. Every branch sets all four properties, so a recycled row never keeps the
        // previous row's look.
        if (quoteList.get(position).getStatus().equals("已中标")) {
            holder.tvAgree.setEnabled(false);
            holder.tvAgree.setText("已选择");
            holder.tvAgree.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
            holder.tvAgree.setBackgroundDrawable(null);
        } else if (quoteList.get(position).getStatus().equals("未中标")) {
            holder.tvAgree.setEnabled(false);
            holder.tvAgree.setText("未选择");
            holder.tvAgree.setTextColor(mContext.getResources().getColor(R.color.hint_color));
            holder.tvAgree.setBackgroundDrawable(null);
        } else {
            holder.tvAgree.setEnabled(true);
            holder.tvAgree.setText("同意");
            holder.tvAgree.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvAgree.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_btn_agree));
        }
        // The listener is attached even when the button is disabled; a disabled view does not
        // deliver clicks, so only enabled rows reach receivePrice.
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChoosePriceActivity) mContext).receivePrice(quoteList.get(position).getId(), position);
            }
        });

        return convertView;
    }

    /**
     * Fields whose view is absent from the current layout type are left null.
     */
    private class ViewHolder {
        public LinearLayout lyRoot;
        public TextView tvQuoteId;
        public TextView tvSupplyPrice;
        public TextView tvSupplyAmount;
        public TextView tvCompanyName;
        public TextView tvNcv;
        public TextView tvAdv;
        public TextView tvRs;
        public TextView tvTm;
        public TextView tvAsh;
        public TextView tvGv;
        public TextView tvYv;
        public TextView tvLinkPhone;
        public TextView tvAgree;
    }

    @Override
    public void positive() {
        // The number comes from the row stored in index, so it matches the row tapped only while
        // quoteList has not been replaced since the tap.
        phoneListener.call(quoteList.get(index).getTraderphone());
    }
}
