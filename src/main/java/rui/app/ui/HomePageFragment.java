/*
 * Shows the home screen: a list of recommended sell offers loaded through LoginService, plus four
 * tap targets. onCreate injects loginService, then onCreateView inflates the layout, binds the
 * views, links the adapter to the shared sellInfoList and starts the load. The two publish taps
 * first run a company check and, when it passes, open the matching publishing screen; otherwise
 * they show the returned error in a MegDialog. onActivityResult opens the same two screens for
 * request codes 1 and 2, the numbers handed to the demand and supply check callbacks.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.RecommendProductAdapter;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseIndex;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;

public class HomePageFragment extends Fragment implements RefreshCallBack {
    @InjectView(R.id.lv_recommend_product)
    ListView RecommendProductListView;
    /**
     * Null until Injector.inject in onCreate runs; init uses it from onCreateView, which comes
     * after onCreate.
     */
    @Inject
    LoginService loginService;


    private View view;
    private ProgressDialog progressDialog;
    /**
     * The same list object is given to the adapter and read by the item click handler, so it is
     * refilled in place with clear and addAll rather than replaced.
     */
    private List<SellInfo> sellInfoList = new ArrayList<>();
    private RecommendProductAdapter recommendProductAdapter;

    /**
     * Creates a new instance of this fragment; the parameters are not used.
     *
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(String param1, String param2) {
        return new HomePageFragment();
    }

    public HomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because init calls loginService there.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Sets RecommendProductListView and the click listeners; the adapter is set only after
        // this, since the field is null before it.
        ButterKnife.inject(this, view);

        recommendProductAdapter = new RecommendProductAdapter(getActivity(), sellInfoList);
        RecommendProductListView.setAdapter(recommendProductAdapter);
        RecommendProductListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BuyDetailsActivity.class);
                // The position indexes sellInfoList directly, which holds the rows the adapter
                // shows; the cast throws ClassCastException unless SellInfo is Serializable.
                intent.putExtra("sellInfo", (Serializable) sellInfoList.get(position));
                startActivity(intent);
            }
        });
        init();

        return view;
    }

    private void init() {
        // The dialog is shown before the request and is also passed to OnResult; it is dismissed
        // in success.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        loginService.getRecommend(new OnResult<ResponseResult<ResponseIndex<SellInfo>, Object>>(getActivity(), progressDialog) {
            @Override
            public void success(ResponseResult<ResponseIndex<SellInfo>, Object> result, Response response) {
                // The list is replaced only when the call succeeds and returns a non-null
                // dataList; otherwise the error map is turned into text, stored in the static
                // Constants.message and a MegDialog is shown.
                if (result.success && result.data1.dataList != null) {
                    sellInfoList.clear();
                    sellInfoList.addAll(result.data1.dataList);
                    recommendProductAdapter.setData(sellInfoList);
                    recommendProductAdapter.notifyDataSetChanged();
                } else {
                    Constants.message = Util.getMapValue(result.errors);
                    new MegDialog(getActivity()).show();
                }
                // Runs in both branches, so the dialog closes on success and on error.
                progressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.manualsell)
    public void goManualsell() {
        // Both this tap and goGroup open WaitActivity.
        startActivity(new Intent(getActivity(), WaitActivity.class));
    }

    @OnClick(R.id.rl_group)
    public void goGroup() {
        startActivity(new Intent(getActivity(), WaitActivity.class));
    }

    //发布求购
    @OnClick(R.id.rl_demand)
    public void publishDemand(final View view) {
        // The view stays disabled until the company check answers, so repeated taps do not start
        // several checks. It is re-enabled in success and in failure.
        view.setEnabled(false);
        // No progress dialog is passed; the value 1 here and 2 in publishSupply are the request
        // codes onActivityResult handles.
        loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(getActivity(), null, true, 1, "home") {

            @Override
            public void success(ResponseResult<Object, Object> result, Response response) {
                view.setEnabled(true);
                if (result.success) {
                    startActivity(PublishBuyActivity.class);
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(getActivity()).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.setEnabled(true);
                super.failure(error);
            }
        });
    }

    //发布供应
    @OnClick(R.id.rl_supply)
    public void publishSupply(final View view) {
        // Same guard as in publishDemand: the view is enabled again in success and in failure.
        view.setEnabled(false);
        loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(getActivity(), null, true, 2, "home") {

            @Override
            public void success(ResponseResult<Object, Object> result, Response response) {
                view.setEnabled(true);
                if (result.success) {
                    // jumpType 1 is the same extra that onActivityResult sends for request code 2.
                    startActivity(new Intent(getActivity(), PublishSaleInfoActivity.class).putExtra("jumpType", 1));
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(getActivity()).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.setEnabled(true);
                super.failure(error);
            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void refreshData() {

    }

    /**
     * Shorthand that wraps the class in an Intent from this fragment's activity.
     */
    private void startActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only RESULT_OK leads anywhere: for example requestCode 2 with RESULT_OK opens
        // PublishSaleInfoActivity with jumpType 1, as a passing supply check does; other codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    startActivity(PublishBuyActivity.class);
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), PublishSaleInfoActivity.class).putExtra("jumpType", 1));
                    break;
            }
        }
    }
}
