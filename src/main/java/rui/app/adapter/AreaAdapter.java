package rui.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.domain.Dropdownlist;

/**
 * One row per Dropdownlist, showing its value. The caller's click handler indexes the same list
 * it passed to setData.
 */
public class AreaAdapter extends CommonListAdapter<Dropdownlist> {

    public AreaAdapter(Context context) {
        super(context);
    }

    public void setData(List<Dropdownlist> data) {
        setList(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dropdown, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_dropdown_value)).setText(mList.get(position).getValue());
        return convertView;
    }
}
