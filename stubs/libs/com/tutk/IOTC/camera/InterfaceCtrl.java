// Stand-in for TUTK's listener interfaces (InterfaceCtrl): the callbacks the stand-in Camera and
// VideoMonitor raise, with empty "Simple" adapters.
package com.tutk.IOTC.camera;

import com.tutk.IOTC.Camera;

public class InterfaceCtrl {
    public interface IRegisterIOTCListener {
        void debugChannelInfo(Camera camera, int avChannel, int resultCode);

        void debugIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, int result, byte[] data);

        void debugSessionInfo(Camera camera, int resultCode);

        void retStartListen(Camera camera, int result, Boolean listen);

        void retStartChannel(Camera camera, int result, int avIndex);

        void receiveSessionInfo(Camera camera, int resultCode);

        void receiveChannelInfo(Camera camera, int avChannel, int resultCode);

        void receiveFrameData(Camera camera, int avChannel, int videoWidth, int videoHeight, boolean isIframe);

        void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] frameData, int frameSize, int frameNo,
                                           byte[] frameInfo, boolean isIframe, int codecId);

        void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount,
                              int incompleteFrameCount);

        void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data);
    }

    public static class SimpleIRegisterIOTCListener implements IRegisterIOTCListener {
        public void debugChannelInfo(Camera camera, int avChannel, int resultCode) {
        }

        public void debugIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, int result, byte[] data) {
        }

        public void debugSessionInfo(Camera camera, int resultCode) {
        }

        public void retStartListen(Camera camera, int result, Boolean listen) {
        }

        public void retStartChannel(Camera camera, int result, int avIndex) {
        }

        public void receiveSessionInfo(Camera camera, int resultCode) {
        }

        public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        }

        public void receiveFrameData(Camera camera, int avChannel, int videoWidth, int videoHeight, boolean isIframe) {
        }

        public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] frameData, int frameSize, int frameNo,
                                                  byte[] frameInfo, boolean isIframe, int codecId) {
        }

        public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount,
                                     int incompleteFrameCount) {
        }

        public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        }
    }

    public static class SimpleIRegisterVideoDataListener {
        public void onReceiveVideoData(Camera camera, int avChannel, byte[] videoData, byte[] frameInfo, long timestamp,
                                       boolean isIframe) {
        }

        public void onRecvVideoFrame(Camera camera, int avChannel, int length, long timestamp, boolean isIframe, byte[] data) {
        }

        public void onRecvAudioData(Camera camera, int avChannel, int length, long timestamp, byte[] data) {
        }
    }

    public interface IMonitorListener {
        void monitorIsReady(int avChannel, boolean ready);
    }

    public static class SimpleMonitorListener implements IMonitorListener {
        public void monitorIsReady(int avChannel, boolean ready) {
        }
    }
}
