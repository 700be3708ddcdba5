/*
 * Declares onSuccess and onFailure hooks, each taking a speakButton.Companion<Outcome>.
 */
package app.callback

interface StateCallback{
    fun onSuccess(callback: speakButton.Companion<Outcome>)

    fun onFailure(callback: speakButton.Companion<Outcome>)

}
