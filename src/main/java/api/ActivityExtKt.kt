/*
 * Closes the current activity and relaunches MainActivity as the root of a fresh task, clearing
 * the back stack.
 */
package api

import android.app.Activity
import android.content.Intent
import com.bridarex.haimababiai.activity.MainActivity

fun Activity.restartToMain() {
    finish()
    val intent = Intent(this, MainActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
