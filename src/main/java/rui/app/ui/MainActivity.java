/*
 * Hosts a bottom bar of five tabs over one fragment container. onCreate injects the LoginService
 * and the views, then asks LoginService for area data, whose callback stores four lists in
 * Constants. It then opens the tab named by the intent's int extra tabNum. Tapping a tab row
 * clears the selected state of all icons and labels, selects the pair for the chosen tab, and
 * replaces the container's fragment with a fresh instance under a string tag. Results from started
 * activities go to the fragment whose tag comes back in the result's string extra tabNum.
 */
package rui.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RequestSellPojo;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResponseSell;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate before the first replaceFragment call, which depends on it.
     */
    private FragmentManager manager;

    /**
     * These are the values read from the intent's int extra tabNum. TAB_HOME is also the default
     * when the extra is missing.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_MALL = 2;
    public static final int TAB_BUY = 3;
    public static final int TAB_SELL = 4;
    public static final int TAB_CENTER = 5;

    /**
     * These are the fragment tags. onActivityResult finds fragments by them, so a result's string
     * extra tabNum must equal one of them to be forwarded.
     */
    public static final String FRAGMENT_HOME = "home";
    public static final String FRAGMENT_MALL = "mall";
    public static final String FRAGMENT_BUY = "buy";
    public static final String FRAGMENT_SELL = "sell";
    public static final String FRAGMENT_CENTER = "center";

    /**
     * The last fragment created and its tag. Every tab switch builds a new instance instead of
     * reusing one from the manager.
     */
    private Fragment fragment;
    private String fragmentTag;

    @InjectView(R.id.iv_home_page)
    protected ImageView ivHomePage;

    @InjectView(R.id.iv_mall)
    protected ImageView ivMall;

    @InjectView(R.id.iv_buy)
    protected ImageView ivBuy;

    @InjectView(R.id.iv_sell)
    protected ImageView ivSale;

    @InjectView(R.id.iv_user_center)
    protected ImageView ivUserCenter;

    @InjectView(R.id.tv_home_page)
    protected TextView tvHomePage;

    @InjectView(R.id.tv_mall)
    protected TextView tvMall;

    @InjectView(R.id.tv_buy)
    protected TextView tvBuy;

    @InjectView(R.id.tv_sell)
    protected TextView tvSale;

    @InjectView(R.id.tv_user_center)
    protected TextView tvUserCenter;

    /**
     * Filled by Injector.inject in onCreate, so it is null before that call.
     */
    @Inject
    LoginService loginService;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that loginService is set before getArea. ButterKnife.inject
        // must follow setContentView, because it looks its views up in the inflated layout.
        Injector.inject(this);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        manager = getSupportFragmentManager();

        //首先获取区域的数据
        RequestSellPojo requestSellPojo = new RequestSellPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        requestSellPojo.pageQueryParam = pageQueryParam;
        // The success callback copies the coal types, provinces, and the low heat value and low
        // sulfur lists from data1 into static Constants fields. Until the response arrives, those
        // fields keep whatever they held before.
        loginService.getArea(requestSellPojo, new OnResult<ResponseResult<ResponseSell, Object>>(this) {
            @Override
            public void success(ResponseResult<ResponseSell, Object> responseSell, Response response) {
                Constants.coaltypeList = responseSell.data1.coalTypeList;
                Constants.provincesList = responseSell.data1.provinceList;
                Constants.lowNcvlist = responseSell.data1.lowHotValueList;
                Constants.lowRslist = responseSell.data1.lowSulfurContentList;
            }
        });

        //获取传递的参数
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra gives TAB_HOME. For example, tabNum 4 matches TAB_SELL, so
            // SellFragment is created with tag "sell", and ivSale and tvSale are selected.
            int tabPage = intent.getIntExtra("tabNum", MainActivity.TAB_HOME);
            if (tabPage == TAB_HOME){
                fragment = new HomePageFragment();
                fragmentTag = FRAGMENT_HOME;
                setStatus(ivHomePage, true);
                setStatus(tvHomePage, true);
            }if (tabPage == TAB_MALL){
                fragment = new MallFragment();
                fragmentTag = FRAGMENT_MALL;
                setStatus(ivMall, true);
                setStatus(tvMall, true);
            }if (tabPage == TAB_BUY){
                fragment = new BuyFragment();
                fragmentTag = FRAGMENT_BUY;
                setStatus(ivBuy, true);
                setStatus(tvBuy, true);
            }if (tabPage == TAB_SELL){
                fragment = new SellFragment();
                fragmentTag = FRAGMENT_SELL;
                setStatus(ivSale, true);
                setStatus(tvSale, true);
            }if (tabPage == TAB_CENTER){
                fragment = new UserCenterFragment();
                fragmentTag = FRAGMENT_CENTER;
                setStatus(ivUserCenter, true);
                setStatus(tvUserCenter, true);
            }
        }else {
            // With no intent at all, this falls back to the same choice as TAB_HOME.
            fragment = new HomePageFragment();
            fragmentTag = FRAGMENT_HOME;
            setStatus(ivHomePage,true);
            setStatus(tvHomePage,true);
        }
        // replace is used rather than add, so any fragment already in the container is removed
        // before the chosen one is shown.
        replaceFragment(fragment,fragmentTag);
    }

    @OnClick({R.id.rl_home_page, R.id.rl_mall, R.id.rl_buy, R.id.rl_sell, R.id.rl_user_center})
    public void onClick(View view){
        // Clearing all ten views first leaves only the chosen tab's icon and label selected.
        cleanStatus();
        // Each case pairs a fragment class with its tag constant and selects that tab's icon and
        // label.
        switch (view.getId()){
            case R.id.rl_home_page:
                fragment = new HomePageFragment();
                fragmentTag = FRAGMENT_HOME;
                setStatus(ivHomePage,true);
                setStatus(tvHomePage,true);
                break;

            case R.id.rl_mall:
                fragment = new MallFragment();
                fragmentTag = FRAGMENT_MALL;
                setStatus(ivMall,true);
                setStatus(tvMall,true);
                break;

            case R.id.rl_buy:
                fragment = new BuyFragment();
                fragmentTag = FRAGMENT_BUY;
                setStatus(ivBuy,true);
                setStatus(tvBuy,true);
                break;

            case R.id.rl_sell:
                fragment = new SellFragment();
                fragmentTag = FRAGMENT_SELL;
                setStatus(ivSale,true);
                setStatus(tvSale,true);
                break;

            case R.id.rl_user_center:
                fragment = new UserCenterFragment();
                fragmentTag = FRAGMENT_CENTER;
                setStatus(ivUserCenter,true);
                setStatus(tvUserCenter,true);
                break;
        }
        // Tapping the tab that is already shown still builds a new fragment and replaces the old
        // one, so the old one's view state is dropped.
        replaceFragment(fragment,fragmentTag);
    }

    /**
     * 重置状态
     */
    private void cleanStatus(){
        setStatus(ivHomePage, false);
        setStatus(tvHomePage, false);
        setStatus(ivMall, false);
        setStatus(tvMall, false);
        setStatus(ivBuy, false);
        setStatus(tvBuy, false);
        setStatus(ivSale, false);
        setStatus(tvSale, false);
        setStatus(ivUserCenter, false);
        setStatus(tvUserCenter, false);
    }

    /**
     * 设置选中与否
     */
    private void setStatus(View view,boolean status){
        // Only the view's selected flag is changed here.
        view.setSelected(status);
    }

    /**
     * 替换Fragment
     */
    private void replaceFragment(Fragment fragment,String tag){
        // commit schedules the transaction rather than running it at once. The tag passed here is
        // the one findFragmentByTag in onActivityResult later matches.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container,fragment,tag);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no tag to route the result by.
        if (data == null) {
            return;
        }
        // Here tabNum is read as a string holding a fragment tag, unlike the int tab number read
        // in onCreate. This local shadows the field, so the field stays unchanged.
        String fragmentTag = data.getStringExtra("tabNum");
        Log.e("MainActivity", "---------fragmentTag----------" + fragmentTag);
        if (fragmentTag == null) {
            return;
        }
        // Each known tag forwards the same requestCode, resultCode and data to the fragment
        // registered under that tag. For example, "buy" reaches the BuyFragment added with tag
        // FRAGMENT_BUY. An unknown tag falls to default and is ignored.
        switch (fragmentTag) {
            case FRAGMENT_HOME:
                getSupportFragmentManager().findFragmentByTag(fragmentTag).onActivityResult(requestCode, resultCode, data);
                break;
            case FRAGMENT_MALL:
                getSupportFragmentManager().findFragmentByTag(fragmentTag).onActivityResult(requestCode, resultCode, data);
                break;
            case FRAGMENT_BUY:
                getSupportFragmentManager().findFragmentByTag(fragmentTag).onActivityResult(requestCode, resultCode, data);
                break;
            case FRAGMENT_SELL:
                getSupportFragmentManager().findFragmentByTag(fragmentTag).onActivityResult(requestCode, resultCode, data);
                break;
            case FRAGMENT_CENTER:
                getSupportFragmentManager().findFragmentByTag(fragmentTag).onActivityResult(requestCode, resultCode, data);
                break;
            default:
        }
    }
}
