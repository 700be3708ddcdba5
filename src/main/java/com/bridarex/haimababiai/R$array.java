package com.bridarex.haimababiai;

/**
 * Array ids use type byte 0x03. Each field is only the id, so read the contents with
 * Resources.getStringArray, getIntArray or obtainTypedArray, matching the element type.
 */
public final class R$array {
    public static int branch_integer_array = 0x7f030000;
    public static int branch_string_array = 0x7f030001;
    public static int knows_months = 0x7f030002;
    public static int live_loading_array = 0x7f030003;
    public static int lunar_first_of_month = 0x7f030004;
    public static int lunar_str = 0x7f030005;
    public static int month_array = 0x7f030006;
    public static int month_string_array = 0x7f030007;
    public static int simcam_loading_array = 0x7f030008;
    public static int solar_festival = 0x7f030009;
    public static int solar_term = 0x7f03000a;
    public static int special_festivals = 0x7f03000b;
    public static int tradition_festival = 0x7f03000c;
    public static int trunk_integer_array = 0x7f03000d;
    public static int trunk_string_array = 0x7f03000e;
    public static int vip_rights_bg_drawables = 0x7f03000f;
    public static int vip_rights_contents = 0x7f030010;
    public static int vip_rights_drawables = 0x7f030011;
    public static int vip_rights_subtitles = 0x7f030012;
    public static int vip_rights_titles = 0x7f030013;
    public static int week_string_array = 0x7f030014;
    public static int year_view_week_string_array = 0x7f030015;

    private R$array() {
    }
}
