// Stand-in for an unidentified library type merged into the app, under the name the files give it:
// two colour sets, each with the colours it shows and its on and off colours.
package scheme

class TransitionColors(val first: ColorSet, val second: ColorSet) {

    class ColorSet(
        val primaryOn: Int,
        val primaryOff: Int,
        val secondaryOn: Int,
        val secondaryOff: Int,
    ) {
        var primary: Int = primaryOff
        var secondary: Int = secondaryOff
    }
}
