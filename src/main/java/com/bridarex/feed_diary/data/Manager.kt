/*
 * Builds the fixed option lists and lookups that the diary code reads, taking labels, icons and
 * colors from the given Activity's resources on every call. Event entries pair a type key with an
 * icon and a label, and getStatisticsNameByType maps those same keys, plus four more, to a label
 * and a unit. Three lists have a matching lookup that rebuilds the same entries: diaper status,
 * pee colors and poop colors. Each pair must be edited together and in the same order. Nothing is
 * cached: every method allocates a fresh list or map.
 */
package com.bridarex.feed_diary.data

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bridarex.feed_diary.R

/**
 * The object has no fields, so its methods share no state and can be called in any order.
 */
object Manager {
    /**
     * Returns nine event entries in the order they are added. The first argument of each is the
     * type key that getStatisticsNameByType looks up, so the keys must match it exactly, including
     * case.
     */
    fun initEventData(activity: Activity): List<EventRecordData> {
        val datas: MutableList<EventRecordData> = ArrayList()
        datas.add(
            EventRecordData(
                "Breastfeeding", getDrawable(activity, R.drawable.diary_mother_milk),
                getString(activity, R.string.diary_mother_milk)
            )
        )
        datas.add(
            EventRecordData(
                "Bottlefeeding",
                getDrawable(activity, R.drawable.diary_bottle_milk),
                getString(activity, R.string.diary_bottle_milk)
            )
        )
        datas.add(
            EventRecordData(
                "Powderedmilk",
                getDrawable(activity, R.drawable.diary_power_milk),
                getString(activity, R.string.diary_power_milk)
            )
        )
        datas.add(
            EventRecordData(
                "Complementaryfood", getDrawable(activity, R.drawable.diary_food),
                getString(activity, R.string.diary_food)
            )
        )
        datas.add(
            EventRecordData(
                "Diapers", getDrawable(activity, R.drawable.diary_diaper),
                getString(activity, R.string.diary_diaper)
            )
        )
        datas.add(
            EventRecordData(
                "Heightweight", getDrawable(activity, R.drawable.diary_hei_wei),
                getString(activity, R.string.diary_hei_wei)
            )
        )
        datas.add(
            EventRecordData(
                "OutdoorActivity", getDrawable(activity, R.drawable.diary_action),
                getString(activity, R.string.diary_action)
            )
        )
        datas.add(
            EventRecordData(
                "Parentingdiary", getDrawable(activity, R.drawable.diary_diary),
                getString(activity, R.string.diary_diary)
            )
        )
        // Custom is added last, so it ends the list after the eight fixed event types.
        datas.add(
            EventRecordData(
                "Custom", getDrawable(activity, R.drawable.diary_custom),
                getString(activity, R.string.diary_custom)
            )
        )
        return datas
    }

    /**
     * Density 0 asks for the drawable at the current configuration's density, and the null theme
     * resolves it without theme attributes. The result is nullable and is passed on unchanged.
     */
    private fun getDrawable(activity: Activity, id: Int): Drawable? {
        return activity!!.resources.getDrawableForDensity(id, 0, null)
    }

    /**
     * The label comes from the current locale's string resources. The displayed text can therefore
     * differ by language while the type key stays fixed.
     */
    private fun getString(activity: Activity, id: Int): String {
        return activity!!.resources.getString(id)
    }

    /**
     * Returns a label and unit pair for a type key, or null when the key is unknown. For example,
     * "Sleep" gives a pair whose unit is 分钟, while an unlisted key gives null. Shit, Temperature,
     * Urinate and Sleep have entries here but no matching entry in initEventData.
     */
    public fun getStatisticsNameByType(type: String): Pair<String, String>? {
        // The map is rebuilt on every call. Keys are case-sensitive, so "bottlefeeding" matches
        // nothing and returns null.
        var maps = HashMap<String, Pair<String, String>>()
        maps["Bottlefeeding"] = Pair("瓶喂", "ml")
        maps["Breastfeeding"] = Pair("亲喂", "分钟")
        maps["Powderedmilk"] = Pair("奶粉", "ml")
        maps["Complementaryfood"] = Pair("辅食", "次")
        maps["Custom"] = Pair("自定义", "次")
        maps["Diapers"] = Pair("换尿布", "片")
        maps["Heightweight"] = Pair("身高体重", "次")
        maps["OutdoorActivity"] = Pair("户外活动", "次")
        maps["Shit"] = Pair("臭臭", "次")
        maps["Temperature"] = Pair("体温", "次")
        maps["Urinate"] = Pair("嘘嘘", "次")
        maps["Parentingdiary"] = Pair("育儿日记", "次")
        maps["Sleep"] = Pair("睡眠", "分钟")

        return maps[type]
    }

    // init time data
    fun initTimesData(): List<String> {
        val timesData: MutableList<String> = ArrayList()
        // The inclusive range gives 91 entries, from "0分钟" to "90分钟", so a list index equals its
        // minute count.
        for (i in 0..90) {
            timesData.add(i.toString() + "分钟")
        }
        return timesData
    }


    // init milk volume data
    fun initMilkVolumeData(): List<String> {
        val milkVolumeData: MutableList<String> = ArrayList()
        // Steps of 5 over the inclusive range 0..500 give 101 entries. Index i stands for i*5 ml;
        // for example, index 24 is "120ml".
        for (i in 0..500 step 5) {
            milkVolumeData.add(i.toString() + "ml")
        }
        return milkVolumeData
    }


    // init diaper data
    fun initDiaperStatusData(activity: Activity): List<String> {
        // Four entries are added in a fixed order. getDiaperStatusIndex rebuilds this same list to
        // find positions, so both must change together.
        val peeStatus: MutableList<String> = ArrayList()
        peeStatus.add(activity.resources.getString(R.string.diary_pee))
        peeStatus.add(activity.resources.getString(R.string.diary_poop))
        // The combined entry joins the two labels with a plus sign. A matching value must equal
        // the pee label, then "+", then the poop label.
        peeStatus.add(
            activity.resources.getString(R.string.diary_pee) +
                    "+" + activity.resources.getString(R.string.diary_poop)
        )
        peeStatus.add(activity.resources.getString(R.string.diary_diaper_dry))
        return peeStatus
    }

    /**
     * Three amount labels, resolved from string resources in the order they are added.
     */
    fun initPoopVolumeData(activity: Activity): List<String> {
        val volumeData: MutableList<String> = ArrayList()
        volumeData.add(activity.resources.getString(R.string.diary_poop_volume_less))
        volumeData.add(activity.resources.getString(R.string.diary_poop_volume_normal))
        volumeData.add(activity.resources.getString(R.string.diary_poop_volume_many))
        return volumeData
    }

    /**
     * Rebuilds the initDiaperStatusData list and returns the position of status, or -1 when
     * nothing matches. For example, the dry label gives 3 and the combined label gives 2. Matching
     * is exact against the current locale's strings, so text stored in another language returns
     * -1.
     */
    fun getDiaperStatusIndex(activity: Activity, status: String): Int {
        val poopStatus: MutableList<String> = ArrayList<String>()
        poopStatus.add(activity.resources.getString(R.string.diary_pee))
        poopStatus.add(activity.resources.getString(R.string.diary_poop))
        poopStatus.add(
            activity.resources.getString(R.string.diary_pee) +
                    "+" + activity.resources.getString(R.string.diary_poop)
        )
        poopStatus.add(activity.resources.getString(R.string.diary_diaper_dry))
        return poopStatus.indexOf(status)
    }


    // pee color value by color name
    fun getPeeColor(activity: Activity, colorName: String): Int? {
        // Maps each localized pee color label to its resolved color value, and an unknown name
        // yields null. The six entries mirror initPeeColors, so a label shown from that list is
        // found here.
        val maps = HashMap<String, Int>()
        // Passing a null theme resolves the color resource without theme attributes.
        maps[activity.resources.getString(R.string.diary_pee_white)] =
            activity.resources.getColor(R.color.diary_pee_white, null)
        maps[activity.resources.getString(R.string.diary_pee_pink)] =
            activity.resources.getColor(R.color.diary_pee_pink, null)
        maps[activity.resources.getString(R.string.diary_pee_normal)] =
            activity.resources.getColor(R.color.diary_pee_normal, null)
        maps[activity.resources.getString(R.string.diary_pee_yellow)] =
            activity.resources.getColor(R.color.diary_pee_yellow, null)
        maps[activity.resources.getString(R.string.diary_pee_red)] =
            activity.resources.getColor(R.color.diary_pee_red, null)
        maps[activity.resources.getString(R.string.diary_pee_tea)] =
            activity.resources.getColor(R.color.diary_pee_tea, null)
        return maps[colorName]
    }

    /**
     * Returns the same six label and color pairs as getPeeColor, as an ordered list. The list
     * keeps the order in which the pairs are added, while the map in getPeeColor has no order.
     */
    fun initPeeColors(activity: Activity): ArrayList<kotlin.Pair<String,Int>> {
        val peeColors: ArrayList<kotlin.Pair<String,Int>> = ArrayList<kotlin.Pair<String,Int>>()
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_white), activity.resources.getColor(R.color.diary_pee_white, null)))
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_pink), activity.resources.getColor(R.color.diary_pee_pink, null)))
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_normal), activity.resources.getColor(R.color.diary_pee_normal, null)))
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_yellow), activity.resources.getColor(R.color.diary_pee_yellow, null)))
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_red), activity.resources.getColor(R.color.diary_pee_red, null)))
        peeColors.add(kotlin.Pair(activity.resources.getString(R.string.diary_pee_tea), activity.resources.getColor(R.color.diary_pee_tea, null)))
        return peeColors
    }

    /**
     * @param activity
     * 根据大便颜色，获取颜色数值
     */
    fun getPoopColor(activity: Activity, colorName: String): Int? {
        // Builds seven label-to-color entries that mirror initPoopColors. An unknown name returns
        // null.
        val maps = HashMap<String, Int>()

        maps.put(
            activity.resources.getString(R.string.diary_poop_dark_green),
            activity.resources.getColor(R.color.diary_poop_dark_green, null)
        )
        maps.put(
            activity.resources.getString(R.string.diary_poop_green),
            activity.resources.getColor(R.color.diary_poop_green, null)
        )
        // The yellow and red entries reuse the pee label and color resources, so they return the
        // same values as the matching pee colors in getPeeColor.
        maps.put(
            activity.resources.getString(R.string.diary_pee_yellow),
            activity.resources.getColor(R.color.diary_pee_yellow, null)
        )
        // The brown label is paired with the diary_pee_tea color, not with a poop color resource.
        maps.put(
            activity.resources.getString(R.string.diary_poop_brown),
            activity.resources.getColor(R.color.diary_pee_tea, null)
        )
        maps.put(
            activity.resources.getString(R.string.diary_pee_red),
            activity.resources.getColor(R.color.diary_pee_red, null)
        )
        maps.put(
            activity.resources.getString(R.string.diary_poop_black),
            activity.resources.getColor(R.color.diary_poop_black, null)
        )
        maps.put(
            activity.resources.getString(R.string.diary_poop_gray),
            activity.resources.getColor(R.color.diary_poop_gray, null)
        )
        return maps[colorName]
    }

    // init poop color data
    fun initPoopColors(activity: Activity): ArrayList<kotlin.Pair<String, Int>> {
        // Returns the same seven pairs as getPoopColor, in the order they are added. When adding a
        // color, update both methods to keep lookups working.
        val poopColors: ArrayList<kotlin.Pair<String, Int>> = ArrayList<kotlin.Pair<String, Int>>()
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_poop_dark_green),
                activity.resources.getColor(R.color.diary_poop_dark_green, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_poop_green),
                activity.resources.getColor(R.color.diary_poop_green, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_pee_yellow),
                activity.resources.getColor(R.color.diary_pee_yellow, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_poop_brown),
                activity.resources.getColor(R.color.diary_pee_tea, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_pee_red),
                activity.resources.getColor(R.color.diary_pee_red, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_poop_black),
                activity.resources.getColor(R.color.diary_poop_black, null)
            )
        )
        poopColors.add(
            kotlin.Pair(
                activity.resources.getString(R.string.diary_poop_gray),
                activity.resources.getColor(R.color.diary_poop_gray, null)
            )
        )
        return poopColors
    }


    // init poop status data
    fun initPoopStatusData(activity: Activity): List<String> {
        // Eight consistency labels, returned in this fixed order on each call from the current
        // locale's strings.
        val poopStatus: MutableList<String> = ArrayList()
        poopStatus.add(activity.resources.getString(R.string.diary_poop_creamy))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_foam))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_milk_flap))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_food_residue))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_egg_shape))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_watery_stool))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_sheep_feces))
        poopStatus.add(activity.resources.getString(R.string.diary_poop_bloody_stool))
        return poopStatus
    }

    // init complementary food data
    /**
     * 辅食信息
     */
    fun initTypeData(activity: Activity): List<String> {
        // Twenty food labels, resolved from string resources in the order they are added. Each
        // entry is only a label, with no unit or amount attached.
        val typeData: MutableList<String> = ArrayList()
        typeData.add(activity.resources.getString(R.string.diary_rice_noodles))
        typeData.add(activity.resources.getString(R.string.diary_noodle))
        typeData.add(activity.resources.getString(R.string.diary_sweet_potato))
        typeData.add(activity.resources.getString(R.string.diary_yam))
        typeData.add(activity.resources.getString(R.string.diary_pumpkin))
        typeData.add(activity.resources.getString(R.string.diary_carrot))
        typeData.add(activity.resources.getString(R.string.diary_spinach))
        typeData.add(activity.resources.getString(R.string.diary_tomato))
        typeData.add(activity.resources.getString(R.string.diary_potato))
        typeData.add(activity.resources.getString(R.string.diary_pork))
        typeData.add(activity.resources.getString(R.string.diary_pig_liver))
        typeData.add(activity.resources.getString(R.string.diary_fish))
        typeData.add(activity.resources.getString(R.string.diary_chicken))
        typeData.add(activity.resources.getString(R.string.diary_beef))
        typeData.add(activity.resources.getString(R.string.diary_shrimp))
        typeData.add(activity.resources.getString(R.string.diary_Eggs))
        typeData.add(activity.resources.getString(R.string.diary_apple))
        typeData.add(activity.resources.getString(R.string.diary_banana))
        typeData.add(activity.resources.getString(R.string.diary_kiwifruit))
        typeData.add(activity.resources.getString(R.string.diary_dragon_fruit))
        return typeData
    }
}
