/*
 * Lets the user pick a delivery place in three linked lists and returns the choice to the caller.
 * loadTree fetches the whole tree once and fills the area list. A tap on an area fills the
 * province list and empties the port list. A tap on a province fills the port list, and a tap on a
 * port returns the result. The fields areas, provinces and ports always hold the leaves shown in
 * their ListViews in the same order, so a click position indexes straight into them. area and
 * province hold the current choice that returnResult reads.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.AddressLeaf;
import rui.app.domain.AddressTree;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;

/**
 * Delivery place picker (PublishBuyActivity, PublishSaleInfoActivity): area, then province,
 * then port, from the /getAllAreaProvincePort tree (leaf key = id, value = name). For the port
 * "其它" (id -1) the callers ask for a typed place.
 * In: "intara", "intProvinces", "intPort" (ids as text) are shown selected when "first" is "2".
 * Out (RESULT_OK, all Strings): "mAreaValue", "mProviceValue", "mPortValue" (ids),
 * "mCurrentAreaName", "mCurrentProviceName", "mCurrentPortName", and "first" = "2", so the next
 * opening shows this choice.
 */
public class FirstActivity extends Activity {

    @Inject
    LoginService loginService;

    private ListView lvArea;
    private ListView lvProvince;
    private ListView lvPort;
    private ProgressDialog progressDialog;

    /**
     * Each list is replaced, never edited in place, and always matches the rows that show built
     * from it.
     */
    private List<AddressLeaf> areas = new ArrayList<>();
    private List<AddressLeaf> provinces = new ArrayList<>();
    private List<AddressLeaf> ports = new ArrayList<>();
    /**
     * Set by selectArea and selectProvince. A port can only be tapped once selectProvince has run,
     * because ports is empty otherwise, so returnResult always finds both set.
     */
    private AddressLeaf area;
    private AddressLeaf province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_area_picker);

        ((TextView) findViewById(R.id.tv_title)).setText("选择交货地点");
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lvArea = (ListView) findViewById(R.id.lv_area);
        lvProvince = (ListView) findViewById(R.id.lv_province);
        lvPort = (ListView) findViewById(R.id.lv_port);
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectArea(position);
            }
        });
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position);
            }
        });
        lvPort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ports has rows only after selectProvince, so this tap always has an area and a
                // province to return with it.
                returnResult(ports.get(position));
            }
        });
        loadTree();
    }

    private void loadTree() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        loginService.getPort(new OnResult<ResponseResult<AddressTree, Object>>(this, progressDialog) {
            @Override
            public void success(ResponseResult<AddressTree, Object> result, Response response) {
                progressDialog.dismiss();
                // A successful reply without a tree also falls to the error dialog.
                if (result.success && result.data1 != null) {
                    areas = children(result.data1.list);
                    show(lvArea, areas);
                    // "2" is the value returnResult writes back, so only a caller that passes on a
                    // previous result gets its choice restored.
                    if ("2".equals(getIntent().getStringExtra("first"))) {
                        showSelected();
                    }
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(FirstActivity.this).show();
                }
            }
        });
    }

    /**
     * Selects the saved area, province and port, as far as their ids are found.
     */
    private void showSelected() {
        // Ids are compared as text: an area key of "3" matches an extra of "3" but not "03". A
        // missing extra is null, matches nothing, and stops the restore here.
        int i = indexOf(areas, getIntent().getStringExtra("intara"));
        if (i < 0) {
            return;
        }
        // Order matters: selectArea fills provinces before the next indexOf searches it, and
        // selectProvince in turn fills ports.
        selectArea(i);
        int j = indexOf(provinces, getIntent().getStringExtra("intProvinces"));
        if (j < 0) {
            return;
        }
        selectProvince(j);
        int k = indexOf(ports, getIntent().getStringExtra("intPort"));
        if (k >= 0) {
            // The saved port is only marked and scrolled to, not returned; the user still taps a
            // port to finish.
            lvPort.setItemChecked(k, true);
            lvPort.setSelection(k);
        }
    }

    private void selectArea(int position) {
        area = areas.get(position);
        lvArea.setItemChecked(position, true);
        lvArea.setSelection(position);
        // Cleared, and the port list emptied, so a province from the previous area cannot reach
        // returnResult.
        province = null;
        provinces = children(area.list);
        show(lvProvince, provinces);
        ports = new ArrayList<>();
        show(lvPort, ports);
    }

    private void selectProvince(int position) {
        province = provinces.get(position);
        lvProvince.setItemChecked(position, true);
        lvProvince.setSelection(position);
        ports = children(province.list);
        show(lvPort, ports);
    }

    private void returnResult(AddressLeaf port) {
        Intent data = new Intent();
        data.putExtra("mAreaValue", area.key);
        data.putExtra("mProviceValue", province.key);
        data.putExtra("mPortValue", port.key);
        data.putExtra("mCurrentAreaName", area.value);
        data.putExtra("mCurrentProviceName", province.value);
        data.putExtra("mCurrentPortName", port.value);
        data.putExtra("first", "2");
        setResult(RESULT_OK, data);
        finish();
        AnimationUtil.backArea(this);
    }

    /**
     * A copy of a leaf's children; none gives an empty list.
     */
    private static List<AddressLeaf> children(List<AddressLeaf> list) {
        // A null child list becomes an empty one, so show and indexOf never see null. The copy is
        // separate from the tree's own list.
        return list == null ? new ArrayList<AddressLeaf>() : new ArrayList<>(list);
    }

    private static int indexOf(List<AddressLeaf> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            // Leaves with a null key are skipped, and a null key searched for never matches.
            if (list.get(i).key != null && list.get(i).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private void show(ListView listView, List<AddressLeaf> list) {
        List<String> names = new ArrayList<>();
        for (AddressLeaf leaf : list) {
            names.add(leaf.value);
        }
        // Clears the checked row before the new rows arrive, so a position checked in the old list
        // does not stay checked in the new one.
        listView.clearChoices();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the same exit animation as returnResult.
        AnimationUtil.backArea(this);
    }
}
