/*
 * Holds one device's account, binding, permission and status fields on top of the SDK camera, and
 * turns the SDK's connection, frame and IO-control callbacks into EventBus events for the app.
 * Instances come from the nested Builder, whose values the constructor copies, or from CREATOR,
 * which rebuilds one from a parcel. CREATOR reads fields in exactly the order writeToParcel writes
 * them. The listener in mSimpleIRegisterIOTCListener writes the result code, video width, frame
 * count and reassembly map that the getters and later callbacks read. IO-control messages of type
 * 817 arrive in numbered segments and are joined into one text before posting.
 */
package com.DalleNex.IOTC;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bridarex.baselib.filter.EncryptUtils;
import com.bridarex.baselib.util.LogUtil;
import com.bridarex.baselib.util.SimFileUtils;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.camera.InterfaceCtrl;

import app.event.base.Counter;
import app.event.base.EnabledState;
import app.event.base.Index;
import app.event.base.LabelValue;
import app.event.base.LockedState;
import app.event.base.Priority;
import app.event.base.TextValue;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 摄像机控制Demo
 *
 */
public class MyCamera extends Camera implements Parcelable {
    /**
     * Last width read from the hardware-decode frame header; kept so that a new Index event is
     * posted only when the width changes, and also writable through setVideoWidth.
     */
    private int videoWidth = 0;//视频宽度
    /**
     * Static, so one value is shared by every MyCamera instance rather than kept per device.
     */
    public static boolean isStop;
    /**
     * Written by both receiveSessionInfo and receiveChannelInfo, so it holds whichever of the two
     * reported last.
     */
    private int tk_resultCode = 0;//视频登录
    /**
     * Cumulative frame count from the previous receiveFrameInfo call; the difference to the next
     * count gives the frames received in between.
     */
    private int mFrameCount = 0;//帧率相关
    /**
     * Segment count from the most recent "start" header; it stays set until the next header, so a
     * continuation segment is compared against it even after that message has been posted.
     */
    private int dataTotal = 0;//自定义协议数据切割个数
    private String mUID;//设备UID
    private String mName;// 设备名称 (显示用)
    private String mAcc;//账号
    private String mDevPwd;//设备密码




    /**
     * Kept as the raw string the device reports and parsed on each getBatterySize call; starts as
     * "100".
     */
    private String batterySize = "100";//设备电量

    private String reminderBatterySize = "100";//设备电量
    private String wifiStrength;//wifi信号强度
    private String wifiQuality;//wifi质量
    private int doorBellState = 0;//门铃状态 0：关闭 1：打开（背景）
    private int reminderState = 0;//提醒状态 0：关闭 1：打开（前景）
    /**
     * Created on the first 817 message; the TreeMap orders segment numbers ascending, so joining
     * walks them as 1, 2, 3 regardless of arrival order.
     */
    private Map<Integer, String> map = null;   //协议异常切割使用(自定义协议)
    private String originalUid;//原始UID
    private String deviceId;//设备ID
    private String tutkId;//tutkUID
    private int babyState;//宝宝状态 0 已绑定  1 未绑定  9 初次绑定
    private int babyMode;//查看模式（0 视频 1 抚摸）
    private int deviceType;//功能模式
    private String scene;//境内用户
    private int permissionStatus;//查看状态（1 已授权 0 授权中 -1默认）
    private int shareStatus;//分享是否开启（0关 1开）
    private int babyVoicePermission;//宝宝语音权限
    private String pushSwitch;//推送开关
    private String nickname;//昵称
    private String dateBirth;//出生日期
    private String bindTime;//绑定时间
    private String permissionReview;//查看权限
    private String permissionControl;//控制权限
    private String permissionPush;//推送权限
    private String permissionSpeak;//讲话权限
    private String settings;//设备设置信息
    private String shareName;//绑定人昵称
    private int remindSwitchState;//宝宝提醒总开关状态  1 打开  0 关闭

    private int chairState = 0;                   // 宝宝椅在线状态    -1  掉线    0 关闭   1  开启
    private int chairBatterySize = 0;            // 宝宝椅的电量
    private int chairMealTime = 0;               //宝宝椅的候餐模式候餐时间
    private int chairLastMealTime = 0;           // 最新一次使用候餐模式的候餐时间

    /**
     * Set true by the first frame callback and only set false again through setRecvVideo.
     */
    private boolean isRecvVideo;                 //是否有收到视屏帧
    /**
     * May be null; receiveFrameInfo checks before calling it.
     */
    private ReceiveVideoFrameListener receiveVideoFrameListener;//视频流回调


    private int learnStatus = 0;  // 0 未学习  1 学习中  2 已学习
    private String learnedTime = "";//学习成功后的时间记录

    /**
     * 返回完成的UID号码
     *
     * @return String UID
     */
    public String getUID() {
        return mUID;
    }

    /**
     * 返回设备ID
     *
     * @return String deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 放回设备的状态
     *
     * @return int babyState
     */
    public int getBabyState() {
        return babyState;
    }

    /**
     * 返回功能模式 int babyMode
     *
     * @return
     */
    public int getBabyMode() {
        return babyMode;
    }

    /**
     * 返回功能模式
     *
     * @return
     */
    public int getDeviceType() {
        return deviceType;
    }


    public int getDoorbellState() {
        return doorBellState;
    }

    /**
     * 返回提醒状态
     *
     * @return
     */
    public int getReminderState() {
        return reminderState;
    }

    public int getBabyVoicePermission() {
        return babyVoicePermission;
    }


    /**
     * 宝宝椅设备在线状态
     *
     * @return
     */
    public int getChairState() {
        return chairState;
    }

    /**
     * 宝宝椅电量
     *
     * @return
     */
    public int getChairBatterySize() {
        return chairBatterySize;
    }

    /**
     * 宝宝椅候餐时间
     *
     * @return
     */
    public int getChairMealTime() {
        return chairMealTime;
    }

    /**
     * 上次候餐时间
     *
     * @return
     */
    public int getChairLastMealTime() {
        return chairLastMealTime;
    }

    /**
     * 返回设备名字
     *
     * @return String mName
     */
    public String getName() {
        return mName;
    }

    /**
     * 返回设备密码
     *
     * @return
     */
    public String getPassword() {
        return mDevPwd;
    }

    /**
     * 返回tutk的UID
     *
     * @return String tutkUid
     */
    public String getTutkId() {
        return tutkId;
    }

    /**
     * 原始UID
     *
     * @return String
     */
    public String getOriginalUid() {
        return originalUid;
    }

    /**
     * 获取境内用户
     *
     * @return
     */
    public String getScene() {
        return scene;
    }

    /**
     * 返回最新登陆状态码
     *
     * @return int
     */
    public int getResultCode() {
        return tk_resultCode;
    }


    /**
     * 获得账号
     */
    public String getmAcc() {
        return mAcc;
    }

    /**
     * 返回电量
     *
     * @return int
     */
    public int getBatterySize() {
        // Returns the reported string as an int, falling back to 100 when it is not an integer,
        // e.g. "57" gives 57 and "abc" logs and gives 100; "101" and "102" give the same numbers.
        // The string must be non-null, since only NumberFormatException is caught.
        int size = 100;
        try {
            if (batterySize.equals("101")) {
                size = 101;
            } else if (batterySize.equals("102")) {
                size = 102;
            } else {
                size = Integer.parseInt(batterySize);
            }

        } catch (NumberFormatException e) {
            LogUtil.logTagPlain("IOTCamera", "返回的电量为非整型的字符串:" + batterySize);
        }
        return size;
    }


    /**
     * 返回提醒电池的电量
     *
     * @return
     */
    public int getReminderBatterySize() {
        // Same parsing and the same fallback of 100 as getBatterySize, applied to the reminder
        // battery string set by setReminderBattery.
        int size = 100;
        try {
            if (reminderBatterySize.equals("101")) {
                size = 101;
            } else if (reminderBatterySize.equals("102")) {
                size = 102;
            } else {
                size = Integer.parseInt(reminderBatterySize);
            }

        } catch (NumberFormatException e) {
            LogUtil.logTagPlain("IOTCamera", "返回的电量为非整型的字符串:" + reminderBatterySize);
        }
        return size;
    }

    /**
     * 返回Wi-Fi信号强度
     *
     * @return String
     */
    public String getWifiStrength() {
        return wifiStrength;
    }

    /**
     * 返回Wi-Fi质量
     *
     * @return String
     */
    public String getWifiQuality() {
        return wifiQuality;
    }



    /**
     * 返回分享是否开启（0关 1开）
     *
     * @return
     */
    public int getShareStatus() {
        return shareStatus;
    }

    /**
     * 返回当前设备是否已经授权
     *
     * @return int
     */
    public int getPermissionStatus() {
        return permissionStatus;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }


    public String getNickname() {
        return nickname;
    }


    public String getDateBirth() {
        // The constructor copies dateBirth from the Builder without the null check that
        // setDateBirth applies, so the field can be null and the getter maps it to "".
        return dateBirth == null ? "" : dateBirth;
    }


    public String getBindTime() {
        // Same reasoning as getDateBirth: the Builder path can leave bindTime null.
        return bindTime == null ? "" : bindTime;
    }


    public String getPermissionReview() {
        return permissionReview;
    }


    public String getPermissionControl() {
        return permissionControl;
    }


    public String getPermissionPush() {
        return permissionPush;
    }


    public String getPermissionSpeak() {
        return permissionSpeak;
    }


    public String getSettings() {
        return settings;
    }


    public String getShareName() {
        return shareName;
    }


    public int getRemindSwitchState() {
        return remindSwitchState;
    }


    /**
     * 抽象类的回调，用于捕捉事件
     */
    public InterfaceCtrl.SimpleIRegisterIOTCListener mSimpleIRegisterIOTCListener
            = new InterfaceCtrl.SimpleIRegisterIOTCListener() {

        // The three debug callbacks only log; they change no state and post no events.
        @Override
        public void debugChannelInfo(Camera cam, int nAvChannel, int resultCode) {
            LogUtil.logTagPlain("IOTCamera", "debugChannelInfo --------- resultCode:" + resultCode);
        }

        @Override
        public void debugIOCtrlData(Camera cam, int avChannel, int avIOCtrlMsgType, int result, byte[] data) {
            // The payload is decoded as UTF-8 and trimmed only for the log line.
            LogUtil.logTagPlain("IOTCamera", "debugIOCtrlData,avIOCtrlMsgType:" + avIOCtrlMsgType + "\nresult:" + result + "\ndata:" + new String(data, StandardCharsets.UTF_8).trim());
        }

        @Override
        public void debugSessionInfo(Camera cam, int resultCode) {
            LogUtil.logTagPlain("IOTCamera", "debugSessionInfo --------- resultCode:" + resultCode);
        }

        /**
         * 捕捉AV Client的注册事件,此处不处理
         */
        @Override
        public void retStartListen(Camera cam, int result, Boolean bListen) {

        }

        /**
         * 捕捉AV Client的注册事件,此处不处理
         */
        @Override
        public void retStartChannel(Camera cam, int result, int avIndex) {

        }

        /**
         * 捕捉连接句柄的返回码
         */
        @Override
        public void receiveSessionInfo(Camera cam, int resultCode) {
            // The SDK's session result code is both stored for getResultCode and posted as a
            // Priority event so subscribers learn the login outcome.
            tk_resultCode = resultCode;
            LogUtil.logTagPlain("IOTCamera", "receiveSessionInfo --------- resultCode:" + resultCode);
            EventBus.getDefault().post(new Priority(tk_resultCode));
        }

        /**
         * 捕捉视频回调
         */
        @Override
        public void receiveFrameData(Camera cam, int nAvChannel, int videoWidth, int videoHeight, boolean isIframe) {
            LogUtil.logTagPlain("IOTCamera", "receiveFrameData --------- videoWidth:" + videoWidth + "    videoHeight:" + videoHeight + "    isIframe:" + isIframe);
            // Records that at least one frame arrived; the flag is not cleared here on later
            // calls.
            if (!isRecvVideo) {
                isRecvVideo = true;
            }
            // Enabled and Locked events are posted only when both dimensions are positive, so a
            // frame report of 0x0 leaves subscribers untouched.
            if (videoHeight > 0 && videoWidth > 0) {
                EventBus.getDefault().post(new EnabledState(true));
                EventBus.getDefault().post(new LockedState(true));
            }

        }

        /**
         * 捕捉通道连接的返回码
         */
        @Override
        public void receiveChannelInfo(Camera cam, int nAvChannel, int resultCode) {
            // Shares tk_resultCode with receiveSessionInfo, so a channel result replaces a session
            // result and the reverse.
            tk_resultCode = resultCode;
            LogUtil.logTagPlain("IOTCamera", "receiveChannelInfo --------- resultCode:" + tk_resultCode);
            EventBus.getDefault().post(new Priority(tk_resultCode));
        }

        /**
         * 捕捉硬解码回调，视频宽度变化时通知
         */
        @Override
        public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] frameData, int frameSize, int frameNo, byte[] frameInfo, boolean isIframe, int codecId) {
            // The width is read as a little-endian short at byte offset 16 of the frame info; e.g.
            // a stream at 1280 wide posts Index(1280) once, and nothing more until a different
            // width arrives.
            if (videoWidth != Packet.byteArrayToShort_Little(frameInfo, 16)) {
                videoWidth = Packet.byteArrayToShort_Little(frameInfo, 16);
                EventBus.getDefault().post(new Index(videoWidth));
            }
        }

        /**
         * 捕捉帧率的数据
         */
        @Override
        public void receiveFrameInfo(Camera cam, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {
            // frameCount is cumulative, so subtracting the stored count gives the frames since the
            // last report, e.g. 300 then 315 gives 15. The first report after construction
            // subtracts 0 and yields the whole count.
            int mRecvFPS = frameCount - mFrameCount;
            mFrameCount = frameCount;
            // Only for deviceType 3, no new frames with a reported frame rate of 0 posts a sticky
            // Counter(1), so a subscriber that registers later still receives it.
            if (mRecvFPS == 0 && frameRate == 0 && deviceType == 3) {//休眠帧率和码流都为0
                EventBus.getDefault().postSticky(new Counter(1));//线程间通信
            }
            // Any nonzero received frames, bit rate or frame rate makes the sum positive and tells
            // the listener video is present; this path only ever reports true.
            if (mRecvFPS + bitRate + frameRate > 0) {
                if (receiveVideoFrameListener != null) {
                    receiveVideoFrameListener.videoInfo(true);
                }
            }
            LogUtil.logTagPlain("IOTCamera", "receiveFrameInfo --- mRecvFPS:" + mRecvFPS + "  mVideoFPS:" + frameRate + " mVideoBPS:" + bitRate + " mOnlineNm:" + onlineNm + " mFrameCount:" + mFrameCount + " mIncompleteFrameCount:" + incompleteFrameCount);
        }

        /**
         * 捕捉IO的消息，例如报警信息，设置设备端后返回的信息
         */
        @Override
        public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
            // Twelve-byte payloads are dropped before any decoding or posting.
            if (data.length == 12)
                return;

            // Payloads are decoded as UTF-8 and trimmed; one that is empty after trimming is
            // ignored.
            String text = new String(data, StandardCharsets.UTF_8).trim();
            if (TextUtils.isEmpty(text))
                return;

            LogUtil.logTagPlain("IOTCamera", "receiveIOCtrlData :" + text);

            // Messages of type 817 go through segment assembly and are posted as TextValue; every
            // other type is posted at once as LabelValue with the whole text.
            if (avIOCtrlMsgType == 817) {   //817为分段传输的自定义协议数据
                if (map == null) {
                    map = new TreeMap<>(Integer::compareTo);
                }
                // A header has the form "start,N,payload"; the prefix is rebuilt from the first
                // two fields so that commas inside the payload survive, e.g. "start,3,a,b" sets
                // dataTotal 3 and stores "a,b" under key 1. A non-numeric N makes parseInt throw
                // out of the callback.
                if (text.startsWith("start")) {     //start,3,(123) 括号内容为真实数据
                    String sp[] = text.split(",");
                    String prefix = sp[0] + "," + sp[1] + ",";
                    dataTotal = Integer.parseInt(sp[1]);
                    // When the header has no third field, e.g. "start,3", the prefix "start,3,"
                    // does not match and the whole text is stored as the payload.
                    String payload = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
                    // Clearing here drops any segments left over from an earlier message that
                    // never completed.
                    map.clear();
                    map.put(1, payload);
                    // A count of 1 means the header carries the whole message, so it is posted
                    // immediately and nothing waits for continuations.
                    if (dataTotal == 1) {     //Start后面就一帧数据内容
                        EventBus.getDefault().post(new TextValue(payload));
                        map.clear();
                    }
                } else {
                    // A continuation has the form "step,payload"; the step is the map key, so a
                    // repeated step replaces the earlier text for that position. A non-numeric
                    // step makes parseInt throw.
                    String[] sp = text.split(",");
                    String prefix = sp[0] + ",";
                    int step = Integer.parseInt(sp[0]);//sp[0]字节步数1.2.3...
                    String payload = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
                    map.put(step, payload);
                    // Assembly runs only when the step equals the count from the last header. The
                    // map is joined as it stands at that moment. For example, "start,3,ab" then
                    // "2,cd" then "3,ef" gives "abcdef". If "3,ef" arrives before "2,cd", the text
                    // "abef" is posted, and "2,cd" stays in the map until the next header clears it.
                    if (dataTotal == step) {
                        // The keys come back in ascending numeric order from the TreeMap, so the
                        // pieces join in segment order, not arrival order.
                        Iterator iter = map.keySet().iterator();
                        StringBuilder joined = new StringBuilder();
                        while (iter.hasNext()) {
                            int key = (int) iter.next();
                            joined.append(map.get(key));
                        }
                        EventBus.getDefault().post(new TextValue(joined.toString().trim()));//最终拼接好的数据post
                        // Clearing after posting lets the next header start from an empty map.
                        map.clear();
                    }
                }
            } else {
                // Non-817 messages bypass the map entirely and do not touch dataTotal.
                EventBus.getDefault().post(new LabelValue(text));
            }

        }
    };



    /**
     * 视频及音频数据回调
     */
    public InterfaceCtrl.SimpleIRegisterVideoDataListener mIRegisterVideoDataListener = new InterfaceCtrl.SimpleIRegisterVideoDataListener(){

        @Override
        public void onReceiveVideoData(Camera camera, int avChannel, byte[] videoData, byte[] frameInfo, long timestamp, boolean isIframe) {

        }

        /**
         * 视频回调
         * @param camera
         * @param avChannel
         * @param length
         * @param timestamp
         * @param isIframe
         * @param data
         */
        @Override
        public void onRecvVideoFrame(Camera camera, int avChannel, int length, long timestamp, boolean isIframe, byte[] data) {
        }

        /**
         * 编码后的音频信息回调
         * @param camera
         * @param avChannel
         * @param length
         * @param timestamp
         * @param data
         */
        @Override
        public void onRecvAudioData(Camera camera, int avChannel, int length, long timestamp, byte[] data) {
        }
    };








    @Override
    public void TK_setAudioSpeakFormats(int avChannel, int codec, int emode, int mode, int flag) {
        // Passes the arguments unchanged to the SDK camera.
        super.TK_setAudioSpeakFormats(avChannel, codec, emode, mode, flag);
    }



    /**
     * 获取截图文件路径
     */
    public String Snapshot(Context context, int mResolution, String uid) {
        // Only builds and returns a thumbnail path for the given resolution and UID through
        // SimFileUtils; no image is captured here.
        String picName = SimFileUtils.getThumbnailPath(context, mResolution, uid);
            return picName;
    }




    /**
     * 设置UID到设备
     *
     * @param userName string userName
     */
    public void setmUID(String userName) {
        this.mUID = userName;
    }

    public void setOriginalUid(String originalUid) {
        this.originalUid = originalUid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTutkId(String tutkId) {
        this.tutkId = tutkId;
    }


    public void setBabyState(int babyState) {
        this.babyState = babyState;
    }

    public void setBabyMode(int babyMode) {
        this.babyMode = babyMode;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDoorbellState(int bellState) {
        this.doorBellState = bellState;
    }

    public void setReminderState(int reminderState) {
        this.reminderState = reminderState;
    }

    public void setmName(String name) {
        this.mName = name;
    }

    /**
     * 设置密码到设备
     *
     * @param mDevPwd string Password
     */
    public void setmDevPwd(String mDevPwd) {
        this.mDevPwd = mDevPwd;
    }

    /**
     * 设置帐号到用户
     *
     * @param mAcc string Acc
     */
    public void setmAcc(String mAcc) {
        this.mAcc = mAcc;
    }

    /**
     * 设置电池电量到设备
     *
     * @param battery String
     */
    public void setBattery(String battery) {
        // Stored as given; the string is parsed later by getBatterySize, which needs a non-null
        // value.
        this.batterySize = battery;
    }


    public void setReminderBattery(String battery) {
        this.reminderBatterySize = battery;
    }


    public void setBabyVoicePermission(int babyVoicePermission) {
        this.babyVoicePermission = babyVoicePermission;
    }

    /**
     * 设置Wi-Fi信号强度
     *
     * @param wifiStrength String
     */
    public void setWiFiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    /**
     * 设置Wi-Fi质量强度
     *
     * @param wifiQuality String
     */
    public void setWiFiQuality(String wifiQuality) {
        this.wifiQuality = wifiQuality;
    }


    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }


    public void setPermissionStatus(int permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDateBirth(String dateBirth) {
        // Null is stored as "", so a camera filled through setters or CREATOR never holds a null
        // birth date.
        this.dateBirth = dateBirth == null ? "" : dateBirth;
    }


    public void setBindTime(String bindTime) {
        this.bindTime = bindTime == null ? "" : bindTime;
    }


    public void setPermissionReview(String permissionReview) {
        this.permissionReview = permissionReview;
    }


    public void setPermissionControl(String permissionControl) {
        this.permissionControl = permissionControl;
    }


    public void setPermissionPush(String permissionPush) {
        this.permissionPush = permissionPush;
    }


    public void setPermissionSpeak(String permissionSpeak) {
        this.permissionSpeak = permissionSpeak;
    }


    public void setSettings(String settings) {
        this.settings = settings;
    }


    public void setShareName(String shareName) {
        this.shareName = shareName;
    }


    public void setRemindSwitchState(int remindSwitchState) {
        this.remindSwitchState = remindSwitchState;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }


    /**
     * 门铃快速回复
     *
     * @param doorbellContent
     */
    public void startQuikRepy(String doorbellContent, String time) {
        // The reply text is encrypted together with the time through EncryptUtils, turned into
        // bytes with the platform default charset and sent on channel 0 as IO-control type 0x352.
        String encryptStr = EncryptUtils.INSTANCE.encrypt(doorbellContent, time, false);
        byte[] bytes = encryptStr.getBytes();
        this.TK_sendIOCtrlToChannel(0x00, 0x352, bytes);// 描述：快速回复门铃

    }

    public static final Creator<MyCamera> CREATOR = new Creator<MyCamera>() {
        @Override
        public MyCamera createFromParcel(Parcel source) {
            // The instance starts from an empty Builder, so permissionStatus briefly holds -1
            // before the parcel value overwrites it. The reads must stay in the same order and
            // types as writeToParcel, or every later field shifts.
            Builder builder = new Builder();
            MyCamera myCamera = new MyCamera(builder);
            myCamera.setmName(source.readString());
            myCamera.setmUID(source.readString());
            myCamera.setOriginalUid(source.readString());
            myCamera.setDeviceId(source.readString());
            myCamera.setTutkId(source.readString());
            myCamera.setBabyState(source.readInt());
            myCamera.setBabyMode(source.readInt());
            myCamera.setmAcc(source.readString());
            myCamera.setmDevPwd(source.readString());
            myCamera.setDeviceType(source.readInt());
            myCamera.setScene(source.readString());
            myCamera.setPermissionStatus(source.readInt());
            myCamera.setShareStatus(source.readInt());
            myCamera.setDoorbellState(source.readInt());
            myCamera.setBabyVoicePermission(source.readInt());
            myCamera.setNickname(source.readString());
            // A null date written to the parcel comes back as "", because setDateBirth maps null
            // to an empty string.
            myCamera.setDateBirth(source.readString());
            myCamera.setBindTime(source.readString());
            myCamera.setPermissionReview(source.readString());
            myCamera.setPermissionControl(source.readString());
            myCamera.setPermissionPush(source.readString());
            myCamera.setPushSwitch(source.readString());
            myCamera.setSettings(source.readString());
            // permissionSpeak, reminderState, the battery and Wi-Fi strings, the chair fields and
            // the learn fields are not carried through the parcel and come back at their field
            // defaults, e.g. battery "100".
            myCamera.setShareName(source.readString());
            return myCamera;
        }

        @Override
        public MyCamera[] newArray(int size) {
            return new MyCamera[size];
        }
    };

    /**
     * Copies every Builder value; fields the Builder has no setter for, such as doorBellState,
     * reminderState and the battery strings, keep their declared defaults.
     */
    public MyCamera(Builder builder) {
        mName = builder.name;
        mUID = builder.userId;
        originalUid = builder.originalUid;
        deviceId = builder.deviceId;
        tutkId = builder.tutkId;
        babyState = builder.babyState;
        babyMode = builder.babyMode;
        mAcc = builder.acc;
        mDevPwd = builder.pwd;
        deviceType = builder.deviceType;
        scene = builder.scene;
        permissionStatus = builder.permissionStatus;
        shareStatus = builder.shareStatus;
        babyVoicePermission = builder.babyVoicePermission;
        pushSwitch = builder.pushSwitch;
        nickname = builder.nickname;
        dateBirth = builder.dateBirth;
        bindTime = builder.bindTime;
        permissionReview = builder.permissionReview;
        permissionControl = builder.permissionControl;
        permissionPush = builder.permissionPush;
        permissionSpeak = builder.permissionSpeak;
        settings = builder.settings;
        shareName = builder.shareName;
    }

    @Override
    public int describeContents() {
        // Returns 0, telling Android the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract CREATOR.createFromParcel reads back; a new field
        // must be added at the same position in both.
        dest.writeString(mName);
        dest.writeString(mUID);
        dest.writeString(originalUid);
        dest.writeString(deviceId);
        dest.writeString(tutkId);
        dest.writeInt(babyState);
        dest.writeInt(babyMode);
        dest.writeString(mAcc);
        dest.writeString(mDevPwd);
        dest.writeInt(deviceType);
        dest.writeString(scene);
        dest.writeInt(permissionStatus);
        dest.writeInt(shareStatus);
        // doorBellState is written but the constructor does not take it from the Builder, so a
        // parcel round trip is the way it survives a copy.
        dest.writeInt(doorBellState);
        dest.writeInt(babyVoicePermission);
        dest.writeString(nickname);
        dest.writeString(dateBirth);
        dest.writeString(bindTime);
        dest.writeString(permissionReview);
        dest.writeString(permissionControl);
        dest.writeString(permissionPush);
        dest.writeString(pushSwitch);
        dest.writeString(settings);
        dest.writeString(shareName);
    }

    /**
     * Holds a single listener; a second call replaces the first, and null stops the frame-info
     * notifications.
     */
    public void setReceiveVideoFrameListener(ReceiveVideoFrameListener receiveVideoFrameListener) {
        this.receiveVideoFrameListener = receiveVideoFrameListener;
    }

    /**
     * Lets the caller reset the received-frame flag, e.g. to false before watching for frames
     * again, since the callbacks only ever set it true.
     */
    public void setRecvVideo(boolean recvVideo) {
        isRecvVideo = recvVideo;
    }

    public int getLearnStatus() {
        return learnStatus;
    }

    public void setLearnStatus(int learnStatus) {
        // Expected values are 0, 1 and 2 as listed on the field; the setter stores any int without
        // checking.
        this.learnStatus = learnStatus;
    }

    public String getLearnedTime() {
        return learnedTime;
    }

    public void setLearnedTime(String learnedTime) {
        this.learnedTime = learnedTime;
    }

    /**
     * Collects values before construction; the Builder holds no reference to the camera, so it can
     * be reused and each builder() call returns a new instance.
     */
    public static class Builder {

        private String name;//设备名称
        private String userId;//设备userId
        private String acc;//账号
        private String pwd;//设备密码
        private String originalUid;//原始UID
        private String deviceId;//设备ID
        private String tutkId;//tutkUID
        private int babyState;//宝宝状态 0 已绑定  1 未绑定
        private int deviceType;//功能模式
        private String scene;//境内用户
        /**
         * Defaults to -1 so a camera built without an explicit permission status reads as the
         * default state, not as in authorization (0).
         */
        private int permissionStatus = -1;//查看状态（1 已授权 0 授权中 -1 默认）
        private int shareStatus;//分享是否开启（0关 1开）
        /**
         * Explicit 0 default, matching the plain int default of the other Builder fields.
         */
        private int babyVoicePermission = 0;//宝宝语音权限
        private int babyMode;//查看模式（0 视频 1 抚摸）
        private String pushSwitch;//推送开关
        private String nickname;//昵称
        private String dateBirth;//出生日期
        private String bindTime;//绑定时间
        private String permissionReview;//查看权限
        private String permissionControl;//控制权限
        private String permissionPush;//推送权限
        private String permissionSpeak;//讲话权限
        private String settings;//设备设置信息
        private String shareName;//绑定人昵称

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder originalUid(String originalUid) {
            this.originalUid = originalUid;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder tutkId(String tutkId) {
            this.tutkId = tutkId;
            return this;
        }

        public Builder babyState(int babyState) {
            this.babyState = babyState;
            return this;
        }

        public Builder babyMode(int babyMode) {
            this.babyMode = babyMode;
            return this;
        }

        public Builder deviceType(int deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder acc(String acc) {
            this.acc = acc;
            return this;
        }

        public Builder pwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public Builder scene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder permissionStatus(int permissionStatus) {
            this.permissionStatus = permissionStatus;
            return this;
        }

        public Builder shareStatus(int shareStatus) {
            this.shareStatus = shareStatus;
            return this;
        }

        public Builder babyVoicePermission(int babyVoicePermission) {
            this.babyVoicePermission = babyVoicePermission;
            return this;
        }

        public Builder pushSwitch(String pushSwitch) {
            this.pushSwitch = pushSwitch;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder dateBirth(String dateBirth) {
            this.dateBirth = dateBirth;
            return this;
        }

        public Builder bindTime(String bindTime) {
            this.bindTime = bindTime;
            return this;
        }

        public Builder permissionReview(String permissionReview) {
            this.permissionReview = permissionReview;
            return this;
        }

        public Builder permissionControl(String permissionControl) {
            this.permissionControl = permissionControl;
            return this;
        }

        public Builder permissionPush(String permissionPush) {
            this.permissionPush = permissionPush;
            return this;
        }

        public Builder permissionSpeak(String permissionSpeak) {
            this.permissionSpeak = permissionSpeak;
            return this;
        }

        public Builder settings(String settings) {
            this.settings = settings;
            return this;
        }

        public Builder shareName(String shareName) {
            this.shareName = shareName;
            return this;
        }

        /**
         * Each call creates a separate MyCamera from the current Builder values; later Builder
         * changes do not affect cameras already built.
         */
        public MyCamera builder() {
            return new MyCamera(this);
        }
    }

    //视频流回调
    public interface ReceiveVideoFrameListener {
        /**
         * 判断视频帧是否有数据
         *
         * @param avaliable 是否有视频数据
         */
        void videoInfo(boolean avaliable);
    }
}
