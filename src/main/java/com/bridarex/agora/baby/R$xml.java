/*
 * Holds XML resource IDs from 0x7F160001 to 0x7F160007. Offsets 0 and 6 are absent, so
 * util_code_provider_paths sits at 2132148231 rather than directly after network_security_config
 * at 2132148229.
 */
package com.bridarex.agora.baby;

public final class R$xml {
    public static int m3_button_group_child_size_change = 2132148225;
    public static int m3_split_button_inner_corner_size_state_list = 2132148226;
    public static int m3expressive_button_shape_state_list = 2132148227;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132148228;
    public static int network_security_config = 2132148229;
    public static int util_code_provider_paths = 2132148231;

    private R$xml() {
    }
}
