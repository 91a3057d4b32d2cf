// Stand-in for the consent SDK (user messaging platform, not served): the parameters of a consent
// information request; tagForUnderAgeOfConsent marks a user under the age of consent.
package userconsent

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var tagForUnderAgeOfConsent = false

        fun setTagForUnderAgeOfConsent(tag: Boolean) = apply { tagForUnderAgeOfConsent = tag }

        fun build() = ConsentRequestParameters(tagForUnderAgeOfConsent)
    }
}
