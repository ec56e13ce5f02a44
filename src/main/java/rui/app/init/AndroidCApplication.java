package rui.app.init;

import android.app.Application;

import dagger.ObjectGraph;

public class AndroidCApplication extends Application {

	private static AndroidCApplication instance;

	public static AndroidCApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the graph is built: AppModule reads it for the Context binding.
		instance = this;
		Injector.init(ObjectGraph.create(new RootModule()));
	}

}
