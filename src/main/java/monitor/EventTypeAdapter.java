package monitor;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the phone's call state for a screen that plays media (MyLikeVideoPlayActivity pauses on
 * onInterrupted): a ringing or taken call is an interruption, the idle state after it ends it, and
 * an idle state with no call before it is reported as onIdle. Without the phone-state permission
 * nothing is reported.
 */
public class EventTypeAdapter {

    public interface TouchListener {
        void onIdle();

        void onInterrupted();

        void onInterruptEnded();
    }

    private final TelephonyManager telephonyManager;
    private TouchListener listener;
    private boolean interrupted;

    private final PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            onCallState(state);
        }
    };

    public EventTypeAdapter(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
        listen(PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void release() {
        listen(PhoneStateListener.LISTEN_NONE);
        listener = null;
    }

    private void listen(int events) {
        if (telephonyManager == null) return;
        try {
            telephonyManager.listen(callStateListener, events);
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted: calls are not watched.
        }
    }

    void onCallState(int state) {
        TouchListener l = listener;
        if (l == null) return;
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (interrupted) {
                interrupted = false;
                l.onInterruptEnded();
            } else {
                l.onIdle();
            }
        } else {
            interrupted = true;
            l.onInterrupted();
        }
    }
}
