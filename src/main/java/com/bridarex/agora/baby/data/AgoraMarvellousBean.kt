/*
 * Serializable response model that nests a total count and per-date groups of media records, each
 * carrying ids, status, video, image and thumbnail paths, and creation info.
 */
package com.bridarex.agora.baby.data

import com.bridarex.baselib.bean.BaseBean

import java.io.Serializable

class AgoraMarvellousBean : BaseBean(), Serializable {
    var data : DataBeanX = DataBeanX()

    class DataBeanX : Serializable {
        var data : MutableList<DataBean> = arrayListOf()
        var total = 0

        class DataBean : Serializable {
            var date = ""
            var info : MutableList<InfoBean> = arrayListOf()

            class InfoBean : Serializable {
                var userId = ""
                var babyId = ""
                var deviceId = ""
                // secretName and status are read-only with empty defaults, so Kotlin code cannot
                // assign them after construction.
                val secretName = ""
                val status = ""
                var video = ""
                var img = ""
                var thumbnail = ""
                var createTime = ""
                var createUser = ""
            }
        }
    }
}
