/*
 * One date label with a mutable list of its YearData month entries.
 */
package com.bridarex.cloud.data

data class Year(
    val date: String = "",
    val info: MutableList<YearData> = mutableListOf()
)
