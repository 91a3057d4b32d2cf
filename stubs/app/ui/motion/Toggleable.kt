// Stand-in for an unidentified library type merged into the app, under the name the files give it:
// something that can be switched off, as the merged runnable calls it.
package app.ui.motion

interface Toggleable {
    fun setToggled(toggled: Boolean)
}
