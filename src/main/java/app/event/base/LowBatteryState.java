/*
 * Keeps a level, key and enabled flag in memory, and on construction also writes the flag as a
 * boolean under that key in the SPUtils store named "lowBattery".
 */
package app.event.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class LowBatteryState {
    public int level;
    public String key;
    public boolean enabled;

    
    public LowBatteryState(int level, String key, boolean enabled) {
        this.level = level;
        this.key = key;
        this.enabled = enabled;
        // A null or empty key skips the write, leaving only the in-memory fields.
        if (!TextUtils.isEmpty(key)) {
            saveLowBatteryFlag(enabled, key);
        }
    }
    
    public final void saveLowBatteryFlag(boolean enabled, String key) {
        if (enabled) {
            SPUtils.getInstance("lowBattery").put(key, true);
        } else {
            SPUtils.getInstance("lowBattery").put(key, false);
        }
    }
    
}
