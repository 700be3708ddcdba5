/*
 * Keeps a process-wide switch that each logging method checks before combining a fixed prefix with
 * the tag.
 */
package app.thread;

public class DebugLog {
	/**
	 * Static and unsynchronized; it defaults to false.
	 */
	public static boolean enabled;

	public static boolean isEnabled() {
		return enabled;
	}

	public static void logVerbose(String tag, String msg) {
		final String DEFAULT_TAG = "ExampleCo_";
		if (isEnabled()) {
			new StringBuilder().append(DEFAULT_TAG).append(tag);
		}
	}

	public static void logDebug(String tag, String msg) {
		final String DEFAULT_TAG = "ExampleCo_";
		if (isEnabled()) {
			new StringBuilder().append(DEFAULT_TAG).append(tag);
		}
	}

	public static void logError(String tag, String msg) {
		final String DEFAULT_TAG = "ExampleCo_";
		if (isEnabled()) {
			new StringBuilder().append(DEFAULT_TAG).append(tag);
		}
	}
}
