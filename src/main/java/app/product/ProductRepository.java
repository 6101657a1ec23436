package app.product;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g_2;

import p9.p_2;

public interface ProductRepository {
   p_2 loadProduct(int productId);

   p_2 loadIngredients(int productId, int page, int size);

   p_2 loadReviews(int productId, int page, int size);

   /**
    * filterId is boxed and may be null; every other argument here is a primitive int.
    */
   p_2 loadRankings(int categoryId, int page, int size, Integer filterId);

   p_2 loadBrand(int brandId);

   p_2 searchProducts(int page, int size, String query);

   g_2 observeNotifications(int id);

   /**
    * Suspend-style: takes a trailing Continuation and returns Object.
    */
   Object refreshToken(Continuation continuation);

   Object registerDevice(String token, Continuation continuation);
}
