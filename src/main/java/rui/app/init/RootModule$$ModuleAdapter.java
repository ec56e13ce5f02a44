/*
 * Describes RootModule to the injection framework at run time: the member-injection keys it
 * accepts as entry points, its inclusion of ServiceModule, and how to create an instance of it.
 * The graph reads these arrays and flags rather than the annotation, so they must stay in step
 * with the @Module annotation on RootModule. RootModule has no @Provides methods, so this adapter
 * registers no bindings of its own. Every service its entry points need arrives through
 * ServiceModule.
 */
package rui.app.init;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link RootModule}.
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  private static final String[] INJECTS = { "members/rui.app.init.AndroidCApplication", "members/rui.app.ui.TestActivity", "members/rui.app.ui.FirstActivity", "members/rui.app.ui.LoginActivity", "members/rui.app.ui.RegistFragment", "members/rui.app.ui.UpdatePhoneActivity", "members/rui.app.ui.MainActivity", "members/rui.app.ui.SellFragment", "members/rui.app.ui.BuyOrderGoingFragment", "members/rui.app.ui.BuyOrderReturnFragment", "members/rui.app.ui.BuyOrderCancelFragment", "members/rui.app.ui.BuyOrderCompleteFragment", "members/rui.app.ui.SaleOrderGoingFragment", "members/rui.app.ui.SaleOrderCancelFragment", "members/rui.app.ui.SaleOrderCompleteFragment", "members/rui.app.ui.OrderDetailActivity", "members/rui.app.ui.OrderListDetailActivity", "members/rui.app.adapter.BuyOrderListAdapter", "members/rui.app.adapter.SaleOrderListAdapter", "members/rui.app.adapter.QualificationsAdapter", "members/rui.app.adapter.EditRecodeAdapter", "members/rui.app.ui.ContractActivity", "members/rui.app.ui.PublishSaleInfoActivity", "members/rui.app.ui.BuyDetailsActivity", "members/rui.app.ui.OrderInfoActivity", "members/rui.app.ui.BuyFragment", "members/rui.app.ui.PublishBuyActivity", "members/rui.app.ui.PublishSureActivity", "members/rui.app.ui.UserCenterFragment", "members/rui.app.ui.GroupSeniorityActivity", "members/rui.app.view.MyDialog", "members/rui.app.view.MessageDialog", "members/rui.app.ui.RequestDetailActivity", "members/rui.app.ui.HomePageFragment", "members/rui.app.ui.MallFragment", "members/rui.app.ui.MyInterestActivity", "members/rui.app.ui.UserInfoActivity", "members/rui.app.ui.UpdatePwdActivity", "members/rui.app.ui.CompanyInfoActivity", "members/rui.app.ui.UpdatePhoneActivity", "members/rui.app.ui.OldPhoneFragment", "members/rui.app.ui.NewPhoneFragment", "members/rui.app.ui.MySupplyActivity", "members/rui.app.ui.ProductDetailActivity", "members/rui.app.ui.ManualSellDetailActivity", "members/rui.app.ui.GroupUploadActivity", "members/rui.app.ui.GroupBuyQualificationsActivity", "members/rui.app.ui.ManualSellActivity", "members/rui.app.ui.PersonBuyActivity", "members/rui.app.ui.PersonBuyDetailActivity", "members/rui.app.ui.EntrustActivity", "members/rui.app.ui.MyRequireActivity", "members/rui.app.ui.LoadActivity", "members/rui.app.ui.SearchActivity", "members/rui.app.ui.MyPriceActivity", "members/rui.app.ui.MyPriceEditActivity", "members/rui.app.ui.GroupActivity", "members/rui.app.ui.GroupDetailActivity", "members/rui.app.ui.MyGroupOrderActivity", "members/rui.app.ui.MyGroupOrderDetailActivity", "members/rui.app.ui.MyGroupSureActivity", "members/rui.app.ui.MySupplyResetActivity", "members/rui.app.view.SlideShowView", "members/rui.app.ui.MainActivity", "members/rui.app.ui.ChoosePriceActivity", "members/rui.app.ui.QuoteDetailActivity", "members/rui.app.ui.PublishSellSureActivity", "members/rui.app.task.UploadFileTask", "members/rui.app.view.SelectPopWindow", "members/rui.app.view.SearchPopWindow", "members/rui.app.ui.MySupplyDetailActivity", "members/rui.app.ui.InputPriceActivity", "members/rui.app.ui.MyPriceDetailActivity", "members/rui.app.ui.EditRequestActivity" };
  /**
   * Empty, so no class has static fields injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Brings ServiceModule's service bindings, and through it NetworkModule's RestAdapter, into the
   * same graph as these entry points.
   */
  private static final Class<?>[] INCLUDES = {
      rui.app.init.ServiceModule.class,
  };

  public RootModule$$ModuleAdapter() {
    // complete=true makes graph validation check that every dependency of the listed entry points
    // resolves within this module and its includes. library=false means bindings that no entry
    // point uses are reported. overrides=false keeps these bindings from replacing others under
    // the same key.
    super(INJECTS, STATIC_INJECTIONS, /*overrides=*/false, INCLUDES, /*complete=*/true, /*library=*/false);
  }

  /**
   * Supplies the module object when the graph is given this module by class rather than as an
   * instance.
   */
  @Override protected RootModule newModule() {
    return new RootModule();
  }
}
