package rui.app.init;

import dagger.ObjectGraph;

/**
 * Holds the application's one object graph; AndroidCApplication sets it in onCreate, before any
 * activity, fragment, adapter or task asks for injection.
 */
public final class Injector {

	private static ObjectGraph objectGraph;

	private Injector() {
	}

	public static void init(ObjectGraph graph) {
		objectGraph = graph;
	}

	public static void inject(Object target) {
		objectGraph.inject(target);
	}

}
