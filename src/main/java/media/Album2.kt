/*
 * Describes one album; its toString labels it "Album" rather than "Album2".
 */
package media

data class Album2(
    val id: String,
    val name: String,
    val mediaCount: Int,
    val coverPath: String?
) {
    override fun toString(): String =
        "Album(id=$id, name=$name, mediaCount=$mediaCount, coverPath=$coverPath)"
}
