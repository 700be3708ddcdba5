/*
 * Runs BLE scans in timed cycles and hands address-deduplicated, RSSI-sorted results to registered
 * BleScanCallback listeners. startScan checks permission and a sliding-window rate limit.
 * startScanInternal then checks adapter and location state, claims the scanning flag, and
 * schedules a stop after scanPeriodMs and a restart after scanPeriodMs plus scanRestPeriodMs.
 * startBleScan registers the Android ScanCallback. Results from either callback method go into
 * scanResults, and scheduleFlush batches them into one main-looper notification 300 ms later.
 * stopScan sets scanTargetStopped so the cycle tasks return early, and removes the stop, restart,
 * delayed-restart and flush tasks.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bridarex.bluetooth.ble.BleParams;
import com.bridarex.bluetooth.ble.FilterNameType;

import app.util.BleLog;
import app.util.StringUtils;
import callback.BleScanCallback;
import location.LocationUtils;
import permission.BlePermissionChecker;
import ble.BleManager;
import app.util.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BLE scanner: start/stop/restart scan, dedup, rate-limit, and forward results to callbacks.
 */
@SuppressLint("MissingPermission")
public class BleScanner {
    public static final String TAG = "e0";
    /**
     * Latest ScanResult per device address; a repeat sighting of an address replaces the earlier
     * entry, which is how devices are deduplicated.
     */
    public final Map<String, ScanResult> scanResults = new ConcurrentHashMap();
    /**
     * Copied from params.clearDeviceMapOnScanStart on each start; it also decides whether stopScan
     * empties the map.
     */
    public boolean clearOnScanStart = true;
    /**
     * Copied from params.scanDeviceCacheTimeoutMs; when positive, flushTask drops stale entries
     * before notifying, and zero or negative disables eviction.
     */
    public long scanCacheTimeoutMs = 0L;

    public volatile BluetoothLeScanner scanner;
    public volatile ScanCallback scanCallback;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock start times of scans the system accepted, oldest at the head, forming the
     * rate-limit window; guarded by synchronizing on the queue itself.
     */
    public final Queue<Long> scanStartTimes = new LinkedList();
    /**
     * Consecutive rate-limit hits driving the backoff multiplier; it is reset to zero only when a
     * startScan call passes the limit check.
     */
    public final AtomicInteger limitHitCount = new AtomicInteger(0);
    /**
     * Ends the active scan period; replaced on every startScanInternal.
     */
    public volatile Runnable stopScanTask;
    public volatile Runnable restartTask;
    /**
     * Retry posted by scheduleDelayedRestart; each retry compares itself with this field, so one
     * that was replaced or cleared does nothing.
     */
    public volatile Runnable pendingRestartTask;
    /**
     * Set by stopScan, and therefore by a target match in recordResult; makes the period-end and
     * rest-end tasks return without restarting, and is cleared when a new scan claims the scanning
     * flag.
     */
    public volatile boolean scanTargetStopped = false;

    /**
     * True from a successful claim in startScanInternal until the period ends, stopScan runs or
     * cancelScanTimers runs.
     */
    public final AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * True during the rest gap between a period's end and its scheduled restart; a startScan
     * arriving in that gap cancels the cycle timers and starts at once.
     */
    public final AtomicBoolean restartPending = new AtomicBoolean(false);
    /**
     * Limits postScanLimit to one onScanLimit post until startScanInternal or cancelScanTimers
     * resets it.
     */
    public volatile boolean limitNotified = false;

    public final List<BleScanCallback> callbacks = Collections.synchronizedList(new ArrayList<BleScanCallback>());
    /**
     * Debounce flag: while true, new results only update the map and no extra flush is posted.
     */
    public volatile boolean flushScheduled = false;
    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so results arriving while listeners are being notified schedule a
            // fresh flush.
            flushScheduled = false;
            if (scanCacheTimeoutMs > 0) {
                evictStale(scanCacheTimeoutMs);
            }
            // Each flush sends all cached devices, not only new ones, as a new list with the
            // strongest signal first.
            notifyScanResults(sortResults(scanResults));
        }
    };

    public void addCallback(BleScanCallback callback) {
        // Locking the scanner makes the contains-then-add pair one step, so the same listener is
        // never registered twice.
        synchronized (this) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(BleScanCallback callback) {
        synchronized (this) {
            callbacks.remove(callback);
        }
    }

    /**
     * Entry point of a scan cycle, also re-entered by the rest-end task and by delayed retries.
     * Missing permission posts -2001 and schedules no retry.
     */
    public void startScan(final BleParams params) {
        if (!BlePermissionChecker.hasScanPermission(AppContext.getApplication())) {
            BleLog.logInfo(TAG, "startScan: no ble scan permission");
            postScanError(-2001);
            return;
        }
        // Reject overlapping start requests (prevents double-start)
        if (scanning.get()) {
            BleLog.logError(TAG, "Already scanning, ignoring startScan request");
            return;
        }
        // Cancel any pending delayed task to prevent double-start
        if (restartPending.compareAndSet(true, false)) {
            // Reached only inside a rest gap; cancelScanTimers removes the cycle's scheduled
            // restart so it can't trigger a second start.
            BleLog.logDebug(TAG, "Cancelling pending restart, starting new scan");
            cancelScanTimers();
        }

        // Enforce rate limit with exponential backoff
        boolean isLimited = false;
        // A maxScanCountPerWindow of zero or less turns the limit off.
        if (params.maxScanCountPerWindow > 0) {
            synchronized (scanStartTimes) {
                long now = System.currentTimeMillis();
                // Clean up expired timestamps
                while (!scanStartTimes.isEmpty() && (now - scanStartTimes.peek()) > params.scanWindowSizeMs) {
                    // Drops starts older than scanWindowSizeMs; e.g. with a 30000 ms window and
                    // starts at 0, 10000 and 20000, a call at 31000 removes the first and leaves
                    // two.
                    scanStartTimes.poll();
                }
                // With a maximum of 5 and five starts still in the window, the sixth call is
                // limited.
                isLimited = scanStartTimes.size() >= params.maxScanCountPerWindow;
            }
        }

        if (isLimited) {
            int hits = limitHitCount.incrementAndGet();
            // Hits 1, 2, 3 and 4 or more give multipliers 1, 2, 4 and 8.
            int multiplier = Math.min(1 << (Math.max(hits - 1, 0)), 8); // 1x, 2x, 4x, 8x max
            long delay = params.scanRateLimitBaseDelayMs * multiplier;
            // Also wait at least until oldest timestamp expires
            long waitUntil = 0L;
            synchronized (scanStartTimes) {
                if (!scanStartTimes.isEmpty()) {
                    long oldestStart = scanStartTimes.peek();
                    // Time until the oldest start leaves the window; e.g. oldest 1000, window
                    // 30000 and now 20000 give 11000.
                    waitUntil = oldestStart + params.scanWindowSizeMs - System.currentTimeMillis();
                }
            }
            // Takes the longer of the backoff and that wait plus 50 ms; e.g. base 2000 on hit 2
            // gives 4000, and a wait of 11000 makes the delay 11050 ms.
            delay = Math.max(delay, waitUntil + 50); // +50ms buffer
            BleLog.logError(TAG, "Scan limit reached (hit #" + hits + "), delaying start for " + (delay / 1000) + "s");
            postScanLimit();
            // The retry re-enters startScan, so the window and permission are checked again when
            // it fires.
            scheduleDelayedRestart(params, delay);
            return;
        }
        // Reset hit count on successful start
        limitHitCount.set(0);

        startScanInternal(params);
    }

    /**
     * Keeps at most one pending retry: the previous one is removed from the handler, and a retry
     * that still runs after being replaced, or after stopScan cleared the field, returns at its
     * identity check.
     */
    public final void scheduleDelayedRestart(final BleParams params, long delay) {
        if (pendingRestartTask != null) {
            mainHandler.removeCallbacks(pendingRestartTask);
        }
        pendingRestartTask = new Runnable() {
            @Override
            public void run() {
                if (pendingRestartTask != this) return;
                startScan(params);
            }
        };
        mainHandler.postDelayed(pendingRestartTask, delay);
    }

    /**
     * Below Android 12 it also needs location services on. Each failed check posts its own error
     * code and returns before the scanning flag is claimed.
     */
    public final void startScanInternal(final BleParams params) {
        if (!BleManager.getInstance().isBleSupported()) {
            BleLog.logInfo(TAG, "not support ble");
            postScanError(-1001);
            return;
        }
        if (!BleManager.getInstance().isBluetoothEnabled()) {
            BleLog.logInfo(TAG, "ble not open");
            postScanError(-1002);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            LocationManager locationManager = (LocationManager) BleManager.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && !LocationUtils.isLocationEnabled(locationManager)) {
                BleLog.logInfo(TAG, "Location service is not enabled (required for BLE scan on Android < 12)");
                postScanError(-2002);
                return;
            }
        }
        // These settings come from the most recent start and are also used by later flushes and by
        // stopScan.
        this.clearOnScanStart = params.clearDeviceMapOnScanStart;
        this.scanCacheTimeoutMs = params.scanDeviceCacheTimeoutMs;
        limitNotified = false;
        if (clearOnScanStart) {
            scanResults.clear();
        }
        // Drops any flush left from the previous cycle; if the cache was kept, the next result's
        // flush delivers the kept entries too.
        mainHandler.removeCallbacks(flushTask);
        flushScheduled = false;

        // Atomic acquire: only one thread can win
        if (!scanning.compareAndSet(false, true)) {
            // The get() check in startScan and this compareAndSet are separate steps, so only this
            // claim decides which of two concurrent starts proceeds.
            BleLog.logError(TAG, "startScan: another scan is in progress, ignoring");
            return;
        }
        scanTargetStopped = false;
        // Hard stop to prevent infinite scanning
        stopScanTask = new Runnable() { public void run() { onScanPeriodEnd(); } };
        // Both tasks capture these params, so each restart reuses the settings of the start that
        // scheduled it.
        restartTask = new Runnable() { public void run() { onRestPeriodEnd(params); } };

        // E.g. a scanPeriodMs of 10000 and scanRestPeriodMs of 5000 stop the scan at 10 s and
        // start the next one at 15 s.
        mainHandler.postDelayed(stopScanTask, params.scanPeriodMs);
        mainHandler.postDelayed(restartTask, params.scanPeriodMs + params.scanRestPeriodMs);

        startBleScan(params);
    }

    /**
     * Ends the whole cycle, including any rate-limit retry; scanTargetStopped makes a cycle task
     * that still fires return without restarting.
     */
    public void stopScan() {
        scanTargetStopped = true;
        scanning.set(false);
        restartPending.set(false);
        if (stopScanTask != null) {
            mainHandler.removeCallbacks(stopScanTask);
        }
        if (restartTask != null) {
            mainHandler.removeCallbacks(restartTask);
        }
        if (pendingRestartTask != null) {
            mainHandler.removeCallbacks(pendingRestartTask);
            pendingRestartTask = null;
        }
        mainHandler.removeCallbacks(flushTask);
        flushScheduled = false;
        stopScanInternal();
        // Uses the clearOnScanStart value of the last start.
        if (clearOnScanStart) {
            scanResults.clear();
        }
    }

    // === Scan Cycle ===
    public final void onScanPeriodEnd() {
        // Fires scanPeriodMs after a start: stops the radio scan, releases the scanning flag and
        // marks the rest gap, so a startScan during the gap takes over the cycle.
        if (scanTargetStopped) {
            return;
        }
        if (scanning.get()) {
            stopScanInternal();
            scanning.set(false);
            restartPending.set(true);
        }
    }

    /**
     * Fires at the end of the rest gap; stops a scan still marked active, then re-enters
     * startScan, which applies the permission and rate-limit checks again.
     */
    public final void onRestPeriodEnd(final BleParams params) {
        if (scanTargetStopped) {
            return;
        }
        if (scanning.get()) {
            stopScanInternal();
            scanning.set(false);
        }
        restartPending.set(false);
        startScan(params);
    }

    /**
     * Error-path reset: clears the flags and removes the cycle and retry tasks, but unlike
     * stopScan it leaves scanTargetStopped, flushTask and cached results alone and doesn't stop
     * the radio scan.
     */
    public final void cancelScanTimers() {
        scanning.set(false);
        restartPending.set(false);
        limitNotified = false;
        if (stopScanTask != null) {
            mainHandler.removeCallbacks(stopScanTask);
        }
        if (restartTask != null) {
            mainHandler.removeCallbacks(restartTask);
        }
        if (pendingRestartTask != null) {
            mainHandler.removeCallbacks(pendingRestartTask);
            pendingRestartTask = null;
        }
    }

    public final long computeRateLimitDelay(BleParams params) {
        // Exponential back-off: base, 2x, 4x, 8x cap.
        int hits = limitHitCount.get();
        // Same multiplier table as startScan, but with no wait for the window's oldest entry; it
        // reads the hit count without changing it, so callers increment first when a hit should
        // count.
        int mult = Math.min(1 << Math.max(hits - 1, 0), 8);
        return params.scanRateLimitBaseDelayMs * mult;
    }

    /**
     * Builds a new ScanCallback bound to these params and registers it; every failure here calls
     * cancelScanTimers, releasing the flag so the next startScan isn't rejected.
     */
    public final void startBleScan(final BleParams params) {
        if (BleManager.getInstance().getBluetoothAdapter() == null) {
            BleLog.logInfo(TAG, "BluetoothAdapter is null");
            cancelScanTimers();
            postScanError(-1002);
            return;
        }
        scanner = BleManager.getInstance().getBluetoothAdapter().getBluetoothLeScanner();
        if (scanner == null) {
            BleLog.logInfo(TAG, "BluetoothLeScanner is null");
            cancelScanTimers();
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                postScanError(-1002);
            } else {
                postScanError(-1001);
            }
            return;
        }
        // Ensure previous ScanCallback is stopped before creating new one
        if (scanCallback != null) {
            // Only one callback is stored; stopping the old one before the field is replaced keeps
            // it from delivering results that stopScanInternal could no longer reach.
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error stopping previous scan: " + e.getMessage());
            }
        }
        scanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
                // Batches use the same filter as single results; unfiltered entries are put
                // directly, and one flush is scheduled for the whole batch.
                if (results == null || results.isEmpty()) return;
                for (ScanResult r : results) {
                    if (r == null || r.getDevice() == null) continue;
                    if (StringUtils.isEmpty(params.filterName)) {
                        scanResults.put(r.getDevice().getAddress(), r);
                    } else {
                        if (!passesFilter(params, r)) continue;
                        recordResult(params, r);
                        // A target match with isScanTargetStop has already stopped the scan, so
                        // the rest of the batch is skipped.
                        if (scanTargetStopped) break;
                    }
                }
                scheduleFlush();
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                BleLog.logInfo(TAG, "onScanFailed, errorCode = " + errorCode + " (" + describeError(errorCode) + ")");
                // Unsupported and internal errors end the cycle with an error; a registration
                // failure counts as a rate-limit hit and retries with backoff; an already-started
                // report is only logged and leaves the timers running.
                switch (errorCode) {
                    case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED: {
                        BleLog.logInfo(TAG, "BLE scanning not supported on this device");
                        cancelScanTimers();
                        postScanError(-1001);
                        break;
                    }
                    case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                        BleLog.logInfo(TAG, "Bluetooth internal error during scan");
                        cancelScanTimers();
                        postScanError(-3003);
                        break;
                    case ScanCallback.SCAN_FAILED_ALREADY_STARTED: {
                        BleLog.logError(TAG, "Scan already started, ignoring");
                        break;
                    }
                    case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                        BleLog.logError(TAG, "Scan registration failed (rate limit), will retry with backoff");
                        cancelScanTimers();
                        limitHitCount.incrementAndGet();
                        postScanLimit();
                        // The increment comes first so the delay counts this hit; e.g. with base
                        // 2000 ms, a first failure retries after 2000 ms and a second in a row
                        // after 4000 ms.
                        scheduleDelayedRestart(params, computeRateLimitDelay(params));
                        break;
                    // Retries with the current backoff but neither counts a hit nor notifies
                    // listeners.
                    case 0x5: // OUT_OF_HARDWARE_RESOURCES
                        BleLog.logInfo(TAG, "Out of hardware resources, retrying later");
                        cancelScanTimers();
                        scheduleDelayedRestart(params, computeRateLimitDelay(params));
                        break;
                    default:
                        // Any other code is passed unchanged to onScanFail.
                        cancelScanTimers();
                        postScanError(errorCode);
                        break;
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                handleScanResult(params, result);
            }

        };

        // Use ScanFilter for hardware-level filtering when possible
        try {
            // Only the scan mode comes from params; all other ScanSettings fields keep their
            // builder defaults.
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(params.scanMode)
                    .build();

            List<ScanFilter> filters = new ArrayList<>();
            // Only FULL mode becomes an exact-name ScanFilter; the other modes scan without
            // filters and rely on passesFilter, which FULL results also pass through.
            if (params.filterNameType == FilterNameType.FULL
                    && !StringUtils.isEmpty(params.filterName)) {
                // FULL name mode can use hardware filter
                ScanFilter nameFilter = new ScanFilter.Builder()
                        .setDeviceName(params.filterName)
                        .build();
                filters.add(nameFilter);
            }
            // For HEAD/FULL_OR_HEAD/CONTAIN, callback-level filtering handles it

            if (!filters.isEmpty()) {
                scanner.startScan(filters, settings, scanCallback);
            } else {
                scanner.startScan(null, settings, scanCallback);
            }

            // Recorded only after startScan returns without throwing, so failed attempts don't
            // count toward the rate limit.
            synchronized (scanStartTimes) {
                scanStartTimes.add(System.currentTimeMillis());
            }
        } catch (Exception e) {
            BleLog.logInfo(TAG, "Error starting scan: " + e.getMessage());
            // The scanning flag was already claimed in startScanInternal; cancelScanTimers
            // releases it.
            cancelScanTimers();
            postScanError(-3003);
            return;
        }
        BleLog.logDebug(TAG, "start scan ble.");
    }

    /**
     * Exceptions from stopping the scan or cancelling discovery are logged and swallowed, so stop
     * and cancel paths keep going.
     */
    public final void stopScanInternal() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error stopping scan: " + e.getMessage());
            }
        }
        // Also cancel classic BT discovery if active
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            try {
                BleManager.getInstance().getBluetoothAdapter().cancelDiscovery();
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error cancelling discovery: " + e.getMessage());
            }
        }
    }

    /**
     * Listeners are notified on the main looper whatever thread reports the error.
     */
    public final void postScanError(int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyScanFailed(errorCode);
            }
        });
    }

    public final void postScanLimit() {
        // Only the first limit event after a reset is posted; e.g. three startScan calls in a row
        // rejected by the window produce one onScanLimit.
        if (limitNotified) return;
        limitNotified = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyScanLimit();
            }
        });
    }

    /**
     * Single-result path: with no filter name the result is stored and flushed; otherwise it must
     * pass passesFilter before recordResult.
     */
    public final void handleScanResult(BleParams params, ScanResult r) {
        if (r == null || r.getDevice() == null) {
            return;
        }
        String name = r.getDevice().getName();
        BleLog.logDebug(TAG, "onScanResult: name=" + name + ", addr=" + r.getDevice().getAddress() + ", rssi=" + r.getRssi());
        if (StringUtils.isEmpty(params.filterName)) {
            scanResults.put(r.getDevice().getAddress(), r);
            scheduleFlush();
            return;
        }
        if (!passesFilter(params, r)) {
            return;
        }
        recordResult(params, r);
        return;
    }

    /**
     * With isScanTargetStop the scan stops before the match is stored. If clearOnScanStart is
     * true, stopScan empties the map first, so the flush scheduled afterwards carries only this
     * result.
     */
    public final void recordResult(BleParams params, ScanResult r) {
        if (params.isScanTargetStop) {
            scanTargetStopped = true;
            stopScan();
        }
        scanResults.put(r.getDevice().getAddress(), r);
        scheduleFlush();
    }

    /**
     * At most one flush is pending; e.g. 20 results within 300 ms lead to a single notification.
     */
    public final void scheduleFlush() {
        if (!flushScheduled) {
            flushScheduled = true;
            mainHandler.postDelayed(flushTask, 300);
        }
    }

    /**
     * ScanResult timestamps use the elapsedRealtimeNanos clock; e.g. a 10000 ms timeout removes a
     * device last seen 12 s ago.
     */
    public final void evictStale(long timeoutMs) {
        long timeoutNano = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        long nowNano = SystemClock.elapsedRealtimeNanos();
        Iterator<Map.Entry<String, ScanResult>> iterator = scanResults.entrySet().iterator();
        while (iterator.hasNext()) {
            ScanResult result = iterator.next().getValue();
            if (result == null) {
                continue;
            }
            if ((nowNano - result.getTimestampNanos()) > timeoutNano) {
                iterator.remove();
            }
        }
    }

    public final List<ScanResult> sortResults(Map<String, ScanResult> results) {
        List<ScanResult> list = new ArrayList(results.values());
        // Descending RSSI, so -40 sorts ahead of -70.
        Collections.sort(list, (o1, o2) -> o2.getRssi() - o1.getRssi());
        return list;
    }

    /**
     * FULL requires an exact match, HEAD a prefix, FULL_OR_HEAD either, and CONTAIN a substring.
     * E.g. filter "Tag" with HEAD passes "Tag-01" but not "MyTag", while CONTAIN passes both. Once
     * a filter name is set, nameless devices and a null filter type never pass.
     */
    public final boolean passesFilter(BleParams params, ScanResult r) {
        if (r == null || r.getDevice() == null) {
            return false;
        }
        String name = r.getDevice().getName();
        if (StringUtils.isEmpty(params.filterName)) {
            return true;
        }
        if (name == null) {
            BleLog.logDebug(TAG, "scan result: device with null name (filter=" + params.filterName + "), skipped");
            return false;
        }
        if (params.filterNameType == null) {
            return false;
        }
        if (params.filterNameType == FilterNameType.FULL) {
            return StringUtils.contentEquals(params.filterName, name);
        } else if (params.filterNameType == FilterNameType.HEAD) {
            return name.startsWith(params.filterName);
        } else if (params.filterNameType == FilterNameType.FULL_OR_HEAD) {
            return StringUtils.contentEquals(params.filterName, name) || name.startsWith(params.filterName);
        } else if (params.filterNameType == FilterNameType.CONTAIN) {
            return name.contains(params.filterName);
        }
        return false;
    }

    /**
     * Produces log text only.
     */
    public final String describeError(int error) {
        switch (error) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                return "ALREADY_STARTED";
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                return "APPLICATION_REGISTRATION_FAILED";
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                return "INTERNAL_ERROR";
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                return "FEATURE_UNSUPPORTED";
            case 0x5:
                return "OUT_OF_HARDWARE_RESOURCES";
            default:
                return "UNKNOWN(" + error + ")";
        }
    }

    public final void notifyScanFailed(int errorCode) {
        // Iterates a copy, so a listener that adds or removes callbacks doesn't disturb the loop;
        // one listener's exception is logged and the rest are still called.
        List<BleScanCallback> copy = new ArrayList(callbacks);
        for (BleScanCallback cb : copy) {
            try {
                cb.onScanFail(errorCode);
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error notifying onScanFail callback: " + e.getMessage());
            }
        }
    }

    public final void notifyScanResults(List<ScanResult> results) {
        // Same copy-and-isolate pattern as notifyScanFailed.
        List<BleScanCallback> copy = new ArrayList(callbacks);
        for (BleScanCallback cb : copy) {
            try {
                cb.onScanResult(results);
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error notifying onScanResult callback: " + e.getMessage());
            }
        }
    }

    public final void notifyScanLimit() {
        // Same copy-and-isolate pattern as notifyScanFailed.
        List<BleScanCallback> copy = new ArrayList(callbacks);
        for (BleScanCallback cb : copy) {
            try {
                cb.onScanLimit();
            } catch (Exception e) {
                BleLog.logInfo(TAG, "Error notifying onScanLimit callback: " + e.getMessage());
            }
        }
    }

}
