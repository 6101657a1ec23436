/*
 * An activity that edits the order form's recipient. The typed fields are copied into
 * OrderFormViewModel's LiveData on save, and the zipcode and address are displayed only from the
 * view model. The postcode search launcher writes its result into the view model, and observers
 * put it on screen. On a first creation, the stored order info is requested and copied into the
 * typed fields when it succeeds. Save pushes the fields, validates, submits, and finishes with
 * RESULT_OK only when the reply reports success.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.intent.AddressRepository
import app.intent.CreateDeliveryAddressEditIntent
import config.EditorPage
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderFormViewModel
import kr.co.dralero.valrazo.presentation.util.FormValidator
import resource.ResourceUtil

/**
 * The order form's recipient: name, cellphone (three fields) and address. It opens with what the
 * user stored last; the address is chosen in the postcode search (its recipientZipcode and
 * recipientAddress come back), the rest of the address is typed. Saving checks the form
 * (OrderFormViewModel.validateForm) and stores it on the server; a stored recipient closes the
 * screen with RESULT_OK.
 */
class DeliveryAddressEditActivity : HiltDeliveryAddressEditActivity() {

    /**
     * This is used only to build the postcode search intent.
     */
    @Inject
    lateinit var addressRepository: AddressRepository

    private val viewModel by viewModels<OrderFormViewModel>()

    private lateinit var toolbar: Toolbar
    private lateinit var recipientName: EditText
    private lateinit var cellphoneFields: List<EditText>
    private lateinit var zipcode: TextView
    private lateinit var address: TextView
    private lateinit var detailAddress: EditText

    /**
     * Registered at field initialization, since registerForActivityResult must be called before
     * the activity is started. A cancelled search, or one without data, leaves the address
     * unchanged. Missing extras become empty strings.
     */
    private val postcodeSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setAddress(
                data.getStringExtra(EXTRA_RECIPIENT_ZIPCODE).orEmpty(),
                data.getStringExtra(EXTRA_RECIPIENT_ADDRESS).orEmpty()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_address_edit)

        // The view helper throws when the layout lacks the id rather than returning null.
        toolbar = view(R.id.delivery_address_toolbar)
        toolbar.setTitle(R.string.delivery_address_edit_title)
        recipientName = view(R.id.delivery_address_recipient_name)
        // The order of these fields matches the indices of cellphoneParts, both when filling and
        // when saving.
        cellphoneFields = listOf(
            view(R.id.delivery_address_cellphone_1),
            view(R.id.delivery_address_cellphone_2),
            view(R.id.delivery_address_cellphone_3)
        )
        zipcode = view(R.id.delivery_address_zipcode)
        address = view(R.id.delivery_address_address)
        detailAddress = view(R.id.delivery_address_detail)

        // The chosen (or stored) address is shown as the view model holds it.
        viewModel.zipcode.observe(this) { zipcode.text = it.orEmpty() }
        // The zipcode and address are never typed, so these observers are the only way they
        // change. They show the view model's values again after a rotation.
        viewModel.address.observe(this) { address.text = it.orEmpty() }

        view<Button>(R.id.delivery_address_search).setOnClickListener {
            postcodeSearch.launch(addressRepository.createIntent(this))
        }
        view<Button>(R.id.delivery_address_save).setOnClickListener { save() }

        // Only a first load fills the typed fields, so a rotation keeps what the user typed.
        if (savedInstanceState == null) {
            // A failed or non-ResourceUtil result leaves the typed fields empty.
            viewModel.requestOrderInfo().observe(this) { result ->
                if (result is ResourceUtil<*> && result.isSuccess) showStoredRecipient()
            }
        }
    }

    /**
     * The base class reads the toolbar through this override, so it must not be called before
     * onCreate assigns it.
     */
    override fun getToolbar(): Toolbar = toolbar

    /**
     * The type is inferred at each call site. A wrong type parameter fails with a cast error at
     * the assignment.
     */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    private fun showStoredRecipient() {
        recipientName.setText(viewModel.recipientName.value.orEmpty())
        detailAddress.setText(viewModel.detailAddress.value.orEmpty())
        val parts = viewModel.cellphoneParts.value.orEmpty()
        // Missing parts fill a field with empty text, and parts beyond the third are ignored.
        cellphoneFields.forEachIndexed { index, field -> field.setText(parts.getOrNull(index).orEmpty()) }
    }

    /**
     * The typed values go into the view model before validateForm and submitOrder run, so both see
     * the current text.
     */
    private fun save() {
        viewModel.recipientName.value = recipientName.text.toString().trim()
        viewModel.cellphoneParts.value = cellphoneFields.map { it.text.toString().trim() }
        viewModel.detailAddress.value = detailAddress.text.toString().trim()

        val validation = viewModel.validateForm()
        // A failed check shows its message and sends nothing.
        if (validation is FormValidator.Result.Error) {
            Toast.makeText(this, validation.message, Toast.LENGTH_SHORT).show()
            return
        }

        // Each tap calls submitOrder and observes the LiveData it returns.
        viewModel.submitOrder().observe(this) { result ->
            val reply = (result as? ResourceUtil<*>)?.data as? EditorPage
            if (reply?.isSuccess == true) {
                Toast.makeText(this, R.string.delivery_address_saved, Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // The server's message is preferred, with the string resource as a fallback.
                val message = reply?.message ?: getString(R.string.delivery_address_save_failed)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The source extra is added only when a source is given.
     */
    class IntentFactory : CreateDeliveryAddressEditIntent {
        override fun createIntent(context: Context, source: String?): Intent =
            Intent(context, DeliveryAddressEditActivity::class.java).apply {
                source?.let { putExtra(EXTRA_SOURCE, it) }
            }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        /**
         * The postcode search must return the zipcode and address under these keys.
         */
        const val EXTRA_RECIPIENT_ZIPCODE = "recipientZipcode"
        const val EXTRA_RECIPIENT_ADDRESS = "recipientAddress"
    }
}
