/*
 * Declares product-related loads as RxJava Singles keyed by ids, with page and size where lists
 * are paged, a Flow for notifications, and two suspending calls for token refresh and device
 * registration.
 */
package app.product;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import io.reactivex.Single;
public interface ProductRepository {
   Single loadProduct(int productId);

   Single loadIngredients(int productId, int page, int size);

   Single loadReviews(int productId, int page, int size);

   Single loadRankings(int categoryId, int page, int size, Integer filterId);

   Single loadBrand(int brandId);

   Single searchProducts(int page, int size, String query);

   Flow observeNotifications(int id);

   Object refreshToken(Continuation continuation);

   Object registerDevice(String token, Continuation continuation);
}
