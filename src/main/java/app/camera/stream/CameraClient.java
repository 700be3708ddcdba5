/*
 * Holds one device connection and its AV channels, and passes control calls to the static methods
 * in CameraStreamHelper. connectWithAuthKey stores the credentials and runs a ConnectThread on the
 * client's own pool. That thread fills in sessionId and connected, and closeSession later stops
 * the session and resets them. Channels live in a synchronized list keyed by channel number:
 * startChannel creates or reuses one and starts its threads, while startShow, sendIOCtrl and the
 * sound methods act only on a channel that already exists. The listeners registered here are the
 * ones the helper notifies of session, channel, frame and IO-control events.
 */
package app.camera.stream;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.TextureView;

import com.tutk.IOTC.IOTCAPIs;

import app.camera.channel.AVChannel;
import app.thread.DebugLog;
import app.thread.ThreadPoolHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CameraClient extends VideoSize {

    public String uid;
    public String username;
    public String password;
    public String authKey;
    /**
     * A value of -1 means there is no session. ConnectThread writes it from IOTC_Get_SessionID and
     * closeSession puts it back to -1. It is volatile because other threads read it after the
     * connect thread writes it, for example ConnectThread.interrupt and stopCamera.
     */
    public volatile int sessionId = -1;
    /**
     * ConnectThread sets this true only after the device connect call returns a result of zero or
     * more, and closeSession sets it false. Unlike sessionId, it is not volatile.
     */
    public boolean connected;

    public final boolean m_bInitialized;

    public ConnectThread connectThread;
    /**
     * This pool runs only connect attempts. Channel threads run on the static pool in
     * CameraStreamHelper instead.
     */
    public final ThreadPoolHelper connectPool;
    /**
     * The list is synchronized, but iterating it still needs its monitor. Every loop in this class
     * takes it with synchronized (channels).
     */
    public final List<AVChannel> channels;

    /**
     * CameraStreamHelper reads this list on each event. Go through addListener and removeListener
     * so that duplicates are kept out.
     */
    public final List<IoCtrlCallback> listeners;
    public final List<Object> pendingTasks;
    public final List<Object> pendingData;

    public CameraClient() {
        this.m_bInitialized = true;

        this.connectPool = new ThreadPoolHelper(4, 4, 3000L);
        this.channels = Collections.synchronizedList(new ArrayList<>());
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.pendingTasks = Collections.synchronizedList(new ArrayList<>());
        this.pendingData = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Stops sound to phone on the given channel
     * @param avChannel  AVChannel
     */
    public synchronized void stopSoundToPhone(int avChannel) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> stopSoundToPhone");
            return;
        }
        // An unknown channel number is ignored without notice. The helper only clears the
        // channel's sound-to-phone flag and stops no thread.
        AVChannel ch = findChannel(avChannel);
        if (ch != null) {
            CameraStreamHelper.stopSoundToPhoneChannel(ch);
        }
    }

    public void removeListener(IoCtrlCallback listener) {
        synchronized (this) {
            boolean contains = false;
            try {
                // contains is checked under the client lock. If it throws, contains stays false
                // and nothing is removed.
                contains = listeners.contains(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (contains) {
                listeners.remove(listener);
            }
        }
    }

    public void connect(String uid, String username, String password) {
        // An empty auth key makes connectWithAuthKey keep any earlier authKey, so ConnectThread
        // may still take the auth-key connect path.
        connectWithAuthKey(uid, username, password, "");
    }

    public void connectWithAuthKey(String uid, String username, String password, String authKey) {
        DebugLog.logDebug("IOTCamera", "---- connect -----");
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> connect");
            return;
        }
        this.uid = uid;
        this.username = username;
        this.password = password;
        // A null or empty key leaves the previous authKey in place. Nothing here ever clears it.
        if (!TextUtils.isEmpty(authKey)) {
            this.authKey = authKey;
        }
        // Each call makes a new ConnectThread and overwrites this field. Only the latest one can
        // be reached by disconnect to interrupt it.
        this.connectThread = new ConnectThread(this);
        // The connect runs on connectPool, so this method returns at once. sessionId and connected
        // change later, on the pool thread.
        this.connectPool.execute(this.connectThread);
    }

    public final void deinitialize() {
        DebugLog.logDebug("IOTCamera", "---- deInitialize -----");
        // closeSession runs on its own thread, so the caller does not wait for the stop and close
        // calls. sessionId and connected change only when that thread finishes.
        new Thread(this::closeSession).start();
    }

    public void disconnect() {
        DebugLog.logDebug("IOTCamera", "---- disconnect -----");
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> disconnect");
            return;
        }
        if (connectThread != null) {
            // ConnectThread overrides interrupt so that it also stops a connect pending on the
            // current session id.
            connectThread.interrupt();
            connectPool.remove(connectThread);
        }
        // Channels are not stopped here. Call stopAll first if their threads and AV clients should
        // be released.
        deinitialize();
    }

    // find Channel from channels list
    public AVChannel findChannel(int avChannel) {
        // This is a linear scan that returns the first channel with the given number, or null if
        // there is none. startChannel adds at most one channel per number, so there is no
        // duplicate for it to miss.
        synchronized (channels) {
            for (AVChannel ch : channels) {
                if (avChannel == ch.getChannel()) {
                    return ch;
                }
            }
        }
        return null;
    }

    /**
     * Returns "" instead of null, so ConnectThread's TextUtils.isEmpty check and the connect calls
     * always get a string. The getters for uid, username and password follow the same rule.
     */
    public String getAuthKey() {
        return authKey == null ? "" : authKey;
    }

    public int getSessionId() {
        return sessionId;
    }

    public List<IoCtrlCallback> getListeners() {
        return listeners;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public boolean isConnected() {
        return connected;
    }

    public final void closeSession() {
        // With no session there is nothing to close. A second call, or a call before any connect,
        // returns at once.
        if (sessionId < 0) {
            return;
        }
        // Stops any connect still running on this session before the session is closed. The result
        // is only logged.
        int nRet = IOTCAPIs.IOTC_Connect_Stop_BySID(sessionId);
        DebugLog.logDebug("IOTCamera", String.format(Locale.getDefault(), "IOTC_Connect_Stop_BySID sid=[%d]ret=[%d]", sessionId, nRet));

        IOTCAPIs.IOTC_Session_Close(sessionId);
        DebugLog.logDebug("IOTCamera", "IOTC_Session_Close OK\n");

        // The reset makes later session checks in ConnectThread.interrupt and stopCamera treat the
        // client as having no session.
        sessionId = -1;
        DebugLog.logDebug("IOTCamera", "StreamClient exit...\n");
        this.connected = false;
    }

    public void addListener(IoCtrlCallback listener) {
        synchronized (this) {
            boolean contains = false;
            try {
                // A duplicate registration is ignored, so each listener gets each event once. If
                // contains throws, contains stays false and the listener is still added.
                contains = listeners.contains(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!contains) {
                listeners.add(listener);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public void sendIOCtrl(int avChannel, int infoType, byte[] data) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> sendIOCtrlToChannel");
            return;
        }
        // Send IO control signal
        AVChannel ch = findChannel(avChannel);
        // Nothing is sent directly. The helper queues a packet on the channel's ioCtrlQueue,
        // tagged with the channel's avIndex at this moment. An unknown channel number drops the
        // request.
        if (ch != null) {
            CameraStreamHelper.sendIoCtrlPacket(ch, infoType, data);
        }
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    // set TextureView
    public void setTextureView(TextureView textureView, int avChannel) {
        DebugLog.logDebug("VideoMonitor", "setTextureView channel = " + avChannel);
        synchronized (channels) {
            for (AVChannel ch : channels) {
                // Only the first channel with this number gets the view. An unknown number is
                // ignored, so call startChannel before this.
                if (ch.getChannel() == avChannel) {
                    ch.setTextureView(textureView);
                    break;
                }
            }
        }
    }

    /**
     * Opens the given channel, creating it if needed, and starts its worker threads
     * @param avChannel  AVChannel
     */
    public void startChannel(int avChannel) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> start");
            return;
        }
        boolean hasChannel = false;
        // The search and the add run under one channels lock, so two calls for the same number at
        // once cannot create two channels.
        synchronized (channels) {
            for (AVChannel ch : channels) {
                if (ch.getChannel() == avChannel) {
                    // An existing channel is passed to startCamera again. That method creates only
                    // the threads whose fields are null, so an already started channel gets no
                    // duplicates.
                    CameraStreamHelper.startCamera(ch, this);
                    hasChannel = true;
                    break;
                }
            }
            if (!hasChannel) {
                AVChannel ch = new AVChannel(this, avChannel);
                channels.add(ch);
                CameraStreamHelper.startCamera(ch, this);
            }
        }
    }

    public void startShow(int avChannel,
                                  boolean enableAudio,
                                  boolean withSoftwareDecode,
                                  boolean isGetFrame) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> startShow");
            return;
        }
        // From startShow, isGetYUV and isGetRGB are always false.
        startShowInternal(avChannel, enableAudio, withSoftwareDecode, isGetFrame, false, false);
    }

    public final void startShowInternal(int avChannel,
                                             boolean enableAudio,
                                             boolean withSoftwareDecode,
                                             boolean isGetFrame,
                                             boolean isGetYUV,
                                             boolean isGetRGB) {
        DebugLog.logDebug("IOTCamera", "[startShowThread]-runSoftwareDecode = " + withSoftwareDecode + ", isGetYUV = " + isGetYUV + ", isGetRGB = " + isGetRGB);
        // The channel must already exist through startChannel, or nothing happens. Of the flags,
        // only isGetFrame is passed on to the helper.
        AVChannel ch = findChannel(avChannel);
        if (ch != null) {
            CameraStreamHelper.startDecodeThread(ch, this, isGetFrame);
        }
    }

    /**
     * Starts sound to phone at the default sample rate of 16000
     * @param avChannel  AVChannel
     */
    public synchronized void startSoundToPhone(int avChannel, boolean sendAudio) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> startSoundToPhone");
            return;
        }
        startSoundToPhoneWithRate(avChannel, sendAudio, 16000);
    }

    /**
     * Starts sound to phone at the given sample rate
     * @param avChannel  AVChannel
     * @param sample  sample rate
     */
    public synchronized void startSoundToPhoneWithRate(int avChannel, boolean sendAudio, int sample) {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> startSoundToPhone");
            return;
        }
        // Stores sendAudio and the rate on an existing channel. For example, startSoundToPhone(1,
        // true) sets a sample rate of 16000 on channel 1, and does nothing if channel 1 was never
        // started.
        AVChannel ch = findChannel(avChannel);
        if (ch != null) {
            CameraStreamHelper.startSoundToPhoneAudio(ch, sendAudio, sample);
        }
    }

    public synchronized void stopAll() {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> stop");
            return;
        }
        // Each channel is released and has its threads stopped before the list is cleared, all
        // under the channels lock. A later startChannel therefore builds a new AVChannel.
        synchronized (channels) {
            for (AVChannel ch : channels) {
                ch.release();
                CameraStreamHelper.stopCamera(ch);
                DebugLog.logVerbose("IOTCamera", "[stop]-remove channel = " + ch);
            }
            channels.clear();
        }
    }

    public synchronized void stopShow() {
        if (!m_bInitialized) {
            DebugLog.logVerbose("IOTCamera", "IOTC is not initialized ----->> stopShow");
            return;
        }
        synchronized (channels) {
            // Clears only each channel's showing flag. Channels and their threads stay in place.
            for (AVChannel ch : channels) {
                CameraStreamHelper.stopShowChannel(ch);
            }
        }
    }
}
