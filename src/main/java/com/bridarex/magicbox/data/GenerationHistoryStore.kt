package com.bridarex.magicbox.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.bridarex.magicbox.app.UserUidHelper
import java.io.Serializable

/**
 * The user's favourite generated pictures, kept on the phone per user (SPUtils, one JSON list):
 * a picture is known by its image data and the source that generated it.
 */
object GenerationHistoryStore {
    data class FavoriteItem(
        val imagePath: String,
        val prompt: String,
        val sourceType: GenerationSourceType,
        val createTime: Long,
    ) : Serializable

    private fun key(): String = UserUidHelper.userUid() + "_generationFavorites"

    fun favorites(): MutableList<FavoriteItem> {
        val json = SPUtils.getInstance().getString(key(), "")
        if (json.isNullOrEmpty()) return mutableListOf()
        return GsonUtils.fromJson<List<FavoriteItem>>(json, GsonUtils.getListType(FavoriteItem::class.java)).toMutableList()
    }

    fun addFavorite(imagePath: String, prompt: String, sourceType: GenerationSourceType) {
        val list = favorites()
        // The same picture is stored once; adding it again moves it to the front.
        list.removeAll { it.imagePath == imagePath && it.sourceType == sourceType }
        list.add(0, FavoriteItem(imagePath, prompt, sourceType, System.currentTimeMillis()))
        SPUtils.getInstance().put(key(), GsonUtils.toJson(list))
    }

    fun deleteFavorite(imagePath: String, sourceType: GenerationSourceType) {
        val list = favorites()
        list.removeAll { it.imagePath == imagePath && it.sourceType == sourceType }
        SPUtils.getInstance().put(key(), GsonUtils.toJson(list))
    }
}
