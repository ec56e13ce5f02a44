/*
 * Binds NewPhoneFragment's views from an inflated layout onto its fields. It routes clicks on the
 * next, get-code and return views to the single Onclick method, and reset clears the fields again.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class NewPhoneFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent from the layout, and the quoted text
   * names the field or method in the error. target is final because the anonymous listeners below
   * capture it.
   */
  public static void inject(ButterKnife.Finder finder, final NewPhoneFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Onclick'");
    target.btnNext = (Button) view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then passes the clicked view to
    // Onclick, which switches on its id to pick the action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'Onclick'");
    target.btnGetCode = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    // The return view gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped; the click listeners set by inject stay on the views.
   */
  public static void reset(NewPhoneFragment target) {
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnNext = null;
    target.btnGetCode = null;
  }
}
