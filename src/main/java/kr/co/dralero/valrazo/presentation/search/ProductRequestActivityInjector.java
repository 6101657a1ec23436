/*
 * Static setters for ProductRequestActivity: one stores a ProductRepository in productRepository,
 * and the other stores a CategoryRepository in categoryRepository.
 */
package kr.co.dralero.valrazo.presentation.search;

import category.CategoryRepository;
import product.ProductRepository;

public abstract class ProductRequestActivityInjector {

    public static void injectProductRepository(ProductRequestActivity instance, ProductRepository repository) {
        instance.productRepository = repository;
    }

    public static void injectCategoryRepository(ProductRequestActivity instance, CategoryRepository repository) {
        instance.categoryRepository = repository;
    }
}
