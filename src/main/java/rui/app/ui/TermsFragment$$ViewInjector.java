/*
 * Binds TermsFragment's web view and title fields and wires the return icon's click to
 * target.back(). The click goes through ButterKnife's DebouncingOnClickListener, which drops
 * repeated clicks that arrive together. reset nulls only the two fields, and the listener stays on
 * the view.
 */
package rui.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class TermsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.TermsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_agreement, "field 'wvAgreement'");
    target.wvAgreement = (WebView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the listener can call back() on the same fragment it was bound to.
          target.back();
        }
      });
  }

  public static void reset(rui.app.ui.TermsFragment target) {
    target.wvAgreement = null;
    target.tvTitle = null;
  }
}
