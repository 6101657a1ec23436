package app.coupang

import com.google.gson.annotations.SerializedName

/**
 * Full goods payload. Unlike the V0 form, it carries its own rocket and free-shipping flags, which
 * toProduct copies unchanged.
 */
data class CoupangGoodsDto constructor(
        // 쿠팡 상품 아이디
        @SerializedName("coupang_product_id")
        val id: String,
        // 상품 이름
        @SerializedName("name")
        val name: String,
        // 이미지 주소
        @SerializedName("image_url")
        val imageUrl: String,
        // 가격
        @SerializedName("price")
        val price: Int,
        // 로켓 배송 여부
        @SerializedName("is_rocket")
        val isRocket: Boolean,
        // 무료 배송 여부
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean,
        // 상품 링크
        @SerializedName("product_url")
        val landingLink: String
)
