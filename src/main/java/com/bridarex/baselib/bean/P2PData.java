package com.bridarex.baselib.bean;

/** A Tencent device's reported properties, of which the app reads its XP2P info. */
public class P2PData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Value _sys_xp2p_info;

        public Value get_sys_xp2p_info() {
            return _sys_xp2p_info;
        }
    }

    public static class Value {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
