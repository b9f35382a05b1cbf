/*
 * Lists the about screen's external pages, with each constant giving a display name and a link.
 * The first two constants build their link by appending a path to websiteLink, and WEBSITE returns
 * websiteLink unchanged.
 */
package com.ixdato.user.ui.profileSetting.about

enum class AboutLink {
    TERMS_N_CONDITIONS {
        // The getter reads websiteLink on every access. The default value's trailing slash is what
        // separates the host from the appended path.
        override val link: String
            get() = "${websiteLink}terms-and-conditions"

        override val linkName: String
            get() = "Terms and Conditions"
    },
    PRIVACY_POLICY {
        override val link: String
            get() = "${websiteLink}privacy-policy"

        override val linkName: String
            get() = "Privacy Policy"
    },
    WEBSITE {
        override val link: String
            get() = websiteLink

        override val linkName: String
            get() = "ExampleApp"
    },
    INSTAGRAM {
        override val link: String
            get() = "https://www.instagram.com/exampleapp/"

        override val linkName: String
            get() = "Instagram"
    },
    FACEBOOK {
        override val link: String
            get() = "https://www.facebook.com/exampleapp/"

        override val linkName: String
            get() = "Facebook"
    },
    TWITTER {
        override val link: String
            get() = "https://twitter.com/ExampleApp"

        override val linkName: String
            get() = "Twitter"
    },
    LINKEDIN {
        override val link: String
            get() = "https://www.linkedin.com/company/exampleapp"

        override val linkName: String
            get() = "Linkedin"
    };

    /**
     * This is a var declared on the enum, so every constant holds its own copy. Changing it on one
     * constant alters only that constant's link.
     */
    var websiteLink = "https://exampleapp.example/"

    abstract val link: String
    abstract val linkName: String
}
