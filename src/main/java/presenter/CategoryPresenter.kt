package presenter

import javax.inject.Inject

/**
 * The ingredient-category presenter the dictionary and ingredient-search screens are injected
 * with. They hold it for the screen's lifetime; none of them calls into it yet.
 */
class CategoryPresenter @Inject constructor()
