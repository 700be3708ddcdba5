/*
 * Returns a context whose configuration copies the base one but sets font scale to 1.5 in elderly
 * mode, otherwise 1.0, replacing any system font scale.
 */
package ui.font

import android.content.Context
import android.content.res.Configuration
import app.skin.config.ElderlyModeStore

object FontScaleWrapper {

    fun wrapContext(newBase: Context): Context {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = if (ElderlyModeStore.isElderlyMode()) 1.5f else 1.0f
        return newBase.createConfigurationContext(configuration)
    }
}
