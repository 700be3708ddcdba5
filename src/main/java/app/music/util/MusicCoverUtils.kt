/*
 * Loads and caches cover and banner images on local storage, and gathers helpers for music data,
 * durations, search history, text highlighting and bitmap effects. Each image loader first checks
 * its own directory under PathConfig.rootDir and answers from disk. On a miss, the music-cover and
 * Spanner loaders download on the shared executor and write the file before calling back, while
 * the FM loader hands the download to OssUtils. Search history is kept in MMKV as one comma-joined
 * string per user id, newest first. setHighlightedText relies on splitFuzzyMatch returning
 * unmatched text and matches in alternation, and blurWithOverlay chains blurBitmap into
 * addDarkOverlay.
 */
package app.music.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.widget.TextView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ThreadPoolManager
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.happy_music.data.CollectDetail
import com.bridarex.happy_music.data.MusicData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.http.AlbumType
import com.bridarex.vip.manager.DataUtils
import com.tencent.mmkv.MMKV

import config.PathConfig

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL
import java.util.LinkedList

import kotlin.math.roundToInt

object MusicCoverUtils {

    /**
     * Each directory is a child of PathConfig.rootDir, and the loader that uses it creates it on
     * demand, so none has to exist before first use.
     */
    private val musicCoverDir: String
    private val fmCoverDir: String
    private val spannerDir :String

    init {
        musicCoverDir ="${PathConfig.rootDir}/MusicCover"
        spannerDir ="${PathConfig.rootDir}/Spanner"
        fmCoverDir ="${PathConfig.rootDir}/FMCover"
    }

    /**
     * Both the music-cover and Spanner downloads use this one pool, so callbacks for downloaded
     * images run on a pool thread, while cache hits call back on the caller's thread.
     */
    private val executor = ThreadPoolManager(20, 20, 3000)// 加载图片线程
    /**
     * 保存专辑歌曲封面到本地
     */

    fun loadMusicCover(imageUrl: String?, onSuccess: (Bitmap) -> Unit) {
        if (imageUrl.isNullOrEmpty()) return
        FileUtils.createOrExistsDir(musicCoverDir)
        // Everything after the first .com becomes the cache name, so for a URL ending in
        // .com/covers/a.jpg the file is musicCoverDir plus /covers/a.jpg; the name keeps its
        // leading slash, which is why the next line adds no separator.
        val fileName = imageUrl.substring(imageUrl.indexOf(".com") + 4)
        val localPath = "${musicCoverDir}${fileName}"
        if (FileUtils.isFileExists(localPath)) {
            try {
                val bitmap = BitmapFactory.decodeFile(localPath)
                // If the file does not decode, the !! throws, the catch logs it, and control falls
                // through to download the image again, overwriting the file.
                onSuccess.invoke(bitmap!!)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        executor.execute {
            downloadCoverBitmap(imageUrl, localPath, onSuccess)
        }
    }

    /**
     * 保存FM电台封面
     */
    fun loadFmCover(path: String?, onSuccess: (String) -> Unit) {
        if (path.isNullOrEmpty()) return
        FileUtils.createOrExistsDir(fmCoverDir)
        val realPath = "${fmCoverDir}/${path}"
        // A zero-length file counts as missing, since the else branch creates an empty file before
        // the download fills it.
        if (FileUtils.isFileExists(realPath) && FileUtils.getFileLength(realPath) > 0) {
            onSuccess.invoke(realPath)
        } else {
            FileUtils.createOrExistsFile(realPath)
            try {
                // path serves both as the remote object name and as the file name under
                // fmCoverDir; success is reported only through the callback given to
                // downFromOSSDefault, and a thrown error is only logged.
                OssUtils.downFromOSSDefault(path, realPath) {
                    onSuccess.invoke(realPath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 把音乐封面下载到本地缓存
     */
    private fun downloadCoverBitmap(imagePath: String, localPath: String, onPath: (Bitmap) -> Unit) {
        var bitmap: Bitmap?
        try {
            val url = URL(imagePath)
            val conn = url.openConnection()
            // The stream is decoded, re-encoded as JPEG at quality 100 and written to localPath,
            // and the callback then gets a fresh decode of that file, so the image passed on is
            // the cached copy.
            conn.getInputStream().use { inputStream ->
                val decoded = BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                FileUtils.createOrExistsFile(localPath)
                FileOutputStream(localPath).use { os ->
                    decoded.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    os.flush()
                }
            }
            bitmap = BitmapFactory.decodeFile(localPath)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        // Any failure, including a stream that decodes to null, leaves bitmap null, and then the
        // callback is not called at all.
        if (bitmap != null) onPath.invoke(bitmap)
    }

    /**
     * 保存Spanner图片到本地
     */

    fun loadSpannerImage(file: String?, onSuccess: (String) -> Unit) {
        if (file == null) return
        if (file.isEmpty()) return
        FileUtils.createOrExistsDir(spannerDir)
        val localPath = "${spannerDir}/${file}"
        // Unlike the FM loader, any existing file counts as cached, even an empty one;
        // downloadImageToFile deletes its file on failure so that file is not found here later.
        if (FileUtils.isFileExists(localPath)) {
            onSuccess.invoke(localPath)
        }else{
            executor.execute {
                downloadImageToFile(file, localPath, onSuccess)
            }
        }
    }

    /**
     *把网络图片下载到本地
     */

    private fun downloadImageToFile(imagePath: String, localPath: String, onPath: (String) -> Unit) {
        try {
            // The files' host is the setting app.assets.base (default the app's own).
            val url = URL(System.getProperty("app.assets.base", "https://assets.example/") + imagePath)
            val conn = url.openConnection()
            // Spanner images are re-encoded as PNG at quality 100, while music covers are written
            // as JPEG.
            conn.getInputStream().use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                FileUtils.createOrExistsFile(localPath)
                FileOutputStream(localPath).use { os ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os.flush()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the file keeps a partly written image from passing the exists check in
            // loadSpannerImage next time.
            FileUtils.delete(localPath)
            return
        }
        // This line runs only after the write succeeded, because the catch returns, so the
        // callback never gets the path of a failed download.
        onPath.invoke(localPath)
    }

    /**
     * 生成空的【音乐数据】
     */

    fun createEmptyMusicData(): MusicData {
        // The third argument is the slot that withSelectedStatus sets to SELECTED; here it holds
        // EMPTY and every other text field is empty.
        return MusicData("","","EMPTY","",mutableListOf(),"","","","","")
    }

    /**
     * 根据ID判断专辑类型
     */

    fun getAlbumType(albumId: String): AlbumType {
        // The checks run in order: the literal Music first, then any 24-character id as COLLECT,
        // so a 24-digit number never reaches the numeric test. After that, an id that parses as
        // Int is VIP, such as 123, and anything else is FREE, including abc and numbers past the
        // Int range such as 9999999999, whose parse throws.
        if (albumId == "Music") return AlbumType.MUSIC
        if (albumId.length == 24) return AlbumType.COLLECT
        return try {
            albumId.toInt()
            AlbumType.VIP
        } catch (e: Exception) {
            AlbumType.FREE
        }
    }


    /**
     * 获取选择的年龄段位置
     */

    fun getSelectAgePosition(): Int{
        return MMKV.defaultMMKV().decodeInt("SELECT_AGE_POSITION",0)
    }
    /**
     * 保存选择的年龄段位置
     */

    fun saveSelectAgePosition(position:Int){
        MMKV.defaultMMKV().encode("SELECT_AGE_POSITION",position)
    }
    /**
     * 歌单详情数据转换为音乐详情数据
     */
    fun toMusicDataInfo(data: CollectDetail,userId:String,index:Int): MusicDataInfo{
        // Fields are copied across by position; the user id comes from the caller, the fifteenth
        // argument is fixed at 0, the boolean is true and the index is passed as text.
        return MusicDataInfo(data.ancestors,data.categoryId,userId,data.categoryName,
            data.coverUrl,data.description,data.duration,data.isMusic,
            data.language,data.menuType,data.orderNum,data.source,
            data.parentId,data.pmId,"0",data.tags,data.title,
            data.url,data.vid,true,"${index}")
    }
    /**
     * 设置选中状态的数据
     */

    fun withSelectedStatus(data: MusicData?): MusicData{
        // A null input gives a blank item carrying SELECTED; otherwise every field but the third
        // is taken from data.
        if (data == null) return MusicData("","","SELECTED","",mutableListOf(),"","","","","")
        return MusicData(data.ancestors,data.categoryId,"SELECTED",data.isMusic,data.list,data.menuType,data.orderNum,data.parentId,data.status,data.tags)
    }

    /**
     * 创建数据信息
     */

    fun createMusicDataInfo(title: String?,description: String?,userId: String?,pmId: String?) : MusicDataInfo{
        // Null arguments become empty strings; the boolean slot is false and the last field is 0,
        // where toMusicDataInfo puts true and the index.
        return MusicDataInfo("","",userId ?: "","","",description ?: "","","","","","","","",pmId ?: "","","",title ?: "","","",false,"0")
    }

    /**
     * 时间格式化
     */

    fun formatDuration(value: Int): String{
        // Values of 60 or more are split into fields: 3725 gives seconds 5, minutes 62, mins 2 and
        // hours 1, so 01:02:05; the hours field appears only when nonzero and is not padded from
        // ten up. Below 60 only seconds show, so 7 gives 00:07 and 45 gives 00:45.
        if (value>=60){
            var seconds = value%60
            val minutes = (value/60)
            val mins = (minutes)%60
            val hours = ((minutes)/60)
            val formatSeconds = if (seconds<10)"0${seconds}" else "$seconds"
            val formatMins = if (mins<10)"0${mins}" else "$mins"
            return if (hours==0)"${formatMins}:${formatSeconds}"
            else if (hours<10)"0${hours}:${formatMins}:${formatSeconds}"
            else "${hours}:${formatMins}:${formatSeconds}"
        }else return if (value<10)"00:0${value}" else "00:$value"
    }

    /**
     * Bitmap 进行模糊
     */

    fun blurBitmap(context: Context,source: Bitmap): Bitmap {
        // Blurring runs on a copy scaled to 40 percent, so 500x300 becomes 200x120; this is
        // cheaper and widens the blur relative to the image, and the returned bitmap keeps the
        // smaller size.
        val output = Bitmap.createScaledBitmap(source,(source.width*0.4f).roundToInt(),(source.height*0.4f).roundToInt(),false)
        // blur starts as a copy of the scaled image and serves as the buffer that tempOut writes
        // back into.
        val blur = Bitmap.createBitmap(output)
        val renderScript = RenderScript.create(context)
        val scriptBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val tempIn =  Allocation.createFromBitmap(renderScript, output)
        val tempOut =  Allocation.createFromBitmap(renderScript, blur)
        scriptBlur.setRadius(25f) //Radius range (0 < r <= 25)
        scriptBlur.setInput(tempIn)
        scriptBlur.forEach(tempOut)
        // The result is copied into blur before output is recycled and the RenderScript objects
        // are destroyed; source is left for the caller to manage.
        tempOut.copyTo(blur)
        output.recycle()
        tempIn.destroy()
        tempOut.destroy()
        renderScript.destroy()
        scriptBlur.destroy()
        return blur
    }


    /**
     * Bitmap 添加黑色遮罩
     */
    private fun addDarkOverlay(bitmap: Bitmap): Bitmap {

        val paint = Paint()
        // Alpha 0x7f is about 50%. The image is drawn opaque and the half-transparent black
        // rectangle is drawn over it.
        paint.color =Color.parseColor("#7f000000")
        // 创建一个和源位图大小相同的新位图
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
        val canvas = Canvas(result)
        // Drawing with a null paint copies the image unchanged, and the rectangle then darkens
        // every pixel evenly; the input bitmap itself is not modified.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        return result
    }

    /**
     * 文字添加高亮
     */
    fun setHighlightedText(view : TextView?, search: String?, content: String?, highlighted: Int, defaultColor: Int){
        // splitFuzzyMatch alternates unmatched text and matches, starting with unmatched text, so
        // even indices hold the text around matches and odd indices the matches.
        val splitList = MusicCoverUtils.splitFuzzyMatch(search,content)
        if (splitList.isEmpty()){
            // When nothing matches, or search or content is null or empty, the view shows content
            // if it has text and otherwise the search string.
            view?.text = if (content!= null && content.isNotEmpty()) content else search
        }else {
            val spannerText = SpanUtils.with(view)
            splitList.forEachIndexed { index, s ->
                spannerText.append(s)
                // Even segments get the highlighted color and odd segments get defaultColor; empty
                // segments, such as the text before a match at position 0, are appended too.
                if (index%2==0) spannerText.setForegroundColor(highlighted) else spannerText.setForegroundColor(defaultColor)
            }
            spannerText.create()
        }
    }

    /**
     * 获取搜索历史
     */

    fun getSearchHistory(context: Context): MutableList<String>{
        val history = mutableListOf<String>()
        try {
            val uid = SpUtils.getString2(context,"USERUID")
            // History is stored per user, under an MMKV key that ends with the uid read through
            // SpUtils.
            val old = MMKV.defaultMMKV().decodeString("MUSIC_SEARCH_HISTORY_$uid")
            // A missing or empty value gives an empty list, and any exception is swallowed,
            // returning what was collected so far.
            if (old.isNullOrEmpty()) return history
            val array = old.split(",")
            array.forEach {
                history.add(it)
            }
        } catch (e: Exception) {
        }
        return history
    }
    /**
     * 保存搜索历史
     */
    fun saveSearchHistory(context: Context,input: String){
        try {
            val uid = SpUtils.getString2(context,"USERUID")
            // A LinkedList lets the newest entry go to the front and the oldest drop off the end.
            val history = LinkedList<String>()
            val old = MMKV.defaultMMKV().decodeString("MUSIC_SEARCH_HISTORY_$uid")
            if (old != null) {
                val array = old.split(",")
                array.forEach {
                    if (it.isNotEmpty()){
                        history.add(it)
                    }
                }
            }
            // A repeated search moves to the front instead of being added twice. A new one goes
            // first, after the last entry is dropped when 15 are held, so adding x to a through o
            // gives x followed by a through n.
            if (history.contains(input)){
                history.remove(input)
                history.addFirst(input)
            }else{
                if (history.size == 15){
                    history.removeLast()
                }
                history.addFirst(input)
            }

            // Entries are joined with commas, newest first; an input that itself contains a comma
            // reads back as separate entries.
            var newString = ""
            history.forEach {
                if (newString.isNullOrEmpty()){
                    newString = it
                }else{
                    newString = "${newString},$it"
                }
            }
            MMKV.defaultMMKV().encode("MUSIC_SEARCH_HISTORY_$uid",newString)
        } catch (e: Exception) {
        }
    }
    /**
     * 清除搜索历史
     */
    fun clearSearchHistory(context: Context){
        val uid = SpUtils.getString2(context,"USERUID")
        // Writing an empty string empties the list, because getSearchHistory treats an empty value
        // as no history.
        MMKV.defaultMMKV().encode("MUSIC_SEARCH_HISTORY_$uid","")
    }
    /**
     * 歌曲&专辑模糊搜索名称匹配
     */
    private fun splitFuzzyMatch(searchString: String?, input: String?): ArrayList<String>{
        // Each search character becomes a class matching both cases, so ab gives [Aa][Bb]; for
        // input xAbyab the list is x, Ab, y, ab and an empty tail, which is added after the last
        // match.
        val result = arrayListOf<String>()
        if (searchString.isNullOrEmpty() || input.isNullOrEmpty()) return result
        try {
            var pattern = ""
            for (i in searchString.indices) {
                val char = searchString[i]
                val upperChar = Character.toUpperCase(char)
                val lowerChar = Character.toLowerCase(char)
                pattern += "[${upperChar}${lowerChar}]"
            }
            var start = 0
            // If building or running the Regex throws, the catch returns whatever the list holds
            // at that point.
            val regex = Regex(pattern)
            val matchResults = regex.findAll(input)
            matchResults.forEach {
                result.add(input.substring(start, it.range.first))
                result.add(input.substring(it.range.first, it.range.last + 1))
                start = it.range.last + 1
            }
            result.add(input.substring(start))
            return result
        } catch (e: Exception) {
        }
        return result
    }
    /**
     * TextView自动滚动显示文字
     */
    fun marqueeText(textView: TextView?, text: String?){
        if (textView == null) return
        // Posting runs these changes on the view's UI thread after work already queued; null or
        // empty text keeps the current text but still turns on scrolling.
        textView.post {
            if (text != null && text.isNotEmpty()) textView.text = text
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE //省略的位置
            textView.setSingleLine(true)  // 是否单行显示
            textView.isSelected = true  //设置跑马灯效果
            textView.isFocusable = true  //设置可以获取焦点
            textView.isFocusableInTouchMode = true  //设置可以触摸获取焦点
        }
    }

    /**
     * 版本是否支持
     **/
    fun isSupportedVersion(vipVersion: String? ,type: Int): Boolean{
        if (vipVersion.isNullOrEmpty()) return false
        // Each known type maps to a minimum version; types 336 to 338 need 0, and any other type
        // returns false.
        val iosVersion: Int = when(type){
            34,38,30-> 20241102
            9 -> 20241020
            33,37 -> 20241030
            31 -> 20241108
            336,337,338 -> 0
            else -> -1
        }
        var version = vipVersion
        // Only the text before the first slash is compared, so for type 336 the value 5/abc
        // passes, while abc fails through its NumberFormatException.
        if (vipVersion.contains("/"))  version = vipVersion.substringBefore("/")
        if (iosVersion>=0)  return try { iosVersion<=version.toInt() }catch (e: NumberFormatException){ e.printStackTrace() ; false }
        return false
    }
    /**
     * 资源是否在vip列表里
     **/
    fun isInVipList(typeId: Int): Boolean{ return DataUtils.getTypeIds().contains(typeId) }

    /**
     * 计算图片的平均亮度
     */
    fun averageBrightness(bitmap: Bitmap?): Int {
        // The result is -1 when there is no bitmap, and otherwise an average over all pixels from
        // 0 to 255.
        if (bitmap == null) return -1
        val width = bitmap.width
        val height = bitmap.height
        var totalBrightness = 0
        var pixelCount = 0

        for (x in 0 until width) {
            for (y in 0 until height) {
                pixelCount++
                val pixel = bitmap.getPixel(x, y)
                val red = (pixel or 0xFF00FFFF.toInt()) shr 16 and 0xFF
                val green = (pixel or 0xFFFF00FF.toInt()) shr 8 and 0xFF
                val blue = (pixel or 0xFFFFFF00.toInt()) and 0xFF
                // The weights sum to 1 and each channel is masked to 0 to 255, so a pixel adds at
                // most 255; converting the running total to Int after each pixel drops the
                // fraction every time.
                totalBrightness = (totalBrightness + red * 0.299 + green * 0.587 + blue * 0.114).toInt()
            }
        }

        return totalBrightness / pixelCount
    }

    /**
     * 模糊并添加黑色遮罩
     */
    fun blurWithOverlay(context: Context, bitmap: Bitmap): Bitmap {
        val blur = blurBitmap(context,bitmap)
        // The intermediate blur is recycled once the overlay has been drawn from it; the source
        // bitmap is not recycled, and the result has the blurred size, 40 percent of the source.
        val addDarkOverlay = addDarkOverlay(blur)
        blur.recycle()
        return addDarkOverlay
    }
}
