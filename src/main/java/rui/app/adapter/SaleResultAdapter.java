/*
 * Shows a list of Demand entries as result_list rows. Unlike SaleOrderListAdapter it takes no data
 * in its constructor: demandList stays null until setData, so setData must come before the list
 * calls getCount. getView reuses rows through a tagged ViewHolder and maps the trade status to a
 * label and color. It then fills the code, coal type, RS and NCV ranges, place, quote count and
 * quote end date.
 */
package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import rui.app.R;
import rui.app.domain.Demand;
import rui.app.util.TextUtil;

public class SaleResultAdapter extends BaseAdapter
{
    private List<Demand> demandList;
    private LayoutInflater inflater;
    private Context mContext;
    private String company, port;

    public SaleResultAdapter(Context con)
    {
        this.mContext = con;
        inflater = LayoutInflater.from(con);
    }

    /**
     * Only replaces the reference; notifyDataSetChanged is still needed to redraw.
     */
    public void setData(List<Demand> demands)
    {
        this.demandList = demands;
    }

    @Override
    public int getCount()
    {
        return demandList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return demandList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (view == null)
        {
            view = inflater.inflate(R.layout.result_list, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }
        
        // The label mostly repeats the status, but "匹配中" is shown as "比价中", and "开始报价" shows an
        // empty label in the status_pariting color.
        if (demandList.get(position).getTradestatus().equals("已过期"))
        {
            holder.tradestatus.setText("已过期");
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_bid_no));
        }
        else if (demandList.get(position).getTradestatus().equals("已中标"))
        {
            holder.tradestatus.setText("已中标");
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_finish));
        }
        else if (demandList.get(position).getTradestatus().equals("匹配中"))
        {
            holder.tradestatus.setText("比价中");
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
        }
        else if (demandList.get(position).getTradestatus().equals("开始报价"))
        {
            holder.tradestatus.setText("");
            holder.tradestatus.setTextColor(mContext.getResources().getColor(R.color.status_pariting));
        }
        
        holder.tvProductId.setText(demandList.get(position).getDemandcode());
        holder.tvType.setText(demandList.get(position).getCoaltype());
        holder.tvRs.setText(TextUtil.getBetValue(demandList.get(position).getRS(),demandList.get(position).getRS02(), "%"));
        // The NCV bounds are turned into strings with + "", so getBetValue2 gets text such as
        // "5000" together with the kcal/kg unit, while RS is passed to getBetValue as it stands
        // with "%".
        holder.tvNcv.setText(TextUtil.getBetValue2(demandList.get(position).getNCV()+"",demandList.get(position).getNCV02()+"", "kcal/kg"));
        
        // For "其它" the free-text otherplace is shown after the province instead of the fixed
        // delivery place.
        if(demandList.get(position).getDeliveryplace().equals("其它"))
        {
            holder.tvPlace.setText(demandList.get(position).getDeliveryprovince() + " " + demandList.get(position).getOtherplace());
        }
        else
        {
            holder.tvPlace.setText(demandList.get(position).getDeliveryprovince() + " " + demandList.get(position).getDeliveryplace());
        }  
        // The count is put into a sentence, so a quote count of 3 gives "已有3家报价".
        holder.tvTradestatus.setText("已有"+demandList.get(position).getQuotenum()+"家报价");
        // The end date is formatted with the pattern yyyy.MM.dd.
        holder.tvEnddate.setText(demandList.get(position).getQuoteenddate().toString("yyyy.MM.dd"));
        return view;
    }

    public static class ViewHolder
    {
        @InjectView(R.id.tv_product_id)
        TextView tvProductId;
        @InjectView(R.id.tradestatus)
        TextView tradestatus;
        @InjectView(R.id.tv_type)
        TextView tvType;
        @InjectView(R.id.tv_ncv)
        TextView tvNcv;
        @InjectView(R.id.tv_rs)
        TextView tvRs;
        @InjectView(R.id.tv_place)
        TextView tvPlace;
        @InjectView(R.id.tv_enddate)
        TextView tvEnddate;
        @InjectView(R.id.tv_tradestatus)
        TextView tvTradestatus;


        public ViewHolder(View view)
        {
            ButterKnife.inject(ViewHolder.this, view);
        }
    }
}
