package app.core;

import android.app.Application;

/**
 * Holds the process-wide Application. getApplication fails until setApplication has been given a
 * non-null Application.
 */
public class AppContext {

    /**
     * Created lazily by getInstance with double-checked locking. volatile lets other threads see
     * it only once it is fully constructed.
     */
    public static volatile AppContext instance = null;

    public static volatile Application application = null;

    /**
     * Get the global Application object
     * @return Application object
     */
    public static Application getApplication() {
        if (application == null) {
            // The application has not been initialized
            throw new IllegalStateException("App::Init::Invoke init(context) first!");
        } else {
            return application;
        }
    }

    /**
     * Get the singleton instance of the object
     */
    public static AppContext getInstance(){
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    /**
     * Set the global Application object
     */
    public void setApplication(final Application app) {
        // A null argument is ignored, so once set the Application never goes back to null.
        if (app == null) {
            return;
        }
        if (application == null) {
            application = app;
        } else if (application.equals(app)) {
            return;
        } else {
            application = app;
        }
    }

}
