// Stand-in for an unidentified library type merged into the app, under the name the files give it:
// owns a pair of colour sets switched between their on and off colours.
package scheme

interface ColorSchemeOwner {
    val transitionColors: TransitionColors
    val enabled: Boolean
}
