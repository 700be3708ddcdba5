/*
 * Maps a hardware model identifier string to a readable Apple device name by testing prefixes in a
 * fixed order and returning the first match. All matching happens in one stateless method, so the
 * order of the checks decides the result. Exact identifiers come first, then family-wide fallbacks
 * for unlisted iPhone, iPod and iPad codes, then simulator prefixes, and finally a generic
 * default. Because matching uses prefixes, any more specific identifier must sit above a shorter
 * identifier that is a prefix of it.
 */
package api

//Utility to determine iOS device type and model
object IosDeviceNames {
    /**
     * Each check is a case-sensitive String.startsWith, so the first matching branch wins and
     * nothing after it runs. For example, "iPhone12,8" skips every earlier iPhone branch and
     * returns "iPhone SE (2nd gen)". An empty string matches no prefix and falls through to
     * "Unknown iOS device"; "iphone12,8" in lower case also falls through to that default.
     */
    fun modelName(phoneModel: String): String {

        // The comma after the major number stops "iPhone10,1" from matching "iPhone1,1", which
        // keeps the iPhone 8 entries reachable.
        if (phoneModel.startsWith("iPhone1,1")) return "iPhone"
        if (phoneModel.startsWith("iPhone1,2")) return "iPhone 3G"
        if (phoneModel.startsWith("iPhone2,1")) return "iPhone 3GS"
        // These checks have no comma and match on the major number alone, so every minor revision
        // of that family gets the same name.
        if (phoneModel.startsWith("iPhone3")) return "iPhone 4"
        if (phoneModel.startsWith("iPhone4")) return "iPhone 4S"
        if (phoneModel.startsWith("iPhone5,1") || phoneModel.startsWith("iPhone5,2")) return "iPhone 5"
        if (phoneModel.startsWith("iPhone5,3") || phoneModel.startsWith("iPhone5,4")) return "iPhone 5C"
        if (phoneModel.startsWith("iPhone6")) return "iPhone 5S"
        if (phoneModel.startsWith("iPhone7,1")) return "iPhone 6 Plus"
        if (phoneModel.startsWith("iPhone7,2")) return "iPhone 6"
        if (phoneModel.startsWith("iPhone8,1")) return "iPhone 6S"
        if (phoneModel.startsWith("iPhone8,2")) return "iPhone 6S Plus"
        if (phoneModel.startsWith("iPhone8,4")) return "iPhone SE"
        if (phoneModel.startsWith("iPhone9,1") || phoneModel.startsWith("iPhone9,3")) return "iPhone 7"
        if (phoneModel.startsWith("iPhone9,2") || phoneModel.startsWith("iPhone9,4")) return "iPhone 7 Plus"
        if (phoneModel.startsWith("iPhone10,1") || phoneModel.startsWith("iPhone10,4")) return "iPhone 8"
        if (phoneModel.startsWith("iPhone10,2") || phoneModel.startsWith("iPhone10,5")) return "iPhone 8 Plus"
        if (phoneModel.startsWith("iPhone10,3") || phoneModel.startsWith("iPhone10,6")) return "iPhone X"
        if (phoneModel.startsWith("iPhone11,2")) return "iPhone XS"
        if (phoneModel.startsWith("iPhone11,4") || phoneModel.startsWith("iPhone11,6")) return "iPhone XS Max"
        if (phoneModel.startsWith("iPhone11,8")) return "iPhone XR"
        if (phoneModel.startsWith("iPhone12,1")) return "iPhone 11"
        if (phoneModel.startsWith("iPhone12,3")) return "iPhone 11 Pro"
        if (phoneModel.startsWith("iPhone12,5")) return "iPhone 11 Pro Max"
        if (phoneModel.startsWith("iPhone12,8")) return "iPhone SE (2nd gen)"
        if (phoneModel.startsWith("iPhone13,1")) return "iPhone 12 mini"
        if (phoneModel.startsWith("iPhone13,2")) return "iPhone 12"
        if (phoneModel.startsWith("iPhone13,3")) return "iPhone 12 Pro"
        if (phoneModel.startsWith("iPhone13,4")) return "iPhone 12 Pro Max"
        if (phoneModel.startsWith("iPhone14,2")) return "iPhone 13 Pro"
        if (phoneModel.startsWith("iPhone14,3")) return "iPhone 13 Pro Max"
        if (phoneModel.startsWith("iPhone14,4")) return "iPhone 13 Mini"
        if (phoneModel.startsWith("iPhone14,5")) return "iPhone 13"
        if (phoneModel.startsWith("iPhone14,6")) return "iPhone SE (3rd gen)"
        if (phoneModel.startsWith("iPhone14,7")) return "iPhone 14"
        if (phoneModel.startsWith("iPhone14,8")) return "iPhone 14 Plus"
        if (phoneModel.startsWith("iPhone15,2")) return "iPhone 14 Pro"
        if (phoneModel.startsWith("iPhone15,3")) return "iPhone 14 Pro Max"
        if (phoneModel.startsWith("iPhone15,4")) return "iPhone 15"
        if (phoneModel.startsWith("iPhone15,5")) return "iPhone 15 Plus"
        if (phoneModel.startsWith("iPhone16,1")) return "iPhone 15 Pro"
        if (phoneModel.startsWith("iPhone16,2")) return "iPhone 15 Pro Max"

        // iPod entries match the whole generation number. Gaps in the sequence, such as 6 and 8,
        // fall through to "Unknown iPod".
        if (phoneModel.startsWith("iPod1")) return "iPod touch 1G"
        if (phoneModel.startsWith("iPod2")) return "iPod touch 2G"
        if (phoneModel.startsWith("iPod3")) return "iPod touch 3G"
        if (phoneModel.startsWith("iPod4")) return "iPod touch 4G"
        if (phoneModel.startsWith("iPod5")) return "iPod touch 5G"
        if (phoneModel.startsWith("iPod7")) return "iPod touch 6G"
        if (phoneModel.startsWith("iPod9")) return "iPod touch 7G"

        // This must stay above the bare "iPad2" check on the next line. Otherwise "iPad2,5" to
        // "iPad2,7" would be reported as "iPad 2G".
        if (phoneModel.startsWith("iPad2,5") || phoneModel.startsWith("iPad2,6") || phoneModel.startsWith("iPad2,7")) return "iPad mini"
        if (phoneModel.startsWith("iPad2")) return "iPad 2G"
        if (phoneModel.startsWith("iPad3,1") || phoneModel.startsWith("iPad3,2") || phoneModel.startsWith("iPad3,3")) return "iPad 3G"
        if (phoneModel.startsWith("iPad3,4") || phoneModel.startsWith("iPad3,5") || phoneModel.startsWith("iPad3,6")) return "iPad 4G"
        if (phoneModel.startsWith("iPad4,1") || phoneModel.startsWith("iPad4,2")) return "iPad Air"
        if (phoneModel.startsWith("iPad4,4") || phoneModel.startsWith("iPad4,5") || phoneModel.startsWith("iPad4,6")) return "iPad mini Retina"
        if (phoneModel.startsWith("iPad4,7") || phoneModel.startsWith("iPad4,8") || phoneModel.startsWith("iPad4,9")) return "iPad mini 3"
        if (phoneModel.startsWith("iPad5,1") || phoneModel.startsWith("iPad5,2")) return "iPad mini 4"
        if (phoneModel.startsWith("iPad5,3") || phoneModel.startsWith("iPad5,4")) return "iPad Air 2"
        if (phoneModel.startsWith("iPad6,3") || phoneModel.startsWith("iPad6,4")) return "iPad Pro 9.7 inch"
        if (phoneModel.startsWith("iPad6,7") || phoneModel.startsWith("iPad6,8")) return "iPad Pro 12.9 inch"
        if (phoneModel.startsWith("iPad6,11") || phoneModel.startsWith("iPad6,12")) return "iPad (2017)"
        if (phoneModel.startsWith("iPad7,3") || phoneModel.startsWith("iPad7,4")) return "iPad Pro 10.5 inch"
        if (phoneModel.startsWith("iPad7,5") || phoneModel.startsWith("iPad7,6")) return "iPad (6th gen)"
        // This check must come before the "iPad7,1"/"iPad7,2" line below, because "iPad7,11" and
        // "iPad7,12" also start with "iPad7,1".
        if (phoneModel.startsWith("iPad7,11") || phoneModel.startsWith("iPad7,12")) return "iPad 10.2 inch (7th gen)"
        if (phoneModel.startsWith("iPad7,1") || phoneModel.startsWith("iPad7,2")) return "iPad Pro (2nd gen)"
        if (phoneModel.startsWith("iPad8,5") || phoneModel.startsWith("iPad8,6") || phoneModel.startsWith("iPad8,7") || phoneModel.startsWith("iPad8,8")) return "iPad Pro 12.9 inch (3rd gen)"
        if (phoneModel.startsWith("iPad8,9") || phoneModel.startsWith("iPad8,10")) return "iPad Pro 11 inch (2th gen)"
        if (phoneModel.startsWith("iPad8,11") || phoneModel.startsWith("iPad8,12")) return "iPad Pro 12.9 inch (4th gen)"
        if (phoneModel.startsWith("iPad8,1") || phoneModel.startsWith("iPad8,2") || phoneModel.startsWith("iPad8,3") || phoneModel.startsWith("iPad8,4")) return "iPad Pro 11 inch"
        if (phoneModel.startsWith("iPad11,1") || phoneModel.startsWith("iPad11,2")) return "iPad mini (5th gen)"
        if (phoneModel.startsWith("iPad11,3") || phoneModel.startsWith("iPad11,4")) return "iPad Air (3rd gen)"
        if (phoneModel.startsWith("iPad11,6") || phoneModel.startsWith("iPad11,7")) return "iPad (8th gen)"
        if (phoneModel.startsWith("iPad12,1") || phoneModel.startsWith("iPad12,2")) return "iPad (9th gen)"
        if (phoneModel.startsWith("iPad13,4") || phoneModel.startsWith("iPad13,5") || phoneModel.startsWith("iPad13,6") || phoneModel.startsWith("iPad13,7")) return "iPad Pro 11 inch (3th gen)"
        if (phoneModel.startsWith("iPad13,8") || phoneModel.startsWith("iPad13,9") || phoneModel.startsWith("iPad13,10") || phoneModel.startsWith("iPad13,11")) return "iPad Pro 12.9 inch (5th gen)"
        if (phoneModel.startsWith("iPad13,16") || phoneModel.startsWith("iPad13,17")) return "iPad Air (5th gen)"
        if (phoneModel.startsWith("iPad13,18") || phoneModel.startsWith("iPad13,19")) return "iPad (10th gen)"
        if (phoneModel.startsWith("iPad13,1") || phoneModel.startsWith("iPad13,2")) return "iPad Air (4th gen)"
        if (phoneModel.startsWith("iPad14,1") || phoneModel.startsWith("iPad14,2")) return "iPad mini (6th gen)"
        if (phoneModel.startsWith("iPad14,3") || phoneModel.startsWith("iPad14,4")) return "iPad Pro 11 inch (4th gen)"
        if (phoneModel.startsWith("iPad14,5") || phoneModel.startsWith("iPad14,6")) return "iPad Pro 12.9 inch (6th gen)"

        // These family fallbacks run only after every specific identifier has failed, so they
        // catch newer or unlisted codes. For example, "iPhone17,1" returns "Unknown iPhone".
        if (phoneModel.startsWith("iPhone")) return "Unknown iPhone"
        if (phoneModel.startsWith("iPod")) return "Unknown iPod"
        if (phoneModel.startsWith("iPad")) return "Unknown iPad"

        // Identifiers that start with any of these three prefixes are all reported as the
        // simulator, whichever device is being simulated.
        if (phoneModel.startsWith("86")
            || phoneModel.startsWith("x86_64")
            || phoneModel.startsWith("arm64")) return "iPhone Simulator"

        // Anything that matches no Apple family prefix and no simulator prefix ends here.
        return "Unknown iOS device"
    }
}
