/*
 * Shows a form for reporting a correction to a product: the product's id, brand, name and image
 * come in through the launching intent and are shown, and the user picks a category, writes a
 * description and can attach one photo from the camera or gallery. Photo results come back through
 * ImagePicker's result handler, are re-encoded as a PNG in the cache directory, and that file's
 * URI is handed to the view model. Submitting checks the category, then the text, then asks for
 * confirmation, and only a confirmed "예" calls submitCorrection. Two view-model LiveData streams
 * then drive the loading spinner and the thank-you dialog, which finishes the activity when
 * dismissed.
 */
package kr.co.dralero.valrazo.presentation.search

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import databinding.RequestCorrectBinding
import image.ImageLoader
import imagesize.ImageSize
import imageurl.ImageUrlBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.dialog.ErrorDialogBuilder
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCorrectionViewModel
import kr.co.dralero.valrazo.presentation.util.ImagePicker
import kr.co.dralero.valrazo.presentation.util.ImagePicker.ImagePickerUtil
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.util.openAppSettings
import kr.co.dralero.valrazo.presentation.util.setupEdgeToEdge
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import permission.PermissionRequester
import permission.Permissions
import kr.co.dralero.valrazo.R

class RequestCorrectActivity : RequestCorrectActivityBase() {

    override fun getScreenName(): String = productCorrectReportScreenName

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var applicationUtil: UtilityHelper

    private var loadingSpinner: LoadingSpinnerDialog? = null
    /**
     * Shared by the camera and gallery handlers and by onActivityResult; its result handler is
     * registered in onCreate, so results only reach this screen after onCreate has run.
     */
    private val imagePicker: ImagePicker by lazy { ImagePicker() }
    private var fromActivityName: String? = null
    private val binding by lazy { RequestCorrectBinding.inflate(layoutInflater) }
    /**
     * Product image URL from the intent, or empty when the extra is absent; it is assigned before
     * bindIntent's validity check.
     */
    private var imageUrl = ""

    /**
     * Full-screen preview of the attached photo. Tapping its content dismisses it, touches outside
     * it don't, and onBackPressed closes it before leaving the screen.
     */
    private val popupWindow: PopupWindow by lazy {
        val view = View.inflate(this, R.layout.popup_image, null).apply {
            setOnClickListener { popupWindow.dismiss() } // 뷰 클릭 시 닫힘
        }

        PopupWindow(view).apply {
            isOutsideTouchable = false
        }
    }

    /**
     * Set to true in onRequestPermissionsResult once the system no longer offers a rationale, and
     * passed to permissionRequester.request on the next gallery tap; onCreate resets it to false.
     */
    private var permissionDeniedPermanently = false
    /**
     * Request code 1 must match the check at the top of onRequestPermissionsResult, or the grant
     * result is ignored.
     */
    private val permissionRequester by lazy {
        PermissionRequester(
            this,
            Permissions.requiredPermission(),
            1
        )
    }

    /**
     * Missing extras fall back to 0 or null. If the id is 0 or brand or name is null, an error
     * dialog is shown and the method returns without initializing the view model or filling the
     * views; the activity stays open. For example, createIntent with a null brand reaches this
     * error path.
     */
    private fun bindIntent(intent: Intent?) {
        var encryptedProductId: Int = 0
        var brand: String? = null
        var name: String? = null
        if (intent != null) {
            encryptedProductId = intent.getIntExtra(EXTRA_ENCRYPTED_PRODUCT_ID, 0)
            brand = intent.getStringExtra(EXTRA_BRAND)
            name = intent.getStringExtra(EXTRA_NAME)
            imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL) ?: ""
            fromActivityName = intent.getStringExtra(EXTRA_FROM_ACTIVITY_NAME)
        }

        if (encryptedProductId == 0 || brand == null || name == null) {
            ErrorDialogBuilder(this)
                .setMessage("제품의 정보를 가져오지 못했습니다. 다시 시도해 주세요.")
                .create()
                .show()
            return
        }

        viewModel.initProduct(encryptedProductId, brand, name)

        ImageLoader.load(
            binding.imageProductCorrectRequestActivity,
            ImageUrlBuilder.build(this, imageUrl, ImageSize.S)
        )
        binding.productBrand.text = brand
        binding.productName.text = name

        // Only set when createIntent got fromIngredientDetail = true; position 7 of the
        // correct_cate array is preselected, and the item listener installed in onCreate then
        // reacts to it as to a user choice.
        if (fromActivityName == EDIT_INGREDIENT) {
            binding.requestCorrectSpinner.setSelection(7)
        }
    }

    private val onEditTextFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            scrollToFocusedView()
        }
    }

    /**
     * Covers taps on a field that already has focus, where the focus-change listener would not
     * fire again.
     */
    private val onEditTextClick = View.OnClickListener { v ->
        if (v.hasFocus()) {
            scrollToFocusedView()
        }
    }

    /**
     * Scrolls just far enough that the focused field's bottom, plus a 50 px margin, sits at the
     * bottom of the visible area. Example: scrollY 200 and height 800 give a visible bottom of
     * 1000; a parent top of 900 and a view bottom of 300 give 900 + 300 + 50 = 1250, so it scrolls
     * to 200 + 250 = 450.
     */
    private fun scrollToFocusedView() {
        val focusedView = currentFocus ?: return
        val contentScrollY = binding.scrollView.scrollY
        val scrollViewHeight = binding.scrollView.height
        val contentBottomY = contentScrollY + scrollViewHeight
        val focusedViewTop = (focusedView.parent as View).top + focusedView.bottom + 50
        // The range excludes a visible bottom of 0 (scroll view not laid out yet) and any case
        // where the target is already visible, so no scroll happens then.
        if (contentBottomY in 1..focusedViewTop - 1) {
            binding.scrollView.smoothScrollTo(0, contentScrollY + (focusedViewTop - contentBottomY))
        }
    }

    private fun onSubmitClick() {
        val props = bundleOf(
            "ui_name" to "product_correct_request_btn"
        )
        EventLogger.log(this, LogEvent.EventType.UI_CLICK, props)
        validateAndConfirm()
    }

    /**
     * Only the positive button submits; "아니요" just closes the dialog and leaves the form as it is.
     */
    private fun showSubmitConfirm(msg: String) {
        DialogBuilder2(this)
            .setMessage(msg)
            .setPositiveButton("예") { dialog, _, _ ->
                dialog.dismiss()
                viewModel.submitCorrection()
            }
            .setNegativeButton("아니요") { dialog, _, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun getToolbar(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    /**
     * Checks run in a fixed order: category, then text, then photo. The category is stored in the
     * view model before the text check, so it stays set even when the text is rejected.
     */
    private fun validateAndConfirm() {
        val content = binding.requestCorrectMultilineEdit.text.toString()
        val category = binding.requestCorrectSpinner.selectedItem.toString()

        // Newlines are stripped because "." in the pattern doesn't match line breaks, so
        // multi-line text would otherwise fail the whole-string match.
        val contentForValidation = content.replace(Regex("\n"), "")
        val contentValidationPattern =
            Pattern.compile(".*[a-zA-Z\u3131-\ud7a3]+.*")

        // The spinner's first entry is the prompt text itself, so the check compares the selected
        // item with that literal string.
        if ("카테고리를 선택해주세요" == category) {
            AlertDialogBuilder(this).setMessage("카테고리를 선택해주세요").show()
            return
        }
        viewModel.setCategory(category)

        if (!contentValidationPattern.matcher(contentForValidation).matches()) {
            AlertDialogBuilder(this).setMessage("내용을 입력해주세요").show()
            binding.requestCorrectMultilineEdit.requestFocus()
            return
        } else {
            viewModel.setDescription(content)
        }

        // A missing photo only changes the confirmation wording; submitting without a photo is
        // allowed.
        if (viewModel.isImageMissing()) {
            showSubmitConfirm("사진이 첨부되지 않았어요. 이대로 문의 내용을 보낼까요?")
        } else {
            showSubmitConfirm("문의 내용을 보낼까요?")
        }
    }

    /**
     * A photo counts as attached only when the view holds a BitmapDrawable with a bitmap. Removing
     * it clears the view and sets the view model's URL to null, and the hint appears again.
     */
    private fun onRemoveImageClick() {
        val image = binding.requestCorrectImage.drawable
        if (image is BitmapDrawable && image.bitmap != null) {
            ImagePickerUtil.clearImage(binding.requestCorrectImage)
            binding.requestCorrectImage.setImageBitmap(null)
            viewModel.setImageUrl(null)
            binding.RequestCorrectImageHint.visibility = View.VISIBLE
        } else {
            AlertDialogBuilder(this).setMessage("사진이 첨부되지 않았습니다.").show()
        }
    }

    /**
     * If tempDir returns null, the tap does nothing. The fixed name "correctImage" means each
     * capture overwrites the last, and getUriForFile throws if no FileProvider is registered under
     * applicationId + ".provider".
     */
    private fun onCameraClick() {
        val tempDirectory = ImagePickerUtil.tempDir(this, "temp")
        tempDirectory?.let {
            val output = File(it, "correctImage")
            val uri = FileProvider.getUriForFile(
                this@RequestCorrectActivity,
                applicationUtil.getApplicationId() + ".provider",
                output
            )
            imagePicker.launchCamera(this, uri)
        }
    }

    /**
     * When permission is missing, the picker opens later from onRequestPermissionsResult if the
     * user grants it.
     */
    private fun onGalleryClick() {
        if (ContextCompat.checkSelfPermission(
                this,
                Permissions.requiredPermission()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imagePicker.pickImage(this)
        } else {
            permissionRequester.request(permissionDeniedPermanently)
        }
    }

    /**
     * The popup is sized to the window minus the status bar and offset down by that height.
     * Example: a 1080×2400 decor view with a frame top of 80 gives a 1080×2320 popup at y 80.
     * Nothing is shown when no bitmap is attached.
     */
    private fun onPreviewClick(view: View) {
        val rectangle = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        val image = (view as ImageView).drawable
        if (image is BitmapDrawable) {
            val bitmap: Bitmap? = image.bitmap
            if (bitmap != null) {
                //canvas resize
                popupWindow.width = window.decorView.width
                popupWindow.height = window.decorView.height - statusBarHeight
                //입력한 이미지 bitmap으로 변경하기
                val imageView = popupWindow.contentView.findViewById<ImageView>(R.id.iv_image)!!
                imageView.setImageBitmap(bitmap)
                popupWindow.showAtLocation(
                    window.decorView,
                    Gravity.CENTER,
                    0,
                    statusBarHeight
                )
            }
        }
    }

    /**
     * ImagePicker sees the result first and passes it to the handler registered in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A reused instance re-reads the new product extras and then clears the text, photo, category
     * and hint.
     */
    override fun onNewIntent(intent: Intent) {
        bindIntent(intent)
        resetForm()
        super.onNewIntent(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(binding.root)

        with(binding.toolbarWrapper) {
            configure()
            setTitle(R.string.requestcorrect_title)
        }

        // Runs on every layout pass, including the resize when the keyboard opens, so the focused
        // field is kept in view.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollToFocusedView()
        }
        binding.requestCorrectDescription.text = getText(R.string.requestcorrect_description)
        val categorySpinner = binding.requestCorrectSpinner
        val spinnerAdapter =
            ArrayAdapter.createFromResource(this, R.array.correct_cate, android.R.layout.simple_spinner_item)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        categorySpinner.adapter = spinnerAdapter

        // Position 0 is the prompt and does nothing. Position 1 whose text contains "단종" first
        // asks for confirmation: yes moves focus to the text, no returns to position 0. Any other
        // position above 0 focuses the text and asks for the soft keyboard.
        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view == null) {
                    return
                }
                if (position == 1) {
                    val text = (view as TextView).text
                    if (text.contains("단종")) {
                        DialogBuilder2(this@RequestCorrectActivity).apply {
                            setMessage(getString(R.string.obsolete_popup_msg))
                            setPositiveButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                                dialog.dismiss()
                                binding.requestCorrectMultilineEdit.requestFocus()
                            }
                            setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ ->
                                dialog.dismiss()
                                categorySpinner.setSelection(0)
                            }
                            show()
                        }
                        return
                    }
                }

                if (position > 0) {
                    binding.requestCorrectMultilineEdit.requestFocus()
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.requestCorrectMultilineEdit,
                        InputMethodManager.SHOW_IMPLICIT)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        binding.RequestCorrectImageHint.text = getText(R.string.requestcorrect_inputimagehint)
        binding.requestCorrectMultilineEdit.onFocusChangeListener = onEditTextFocusChange
        binding.requestCorrectMultilineEdit.setOnClickListener(onEditTextClick)

        permissionDeniedPermanently = false

        // Results other than RESULT_OK are ignored. For request 101, the returned "requestCode"
        // extra picks the source: 102 loads the camera capture, and 101 uses the first URI in
        // "photoPathArray". Request 102 loads the capture directly. An IOException is logged and
        // the form is left unchanged.
        imagePicker.setResultHandler { _, requestCode, resultCode, data ->
            if (resultCode != Activity.RESULT_OK) {
                return@setResultHandler
            }

            when (requestCode) {
                101 -> {
                    val returnRequestCode = data?.getIntExtra("requestCode", -1)
                    //카메라
                    if (returnRequestCode != null && returnRequestCode == 102) {
                        loadCapturedImage()
                    }
                    //갤러리
                    else if (returnRequestCode != null && returnRequestCode == 101 && data != null) {
                        try {
                            val photos = data.getParcelableArrayListExtra<Uri>("photoPathArray")
                            val file = photos?.firstOrNull()
                            file?.let {
                                saveImageToCache(it)
                            }
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                }
                102 -> {
                    loadCapturedImage()
                }
            }
        }

        binding.requestCorrectCameraButton.setOnClickListener { onCameraClick() }
        binding.requestCorrectGalleryButton.setOnClickListener { onGalleryClick() }
        binding.requestCorrectDeleteButton.setOnClickListener { onRemoveImageClick() }
        binding.requestCorrectImage.setOnClickListener { onPreviewClick(it) }
        binding.requestCorrectSubmitButton.setOnClickListener { onSubmitClick() }

        bindIntent(intent)
        // This observer treats its value as success: true shows the thank-you dialog, whose
        // dismissal finishes the activity, and resets the form; false opens the app settings
        // screen.
        viewModel.submitResult.observe(this) { success ->
            if (success) {
                AlertDialogBuilder(this).setMessage("알려주셔서 감사합니다!")
                    .setOnDismissListener { finish() }
                    .show()

                resetForm()
            } else {
                openAppSettings(this)
            }
        }

        // This observer treats its value as a loading flag, creating the spinner dialog once and
        // then showing or hiding it.
        viewModel.loading.observe(this) { loading ->
            if (loadingSpinner == null) {
                loadingSpinner = LoadingSpinnerDialog(this)
            }
            if (loading) {
                loadingSpinner?.show()
            } else {
                loadingSpinner?.dismiss()
            }
        }
    }

    /**
     * Clears the picked image from the view before the activity goes away.
     */
    override fun onDestroy() {
        ImagePickerUtil.clearImage(binding.requestCorrectImage)
        super.onDestroy()
    }

    /**
     * Only request code 1 is handled. On a grant the gallery opens at once. A denial with no
     * rationale to show marks the denial as permanent for the next request, and then the requester
     * is notified either way.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != 1) {
            return
        }
        // A single permission is requested, so exactly one result is expected; an empty array, as
        // when the request is cancelled, is treated as a denial.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            imagePicker.pickImage(this)
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Permissions.requiredPermission())) {
                permissionDeniedPermanently = true
            }
            permissionRequester.onPermissionDenied()
        }
    }

    /**
     * Puts the views back in their initial state: empty text, no image, prompt category, hint
     * visible.
     */
    private fun resetForm() {
        binding.requestCorrectMultilineEdit.setText("")
        ImagePickerUtil.clearImage(binding.requestCorrectImage)
        binding.requestCorrectImage.setImageBitmap(null)
        binding.requestCorrectSpinner.setSelection(0)
        binding.RequestCorrectImageHint.visibility = View.VISIBLE
    }

    /**
     * The captured file is deleted through the content resolver only after saveImageToCache
     * succeeds; if it throws, the capture is left in place and the error is logged.
     */
    private fun loadCapturedImage() {
        try {
            val capturedImage = ImagePickerUtil.lastCapturedUri()
            capturedImage?.let {
                saveImageToCache(it)
                contentResolver.delete(capturedImage, null, null)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Decodes the picked image and writes it as PNG into one fixed cache file, which replaces any
     * earlier photo. If decoding returns null, the file is still truncated and its URI is still
     * passed to the view model, while the image view is cleared.
     */
    @Throws(IOException::class)
    private fun saveImageToCache(uri: Uri) {
        val bitmap: Bitmap? = ImagePickerUtil.decodeBitmap(this, uri)
        val newFile = File(cacheDir, "correct_image.png")
        if (!newFile.exists()) {
            newFile.createNewFile()
        }
        FileOutputStream(newFile).use {
            bitmap?.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY_100, it)
        }
        val correctImageFromFile = Uri.fromFile(newFile)
        viewModel.setImageUrl(correctImageFromFile.toString())
        binding.RequestCorrectImageHint.visibility = View.GONE
        binding.requestCorrectImage.setImageBitmap(bitmap)
    }

    /**
     * Resolved lazily on first use, so being declared after the methods that use it is fine; all
     * of them run after onCreate.
     */
    private val viewModel: ProductCorrectionViewModel by viewModels()

    companion object {

        private const val PNG_QUALITY_100 = 100
        private const val productCorrectReportScreenName = "product_correct_request"
        private const val EXTRA_ENCRYPTED_PRODUCT_ID = "encryptedProductId"
        private const val EXTRA_BRAND = "brand"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_IMAGE_URL = "imageUrl"
        private const val EXTRA_FROM_ACTIVITY_NAME = "fromActivityName"
        private const val EDIT_INGREDIENT = "ingredientDetail"

        // Builds the launch intent for this screen. Brand and name may be passed as null, but
        // bindIntent then shows its error dialog. fromIngredientDetail adds the marker extra that
        // preselects category position 7.
        fun createIntent(
            context: Context,
            encryptedProductId: Int,
            brand: String?,
            name: String?,
            imageUrl: String,
            fromIngredientDetail: Boolean = false
        ): Intent {
            val intent = Intent(context, RequestCorrectActivity::class.java)
            intent.putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
            intent.putExtra(EXTRA_BRAND, brand)
            intent.putExtra(EXTRA_NAME, name)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            if (fromIngredientDetail) {
                intent.putExtra(EXTRA_FROM_ACTIVITY_NAME, EDIT_INGREDIENT)
            }
            return intent
        }
    }
}
