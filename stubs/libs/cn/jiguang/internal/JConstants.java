// Stand-in for JCore's JConstants (cn.jiguang, not served): the SDK's log switch.
package cn.jiguang.internal;

public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG = false;
}
