// Stand-in for the consent SDK (user messaging platform, not served): the parameters of a consent
// information request, under the name the files give them; a marks a user under the age of consent.
package a8

class d_2(builder: a_2) {
    val a: Boolean = builder.a

    class a_2 {
        @JvmField
        var a: Boolean = false
    }
}
