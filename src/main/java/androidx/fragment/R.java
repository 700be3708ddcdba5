package androidx.fragment;


public final class R {
    private R() {
    }

/**
 * View IDs with type byte 0x0a; non-final, so no switch labels.
 */
    public static final class id {
  public static int fragment_container_view_tag = 0x7f0a044f;

  public static int special_effects_controller_view_tag = 0x7f0a09e7;

  public static int visible_removing_fragment_view_tag = 0x7f0a0cb1;

  private id() {}
    }
}
