package tutk

/** TUTK session settings shared by the live views. */
object TutkConfig {
    /** The account a viewer opens a TUTK camera's session with. */
    const val VIEW_ACCOUNT = "admin"
}
