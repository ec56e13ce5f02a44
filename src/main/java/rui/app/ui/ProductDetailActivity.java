package rui.app.ui;

/**
 * The product detail is BuyDetailsActivity; this name, listed in RootModule, shows the same
 * screen. BuyDetailsActivity's Injector.inject(this) injects it under this class.
 */
public class ProductDetailActivity extends BuyDetailsActivity {
}
