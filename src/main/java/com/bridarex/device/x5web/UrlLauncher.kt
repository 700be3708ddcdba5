/*
 * Opens web addresses for the app, mostly in the device's browser through an ACTION_VIEW intent
 * and once in the in-app parenting web screen. Every browser route, whether an instance method or
 * a companion helper, ends in openInBrowser. The companion keeps one shared instance so static
 * callers reuse it. The fixed help, legal and guide pages are built in, and openCdnResource joins
 * a relative path to the file host.
 */
package com.bridarex.device.x5web

import android.content.Context
import android.content.Intent
import android.net.Uri

@Suppress("unused")
class UrlLauncher {

    fun openInBrowser(context: Context?, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            if (url != null) {
                intent.setData(Uri.parse(url))
            }
            // NEW_TASK lets the start succeed from a non-activity context such as the application
            // context, and SINGLE_TOP reuses the target if it is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A null context starts nothing. Any exception from the start, such as no activity
            // able to handle the address, is caught and printed instead of reaching the caller.
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openLink(context: Context?, url: String?) {
        openInBrowser(context, url)
    }

    fun openCdnResource(context: Context?, relativePath: String?) {
        // relativePath goes into the template as given, so a null becomes the text "null" inside
        // the address.
        openInBrowser(context, "https://files.company.example/$relativePath")
    }

    fun openFaq(context: Context?) {
        openInBrowser(context, "https://www.company.example/hippo-baby-faq.html")
    }

    fun openParentingPage(context: Context?, url: String?, kid: String?, type: Int) {
        // Opens the in-app screen instead of the browser. The url is a path that the screen joins
        // to the file host.
        WebParentingActivity.Launcher.start(context, url, kid, type)
    }

    fun openPrivacyPolicy(context: Context?) {
        openInBrowser(context, "https://www.company.example/haimababi-ai-privacy.html")
    }

    fun openTermsOfService(context: Context?) {
        openInBrowser(context, "https://www.company.example/haimababi-ai-terms.html")
    }

    fun openParsedUrl(context: Context?, rawUrl: String?, isParseTitle: Boolean) {
        openInBrowser(context, rawUrl)
    }

    companion object {
        @JvmStatic
        val shared = UrlLauncher()

        @JvmStatic
        fun openUrl(context: Context?, url: String?) { shared.openInBrowser(context, url) }

        /**
         * Opens the same page as openBabyHelp.
         */
        @JvmStatic
        fun openDefaultHelp(context: Context?) { openBabyHelp(context) }

        @JvmStatic
        fun openChairHelp(context: Context?) {
            shared.openInBrowser(context, "https://www.company.example/hippo-chair-help.html")
        }

        @JvmStatic
        fun openFirmwareHelp(context: Context?) {
            shared.openInBrowser(context, "https://www.company.example/hippo-firmware-help.html")
        }

        @JvmStatic
        fun openBabyHelp(context: Context?) {
            shared.openInBrowser(context, "https://www.company.example/hippo-baby-help.html")
        }

        @JvmStatic
        fun openBabyPlusVideo(context: Context?) {
            shared.openInBrowser(context, "https://www.company.example/baby-plus-app/baby-plus-video.html")
        }

        @JvmStatic
        fun openSleepGuide(context: Context?) {
            shared.openInBrowser(context, "https://www.company.example/app-sleep/star-ai-babypro-sleep.html")
        }
    }
}
