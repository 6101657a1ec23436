/*
 * Builds a CompareViewModel from a CompareProductRepository; the class is abstract, so it does not
 * implement the Factory get method itself.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.Factory;

import repository.CompareProductRepository;

public abstract class SearchViewModelFactories implements Factory<CompareViewModel> {

    public static CompareViewModel createSearchViewModel(CompareProductRepository productRepository) {
        return new CompareViewModel(productRepository);
    }
}
