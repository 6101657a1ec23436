/*
 * The product registration request form (my page's "product request"): the user writes the brand
 * and name of a product the app does not know yet, may pick its category (the server's product
 * categories) and a note, and may attach one photo from the gallery. The picked photo is copied
 * into the cache; submitting hands the fields and that file to ProductRegistrationViewModel, which
 * uploads the photo and posts the request. Its layout, activity_product_request, is an empty
 * vertical LinearLayout, so the fields are built here.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.productdetail.databinding.ActivityProductRequestBinding
import category.CategoryRepository
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.ErrorDialogBuilder
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRegistrationViewModel
import kr.co.dralero.valrazo.presentation.util.ImagePicker
import kr.co.dralero.valrazo.presentation.util.setupEdgeToEdge
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import product.ProductRepository
import ranking.RankingCategory

class ProductRequestActivity : ProductRequestActivityBase() {

    override fun getScreenNameValue(): String? = PRODUCT_REQUEST_SCREEN_NAME

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var categoryRepository: CategoryRepository

    private val viewModel: ProductRegistrationViewModel by viewModels()
    private val imagePicker: ImagePicker by lazy { ImagePicker() }
    private var loadingSpinner: LoadingSpinnerDialog? = null

    lateinit var brandEdit: EditText
    lateinit var nameEdit: EditText
    lateinit var extraInfoEdit: EditText
    lateinit var categorySpinner: Spinner
    lateinit var photoButton: Button
    lateinit var submitButton: Button
    private lateinit var photoView: ImageView

    /** The server's categories, in the spinner's order after its prompt (position 0). */
    private var categories: List<RankingCategory> = emptyList()

    /** The attached photo's cache file path; at most one. */
    private val pictureList = mutableListOf<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityProductRequestBinding>(this, R.layout.activity_product_request)
        val form = binding.root as LinearLayout
        setupEdgeToEdge(form)
        title = getString(R.string.mypage_product_request)

        form.addView(TextView(this).apply { text = "찾는 제품이 없나요? 브랜드와 제품명을 알려주시면 등록을 검토할게요." })
        brandEdit = field(form, "브랜드명")
        nameEdit = field(form, "제품명")
        categorySpinner = Spinner(this).also { form.addView(it) }
        showCategories()
        extraInfoEdit = field(form, "추가 정보 (용량, 색상 등)")
        photoView = ImageView(this).also { form.addView(it, LinearLayout.LayoutParams(PHOTO_SIZE, PHOTO_SIZE)) }
        photoButton = Button(this).apply { text = "사진 첨부" }.also { form.addView(it) }
        submitButton = Button(this).apply { text = "등록 요청" }.also { form.addView(it) }

        photoButton.setOnClickListener { imagePicker.pickImage(this) }
        submitButton.setOnClickListener { submit() }

        // A gallery pick comes back with its URIs under "photoPathArray"; the first is kept.
        imagePicker.setResultHandler { _, requestCode, resultCode, data ->
            if (resultCode != Activity.RESULT_OK || requestCode != ImagePicker.REQUEST_GALLERY) {
                return@setResultHandler
            }
            val photo = data?.getParcelableArrayListExtra<Uri>("photoPathArray")?.firstOrNull() ?: return@setResultHandler
            try {
                savePhoto(photo)
            } catch (e: IOException) {
                ErrorDialogBuilder(this).setMessage("사진을 불러오지 못했습니다.").create().show()
            }
        }
    }

    private fun field(form: LinearLayout, hint: String): EditText =
        EditText(this).apply {
            this.hint = hint
            inputType = InputType.TYPE_CLASS_TEXT
        }.also { form.addView(it) }

    /** Fills the spinner with the prompt and the server's categories; a failed load leaves the prompt only. */
    private fun showCategories() {
        categorySpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, listOf(CATEGORY_PROMPT))
        lifecycleScope.launch {
            categories = runCatching { categoryRepository.getAllCategories() }.getOrDefault(emptyList())
            val adapter = ArrayAdapter(this@ProductRequestActivity, android.R.layout.simple_spinner_item, listOf(CATEGORY_PROMPT) + categories.map { it.name })
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            categorySpinner.adapter = adapter
        }
    }

    /** Copies the picked image into one cache file, which replaces an earlier photo. */
    @Throws(IOException::class)
    private fun savePhoto(uri: Uri) {
        val file = File(cacheDir, "product_request_image.png")
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")
        file.writeBytes(bytes)
        pictureList.clear()
        pictureList.add(file.path)
        photoView.setImageBitmap(ImagePicker.ImagePickerUtil.decodeBitmap(this, Uri.fromFile(file)))
    }

    /** Brand and name are required; the category (position 0 is the prompt), note and photo may be left out. */
    private fun submit() {
        val brand = brandEdit.text.toString().trim()
        val name = nameEdit.text.toString().trim()
        if (brand.isEmpty() || name.isEmpty()) {
            AlertDialogBuilder(this).setMessage("브랜드명과 제품명을 입력해주세요").show()
            return
        }
        val categoryCode = categories.getOrNull(categorySpinner.selectedItemPosition - 1)?.code ?: ""
        viewModel.registerProduct(
            brand, categoryCode, name, extraInfoEdit.text.toString().trim(), "", pictureList.toList(),
            onStart = {
                if (loadingSpinner == null) {
                    loadingSpinner = LoadingSpinnerDialog(this)
                }
                loadingSpinner?.show()
            },
            onComplete = { loadingSpinner?.dismiss() },
            onError = {
                ErrorDialogBuilder(this).setMessage("요청을 보내지 못했습니다. 다시 시도해 주세요.").create().show()
            },
            onSuccess = {
                AlertDialogBuilder(this).setMessage("제품 등록 요청이 접수되었어요. 감사합니다!")
                    .setOnDismissListener { finish() }
                    .show()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val PRODUCT_REQUEST_SCREEN_NAME = "product_request"
        private const val CATEGORY_PROMPT = "카테고리 선택"
        private const val PHOTO_SIZE = 240

        fun createIntent(context: Context): Intent = Intent(context, ProductRequestActivity::class.java)
    }
}
