/*
 * Connects HomePageFragment to the views of its layout: inject finds the recommendation list and
 * four clickable views through the ButterKnife finder, stores the list in the fragment field and
 * sends each click to a fragment method, while reset clears the list field again.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class HomePageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomePageFragment target, Object source) {
    View view;
    // findRequiredView reports the given description when the id is missing, so a layout without
    // one of these ids fails here.
    view = finder.findRequiredView(source, R.id.lv_recommend_product, "field 'RecommendProductListView'");
    target.RecommendProductListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.manualsell, "method 'goManualsell'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goManualsell();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_group, "method 'goGroup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goGroup();
        }
      });
    // The two publish handlers get the clicked view, which lets the fragment disable it during its
    // check.
    view = finder.findRequiredView(source, R.id.rl_demand, "method 'publishDemand'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.publishDemand(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_supply, "method 'publishSupply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.publishSupply(p0);
        }
      });
  }

  /**
   * Only the field is cleared; the click listeners stay on their views.
   */
  public static void reset(HomePageFragment target) {
    target.RecommendProductListView = null;
  }
}
