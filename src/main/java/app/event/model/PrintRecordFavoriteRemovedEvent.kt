/*
 * Carries the list of removed print record favorites as an EventSubscriber; post wraps the list in
 * a new event and calls register on it.
 */
package app.event.model

import app.event.base.EventSubscriber
import com.bridarex.magicbox.data.PrintRecordFavoriteData

class PrintRecordFavoriteRemovedEvent(val favoriteRemovedList: List<PrintRecordFavoriteData>) : EventSubscriber() {
    companion object {
        fun post(favoriteRemovedList: List<PrintRecordFavoriteData>) {
            PrintRecordFavoriteRemovedEvent(
                favoriteRemovedList
            ).register()
        }
    }
}
