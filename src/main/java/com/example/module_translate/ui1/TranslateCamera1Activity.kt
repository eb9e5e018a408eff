/*
 * Shows a live camera preview, lets the user capture a frame or pick a gallery image, adjust a
 * crop rectangle over it and choose source and target languages, then either extracts text for
 * translation or hands the cropped image to another screen. The scan mode is kept in a
 * companion-level field that start writes before launching, and initBase and startTranslate read
 * it later. Two panels alternate: lTake holds the live preview and lEdit shows the frozen image.
 * takeBitmap is set when a frame is captured or an image is picked, and cleared when the user
 * backs out to the preview. The crop rectangle is the lClipMask view, whose margins inside lClipBg
 * are changed by the touch handler in initClip. At translate time the image is first
 * center-cropped to lClipBg's aspect ratio and then cut to the mask's proportional rectangle.
 */
package com.example.module_translate.ui1

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128ActivityTranslateCamera1Binding
import com.example.module_translate.databinding.D1128DialogLanguagePickerBinding
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.vm.TextScanViewModel
import com.example.module_translate.ui0.TranslateTextActivity
import com.example.module_translate.ui0.setEnableImmersiveMode
import com.example.module_translate.utils.CameraXLoader
import com.example.module_translate.utils.ImageToTextUtils
import com.example.module_translate.utils.TranslateLanguage
import com.fenghuajueli.libbasecoreui.utils.ScreenBrightnessUtils
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateCamera1Activity : BaseActivity<TextScanViewModel, D1128ActivityTranslateCamera1Binding>(
    D1128ActivityTranslateCamera1Binding::inflate, TextScanViewModel::class.java
) {

    companion object{
        /**
         * Stores the requested mode and then asks for the camera permission; the activity is
         * launched only from the granted callback, so nothing opens if permission is refused or
         * the context is null.
         */
        fun start(context: FragmentActivity?, type: TextScanType = TextScanType.Editable) {
            mType = type
            context?.apply {
                PermissionBuilder(android.Manifest.permission.CAMERA)
                    .onGranted {
                        goActivity(TranslateCamera1Activity::class.java)
                    }
                    .build(context)
            }
        }

        /**
         * Shared by every instance because it lives in the companion, so the value from the most
         * recent start call is the one each new instance reads.
         */
        private var mType : TextScanType = TextScanType.Editable

    }

    private lateinit var cameraXLoader: CameraXLoader
    /**
     * Holds the image being edited; startTranslate refuses to run while it is null.
     */
    var takeBitmap : Bitmap? = null
    /**
     * Records which edge or corner the current drag grabbed; it is chosen on ACTION_DOWN and read
     * on each ACTION_MOVE.
     */
    private var clipMode = TextScanClipMode.None

    /**
     * Display names of the six languages accepted as a source; the swap buttons check a target
     * against this list before it may become the source.
     */
    val languageFromText = listOf(
        TranslateLanguage.EN,
        TranslateLanguage.ZH,
        TranslateLanguage.ZH_TW,
        TranslateLanguage.YUE,
        TranslateLanguage.JA,
        TranslateLanguage.KO
    ).map {
        it.sourceZh
    }
    /**
     * Target choices are the last five entries of the enum's declaration order, since the count is
     * the source list size minus one, 6 - 1 = 5.
     */
    private val languageToText = TranslateLanguage.values().map {
        it.sourceZh
    }.takeLast( languageFromText.size - 1 )

    /**
     * The camera is set up before the listeners, and initBase fills the language labels after the
     * listeners are attached.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        ScreenBrightnessUtils.getScreenBrightness(this)
        initCamera()
        initEvent()
        initBase()
        initClip()
    }

    /**
     * Detaches the camera loader that initCamera attached, and releases the ad that onResume
     * loads.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(cameraXLoader)
        destroyInformationFlowAd()
    }

    /**
     * The local variables are captured by the touch listener and persist across events of one
     * gesture: startX and startY hold the grabbed margins at touch-down, and downX and downY hold
     * the finger position at touch-down.
     */
    private fun initClip() {
        var startX = 0
        var startY = 0
        var downX  = 0
        var downY  = 0
        // Offset subtracted from raw screen Y so that touch coordinates line up with the mask's
        // top and bottom values inside lClipBg.
        val statusBar = (StatusBarUtils.getStatusBarHeight(this).dp + 32f.dp).toInt()
        // Used both as the hit tolerance around each edge and as the smallest distance allowed
        // between opposite edges while dragging.
        val space = 40f.dp.toInt()
        binding.lClipBg.setOnTouchListener { v, event ->
            val vw = binding.lClipBg.width
            val vh = binding.lClipBg.height

            val rl = binding.lClipMask.left
            val rt = binding.lClipMask.top
            val rr = binding.lClipMask.right
            val rb = binding.lClipMask.bottom

            // Raw screen coordinates are used, so X is compared directly with the mask's left and
            // right, and only Y is shifted by the status bar offset.
            val x = event.rawX.toInt()
            val y = event.rawY.toInt() - statusBar
            when(event.action){
                // Picks a handle from where the finger lands. Within 40dp of the left or right
                // edge it is a corner when near the top or bottom as well, and a side when
                // vertically between them. Near only the top or bottom edge, with X between the
                // inset sides, it is the top or bottom handle. For example, with rl=100, rt=200
                // and space=40, a touch at (120, 230) selects LeftTop.
                MotionEvent.ACTION_DOWN -> {
                    // startX and startY capture the current margin of each grabbed edge: the left
                    // margin is rl, the right margin is vw - rr, and the bottom margin is vh - rb.
                    clipMode =
                        if ( x in (rl-space .. rl+space) ){
                            if ( y in (rt-space .. rt+space) ){
                                startX = rl
                                startY = rt
                                TextScanClipMode.LeftTop
                            }else if( y in (rb-space .. rb+space) ){
                                startX = rl
                                startY = (vh-rb)
                                TextScanClipMode.LeftBottom
                            }else if( y in (rt+space .. rb-space) ){
                                startX = rl
                                startY = 0
                                TextScanClipMode.Left
                            }else{
                                TextScanClipMode.None
                            }
                        }else if ( x in (rr-space .. rr+space) ){
                            if ( y in (rt-space .. rt+space) ){
                                startX = (vw-rr)
                                startY = rt
                                TextScanClipMode.RightTop
                            }else if( y in (rb-space .. rb+space) ){
                                startX = (vw-rr)
                                startY = (vh-rb)
                                TextScanClipMode.RightBottom
                            }else if( y in (rt+space .. rb-space) ){
                                startX = (vw-rr)
                                startY = 0
                                TextScanClipMode.Right
                            }else{
                                TextScanClipMode.None
                            }
                        }else if ( x in (rl+space .. rr-space) ){
                            if ( y in (rt-space .. rt+space) ){
                                startX = 0
                                startY = rt
                                TextScanClipMode.Top
                            }else if( y in (rb-space .. rb+space) ){
                                startX = 0
                                startY = (vh-rb)
                                TextScanClipMode.Bottom
                            }else{
                                TextScanClipMode.None
                            }
                        }else{
                            TextScanClipMode.None
                        }
                    // Stops the parent from stealing the rest of this gesture once a handle is
                    // grabbed.
                    if ( clipMode != TextScanClipMode.None ){
                        downX = x
                        downY = y
                        binding.lClipBg.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false when no handle is hit means the listener gets none of that
                    // gesture's later events.
                    clipMode != TextScanClipMode.None
                }

                // Gives interception back to the parent once the finger lifts.
                MotionEvent.ACTION_UP -> {
                    binding.lClipBg.requestDisallowInterceptTouchEvent(false)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Margin candidates for the left and top edges, which grow as the finger moves
                    // right or down. For example, startX=100, downX=105 and x=60 give rx=55.
                    val rx = startX + (x - downX)
                    val ry = startY + (y - downY)
                    when(clipMode){
                        TextScanClipMode.None -> {
                            return@setOnTouchListener false
                        }
                        // The left margin is clamped to between 0 and 40dp short of the right
                        // edge. With rr=300 and a space of 40, a drag to rx=395 stops at 260.
                        TextScanClipMode.Left -> {
                            binding.lClipMask.setMargins(
                                left = when{
                                    rx < 0 -> 0
                                    rx < (rr - space) -> rx
                                    else -> rr - space
                                }
                            )
                        }
                        // The right margin grows as the finger moves left, so the delta is
                        // subtracted. It is clamped so the right edge never comes within 40dp of
                        // the left edge.
                        TextScanClipMode.Right -> {
                            val rxx = startX - (x - downX)
                            binding.lClipMask.setMargins(
                                right = when{
                                    rxx < 0 -> 0
                                    rxx < (vw - (rl+space)) -> rxx
                                    else -> (vw - (rl+space))
                                }
                            )
                        }
                        // The top margin is clamped to between 0 and 40dp above the current bottom
                        // edge.
                        TextScanClipMode.Top -> {
                            binding.lClipMask.setMargins(
                                top = when{
                                    ry < 0 -> 0
                                    ry < (rb - space) -> ry
                                    else -> rb - space
                                }
                            )
                        }
                        // The bottom margin grows as the finger moves up, so the delta is
                        // subtracted, and it is capped at vh - (rt + space).
                        TextScanClipMode.Bottom -> {
                            val ryy = startY - (y - downY)
                            binding.lClipMask.setMargins(
                                bottom = when{
                                    ryy < 0 -> 0
                                    ryy < (vh - (rt+space)) -> ryy
                                    else -> (vh - (rt+space))
                                }
                            )
                        }
                        // A corner drag applies the single-edge rules for both of its edges in one
                        // setMargins call.
                        TextScanClipMode.LeftTop -> {
                            binding.lClipMask.setMargins(
                                left = when{
                                    rx < 0 -> 0
                                    rx < (rr - space) -> rx
                                    else -> rr - space
                                },
                                top = when{
                                    ry < 0 -> 0
                                    ry < (rb - space) -> ry
                                    else -> rb - space
                                }
                            )
                        }
                        // Top follows the finger downward and right follows it leftward, each
                        // clamped as in its single-edge case.
                        TextScanClipMode.RightTop -> {
                            val ryy = startY + (y - downY)
                            val rxx = startX - (x - downX)
                            binding.lClipMask.setMargins(
                                top = when{
                                    ryy < 0 -> 0
                                    ryy < (rb - space) -> ryy
                                    else -> rb - space
                                },
                                right = when{
                                    rxx < 0 -> 0
                                    rxx < (vw - (rl+space)) -> rxx
                                    else -> (vw - (rl+space))
                                }
                            )
                        }
                        // Left follows the finger rightward and bottom follows it upward.
                        TextScanClipMode.LeftBottom -> {
                            val ryy = startY - (y - downY)
                            val rxx = startX + (x - downX)
                            binding.lClipMask.setMargins(
                                left = when{
                                    rxx < 0 -> 0
                                    rxx < (rr - space) -> rxx
                                    else -> rr - space
                                },
                                bottom = when{
                                    ryy < 0 -> 0
                                    ryy < (vh - (rt+space)) -> ryy
                                    else -> (vh - (rt+space))
                                }
                            )
                        }
                        // Both margins shrink as the finger moves right or down, so both deltas
                        // are subtracted.
                        TextScanClipMode.RightBottom -> {
                            val ryy = startY - (y - downY)
                            val rxx = startX - (x - downX)
                            binding.lClipMask.setMargins(
                                right = when{
                                    rxx < 0 -> 0
                                    rxx < (vw - (rl+space)) -> rxx
                                    else -> (vw - (rl+space))
                                },
                                bottom = when{
                                    ryy < 0 -> 0
                                    ryy < (vh - (rt+space)) -> ryy
                                    else -> (vh - (rt+space))
                                }
                            )
                        }
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The loader receives the activity and the preview view and is registered as a lifecycle
     * observer; onDestroy removes it again.
     */
    private fun initCamera() {
        cameraXLoader = CameraXLoader(this, binding.preview)
        lifecycle.addObserver(cameraXLoader)
    }

    private fun initEvent() {
        // Back from the edit panel returns to the live preview and drops the frozen image instead
        // of closing the screen.
        binding.titleBar.setBackClick {
            if (binding.lTake.visibility == View.GONE){
                binding.lTake.visibility = View.VISIBLE
                binding.lEdit.visibility = View.GONE
                takeBitmap = null
            }else{
                finish()
            }
        }
        // The button's selected state doubles as the torch state: the loader is told the new
        // value, and then the state is flipped to match.
        binding.ivLight.setOnClickListener {
            cameraXLoader.flashEnable(!it.isSelected)
            it.isSelected = !it.isSelected
        }
        // Picking an image resets only the icon state before opening a single-image picker.
        binding.ivAlbum.setOnClickListener {
            binding.ivLight.isSelected = false
            PicSelector.Build(this)
                .isSingleMode(true)
                .setResultListener {
                    // The picked file is decoded at full size and becomes the edit image, and the
                    // crop mask resets to a 40dp inset on every side.
                    val bitmap = BitmapFactory.decodeFile(it.realPath)
                    binding.ivEdit.setImageBitmap(bitmap)
                    takeBitmap = bitmap
                    binding.lTake.visibility = View.GONE
                    binding.lEdit.visibility = View.VISIBLE
                    val space = 40f.dp.toInt()
                    binding.lClipMask.setMargins( space , space , space , space )
                }
                .build()
        }
        binding.ivTake.setOnClickListener {
            // Takes the current preview frame as a bitmap; when none is available a toast is shown
            // and the screen stays on the preview.
            val bitmap = binding.preview.bitmap
            if (bitmap != null){
                binding.ivEdit.setImageBitmap(bitmap)
                takeBitmap = bitmap
                binding.lTake.visibility = View.GONE
                binding.lEdit.visibility = View.VISIBLE
                val space = 40f.dp.toInt()
                binding.lClipMask.setMargins( space , space , space , space )

                // Turns the torch off after a capture so it does not stay lit while the user
                // edits.
                if (binding.ivLight.isSelected){
                    cameraXLoader.flashEnable(false)
                    binding.ivLight.isSelected = false
                }
            }else{
                showToast("获取图片失败，请重新拍摄")
            }
        }
        binding.tvLanguageFrom.setOnClickListener {
            showLanguageDialog(true)
        }
        binding.tvLanguageTo.setOnClickListener {
            showLanguageDialog(false)
        }
        // Swaps the two labels. If the current target cannot be a source, it is replaced with
        // English first. For example, a pair from Chinese to an unsupported language becomes
        // English to Chinese, with a toast explaining the switch.
        binding.ivChange.setOnClickListener {
            var languageTo = binding.tvLanguageTo.text.toString()
            if ( !( languageFromText.contains( languageTo ) ) ){
                showToast("源语言暂不支持${languageTo}，已为您切换为英语")
                languageTo = TranslateLanguage.EN.sourceZh
            }
            binding.tvLanguageTo.text = binding.tvLanguageFrom.text
            binding.tvLanguageFrom.text = languageTo
        }
        binding.lTranslate.setOnClickListener {
            startTranslate()
        }
    }

    private fun initBase() {
        // The title and the default language pair both depend on the mode set by start.
        binding.titleBar.setTitle(mType.mapText())
        // The language row is shown only in the Editable mode, the only mode in which
        // startTranslate reads both labels.
        binding.lTranslateContent.visibility = if (mType == TextScanType.Editable) View.VISIBLE else View.GONE
        when(mType){
            TextScanType.Editable -> {
                binding.tvLanguageFrom.text = TranslateLanguage.ZH.sourceZh
                binding.tvLanguageTo.text = TranslateLanguage.EN.sourceZh
            }
            TextScanType.YingWen -> {
                // 扫英文
                binding.tvLanguageFrom.text = TranslateLanguage.EN.sourceZh
                binding.tvLanguageTo.text = TranslateLanguage.ZH.sourceZh
            }
            TextScanType.FanYi -> {
                binding.tvLanguageFrom.text = TranslateLanguage.EN.sourceZh
                binding.tvLanguageTo.text = TranslateLanguage.ZH.sourceZh
            }

            TextScanType.RiWen -> {
                // 扫日文
                binding.tvLanguageFrom.text = TranslateLanguage.JA.sourceZh
                binding.tvLanguageTo.text = TranslateLanguage.ZH.sourceZh
            }
            else -> {
                binding.tvLanguageFrom.text = TranslateLanguage.ZH.sourceZh
                binding.tvLanguageTo.text = ""
            }
        }
    }

    /**
     * Reads the frozen image and the two labels, then branches on the mode.
     */
    private fun startTranslate() {
        val bitmap = takeBitmap
        if (bitmap == null){
            showToast("获取图片失败，请重新拍摄")
            return
        }

        // The first crop gives the bitmap the same aspect ratio as lClipBg, so the proportional
        // mask mapping in cropBitmapToClip scales both axes equally.
        val fittedBitmap = cropBitmapToFitImageView(bitmap, binding.lClipBg)
        val newBitmap = cropBitmapToClip(fittedBitmap)

        val languageFrom = binding.tvLanguageFrom.text.toString()
        val languageTo = binding.tvLanguageTo.text.toString()
        // In Editable mode text is extracted here and shown in the text translation screen. Every
        // other mode passes the cropped bitmap, the source label and the mode to
        // TranslateText1Activity and keeps this screen open.
        when(mType){
            TextScanType.Editable -> {
                showLoading("正在解析图片中的文字...")
                // Extraction runs on the IO dispatcher, and its callback wraps the UI work in
                // launchMain. An empty result shows a toast and keeps this screen; a non-empty one
                // opens the result screen and finishes this one.
                lifecycleScope.launch ( Dispatchers.IO ) {
                    ImageToTextUtils.export( languageFrom , newBitmap ){
                        launchMain {
                            stopLoading()
                            if( it.isNotEmpty() ){
                                TranslateTextActivity.start(this@TranslateCamera1Activity, it, languageFrom , languageTo, "翻译结果")
                                finish()
                            }else{
                                showToast("解析失败，请重试")
                            }
                        }
                    }
                }
            }
            else -> {
                TranslateText1Activity.start(this, newBitmap, languageFrom, mType)
            }
        }
    }

    /**
     * Edits a copy of both labels in a bottom dialog. The activity's labels change only when OK is
     * pressed, so cancelling the dialog discards the changes.
     */
    private fun showLanguageDialog(isFrom : Boolean) {
        CustomDialog.show( object : OnBindView<CustomDialog>(R.layout.d1128_dialog_language_picker){
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = D1128DialogLanguagePickerBinding.bind(v)

                // Seeds the dialog with the activity's current pair.
                val tvLanguageFrom = this@TranslateCamera1Activity.binding.tvLanguageFrom.text
                val tvLanguageTo = this@TranslateCamera1Activity.binding.tvLanguageTo.text

                binding.tvLanguageFrom.text = tvLanguageFrom
                binding.tvLanguageTo.text = tvLanguageTo
                binding.wheel.setOnWheelChangedListener(object : OnWheelChangedListener{
                    override fun onWheelScrolled(view: WheelView?, offset: Int) {

                    }

                    // The wheel writes into whichever label is marked selected, which toggle sets.
                    override fun onWheelSelected(view: WheelView, position: Int) {
                        val newLanguage = view.currentItem as String
                        if (binding.tvLanguageFrom.isSelected){
                            binding.tvLanguageFrom.text = newLanguage
                        }else{
                            binding.tvLanguageTo.text = newLanguage
                        }
                    }

                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

                    }

                    override fun onWheelLoopFinished(view: WheelView?) {

                    }
                })

                // Opens on the side whose label the user tapped.
                toggle(binding, isFrom)

                binding.tvLanguageFrom.setOnClickListener {
                    toggle(binding, true )
                }
                binding.tvLanguageTo.setOnClickListener {
                    toggle(binding, false )
                }
                // Same swap rule as the activity's swap button, applied to the dialog's copy of
                // the labels.
                binding.ivChange.setOnClickListener {
                    var languageTo = binding.tvLanguageTo.text.toString()
                    if ( !( languageFromText.contains( languageTo ) ) ){
                        showToast("源语言暂不支持${languageTo}，已为您切换为英语")
                        languageTo = TranslateLanguage.EN.sourceZh
                    }
                    binding.tvLanguageTo.text = binding.tvLanguageFrom.text
                    binding.tvLanguageFrom.text = languageTo
                }

                // Copies the dialog's pair back to the activity and closes the dialog.
                binding.tvOk.setOnClickListener {
                    this@TranslateCamera1Activity.binding.tvLanguageFrom.text = binding.tvLanguageFrom.text
                    this@TranslateCamera1Activity.binding.tvLanguageTo.text = binding.tvLanguageTo.text
                    dialog.dismiss()
                }

            }

            // Marks one label selected, loads the matching list into the wheel and preselects that
            // label's current text. The source side uses the six source languages; the target side
            // uses languageToText.
            private fun toggle( binding : D1128DialogLanguagePickerBinding , isFrom: Boolean ) {
                if (isFrom){
                    binding.tvLanguageFrom.isSelected = true
                    binding.tvLanguageTo.isSelected = false
                    binding.wheel.setData( languageFromText )
                    binding.wheel.setDefaultValue(binding.tvLanguageFrom.text.toString())
                }else{
                    binding.tvLanguageFrom.isSelected = false
                    binding.tvLanguageTo.isSelected = true
                    binding.wheel.setData( languageToText )
                    binding.wheel.setDefaultValue(binding.tvLanguageTo.text.toString())
                }
            }
        } )
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign( CustomDialog.ALIGN.BOTTOM )
            .setEnableImmersiveMode(false)
    }

    /**
     * Center-crops the bitmap to the view's aspect ratio. The view must already be laid out with a
     * nonzero size, or the computed crop is empty.
     */
    private fun cropBitmapToFitImageView(originalBitmap: Bitmap, view: View): Bitmap {
        val imageViewWidth = view.width
        val imageViewHeight = view.height

        var bitmapWidth = originalBitmap.width
        var bitmapHeight = originalBitmap.height

        LoggerUtils.d("${imageViewWidth},${imageViewHeight},${bitmapWidth},${bitmapHeight}")

        val imageViewAspectRatio = imageViewWidth.toFloat() / imageViewHeight
        val bitmapAspectRatio = bitmapWidth.toFloat() / bitmapHeight

        var cropWidth = 0
        var cropHeight = 0
        var xOffset = 0
        var yOffset = 0

        // A wider bitmap keeps its full height and trims both sides. For example, 1920x1080
        // against a 0.75 ratio gives a width of 810 and an X offset of (1920 - 810) / 2 = 555. A
        // taller bitmap keeps its full width: 1080x1920 against 0.75 gives a height of 1440 and a
        // Y offset of 240.
        if (bitmapAspectRatio > imageViewAspectRatio) {
            // 位图宽高比例大于ImageView宽高比例，裁剪两侧
            cropWidth = (bitmapHeight * imageViewAspectRatio).toInt()
            xOffset = (bitmapWidth - cropWidth) / 2
            cropHeight = bitmapHeight
        } else {
            // 位图宽高比例小于ImageView宽高比例，裁剪顶部和底部
            cropHeight = (bitmapWidth / imageViewAspectRatio).toInt()
            yOffset = (bitmapHeight - cropHeight) / 2
            cropWidth = bitmapWidth
        }

        // 裁剪位图以适应ImageView的比例
        return Bitmap.createBitmap(originalBitmap, xOffset, yOffset, cropWidth, cropHeight)
    }

    /**
     * Maps the mask's rectangle, measured in its parent, onto the bitmap by the same fractions of
     * lClipBg's size.
     */
    private fun cropBitmapToClip(originalBitmap: Bitmap): Bitmap {

        val bitmapWidth = originalBitmap.width
        val bitmapHeight = originalBitmap.height

        val clipWidth = binding.lClipBg.width.toFloat()
        val clipHeight = binding.lClipBg.height.toFloat()

        // For example, with lClipBg at 1080x1440, a mask at (40, 40) sized 1000x1360 and a bitmap
        // of 810x1080, the scale is 0.75 on both axes, giving a crop of (30, 30) sized 750x1020.
        // The values are truncated to whole pixels when the bitmap is created.
        val cropL = ( binding.lClipMask.left / clipWidth * bitmapWidth )
        val cropT = ( binding.lClipMask.top / clipHeight * bitmapHeight )
        val cropW = ( binding.lClipMask.width / clipWidth * bitmapWidth )
        val cropH = ( binding.lClipMask.height / clipHeight * bitmapHeight )
        LoggerUtils.d( "${cropL},${cropT},${cropW},${cropH}" )
        // 按裁剪框在背景中的相对位置裁剪位图
        return Bitmap.createBitmap(originalBitmap, cropL.toInt(), cropT.toInt(), cropW.toInt(), cropH.toInt())
    }

    /**
     * The ad is loaded on each resume, and onDestroy destroys it.
     */
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }
}
