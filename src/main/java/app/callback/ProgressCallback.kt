/*
 * Declares onStart and onFinish hooks, each taking a speakButton.Companion<Progress>.
 */
package app.callback

interface ProgressCallback {
    fun onStart(callback: speakButton.Companion<Progress>)

    fun onFinish(callback: speakButton.Companion<Progress>)
}
