/*
 * Runs one Bluetooth LE GATT connection at a time and moves bytes over it, keeping listeners on
 * the main thread informed. connect checks support, power and permission, then posts connectGatt
 * to BleWorkerHandler; gattCallback then drives service discovery, an optional MTU request,
 * enabling notifications through the 2902 descriptor, and an optional polling read loop. writeData
 * queues each payload on a single-thread executor, where writeDataLoop waits on mtuLatch and
 * cccdLatch (created fresh by connect) before writing one packet or a fragmented series,
 * confirming DEFAULT-type writes through stateLock. Timeouts for connect, disconnect and service
 * discovery are delayed BleWorkerHandler messages with what codes 4, 5 and 6, and resetState or
 * forceReleaseGatt return the connection fields to their idle values. params must be set through
 * init or getOrCreateParams before connecting, since connectGatt, the GATT callbacks and the write
 * path read it without a null check.
 */
package ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bridarex.bluetooth.ble.BleParams;

import app.util.AppContext;
import app.util.BleLog;
import app.util.DelayedTaskRunner;
import app.util.UuidUtils;
import app.ble.BleParamsBuilder;
import app.ble.BleScanner;
import app.ble.BleWorkerHandler;
import callback.BleBluetoothCallback;
import callback.BleScanCallback;
import permission.BlePermissionChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BLE 核心管理类
 * 使用单例模式，提供BLE连接、数据传输等功能
 */
@SuppressLint("MissingPermission")
public class BleManager extends BaseBleManager {
    /**
     * Log tag used by every BleLog call here, either directly or through getTag.
     */
    private static final String TAG = "o";

    
    /**
     * Shared instance handed out by getInstance; volatile so the unlocked first read sees a fully
     * constructed object.
     */
    private static volatile BleManager instance;
    
    /**
     * 获取单例实例
     */
    public static BleManager getInstance() {
        // The first null check skips locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs writeDataLoop tasks one at a time, so a payload queued while another is being written
     * waits until that one finishes, including its confirmation waits and retries.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Listeners are iterated over a copy of this list, so one added or removed during a dispatch
     * doesn't disturb the loop; the copy is taken under the synchronized list's own lock.
     */
    private final List<BleBluetoothCallback> callbacks = Collections.synchronizedList(new ArrayList<>());
    private final Context context;
    /**
     * Every listener notification is posted through this main-looper handler, so listener methods
     * run on the main thread rather than on the Bluetooth callback or writer thread.
     */
    private final Handler mainHandler;
    /**
     * Created lazily by init or registerDispatchListener; applyParams and resetDispatcher do
     * nothing until it exists.
     */
    private volatile BleScanner callbackDispatcher;
    private final BluetoothAdapter bluetoothAdapter;
    private final BluetoothManager bluetoothManager;
    
    private BleParams params; // 在 init 方法中设置
    /**
     * The current connection: GATT callbacks that compare against it drop events from any other
     * BluetoothGatt object. It is replaced in connectGatt and cleared by abortConnection,
     * forceReleaseGatt or releaseGatt.
     */
    private volatile BluetoothGatt gatt;

    private volatile BluetoothGattCharacteristic writeCharacteristic;
    private volatile BluetoothGattCharacteristic notifyCharacteristic;
    private int gattStatus = -1;
    /**
     * Negotiated MTU in bytes, 20 when idle or after a failed negotiation; writes use mtuSize - 3
     * as the packet size, so 20 gives 17-byte packets.
     */
    private volatile int mtuSize = 20;
    private volatile boolean mtuNegotiated = false;
    private volatile CountDownLatch mtuLatch;  // MTU协商同步锁，在资源清理时需要释放
    /**
     * Time of the last confirmed 2902 descriptor write, used to measure the stabilization delay
     * before the first write; 0 when no write was confirmed.
     */
    private volatile long cccdWriteTime = 0;
    private volatile boolean cccdWriteSuccess = false;
    /**
     * Set when enabling notifications has given up; with cccdWriteSuccess false it still lets
     * writes go ahead without notifications.
     */
    private volatile boolean cccdConfigDone = false;

    /**
     * Opened by connect and counted down once notification setup ends in success, skip or failure,
     * releasing a writer blocked in step 3 of writeDataLoop.
     */
    private volatile CountDownLatch cccdLatch;
    /**
     * Counts failed onDescriptorWrite callbacks; reset on connect success, on a confirmed write
     * and by resetState or forceReleaseGatt.
     */
    private int cccdRetryCount = 0;
    /**
     * Set after the first write's stabilization step, so later writes on the same connection skip
     * the delay and the RSSI read.
     */
    private volatile boolean deviceStabilized = false;
    private volatile boolean connected = false;


    private volatile boolean disconnecting = false;
    /**
     * Set by disconnect to stop the write loop, the fragment loop and confirmation waits;
     * writeData clears it before each queued write, and resetState and forceReleaseGatt clear it
     * too.
     */
    private final AtomicBoolean aborted = new AtomicBoolean(false);
    private volatile boolean connecting = false;
    /**
     * Start of the current attempt, taken in beginConnect; onConnectTimeout ignores a timeout that
     * fires before connectTimeout ms have passed since it.
     */
    private volatile long connectStartTime = 0;
    private volatile long disconnectStartTime = 0;



    private volatile boolean failurePending = false;  // 已上报连接失败，断开时不再回调 onDisconnected

    /**
     * Connect-timeout retries used so far for the current device, compared against
     * params.connectRetryCount.
     */
    private volatile int retryCount = 0;
    /**
     * Device whose retry waits for the old GATT's disconnect callback; whichever of that callback
     * or the forced-retry message takes it first clears it, so the retry starts once.
     */
    private volatile BluetoothDevice retryDevice;
    private volatile BluetoothDevice pendingDevice;  // 等待重连的设备（disconnecting时保存）
    /**
     * Tags the forced-retry message so one scheduled for an earlier retry does nothing after a
     * newer retry or a disconnect changed it.
     */
    private volatile int retryId;
    /**
     * Base waits per retry, doubled in onConnectTimeout: retry 1 waits 3000 ms, retry 2 6000 ms,
     * retry 3 and later 12000 ms, the index being capped at the last entry.
     */
    private static final long[] RETRY_BACKOFF_MS = {1500L, 3000L, 6000L};
    /**
     * Guards writeDone and writeStatus, and is the monitor the writer waits on and
     * signalWriteComplete notifies.
     */
    private final Object stateLock = new Object();
    /**
     * Last value forwarded by onReadData, compared when filterSameReadData is on; resetState
     * doesn't clear it, so an identical first value after reconnecting is also dropped.
     */
    private byte[] lastReadData;

    /**
     * True once a confirmation, or a forced GATT_FAILURE from disconnect or resetState, arrived
     * since clearWriteConfirm; writeStatus then holds that status.
     */
    private volatile boolean writeDone = false;
    private volatile int writeStatus = BluetoothGatt.GATT_SUCCESS;

    /**
     * Set the first time readRunnable runs and cleared by stopReadLoop; while it is set
     * scheduleReadLoop posts nothing.
     */
    private volatile boolean readTimerActive = false;
    private DelayedTaskRunner readTimer;
    /**
     * Body of the read loop, posted by scheduleReadLoop; each run issues one readCharacteristic on
     * the notify characteristic, whose result arrives in onCharacteristicRead and reaches
     * listeners with isReadData true.
     */
    private final Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            readTimerActive = true;
            if (gatt != null && notifyCharacteristic != null) {
                try {
                    boolean success = gatt.readCharacteristic(notifyCharacteristic);
                    BleLog.logWarning(getTag(),"readCharacteristic : "+success);
                } catch (Exception e) {
                    BleLog.logInfo(getTag(),"readCharacteristic error: " + e.getMessage());
                }
            }
        }
    };

    /**
     * Receives the callbacks for every GATT created in connectGatt; they arrive on a Bluetooth
     * stack thread rather than the main thread, so listener calls are posted through mainHandler.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onConnectionStateChange status=%d , newState=%d", status, newState));
            gattStatus = status;
            // Status and new state pick the branch: success with CONNECTED starts setup, success
            // with DISCONNECTED tears down, and any other status is handled as a failed attempt or
            // an unexpected drop.
            if (BluetoothGatt.GATT_SUCCESS == gattStatus) {
                if (BluetoothProfile.STATE_CONNECTED == newState) {
                    // A connect callback from a GATT that was already replaced or closed is
                    // ignored, so it cannot mark the current attempt connected.
                    if (gatt != BleManager.this.gatt) {
                        return;
                    }
                    // Clearing the retry state and cancelling message 4 here ends both the connect
                    // timeout and any forced-retry message still pending for this device.
                    connected = true;
                    connecting = false;
                    disconnecting = false;
                    retryCount = 0;
                    retryDevice = null;
                    failurePending = false;
                    cccdRetryCount = 0;
                    BleWorkerHandler.removeMessagesWhat(4);
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    // The discovery result arrives in onServicesDiscovered; message 6 fails the
                    // connection if no write characteristic was found within
                    // serviceDiscoveryTimeout ms, and a value of 0 or less disables that check.
                    gatt.discoverServices();
                    if (BleManager.this.params.serviceDiscoveryTimeout > 0) {
                        BleWorkerHandler.removeMessagesWhat(6);
                        BleWorkerHandler.sendDelayedMessage(6, this::checkServiceDiscoveryTimeout, BleManager.this.params.serviceDiscoveryTimeout);
                    }
                    // The catch covers only the post call; each listener itself runs later on the
                    // main thread.
                    for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
                        try {
                            mainHandler.post(() -> callback.onConnectSuccess(gatt, status));
                        } catch (Exception e) {
                            BleLog.logInfo(getTag(), "onConnectionStateChange onConnectSuccess callback error: " + e.getMessage());
                        }
                    }

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    BleLog.logDebug(getTag(), "onConnectionStateChange: disconnected");
                    // A disconnect from a GATT that is no longer current comes from a replaced
                    // attempt. A retry scheduled by onConnectTimeout waits for exactly this
                    // callback, so it starts here, and clearing retryDevice makes the forced-retry
                    // message do nothing.
                    if (gatt != BleManager.this.gatt) {
                        BleLog.logError(getTag(), "onConnectionStateChange: stale disconnect callback from old GATT, ignoring");
                        BluetoothDevice pending = retryDevice;
                        if (pending != null) {
                            retryDevice = null;
                            BleLog.logDebug(getTag(), "onConnectionStateChange: stale callback received, executing pending retry to " + pending.getAddress());
                            BleWorkerHandler.postTask(() -> beginConnect(pending));
                        }
                        return;
                    }
                    // connected is read before resetState clears it, and failurePending is taken
                    // and cleared here so the next connection starts without it.
                    boolean wasConnected = connected;
                    BluetoothDevice pendingReconnect = pendingDevice;  // 保存pending设备
                    boolean keepFailure = failurePending;
                    failurePending = false;
                    resetState();
                    // onDisconnected goes out only for a connection that had reported success and
                    // whose end was not already reported through onConnectFail, as after the
                    // service discovery timeout.
                    if (wasConnected && !keepFailure) {
                        for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
                            try {
                                mainHandler.post(() -> callback.onDisconnected());
                            } catch (Exception e) {
                                BleLog.logInfo(getTag(), "onConnectionStateChange onDisconnected callback error: " + e.getMessage());
                            }
                        }
                    }
                    // A device saved by connect while disconnecting is connected 500 ms later
                    // through connectPendingLater, and only if nothing else is connected or
                    // connecting by then.
                    if (pendingReconnect != null) {
                        BleLog.logDebug(getTag(), "onConnectionStateChange: auto connect pending device: " + pendingReconnect.getAddress());
                        connectPendingLater(pendingReconnect);
                    }
                }
            } else {
                // A failing status while an attempt is in progress ends it with
                // onConnectFail(-3001), whatever newState says.
                if (connecting) {
                    connecting = false;
                    BleWorkerHandler.removeMessagesWhat(4);
                    resetState();
                    dispatchConnectFailure(-3001);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt == BleManager.this.gatt) {
                    boolean wasConnected = connected;
                    BluetoothDevice pendingReconnect = pendingDevice;
                    boolean keepFailure = failurePending;
                    failurePending = false;
                    resetState();
                    if (wasConnected && !keepFailure) {
                        for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
                            try {
                                mainHandler.post(() -> callback.onDisconnected());
                            } catch (Exception e) {
                                BleLog.logInfo(getTag(), "onConnectionStateChange onDisconnected callback error: " + e.getMessage());
                            }
                        }
                    } else {
                        dispatchConnectFailure(-3001);
                    }
                    if (pendingReconnect != null) {
                        connectPendingLater(pendingReconnect);
                    }
                }
            }
        }



        
        // Runs as message 6, serviceDiscoveryTimeout ms after a connect succeeded; a missing write
        // characteristic then means onServicesDiscovered hasn't completed setup. failurePending is
        // set before disconnect so the resulting disconnect callback sends no onDisconnected,
        // leaving this onConnectFail as the only report.
        private void checkServiceDiscoveryTimeout() {
            if (connected && writeCharacteristic == null) {
                BleLog.logInfo(getTag(), "service discovery timeout, disconnecting");
                failurePending = true;
                disconnect();
                dispatchConnectFailure(-3001);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Results for a GATT other than the current one are dropped.
            if (gatt != BleManager.this.gatt) {
                return;
            }
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onServicesDiscovered status=%d", status));
            gattStatus = status;
            // Discovery has answered, so the service discovery timeout is cancelled before any of
            // the checks below can fail.
            BleWorkerHandler.removeMessagesWhat(6);
            if (gattStatus != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logInfo(getTag(), "ble connect fail");
                handleGattFailure(gatt);
                return;
            }

            if (gatt != null) {
                // The MTU request goes out before the service checks and is answered in
                // onMtuChanged; when params.MTU is 0 or less nothing counts down mtuLatch, so the
                // first write waits its full 3000 ms there and keeps the 20-byte MTU.
                if (params.MTU > 0) {
                    gatt.requestMtu(params.MTU);
                }
                // The service and the write characteristic are required and a miss fails the
                // connection; the notify characteristic may be absent, in which case notification
                // setup and the CCCD wait are skipped.
                BluetoothGattService service = gatt.getService(params.UUID_SERVICE);
                if (service == null) {
                    BleLog.logInfo(getTag(), "onServicesDiscovered UUID_SERVICE not found!");
                    handleGattFailure(gatt);
                    return;
                }
                writeCharacteristic = service.getCharacteristic(params.UUID_WRITE_CHARACTERISTIC);
                notifyCharacteristic = service.getCharacteristic(params.UUID_NOTIFICATION_CHARACTERISTIC);
                BleLog.logWarning(getTag(), "onServicesDiscovered UUID_SERVICE = " + service.getUuid());
                if (writeCharacteristic == null) {
                    BleLog.logInfo(getTag(), "onServicesDiscovered UUID_WRITE_CHARACTERISTIC not found!");
                    handleGattFailure(gatt);
                    return;
                }
                BleLog.logWarning(getTag(), "onServicesDiscovered UUID_WRITE_CHARACTERISTIC = " + writeCharacteristic.getUuid());

                BleLog.logWarning(getTag(), "onServicesDiscovered mWriteChar writeType=" + writeCharacteristic.getWriteType());
                for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
                    try {
                        mainHandler.post(() -> callback.onWriteServiceCreated(writeCharacteristic));
                    } catch (Exception e) {
                        BleLog.logInfo(getTag(), "onServicesDiscovered onWriteServiceCreated callback error: " + e.getMessage());
                    }
                }
                if (notifyCharacteristic != null) {
                    BleLog.logWarning(getTag(), "onServicesDiscovered UUID_NOTIFICATION_CHARACTERISTIC = " + notifyCharacteristic.getUuid());
                    boolean setNotifySuccess = gatt.setCharacteristicNotification(notifyCharacteristic, true);
                    BleLog.logDebug(getTag(), "onServicesDiscovered mNotifyChar enable=" + setNotifySuccess);
                    // When notifications can't be enabled locally, or the 2902 descriptor is
                    // missing, setup counts as done: cccdWriteSuccess is set while cccdWriteTime
                    // stays 0, so writers are released and the stabilization delay is already over
                    // when measured.
                    if (!setNotifySuccess) {
                        BleLog.logError(getTag(), "onServicesDiscovered: setCharacteristicNotification failed, skip CCCD write");
                        cccdWriteSuccess = true;
                        CountDownLatch latch = cccdLatch;
                        if (latch != null) {
                            latch.countDown();
                        }
                    } else {
                        // The short UUID is widened by UuidUtils before the lookup; the descriptor
                        // value is set here and the write itself goes out 150 ms later on the main
                        // thread through scheduleCccdWrite.
                        UUID descriptorUUID = UUID.fromString(UuidUtils.toFullUuid("2902"));
                        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(descriptorUUID);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            scheduleCccdWrite(gatt, descriptor, 0);
                        } else {
                            BleLog.logError(getTag(), "onServicesDiscovered: Cannot find CCCD descriptor (2902) for the notification characteristic.");
                            cccdWriteSuccess = true;
                            CountDownLatch latch = cccdLatch;
                            if (latch != null) {
                                latch.countDown();
                            }
                        }
                    }
                }
            }
            // With startReadDataAfterWrite set, the read loop starts from onCharacteristicWrite
            // after the first successful write instead.
            if (params.enableReadData && !params.startReadDataAfterWrite) {
                scheduleReadLoop();
            }
        }

        @Override
        @Deprecated
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic cha, int status) {
            super.onCharacteristicRead(gatt, cha, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onCharacteristicRead status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onCharacteristicRead failed, status=" + status);
                return;
            }
            if (params.enableReadData) {
                onReadData(cha.getValue(), true, cha);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic cha, byte[] value, int status) {
            super.onCharacteristicRead(gatt, cha, value, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onCharacteristicRead status=%d value=%s", status, new String(value)));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onCharacteristicRead failed, status=" + status);
                return;
            }
            if (params.enableReadData) {
                onReadData(value, true, cha);
            }
        }

        @Override
        @Deprecated
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onDescriptorRead status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onDescriptorRead failed, status=" + status);
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            super.onDescriptorRead(gatt, descriptor, status, value);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onDescriptorRead status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onDescriptorRead failed, status=" + status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onCharacteristicWrite status=%d", status));
            // The waiting writer is woken before the status check, so a failed write returns at
            // once with writeStatus holding the failure instead of waiting out the timeout.
            signalWriteComplete(status);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onCharacteristicWrite failed, status=" + status);
                return;
            }
            // Starts the read loop after a successful write when startReadDataAfterWrite is set;
            // scheduleReadLoop posts nothing once the loop has run.
            if (params.enableReadData && params.startReadDataAfterWrite) {
                scheduleReadLoop();
            }
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
            if (gatt != BleManager.this.gatt) {
                return;
            }
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onPhyRead status=%d , txPhy=%d , rxPhy=%d", status, txPhy, rxPhy));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onPhyRead failed, but connection may still be alive");
            }
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
            if (gatt != BleManager.this.gatt) {
                return;
            }
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onPhyUpdate status=%d , txPhy=%d , rxPhy=%d", status, txPhy, rxPhy));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onPhyUpdate failed, but connection may still be alive");
            }
        }

        @Override
        @Deprecated
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Only notifications from the notify characteristic reach listeners, marked isReadData
            // false to set them apart from polled reads.
            if (!characteristic.equals(notifyCharacteristic)) {
                return;
            }
            onReadData(characteristic.getValue(), false, characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            super.onCharacteristicChanged(gatt, characteristic, value);
            if (!characteristic.equals(notifyCharacteristic)) {
                return;
            }
            onReadData(value, false, characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onDescriptorWrite status=%d", status));
            // Success records the time for the stabilization delay and releases a writer waiting
            // on cccdLatch; the descriptor isn't checked, as the 2902 descriptor is the only one
            // written here.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                cccdWriteSuccess = true;
                cccdWriteTime = System.currentTimeMillis();
                cccdRetryCount = 0;
                BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "CCCD descriptor write confirmed, timestamp=%d", cccdWriteTime));
                CountDownLatch latch = cccdLatch;
                if (latch != null) {
                    latch.countDown();
                }
            } else {
                // Failed callbacks are retried through scheduleCccdWrite with cccdRetryCount as
                // the delay index, so retries 1, 2 and 3 wait 500, 1500 and 1500 ms; the fourth
                // failure gives up and sets cccdConfigDone, so writes go ahead without
                // notifications.
                cccdRetryCount++;
                if (cccdRetryCount <= 3) {
                    BleLog.logError(getTag(), String.format(Locale.ENGLISH, "CCCD descriptor write callback failed (status=%d), retry %d/3", status, cccdRetryCount));
                    scheduleCccdWrite(gatt, descriptor, cccdRetryCount);
                } else {
                    cccdWriteSuccess = false;
                    cccdConfigDone = true; 
                    CountDownLatch latch = cccdLatch;
                    if (latch != null) {
                        latch.countDown();
                    }
                    BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "CCCD descriptor write callback failed after %d retries, notifications will not work", cccdRetryCount - 1));
                }
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onReliableWriteCompleted status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onReliableWriteCompleted failed, status=" + status);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onReadRemoteRssi status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.logError(getTag(), "onReadRemoteRssi failed, status=" + status + " (connection may still be alive)");
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "onMtuChanged status=%d , mtu=%d", status, mtu));
            gattStatus = status;
            // Success stores the agreed MTU, for example 185, giving 182-byte packets; failure
            // falls back to 20. Both mark the MTU as negotiated and release mtuLatch so a waiting
            // writer goes on.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtuSize = mtu;
                mtuNegotiated = true;
                int usableBytes = mtu - 3;  // 减去3字节ATT头：1字节Opcode + 2字节Handle
                BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "MTU negotiation success: %d bytes, usable data size: %d bytes", mtu, usableBytes));
            } else {
                mtuSize = 20;  
                mtuNegotiated = true;
                BleLog.logError(getTag(), "MTU negotiation failed, using default MTU: 20 bytes");
            }
            CountDownLatch latch = mtuLatch;
            if (latch != null) {
                latch.countDown();
            }
            for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
                try {
                    mainHandler.post(() -> callback.onMtuChanged(mtu, status));
                } catch (Exception e) {
                    BleLog.logInfo(getTag(), "onMtuChanged callback error: " + e.getMessage());
                }
            }
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            super.onServiceChanged(gatt);
        }
    };

    /**
     * Support means an adapter could be obtained, either from the system service now or the one
     * cached at construction.
     */
    public boolean isBleSupported() {
        return getBluetoothAdapter() != null;
    }

    /**
     * A fresh adapter from BluetoothManager is preferred; the one cached in the constructor is
     * returned only when the manager or its adapter is null.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothManager != null) {
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null) {
                return adapter;
            }
        }
        return bluetoothAdapter;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Reads the application Context from AppContext, which must already be set, and caches
     * BluetoothManager and its adapter; both stay null when the system has no Bluetooth service.
     */
    public BleManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = AppContext.getApplication();
        this.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            this.bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            this.bluetoothAdapter = null;
        }
    }



    /**
     * Returns the existing params or installs defaults, so init keeps earlier params when its
     * builder gives none.
     */
    public BleParams getOrCreateParams() {
        if (this.params == null) {
            this.params = new BleParams();
        }
        return this.params;
    }

    /**
     * Null data and writes while disconnecting are dropped without a callback, a missing
     * permission reports failure at once, and when not connected nothing is queued or reported;
     * otherwise the write runs later on the executor and ends with one onWriteDataStatus call.
     */
    public void writeData(byte[] data) {
        if (data == null) {
            BleLog.logInfo(getTag(), "writeData: data is null");
            return;
        }
        if (!BlePermissionChecker.hasConnectPermission(context)) {
            BleLog.logInfo(getTag(), "writeData: no ble connect permission");
            notifyWriteStatus(data, false);
            return;
        }
        if (disconnecting) {
            BleLog.logError(getTag(), "writeData: cannot write while disconnecting");
            return;
        }
        if (connected) {
            // Clears an abort left by an earlier disconnect so the new write isn't stopped at its
            // first check.
            aborted.set(false);
            executor.submit(() -> writeDataLoop(data));
        }
    }

    /**
     * Runs on the executor thread: each pass checks for abort, waits for discovery, MTU and
     * notification setup, applies the one-time stabilization delay, then tries one write. attempts
     * is shared by the discovery wait and the write retries, so writeDataRetryCount 2 allows at
     * most three tries in all and 0 disables retrying.
     */
    private void writeDataLoop(byte[] data) {
        int attempts = 0;
        boolean success = false;
        while (!success) {
            if (aborted.get()) {
                BleLog.logError(getTag(), "writeData: interrupted by disconnect");
                break;
            }
            // 1. 检查前置条件（特征已发现）
            if (gatt == null || writeCharacteristic == null) {
                BleLog.logError(getTag(), "writeData...waiting for service discovery (mWriteChar=null)");
                // While the characteristic is missing the loop polls every 50 ms, spending one
                // attempt each time; with writeDataRetryCount 0 it gives up at once and reports
                // failure.
                if (++attempts <= params.writeDataRetryCount && params.writeDataRetryCount != 0) {
                    SystemClock.sleep(50);
                    continue;
                }
                break;
            }
            // 2. 等待MTU协商完成 
            if (!mtuNegotiated) {
                // A null latch, as after resetState, skips this wait; a timeout marks the MTU as
                // negotiated so later writes don't wait again, leaving mtuSize at its default 20.
                CountDownLatch mtuWait = mtuLatch;
                if (mtuWait != null) {
                    BleLog.logDebug(getTag(), "writeData...awaiting MTU negotiation...");
                    try {
                        boolean mtuOk = mtuWait.await(3000, TimeUnit.MILLISECONDS);
                        if (!mtuOk) {
                            BleLog.logError(getTag(), "writeData: MTU await timeout, proceeding with default MTU");
                            mtuNegotiated = true;
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and reports failure instead of writing.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // 3. 等待CCCD配置完成
            if (notifyCharacteristic != null && !cccdWriteSuccess && !cccdConfigDone) {
                // Unlike the MTU wait, timing out here ends the write as a failure.
                CountDownLatch cccdWait = cccdLatch;
                if (cccdWait != null) {
                    BleLog.logDebug(getTag(), "writeData...awaiting CCCD configuration...");
                    try {
                        boolean cccdOk = cccdWait.await(5000, TimeUnit.MILLISECONDS);
                        if (!cccdOk) {
                            BleLog.logError(getTag(), "writeData: CCCD await timeout, cannot proceed without notification");
                            break;
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // 4. CCCD后延迟稳定
            if (cccdWriteSuccess && !deviceStabilized) {
                // Sleeps only the rest of cccdStabilizationDelay: with a 300 ms delay and 120 ms
                // since the descriptor write, it sleeps 180 ms. When cccdWriteTime is 0 the
                // elapsed time is the whole clock value, so no sleep happens.
                long elapsed = System.currentTimeMillis() - cccdWriteTime;
                if (elapsed < params.cccdStabilizationDelay) {
                    BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "writeData...waiting for device to stabilize after CCCD (%dms remaining)", params.cccdStabilizationDelay - elapsed));
                    SystemClock.sleep(params.cccdStabilizationDelay - elapsed);
                }
                // An RSSI read is issued after the delay; its result only reaches the log in
                // onReadRemoteRssi.
                if (gatt != null) {
                    try {
                        gatt.readRemoteRssi();
                        BleLog.logDebug(getTag(), "writeData...triggered readRemoteRssi to activate link");
                    } catch (Exception e) {
                        BleLog.logInfo(getTag(), "readRemoteRssi error: " + e.getMessage());
                    }
                }
                deviceStabilized = true;
            }
            // 5. 执行实际写入
            success = writeCharacteristicOnce(data);
            BleLog.logDebug(getTag(), "writeData...isWrite=" + success);
            // 6. 重试机制
            if (!success && ++attempts <= params.writeDataRetryCount && params.writeDataRetryCount != 0) {
                SystemClock.sleep(params.writeRetryDelay);
            } else {
                break;
            }
        }
        // 7. 通知写入结果
        notifyWriteStatus(data, success);
    }

    /**
     * 单次写入操作（内部方法）
     * 数据长度不超过 MTU - 3 时单包写入，否则分包写入
     * 
     * 逻辑说明：
     * 1. NO_RESPONSE：提交后延迟 writeNoResponseDelay
     * 2. DEFAULT：等待 onCharacteristicWrite 回调确认（超时 writeDefaultDelay + 5000ms）
     * 3. 使用 writeDone + writeStatus 记录写入确认结果，由 stateLock 同步
     * 
     * 线程模型：
     * - 写线程（单线程池）：调用 writeCharacteristic 发起写入请求并等待确认
     * - BLE 回调线程：onCharacteristicWrite 收到后调用 signalWriteComplete() 唤醒写线程
     * 
     * @param data 要写入的数据
     * @return 写入成功返回true，失败返回false
     */
    private boolean writeCharacteristicOnce(byte[] data) {
        if (gatt == null || writeCharacteristic == null) {
            BleLog.logError(getTag(), String.format("__writeData...mBluetoothGatt=%s, mWriteChar=%s", gatt != null, writeCharacteristic != null));
            return false;
        }
        // Same notification condition as the loop's wait, checked again because that wait is
        // skipped when the latch is null.
        if (notifyCharacteristic != null && !cccdWriteSuccess && !cccdConfigDone) {
            BleLog.logError(getTag(), String.format("__writeData...CCCD not ready, mWriteCCCDSuccess=%s, mCCCDConfigDone=%s", cccdWriteSuccess, cccdConfigDone));
            return false;
        }
        boolean status = true;

        // 计算最大包大小（MTU - 3字节ATT头：1字节Opcode + 2字节Handle）
        // 注意：这里必须使用协商后的 mtuSize，确保不超过协商的 MTU
        int maxPacketSize = mtuSize - 3;
        // Guards against an mtuSize of 3 or less; the default 20 gives 17 and an MTU of 247 gives
        // 244.
        if (maxPacketSize <= 0) {
            BleLog.logInfo(getTag(), "__writeData...invalid maxPacketSize=" + maxPacketSize);
            return false;
        }

        // 检查写入类型
        int writeType = writeCharacteristic.getWriteType();
        BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "__writeData...data length=%d, maxPacketSize=%d, writeType=%d (%s)", data.length, maxPacketSize, writeType, writeType == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT ? "DEFAULT" : writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE ? "NO_RESPONSE" : writeType == BluetoothGattCharacteristic.WRITE_TYPE_SIGNED ? "SIGNED" : "UNKNOWN"));

        // 单包写入（数据长度 <= MTU 限制）
        if (data.length <= maxPacketSize) {
            // The flag is cleared before submitting so a confirmation that arrives before
            // waitForWriteConfirm starts waiting is still seen.
            clearWriteConfirm();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ (Android 13+): 使用新的 API writeCharacteristic(char, byte[], writeType)
                int resultCode;
                try {
                    resultCode = gatt.writeCharacteristic(writeCharacteristic, data, writeCharacteristic.getWriteType());
                } catch (Exception e) {
                    BleLog.logInfo(getTag(), "__writeData writeCharacteristic error: " + e.getMessage());
                    return false;
                }
                // API 33+ 返回 BluetoothStatusCodes，BluetoothStatusCodes.SUCCESS = 0
                status = (resultCode == android.bluetooth.BluetoothStatusCodes.SUCCESS);
                if (!status) {
                    BleLog.logError(getTag(), String.format(Locale.ENGLISH, "__writeData...API31+ write failed, resultCode=%d (ERROR_GATT_WRITE_NOT_ALLOWED=201)", resultCode));
                } else {
                    BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "__writeData...API31+ write submitted successfully, resultCode=%d", resultCode));
                }
            } else {
                // API < 33 (Android 12-): 使用旧的 API，需要手动设置 value
                writeCharacteristic.setValue(data);
                try {
                    status = gatt.writeCharacteristic(writeCharacteristic);
                } catch (Exception e) {
                    BleLog.logInfo(getTag(), "__writeData writeCharacteristic error: " + e.getMessage());
                    return false;
                }
                if (!status) {
                    BleLog.logError(getTag(), "__writeData...writeCharacteristic returned false");
                } else {
                    BleLog.logDebug(getTag(), "__writeData...writeCharacteristic submitted successfully");
                }
            }
            // Writes of other types, such as SIGNED, return the submit result with neither the
            // sleep nor a confirmation wait.
            if (status && writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                // WRITE_TYPE_NO_RESPONSE: BLE栈不发送写入回调，只做延迟
                SystemClock.sleep(params.writeNoResponseDelay);
            }
            // WRITE_TYPE_DEFAULT: 等待回调确认写入状态
            if (status && writeType == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
                // Waits writeDefaultDelay + 5000 ms, so 5100 ms for a writeDefaultDelay of 100; a
                // wake-up from disconnect counts as confirmed but carries GATT_FAILURE, so it
                // still fails below.
                boolean confirmed = waitForWriteConfirm(params.writeDefaultDelay + 5000);
                if (!confirmed) {
                    BleLog.logInfo(getTag(), "__writeData...single packet write confirmation timeout");
                    status = false;
                } else if (writeStatus != BluetoothGatt.GATT_SUCCESS) {
                    status = false;
                    BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "__writeData...single packet write failed with status=%d", writeStatus));
                } else {
                    status = true;
                    BleLog.logDebug(getTag(), "__writeData...single packet write confirmed");
                }
            }
        } else {
            // 分包写入（数据长度 > MTU 限制）
            BleLog.logError(getTag(), String.format(Locale.ENGLISH, "__writeData...data length(%d) exceeds MTU(%d), need fragmentation", data.length, maxPacketSize));
            // Fragmented writes use the same packet size and return writeFragmented's result
            // directly.
            status = writeFragmented(data, maxPacketSize);
        }
        return status;
    }

    /**
     * 分包写入实现（当数据长度 > MTU 限制时使用）
     * 
     * 逻辑说明：
     * - NO_RESPONSE: 只需要延迟，不需要等待回调（因为 BLE 栈不发送回调）
     * - DEFAULT: 等待回调确认，确保每包都写入成功
     * 
     * @param data 要写入的数据
     * @param maxPacketSize 最大包大小（MTU - ATT 头）
     * @return 写入成功返回true，失败返回false
     */
    private boolean writeFragmented(byte[] data, int maxPacketSize) {
        BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: total=%d, packetSize=%d, packets=%d",
                data.length, maxPacketSize, (data.length + maxPacketSize - 1) / maxPacketSize));
        int offset = 0;
        // Ceiling division: 500 bytes at 244 per packet gives (500 + 243) / 244 = 3 packets of
        // 244, 244 and 12 bytes.
        int totalPackets = (data.length + maxPacketSize - 1) / maxPacketSize;
        int packetIndex = 0;
        boolean status = true;
        while (offset < data.length) {
            // Checked before every chunk, so disconnect stops a long transfer between packets;
            // chunks already sent stay sent.
            if (aborted.get()) {
                BleLog.logError(getTag(), "writeWithFragmentation: interrupted");
                return false;
            }
            packetIndex++;
            int chunk = Math.min(maxPacketSize, data.length - offset);
            byte[] packet = new byte[chunk];
            System.arraycopy(data, offset, packet, 0, chunk);
            // The write type is read again for each chunk and decides both the confirmation wait
            // and the pause after the chunk.
            int writeType = writeCharacteristic.getWriteType();
            clearWriteConfirm();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int resultCode;
                try {
                    resultCode = gatt.writeCharacteristic(writeCharacteristic, packet, writeType);
                } catch (Exception e) {
                    BleLog.logInfo(getTag(), "__writeWithFragmentation writeCharacteristic error: " + e.getMessage());
                    return false;
                }
                status = (resultCode == android.bluetooth.BluetoothStatusCodes.SUCCESS);
                if (!status) BleLog.logError(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d failed, resultCode=%d", packetIndex, totalPackets, resultCode));
            } else {
                writeCharacteristic.setValue(packet);
                try {
                    status = gatt.writeCharacteristic(writeCharacteristic);
                } catch (Exception e) {
                    BleLog.logInfo(getTag(), "__writeWithFragmentation writeCharacteristic error: " + e.getMessage());
                    return false;
                }
                if (!status) BleLog.logError(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d failed", packetIndex, totalPackets));
            }
            // The first failed chunk stops the loop and its false status becomes the result.
            if (!status) {
                BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d failed", packetIndex, totalPackets));
                break;
            }
            BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d submitted, waiting for confirmation...", packetIndex, totalPackets));
            if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
                if (!waitForWriteConfirm(params.writeDefaultDelay + 5000)) {
                    BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d write confirmation timeout", packetIndex, totalPackets));
                    status = false;
                    break;
                } else if (writeStatus != BluetoothGatt.GATT_SUCCESS) {
                    status = false;
                    BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d write failed with status=%d", packetIndex, totalPackets, writeStatus));
                    break;
                }
                BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: chunk %d/%d confirmed", packetIndex, totalPackets));
            }
            offset += chunk;
            // The pause comes only between chunks, not after the last; NO_RESPONSE uses
            // fragmentationNoResponseDelay and every other type fragmentationDefaultDelay.
            if (offset < data.length) {

                long delay = writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        ? params.fragmentationNoResponseDelay
                        : params.fragmentationDefaultDelay;
                BleLog.logDebug(getTag(), String.format(Locale.ENGLISH, "writeWithFragmentation: waiting %dms before next packet", (int) delay));
                SystemClock.sleep((int) delay);
            }
        }
        return status;
    }
    
    /**
     * Posts onWriteDataStatus with the caller's own array to each listener; writeDataLoop calls it
     * once per queued write and writeData once on a permission failure.
     */
    private void notifyWriteStatus(byte[] data, boolean success) {
        for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
            try {
                mainHandler.post(() -> callback.onWriteDataStatus(data, success));
            } catch (Exception e) {
                BleLog.logInfo(getTag(), "onWriteDataStatus callback error: " + e.getMessage());
            }
        }
    }

    /**
     * Shared path for polled reads and notifications. With filterSameReadData, a value equal by
     * content to the last forwarded one is dropped, and dropped values don't update lastReadData.
     */
    private void onReadData(byte[] value, boolean isReadData, BluetoothGattCharacteristic cha) {
        if (value == null) {
            return;
        }
        if (params.filterSameReadData && Arrays.equals(value, lastReadData)) {
            return;
        }
        BleLog.logWarning(getTag(), String.format(Locale.ENGLISH, "__callbackReadData isReadData=%s, value=%s", isReadData, new String(value)));
        lastReadData = value;
        for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
            try {
                mainHandler.post(() -> callback.onReadData(value, isReadData, cha));
            } catch (Exception e) {
                BleLog.logInfo(getTag(), String.format(Locale.ENGLISH, "onReadData callback error: %s", e.getMessage()));
            }
        }
    }


    /**
     * Both this and removeCallback lock this object, so contains and add happen as one step;
     * adding a listener already present does nothing.
     */
    public void addCallback(BleBluetoothCallback callback) {
        synchronized (this) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(BleBluetoothCallback callback) {
        synchronized (this) {
            callbacks.remove(callback);
        }
    }

    public Context getContext() {
        return context;
    }




    /**
     * A null builder or null builder params falls back to getOrCreateParams; the chosen params
     * also configure BleLog, and the scan dispatcher is created if absent.
     */
    public void init(BleParamsBuilder builder) {
        if (builder == null) {
            BleLog.logError(getTag(), "init: builder is null, using default params");
            this.params = getOrCreateParams();
        } else {
            this.params = builder.getParams() != null ? builder.getParams() : getOrCreateParams();
        }
        BleLog.configure(this.params);
        if (callbackDispatcher == null) {
            callbackDispatcher = new BleScanner();
        }
        BleLog.logDebug(TAG, "BleCore init success");
    }



    /**
     * 注册扫描回调
     */
    public void registerDispatchListener(BleScanCallback scanCallback) {
        // Creates the dispatcher on demand so scan listeners can be registered before init.
        if (callbackDispatcher == null) {
            callbackDispatcher = new BleScanner();
        }
        callbackDispatcher.addCallback(scanCallback);
    }


    /**
     * Removes the given scan listener from the dispatcher; nothing happens if the dispatcher was
     * never created.
     */
    public void registerListener(BleScanCallback scanCallback) {
        if (callbackDispatcher != null) {
            callbackDispatcher.removeCallback(scanCallback);
        }
    }

    /**
     * Starts a scan with the current params through the dispatcher; connect stops scanning through
     * resetDispatcher before it begins.
     */
    public void applyParams() {
        if (callbackDispatcher != null) {
            callbackDispatcher.startScan(params);
        }
    }

    public void resetDispatcher() {
        if (callbackDispatcher != null) {
            callbackDispatcher.stopScan();
        }
    }

    /**
     * 连接蓝牙设备
     * 若当前正在断开，则保存为待连接设备，断开完成（或断开超时）后再连接
     */
    public void connect(BluetoothDevice device) {
        // A null device returns without any callback, while unsupported, disabled or unpermitted
        // Bluetooth reports onConnectFail with -1001, -1002 or -2001 respectively.
        if (device == null) {
            return;
        }
        if (!isBleSupported()) {
            BleLog.logInfo(TAG, "not support ble");
            dispatchConnectFailure(-1001);
            return;
        }

        if (!isBluetoothEnabled()) {
            BleLog.logInfo(TAG, "ble not open");
            dispatchConnectFailure(-1002);
            return;
        }


        if (!BlePermissionChecker.hasConnectPermission(AppContext.getApplication())) {
            BleLog.logInfo(TAG, "connect: no ble connect permission");
            dispatchConnectFailure(-2001);
            return;
        }

        // Only the last device given while disconnecting is kept; re-arming message 5 restarts the
        // timer, and onDisconnectTimeout connects this device if the disconnect callback hasn't
        // already done so.
        if (disconnecting) {
            BleLog.logError(TAG, "connect: waiting for disconnect to complete, will connect later");
            pendingDevice = device;
            startDisconnectTimeout();
            return;
        }
        // An attempt still in progress is closed at once; a live connection is reset and its GATT
        // closed later on the worker thread.
        if (connecting && gatt != null) {
            BleLog.logError(TAG, "connect: previous connection in progress, aborting and reconnecting");
            abortConnection();
        }
        if (connected && gatt != null) {
            BleLog.logError(TAG, "connect: already connected, releasing previous connection");
            resetState();
        }
        resetDispatcher();
        retryCount = 0;
        retryDevice = null;
        // New latches are made after resetState, which nulls them, and before the attempt starts,
        // so a write queued during setup blocks on them.
        mtuLatch = new CountDownLatch(1);
        cccdLatch = new CountDownLatch(1);
        beginConnect(device);
    }

    /**
     * 连接断开超时后保存的 pendingDevice
     */
    private void retryConnect(BluetoothDevice device) {
        // Connects again with all of connect's checks; used for the device saved when a disconnect
        // timed out.
        connect(device);
    }

    /**
     * connecting is set before the GATT exists so calls made meanwhile see an attempt in progress;
     * the actual connectGatt runs on the worker thread.
     */
    private void beginConnect(BluetoothDevice device) {
        connecting = true;
        connectStartTime = System.currentTimeMillis();
        BleWorkerHandler.postTask(() -> connectGatt(device));
    }

    /**
     * autoConnect false and TRANSPORT_LE are passed; the attempt is timed by message 4 only when
     * connectTimeout is above 0. A SecurityException reports -2001 and any other exception -3001,
     * after resetState.
     */
    private void connectGatt(BluetoothDevice device) {
        try {
            // The GATT is stored before the timeout is armed so onConnectTimeout can read its
            // device.
            // A GATT left by an attempt queued earlier is closed before it is replaced.
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (Exception e) {
                    BleLog.logInfo(TAG, "connectGatt close error: " + e.getMessage());
                }
            }
            gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            BleLog.logDebug(TAG, "connectGatt called, device=" + device.getName() + ", address=" + device.getAddress());
            if (params.connectTimeout > 0) {
                startConnectTimeout();
            }
        } catch (Exception e) {
            BleLog.logInfo(TAG, "connectGatt error: " + e.getMessage());
            resetState();
            dispatchConnectFailure(e instanceof SecurityException ? -2001 : -3001);
        }
    }

    // 任务 4：连接超时
    private void startConnectTimeout() {
        // Only one connect timeout is pending at a time; an older message 4, including a
        // forced-retry message, is removed first.
        BleWorkerHandler.removeMessagesWhat(4);
        BleWorkerHandler.sendDelayedMessage(4, this::onConnectTimeout, params.connectTimeout);
    }

    // 任务 5：断开超时
    private void startDisconnectTimeout() {
        BleWorkerHandler.removeMessagesWhat(5);
        BleWorkerHandler.sendDelayedMessage(5, this::onDisconnectTimeout, params.disconnectTimeout);
    }

    /**
     * Runs as message 4 and exits if the attempt already ended or succeeded, or if fewer than
     * connectTimeout ms passed since beginConnect; the device is read from the GATT before
     * abortConnection nulls it, since a retry needs it.
     */
    private void onConnectTimeout() {
        if (!connecting || connected) {
            return;
        }
        long elapsed = System.currentTimeMillis() - connectStartTime;
        if (elapsed < params.connectTimeout) {
            return;
        }
        BleLog.logInfo(TAG, "connect timeout after " + elapsed + "ms, aborting");
        BluetoothDevice savedDevice = (gatt != null) ? gatt.getDevice() : null;
        abortConnection();
        // With retry enabled and attempts left, the retry waits for the old GATT's disconnect
        // callback in onConnectionStateChange; the delayed message started here forces it if that
        // callback hasn't come, and retryId keeps an outdated message from firing.
        if (params.enableConnectRetry && savedDevice != null && retryCount < params.connectRetryCount) {
            retryCount++;
            retryDevice = savedDevice;
            retryId = retryCount;
            BleLog.logError(TAG, String.format(Locale.ENGLISH, "connect timeout: pending retry #%d/%d, waiting for old GATT disconnect callback", retryCount, params.connectRetryCount));
            int id = retryCount;
            // With connectRetryCount 2, the first timeout waits 3000 ms and the second 6000 ms
            // before retrying, and a third timeout reports failure.
            long retryDelay = RETRY_BACKOFF_MS[Math.min(retryCount - 1, RETRY_BACKOFF_MS.length - 1)] * 2;
            BleWorkerHandler.sendDelayedMessage(4, () -> {
                if (retryDevice != null && retryId == id) {
                    BleLog.logError(TAG, String.format(Locale.ENGLISH, "connect timeout: stale callback not received after %dms, forcing retry #%d", retryDelay, id));
                    BluetoothDevice pending = retryDevice;
                    retryDevice = null;
                    beginConnect(pending);
                }
            }, retryDelay);
            return;
        }
        if (!params.enableConnectRetry) {
            BleLog.logInfo(TAG, "connect timeout, auto retry disabled");
        } else {
            BleLog.logInfo(TAG, String.format(Locale.ENGLISH, "connect timeout: all %d retries exhausted, notifying failure", params.connectRetryCount));
        }
        // Without retries, or with all used, the counters are cleared and one onConnectFail(-3001)
        // is sent.
        retryCount = 0;
        retryDevice = null;
        dispatchConnectFailure(-3001);
    }

    /**
     * Runs as message 5 and is ignored if the disconnect already finished or the timer fired
     * early; otherwise the GATT is closed without waiting for the callback, and a device saved by
     * connect is connected on the worker thread.
     */
    private void onDisconnectTimeout() {
        if (!disconnecting) {
            return;
        }
        long elapsed = System.currentTimeMillis() - disconnectStartTime;
        if (elapsed < params.disconnectTimeout) {
            return;
        }
        BleLog.logInfo(TAG, "disconnect timeout after " + elapsed + "ms, force release");
        forceReleaseGatt();
        if (pendingDevice != null) {
            BluetoothDevice pending = pendingDevice;
            pendingDevice = null;
            BleWorkerHandler.postTask(() -> retryConnect(pending));
        }
    }

    /**
     * 断开蓝牙连接
     * 立即断开（gatt.disconnect()），等待 disconnect 回调
     * 超时由断开超时任务处理
     */
    public void disconnect() {
        // Any retry still waiting is dropped and message 4 cancelled, whether it held the connect
        // timeout or a forced retry.
        if (retryDevice != null || retryId > 0) {
            BleLog.logDebug(TAG, "disconnect: clearing pending retry (count=" + retryId + ")");
            retryDevice = null;
            retryId = 0;
            retryCount = 0;
            BleWorkerHandler.removeMessagesWhat(4);
        }
        // Without a GATT there is nothing to disconnect; a pending device is forgotten, and an
        // attempt whose connectGatt hasn't run yet is marked ended.
        if (gatt == null) {
            pendingDevice = null;
            if (connecting) {
                BleLog.logDebug(TAG, "disconnect: cancelling pending connection attempt");
                abortConnection();
                resetState();
            }
            return;
        }
        if (disconnecting) {
            BleLog.logError(TAG, "disconnect: already disconnecting");
            return;
        }
        // An attempt not yet connected is closed at once instead of waiting for a disconnect
        // callback, and no listener call is made.
        if (connecting) {
            BleLog.logDebug(TAG, "disconnect: aborting in-progress connection attempt");
            abortConnection();
            resetState();
            return;
        }
        // From here teardown finishes in onConnectionStateChange or, if that callback doesn't come
        // in time, onDisconnectTimeout; setting aborted and signalling GATT_FAILURE makes a writer
        // blocked in waitForWriteConfirm return with a failure before the link goes down.
        disconnecting = true;
        disconnectStartTime = System.currentTimeMillis();
        aborted.set(true);
        signalWriteComplete(BluetoothGatt.GATT_FAILURE);
        stopReadLoop();
        if (params.disconnectTimeout > 0) {
            startDisconnectTimeout();
        }
        BleWorkerHandler.postTask(this::disconnectGatt);
    }

    /**
     * If gatt.disconnect throws, the GATT is released here at once instead of waiting for a
     * callback.
     */
    private void disconnectGatt() {
        try {
            if (gatt != null) {
                gatt.disconnect();
            }
        } catch (Exception e) {
            BleLog.logInfo(TAG, "disconnect error: " + e.getMessage());
            forceReleaseGatt();
        }
    }

    /**
     * failurePending keeps a later disconnect from also reporting onDisconnected; the GATT is
     * released only if g is still current, so a late failure from a replaced GATT leaves the new
     * connection alone, yet onConnectFail(-3001) is sent either way.
     */
    private void handleGattFailure(BluetoothGatt g) {
        failurePending = true;
        if (gatt == g) {
            forceReleaseGatt();
        }
        dispatchConnectFailure(-3001);
    }

    /**
     * Disconnects and closes the GATT on the calling thread, then resets the connection, MTU and
     * notification fields and cancels messages 4, 5 and 6; failurePending, pendingDevice and the
     * retry state are left as they are.
     */
    private void forceReleaseGatt() {
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                BleLog.logInfo(TAG, "forceReleaseGatt error: " + e.getMessage());
            }
            gatt = null;
        }
        writeCharacteristic = null;
        notifyCharacteristic = null;
        gattStatus = -1;
        connecting = false;
        connected = false;
        disconnecting = false;
        aborted.set(false);
        mtuSize = 20;
        mtuNegotiated = false;
        cccdWriteTime = 0;
        cccdWriteSuccess = false;
        cccdConfigDone = false;
        cccdRetryCount = 0;
        deviceStabilized = false;
        mtuLatch = null;
        cccdLatch = null;
        // 取消连接超时(4)、断开超时(5)、服务发现超时(6)任务
        BleWorkerHandler.removeMessagesWhat(4);
        BleWorkerHandler.removeMessagesWhat(5);
        BleWorkerHandler.removeMessagesWhat(6);
    }

    /**
     * 重置连接状态，并在工作线程中关闭旧的 GATT
     */
    private void resetState() {
        // The GATT is captured first so the posted releaseGatt closes that object, not one created
        // afterwards; fields are reset at once, and signalling GATT_FAILURE wakes a writer still
        // waiting for a confirmation.
        BluetoothGatt gattToRelease = gatt;
        connected = false;
        connecting = false;
        disconnecting = false;
        aborted.set(false);
        signalWriteComplete(BluetoothGatt.GATT_FAILURE);
        writeCharacteristic = null;
        notifyCharacteristic = null;
        gattStatus = -1;
        mtuSize = 20;
        mtuNegotiated = false;

        cccdWriteTime = 0;
        cccdWriteSuccess = false;
        cccdConfigDone = false;
        cccdRetryCount = 0;
        deviceStabilized = false;
        mtuLatch = null;
        cccdLatch = null;
        BleWorkerHandler.postTask(() -> releaseGatt(gattToRelease));
    }

    /**
     * Closes g and clears gatt only if it still points at g, so a newer GATT stored by connectGatt
     * in between is kept; it then cancels messages 4, 5 and 6.
     */
    private void releaseGatt(BluetoothGatt g) {
        if (g != null) {
            try {
                g.close();
            } catch (Exception e) {
                BleLog.logInfo(TAG, "releaseGatt close error: " + e.getMessage());
            }
        }
        if (gatt == g) {
            gatt = null;
        }
        BleWorkerHandler.removeMessagesWhat(4);
        BleWorkerHandler.removeMessagesWhat(5);
        BleWorkerHandler.removeMessagesWhat(6);
    }

    /**
     * Called from onCharacteristicWrite with the real status and from disconnect and resetState
     * with GATT_FAILURE; notifyAll wakes the writer in waitForWriteConfirm.
     */
    private void signalWriteComplete(int status) {
        synchronized (stateLock) {
            writeDone = true;
            writeStatus = status;
            stateLock.notifyAll();
        }
    }

    /**
     * Returns false at once when aborted or not connected. Otherwise it returns true only if
     * signalWriteComplete ran since the write was submitted, and the caller reads writeStatus for
     * the outcome.
     */
    private boolean waitForWriteConfirm(long timeoutMs) {
        synchronized (stateLock) {
            try {
                if (aborted.get() || !connected) {
                    return false;
                }
                // An early confirmation already set writeDone, so no wait happens; otherwise one
                // wait of up to timeoutMs, and a wake-up without writeDone set reads as a timeout.
                if (!writeDone) {
                    stateLock.wait(timeoutMs);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            return writeDone;
        }
    }

    /**
     * pendingDevice is cleared at once so no other path connects it too; after 500 ms connect runs
     * only if no connection or attempt started meanwhile.
     */
    private void connectPendingLater(BluetoothDevice pendingReconnect) {
        pendingDevice = null;
        BleWorkerHandler.postTaskDelayed(() -> {
            if (!connected && !connecting) {
                connect(pendingReconnect);
            } else {
                BleLog.logError(getTag(), "onConnectionStateChange: pending connect cancelled (new connection in progress)");
            }
        }, 500);
    }

    /**
     * Resets the confirmation to not done with a success status, so the next signal supplies the
     * real result.
     */
    private void clearWriteConfirm() {
        synchronized (stateLock) {
            writeDone = false;
            writeStatus = BluetoothGatt.GATT_SUCCESS;
        }
    }

    /**
     * retry indexes the delays, capped at the last: 0 waits 150 ms, 1 waits 500 ms, 2 and above
     * 1500 ms; the write is posted on the main thread.
     */
    private void scheduleCccdWrite(BluetoothGatt g, BluetoothGattDescriptor d, int retry) {
        long[] delays = {150, 500, 1500};
        mainHandler.postDelayed(() -> writeCCCDWithRetry(g, d, retry, delays), delays[Math.min(retry, 2)]);
    }

    /**
     * A refused submit is retried with retry + 1 up to retry 3, four submits in all, after which
     * cccdConfigDone is set and cccdLatch released so writes proceed without notifications; an
     * accepted submit waits for onDescriptorWrite, which keeps its own retry count.
     */
    private void writeCCCDWithRetry(BluetoothGatt g, BluetoothGattDescriptor d, int retry, long[] delays) {
        boolean submitted;
        try {
            submitted = g.writeDescriptor(d);
        } catch (Exception e) {
            BleLog.logInfo(TAG, "writeCCCDWithRetry error: " + e.getMessage());
            submitted = false;
        }
        if (!submitted && retry < 3) {
            BleLog.logError(TAG, String.format(Locale.ENGLISH, "CCCD write submit failed, retry %d/%d after %dms", retry + 1, 3, delays[Math.min(retry, delays.length - 1)]));
            scheduleCccdWrite(g, d, retry + 1);
        } else if (!submitted) {
            BleLog.logInfo(TAG, "CCCD write submit failed after all retries, notifications will not work");
            cccdConfigDone = true;
            CountDownLatch latch = cccdLatch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    /**
     * Does nothing unless connected; the runner is made once on the main looper and readRunnable
     * is posted with a 500 ms delay.
     */
    private void scheduleReadLoop() {
        if (!connected) {
            return;
        }
        if (readTimer == null) {
            readTimer = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
        }
        if (!readTimerActive) {
            readTimer.postTask(readRunnable, 500, true);
        }
    }

    /**
     * Clears the active flag before cancelling so a later scheduleReadLoop can post again.
     */
    private void stopReadLoop() {
        readTimerActive = false;
        DelayedTaskRunner timer = readTimer;
        if (timer != null) {
            timer.cancelTask(readRunnable);
        }
    }

    /**
     * Posts onConnectFail(reason) to each listener; the reasons used here are -1001, -1002, -2001
     * and -3001.
     */
    private void dispatchConnectFailure(int reason) {
        for (BleBluetoothCallback callback : new ArrayList<>(callbacks)) {
            try {
                mainHandler.post(() -> callback.onConnectFail(reason));
            } catch (Exception e) {
                BleLog.logInfo(getTag(), "onConnectFail callback error: " + e.getMessage());
            }
        }
    }

    /**
     * Cancels message 4, closes the current GATT and marks the attempt ended; connected and the
     * latches are untouched, so callers needing a full reset also call resetState.
     */
    private void abortConnection() {
        BleWorkerHandler.removeMessagesWhat(4);
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                BleLog.logInfo(getTag(), "abortConnection error: " + e.getMessage());
            }
            gatt = null;
        }
        connecting = false;
    }

    private static String getTag() {
        return TAG;
    }
}
