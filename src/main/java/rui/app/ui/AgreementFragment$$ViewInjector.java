/*
 * Binds the web view and the title of an AgreementFragment from a layout source, and wires the
 * return icon to the fragment's back() through a debouncing click listener. reset clears only the
 * two view fields and leaves the listener attached.
 */
package rui.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class AgreementFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AgreementFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_agreement, "field 'wvAgreement'");
    target.wvAgreement = (WebView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The return icon is only looked up to get its listener, so it has no field of its own. The
    // debouncing listener drops rapid repeat clicks, so one burst of taps calls back() once.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.back();
        }
      });
  }

  public static void reset(AgreementFragment target) {
    target.wvAgreement = null;
    target.tvTitle = null;
  }
}
