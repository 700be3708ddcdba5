/*
 * Declares a scanner that is bound to an activity, returns ScanResult lists for a Context, reports
 * an int state and releases its resources.
 */
package wifi.scan;

import android.content.Context;
import android.net.wifi.ScanResult;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public interface WifiScanner {

    int getState();

    void bindActivity(AppCompatActivity activity);

    List<ScanResult> scanResults(Context context);

    void release();
}
