/*
 * Holds array resource IDs in the 0x7F03 block, read through calls such as
 * Resources.getStringArray or obtainTypedArray. Offset 2 (2130903042) is absent between
 * branch_string_array and live_loading_array, so offsets cannot be counted from field positions.
 */
package com.bridarex.agora.baby;

public final class R$array {
    public static int branch_integer_array = 2130903040;
    public static int branch_string_array = 2130903041;
    public static int live_loading_array = 2130903043;
    public static int lunar_first_of_month = 2130903044;
    public static int lunar_str = 2130903045;
    public static int month_array = 2130903046;
    public static int month_string_array = 2130903047;
    public static int simcam_loading_array = 2130903048;
    public static int solar_festival = 2130903049;
    public static int solar_term = 2130903050;
    public static int special_festivals = 2130903051;
    public static int tradition_festival = 2130903052;
    public static int trunk_integer_array = 2130903053;
    public static int trunk_string_array = 2130903054;
    /**
     * The five vip_rights_* arrays are separate resources. Any code that walks them in parallel by
     * index depends on the resources having matching lengths, because these IDs carry no length.
     */
    public static int vip_rights_bg_drawables = 2130903055;
    public static int vip_rights_contents = 2130903056;
    public static int vip_rights_drawables = 2130903057;
    public static int vip_rights_subtitles = 2130903058;
    public static int vip_rights_titles = 2130903059;
    public static int week_string_array = 2130903060;
    public static int year_view_week_string_array = 2130903061;

    private R$array() {
    }
}
