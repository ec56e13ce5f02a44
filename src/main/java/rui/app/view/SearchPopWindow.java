/*
 * The constructor injects LoginService, inflates the panel, finds its seven fields, sets them all
 * to "全部", puts back the last confirmed choice, and then wires the listeners. Every field opens
 * the same list dialog through choose, and an OnChoose callback writes the picked entry back. Coal
 * type, province and the lower bounds use lists held in Constants; port, upper heat value and
 * upper sulfur are fetched from LoginService using the current province or lower-bound text, and
 * the dialog opens in the reply callback. Province and port ids live in fields because their
 * TextViews hold only names; confirm joins ids and texts into the strings passed to GetValue.
 */
package rui.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;
import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.SelectPojo;
import rui.app.domain.Dropdownlist;
import rui.app.domain.GetValue;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResponseSell;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;

/**
 * Filter of the Mall, Buy and Sell tabs: coal type, province and port, heat value range and sulfur
 * range, each "全部" until chosen. Confirm calls GetValue.getValue(coaltype, "provinceId,portId",
 * "provinceName,portName", "lowNcv-highNcv", "lowRs-highRs"); "全部" stands for any bound and id 0
 * for any place. The last choice comes back in through SelectPojo.
 */
public class SearchPopWindow extends PopupWindow {

    /**
     * Both the text of an unset field and the label that choose removes from given lists, so it
     * never appears twice in a dialog.
     */
    private static final String ALL = "全部";

    /**
     * Filled by Injector.inject in the constructor, before any listener that calls it can run.
     */
    @Inject
    LoginService loginService;

    private Context context;
    private GetValue getValue;
    private TextView tvCoaltype, tvProvince, tvPort, tvLowNcv, tvHighNcv, tvLowRs, tvHighRs;
    /**
     * "0" means no province chosen; the port picker tests exactly this value.
     */
    private String provinceId = "0";
    private String portId = "0";

    public SearchPopWindow(Context context, View parent, GetValue getValue, SelectPojo selectPojo) {
        super(context);
        // Runs first so loginService is set before any click can reach it.
        Injector.inject(this);
        this.context = context;
        this.getValue = getValue;

        View mainView = View.inflate(context, R.layout.popupwindow_search, null);
        setContentView(mainView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A translucent dark background that fills the screen around the panel.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Focusable so the window takes key events such as back, which dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);

        tvCoaltype = (TextView) mainView.findViewById(R.id.tv_search_coaltype);
        tvProvince = (TextView) mainView.findViewById(R.id.tv_search_province);
        tvPort = (TextView) mainView.findViewById(R.id.tv_search_port);
        tvLowNcv = (TextView) mainView.findViewById(R.id.tv_search_lowncv);
        tvHighNcv = (TextView) mainView.findViewById(R.id.tv_search_highncv);
        tvLowRs = (TextView) mainView.findViewById(R.id.tv_search_lowrs);
        tvHighRs = (TextView) mainView.findViewById(R.id.tv_search_highrs);
        // reset runs first so that, when restore returns early, every field already reads "全部"
        // with ids "0".
        reset();
        restore(selectPojo);
        addListener(mainView);
    }

    private void reset() {
        tvCoaltype.setText(ALL);
        tvProvince.setText(ALL);
        tvPort.setText(ALL);
        tvLowNcv.setText(ALL);
        tvHighNcv.setText(ALL);
        tvLowRs.setText(ALL);
        tvHighRs.setText(ALL);
        provinceId = "0";
        portId = "0";
    }

    /**
     * Shows the choice last confirmed; nothing is set before the first confirm.
     */
    private void restore(SelectPojo selectPojo) {
        // Only the coal type is checked; once it is set, the area, heat value and sulfur strings
        // must have the shapes confirm builds, two parts around "," or "-".
        if (selectPojo == null || selectPojo.getTvCoaltype() == null) {
            return;
        }
        tvCoaltype.setText(selectPojo.getTvCoaltype());
        // Example: area "12,0" sets provinceId "12" and portId "0"; heat value "5000-全部" sets the
        // lower bound to "5000" and the upper to "全部".
        String[] ids = selectPojo.getTvArea().split(",");
        String[] names = selectPojo.getTvAreaValue().split(",");
        provinceId = ids[0];
        portId = ids[1];
        tvProvince.setText(names[0]);
        tvPort.setText(names[1]);
        String[] ncv = selectPojo.getTvNcv().split("-");
        tvLowNcv.setText(ncv[0]);
        tvHighNcv.setText(ncv[1]);
        String[] rs = selectPojo.getTvRs().split("-");
        tvLowRs.setText(rs[0]);
        tvHighRs.setText(rs[1]);
    }

    private void addListener(View mainView) {
        tvCoaltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shown value is kept; the key is dropped because confirm passes the coal
                // type as text.
                choose(Constants.coaltypeList, new OnChoose() {
                    @Override
                    public void chosen(String key, String value) {
                        tvCoaltype.setText(value);
                    }
                });
            }
        });
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(Constants.provincesList, new OnChoose() {
                    @Override
                    public void chosen(String key, String value) {
                        // A new province clears the port.
                        provinceId = key;
                        tvProvince.setText(value);
                        // The port id is reset along with its label, so a port of the old province
                        // is never sent.
                        portId = "0";
                        tvPort.setText(ALL);
                    }
                });
            }
        });
        tvPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ports depend on the province, so without one a message is shown instead; the
                // text goes into Constants.message before the MegDialog is created, the same order
                // MessageDialog uses.
                if ("0".equals(provinceId)) {
                    Constants.message = "请选择省份！";
                    new MegDialog(context).show();
                    return;
                }
                // The request takes the province name from the TextView, not provinceId.
                loginService.getPorts(tvProvince.getText().toString(), new OnResult<ResponseResult<List<Dropdownlist>, Object>>(context) {
                    @Override
                    public void success(ResponseResult<List<Dropdownlist>, Object> result, Response response) {
                        // As in the other port pickers, the first entry of the reply is dropped.
                        List<Dropdownlist> ports = result.data1;
                        ports.remove(0);
                        choose(ports, new OnChoose() {
                            @Override
                            public void chosen(String key, String value) {
                                portId = key;
                                tvPort.setText(value);
                            }
                        });
                    }
                });
            }
        });
        tvLowNcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bounds come from a fixed list; only the upper bound is fetched.
                choose(Constants.lowNcvlist, new OnChoose() {
                    @Override
                    public void chosen(String key, String value) {
                        // The upper bounds offered depend on the lower one, so it starts over.
                        tvLowNcv.setText(value);
                        tvHighNcv.setText(ALL);
                    }
                });
            }
        });
        tvHighNcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper list depends on the lower bound's text, which may be "全部"; the dialog
                // appears only when the reply arrives.
                loginService.getHotValue(tvLowNcv.getText().toString(), new OnResult<ResponseResult<ResponseSell, Object>>(context) {
                    @Override
                    public void success(ResponseResult<ResponseSell, Object> result, Response response) {
                        // choose adds its own "全部" in front and skips any "全部" entry from the
                        // server.
                        choose(result.data1.highHotValueList, new OnChoose() {
                            @Override
                            public void chosen(String key, String value) {
                                tvHighNcv.setText(value);
                            }
                        });
                    }
                });
            }
        });
        tvLowRs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(Constants.lowRslist, new OnChoose() {
                    @Override
                    public void chosen(String key, String value) {
                        // Clearing the upper bound with the lower one keeps the pair consistent,
                        // as with heat value.
                        tvLowRs.setText(value);
                        tvHighRs.setText(ALL);
                    }
                });
            }
        });
        tvHighRs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper sulfur values are fetched for the current lower bound, as for heat value.
                loginService.generateHighSulfurContentList(tvLowRs.getText().toString(), new OnResult<ResponseResult<ResponseSell, Object>>(context) {
                    @Override
                    public void success(ResponseResult<ResponseSell, Object> result, Response response) {
                        choose(result.data1.highSulfurContentList, new OnChoose() {
                            @Override
                            public void chosen(String key, String value) {
                                tvHighRs.setText(value);
                            }
                        });
                    }
                });
            }
        });
        mainView.findViewById(R.id.tv_search_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the fields and ids only; nothing is sent until confirm is tapped.
                reset();
            }
        });
        // A tap on the dimmed area around the panel closes the filter without a search.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mainView.findViewById(R.id.tv_search_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes before the callback runs, so the host can refresh behind it.
                dismiss();
                // Example: with nothing chosen the call receives "全部", "0,0", "全部,全部", "全部-全部" and
                // "全部-全部".
                getValue.getValue(tvCoaltype.getText().toString(),
                        provinceId + "," + portId,
                        tvProvince.getText() + "," + tvPort.getText(),
                        tvLowNcv.getText() + "-" + tvHighNcv.getText(),
                        tvLowRs.getText() + "-" + tvHighRs.getText());
            }
        });
    }

    /**
     * A list dialog of "全部" (key "0") followed by the given entries; a null list offers "全部" only.
     */
    private void choose(List<Dropdownlist> list, final OnChoose onChoose) {
        // keys and values are filled in step, so one index from the dialog picks a matching pair.
        final List<String> keys = new ArrayList<String>();
        final List<String> values = new ArrayList<String>();
        // Index 0 is always "全部" with key "0", matching the no-choice value of the id fields.
        keys.add("0");
        values.add(ALL);
        if (list != null) {
            for (Dropdownlist item : list) {
                // Entries the server labels "全部" are dropped, so only the one added above stays.
                if (!ALL.equals(item.getValue())) {
                    keys.add(item.getKey());
                    values.add(item.getValue());
                }
            }
        }
        new AlertDialog.Builder(context)
                .setItems(values.toArray(new String[values.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the position in the shown array, built from values in the same
                        // order as keys.
                        onChoose.chosen(keys.get(which), values.get(which));
                    }
                })
                .show();
    }

    /**
     * One callback shape lets the fixed-list and fetched-list pickers share the same dialog code.
     */
    private interface OnChoose {
        void chosen(String key, String value);
    }
}
