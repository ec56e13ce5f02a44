/*
 * Shows a list of Dropdownlist entries in a titleless dialog; tapping an entry writes its value
 * into the given TextView, optionally reports type, key and value through a SetValueCallBack, and
 * closes the dialog. Instances come only from the createDialog factories: the three-argument one
 * makes the dialog non-cancelable, while the five-argument one keeps the default cancelable
 * behaviour. The cancelable flag is mirrored in a field because onCreate reads it, so
 * setCancelable must be called before the dialog is first created.
 */
package rui.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import rui.app.R;
import rui.app.adapter.SpinnerAdapter;
import rui.app.domain.Dropdownlist;
import rui.app.domain.SetValueCallBack;

public class SpinnerDialog extends Dialog {
    private TextView textParent;
    private Context context;
    private List<Dropdownlist> data;
    private SpinnerAdapter spinnerAdapter;
    private ListView listView;
    /**
     * Tag passed back unchanged to the callback; it stays 0 when built through the three-argument
     * constructor.
     */
    private int type;
    private SetValueCallBack setValueCallBack;
    /**
     * Defaults to true to match Dialog's own default; onCreate reads it to decide whether an
     * outside touch also closes the dialog.
     */
    private boolean cancelable = true;

    private SpinnerDialog(Context context,
                          List<Dropdownlist> data, TextView textParent) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.data = data;
        this.textParent = textParent;
    }
    private SpinnerDialog(Context context,
                          List<Dropdownlist> data, TextView textParent, int type, SetValueCallBack setValueCallBack) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.data = data;
        this.textParent = textParent;
        this.type = type;
        this.setValueCallBack = setValueCallBack;
    }
    /**
     * 创建不可取消的下拉选择对话框，选中项的值写入textParent
     */
    public static SpinnerDialog createDialog(Context context,
                                             List<Dropdownlist> data, TextView textParent) {
        SpinnerDialog spinnerDialog =
                new SpinnerDialog(context, data, textParent);
        spinnerDialog.setCancelable(false);
        return spinnerDialog;
    }
    public static SpinnerDialog createDialog(Context context,
                                             List<Dropdownlist> data, TextView textParent, int type, SetValueCallBack setValueCallBack) {
        return new SpinnerDialog(context, data, textParent, type, setValueCallBack);
    }
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Recorded because the outside-touch setting is only applied later, in onCreate.
        this.cancelable = flag;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.spinner);
        // For example, the three-argument createDialog sets false, so neither back nor an outside
        // touch closes the dialog; the user must pick an item.
        this.setCanceledOnTouchOutside(cancelable);
        listView = (ListView) findViewById(R.id.lv_data);
        spinnerAdapter = new SpinnerAdapter(context, data);
        listView.setAdapter(spinnerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes data directly because the adapter was built on the same list,
                // so that list must not change while the dialog is open.
                textParent.setText(data.get(position).getValue());
                // 回调方法赋值
                if (setValueCallBack != null) {
                    // Skipped for dialogs made by the three-argument factory, which leaves the
                    // callback null.
                    setValue(type, data.get(position));
                }
                dismiss();
            }
        });
    }
    private void setValue(int type, Dropdownlist dropdownlist) {
        // Hands over both the key and the displayed value, while the TextView only receives the
        // value.
        setValueCallBack.setValue(type, dropdownlist.getKey(), dropdownlist.getValue());
    }
}
