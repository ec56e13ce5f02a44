/*
 * Shows a bundled HTML agreement page in a WebView under a title, and reports the return action to
 * a Handler supplied by whoever creates the fragment. newInstance stores the handler. onCreateView
 * inflates the layout, binds the views and then runs init, which sets the title and loads the
 * asset. A click on the return icon calls back(), which sends message code 1 to that handler.
 */
package rui.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.R;

public class AgreementFragment extends Fragment {
    @InjectView(R.id.wv_agreement)
    WebView wvAgreement;

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    private Handler handler;

    private View mainView;

    /**
     * The handler is kept only in a plain field, not in the fragment arguments.
     */
    public static AgreementFragment newInstance(Handler handler){
        AgreementFragment agreementFragment = new AgreementFragment();
        agreementFragment.setHandler(handler);

        return agreementFragment;
    }

    /**
     * 设置 handle.
     * @param handler
     */
    public void setHandler(Handler handler){
        this.handler = handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_webview, container, false);
        // Binding has to come before init, because init writes to tvTitle and wvAgreement.
        ButterKnife.inject(this, mainView);
        init();
        return mainView;
    }

    private void init(){
        tvTitle.setText(getString(R.string.lable_agreement));

        wvAgreement.requestFocus();
        // JavaScript is switched on before loadUrl, so scripts on the asset page run from the
        // first load.
        wvAgreement.getSettings().setJavaScriptEnabled(true);
        wvAgreement.loadUrl("file:///android_asset/agreement.html");
    }

    @OnClick(R.id.iv_return)
    public void back(){
        // Sends an empty message with code 1. A handler must have been set through newInstance or
        // setHandler before the icon is clicked.
        handler.sendEmptyMessage(1);
    }

}
