/*
 * Forwards to app.core.AppContext to expose the Application instance here.
 */
package app.util;

import android.app.Application;

public class AppContext {

	public static Application getApplication() {
		return app.core.AppContext.getApplication();
	}

}
