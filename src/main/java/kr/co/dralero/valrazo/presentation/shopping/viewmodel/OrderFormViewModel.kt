/*
 * Keeps the order recipient form (name, cellphone split into segments, zipcode, address, detail
 * address) as LiveData fields that the screen reads and writes. requestOrderInfo fetches the saved
 * recipient info for the current user, copies it into those fields and then reports success or
 * error on a fresh LiveData. validateForm checks the fields in a fixed order and stops at the
 * first error. submitOrder packs the fields into an OrderInfo, joining the phone segments with
 * "-", and sends it as an update. isFormEmpty tells whether nothing has been entered at all.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import kr.co.dralero.valrazo.presentation.util.FormValidator
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes
import config.EditorPage
import qd.OrderInfo
import base.BaseViewModel2
import resource.ResourceUtil.ResultFactory

class OrderFormViewModel(
    private val shoppingRepository: ShoppingRepository,
    private val resourceProvider: ResourceProvider,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseViewModel2() {
    private val recipientNameMutable = MutableLiveData<String?>()
    private val detailAddressMutable = MutableLiveData<String?>()
    private val zipcodeMutable = MutableLiveData<String?>()
    private val addressMutable = MutableLiveData<String?>()
    private val cellphonePartsMutable = MutableLiveData<List<String?>>()

    /**
     * Each public property returns the same MutableLiveData object as its private backing field.
     * Values that callers set here are therefore what validateForm, isFormEmpty and submitOrder
     * read.
     */
    val recipientName: MutableLiveData<String?>
        get() = recipientNameMutable
    val detailAddress: MutableLiveData<String?>
        get() = detailAddressMutable
    val zipcode: MutableLiveData<String?>
        get() = zipcodeMutable
    val address: MutableLiveData<String?>
        get() = addressMutable
    val cellphoneParts: MutableLiveData<List<String?>>
        get() = cellphonePartsMutable

    private fun applyFormFields(orderInfo: OrderInfo?) {
        recipientNameMutable.value = orderInfo?.recipientName
        detailAddressMutable.value = orderInfo?.detailAddress
        zipcodeMutable.value = orderInfo?.zipcode
        addressMutable.value = orderInfo?.address
        // When orderInfo is null or has no cellphone parts, this falls back to three empty
        // segments. Otherwise the stored parts are copied as they are, whatever their count, so
        // ["010","1234","5678"] stays three segments.
        val cellphoneParts =
            if (orderInfo?.cellphoneParts.isNullOrEmpty()) mutableListOf("", "", "") else orderInfo?.cellphoneParts?.toMutableList() ?: mutableListOf("", "", "")
        cellphonePartsMutable.value = cellphoneParts
    }

    /**
     * Replaces only zipcode and address; the detail address keeps its current value.
     */
    fun setAddress(recipientZipcode: String, recipientAddress: String) {
        addressMutable.value = recipientAddress
        zipcodeMutable.value = recipientZipcode
    }

    /**
     * Checks run in this order: name, cellphone, zipcode, address, detail address. Only the first
     * failing field's Error is returned, and Valid means every check passed. Each message is built
     * by filling a label, and for MaxLength the limit, into the shared format strings.
     */
    fun validateForm(): FormValidator.Result {
        val required = resourceProvider.getString(StringRes.required_error_msg_format)
        val max = resourceProvider.getString(StringRes.max_length_error_msg_format)

        val nameResult = FormValidator.validate(
            recipientNameMutable.value,
            listOf(
                FormValidator.Required(String.format(required, "받는분")),
                FormValidator.MaxLength(20, String.format(max, "받는분", 20))
            )
        )
        if (nameResult is FormValidator.Result.Error) {
            return nameResult
        }

        // Segments are joined before validating, e.g. ["010","1234","5678"] becomes
        // "010-1234-5678", which fits the pattern. The default three empty segments join to "--",
        // which is neither null nor empty, so it is the digit pattern that cannot match it.
        val cellphoneResult = FormValidator.validate(
            cellphonePartsMutable.value?.let { parts ->
                TextUtils.join("-", parts)
            },
            listOf(
                FormValidator.Required(String.format(required, "휴대폰")),
                FormValidator.Pattern("(01\\d)-(\\d{3,4})-(\\d{4})", resourceProvider.getString(StringRes.cellphone_error_msg))
            )
        )
        if (cellphoneResult is FormValidator.Result.Error) {
            return cellphoneResult
        }

        // Zipcode and address use the same label, so their error messages differ only in the
        // length limit (7 versus 255).
        val zipcodeResult = FormValidator.validate(
            zipcodeMutable.value,
            listOf(
                FormValidator.Required(String.format(required, "배송지")),
                FormValidator.MaxLength(7, String.format(max, "배송지", 7))
            )
        )

        if (zipcodeResult is FormValidator.Result.Error) {
            return zipcodeResult
        }

        val addressResult = FormValidator.validate(
            addressMutable.value,
            listOf(
                FormValidator.Required(String.format(required, "배송지")),
                FormValidator.MaxLength(255, String.format(max, "배송지", 255))
            )
        )

        if (addressResult is FormValidator.Result.Error) {
            return addressResult
        }

        val detailAddressResult = FormValidator.validate(
            detailAddressMutable.value,
            listOf(
                FormValidator.Required(String.format(required, "나머지주소")),
                FormValidator.MaxLength(255, String.format(max, "나머지주소", 255))
            )
        )

        if (detailAddressResult is FormValidator.Result.Error) {
            return detailAddressResult
        }

        return FormValidator.Result.Valid
    }

    /**
     * Each call creates its own result LiveData. On success the form fields are filled before
     * success is posted, so an observer of the result already sees the populated fields. On error
     * the fields are left unchanged.
     */
    fun requestOrderInfo(): LiveData<Any> {
        val result = MutableLiveData<Any>()
        subscribeApi(shoppingRepository.getOrderInfo(getUserIdUseCase()), { orderInfo: OrderInfo ->
            applyFormFields(orderInfo)
            result.value = ResultFactory.success(orderInfo)
        }, { throwable: Throwable -> result.value = ResultFactory.error(throwable) })
        return result
    }

    /**
     * The phone is checked by its segments' contents: three empty strings count as empty.
     */
    fun isFormEmpty(): Boolean {
        // True only when every field is null or empty. A null segment list also counts as empty.
        return recipientNameMutable.value.isNullOrEmpty() &&
                (cellphonePartsMutable.value?.all { it.isNullOrEmpty() } ?: true) &&
                zipcodeMutable.value.isNullOrEmpty() &&
                addressMutable.value.isNullOrEmpty() &&
                detailAddressMutable.value.isNullOrEmpty()
    }

    fun submitOrder(): LiveData<Any> {
        // Arguments are positional: name, joined phone, zipcode, address, detail address.
        // submitOrder does not call validateForm itself, so whatever the fields hold is sent.
        val recipientInfo = OrderInfo(
            recipientNameMutable.value,
            cellphonePartsMutable.value?.let { TextUtils.join("-", it) },
            zipcodeMutable.value,
            addressMutable.value,
            detailAddressMutable.value
        )
        val result = MutableLiveData<Any>()
        // Success carries the EditorPage returned by the update call; failures carry the
        // throwable, each wrapped by ResultFactory on a new LiveData.
        subscribeApi(shoppingRepository.updateOrderInfo(
            getUserIdUseCase(),
            recipientInfo
        ), { editorPage: EditorPage -> result.value = ResultFactory.success(editorPage) },{ throwable: Throwable -> result.value = ResultFactory.error(throwable) })
        return result
    }
}
