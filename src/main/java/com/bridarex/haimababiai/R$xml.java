package com.bridarex.haimababiai;

/**
 * XML ids use type byte 0x16. Resources.getXml returns an XmlResourceParser over the file, which
 * the caller must close when done.
 */
public final class R$xml {
    public static int app_file_paths = 0x7f160000;
    public static int m3_button_group_child_size_change = 0x7f160001;
    public static int m3_split_button_inner_corner_size_state_list = 0x7f160002;
    public static int m3expressive_button_shape_state_list = 0x7f160003;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 0x7f160004;
    public static int network_security_config = 0x7f160005;
    public static int provider_paths = 0x7f160006;
    public static int util_code_provider_paths = 0x7f160007;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private R$xml() {
    }
}
