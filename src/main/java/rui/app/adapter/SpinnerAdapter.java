package rui.app.adapter;

import android.content.Context;

import java.util.List;

import rui.app.domain.Dropdownlist;

/**
 * The AreaAdapter rows for SpinnerDialog, which passes its list to the constructor.
 */
public class SpinnerAdapter extends AreaAdapter {

    public SpinnerAdapter(Context context, List<Dropdownlist> data) {
        super(context);
        setData(data);
    }
}
