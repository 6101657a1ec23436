package cg

/** The keywords of the ingredient search, as IngredientRepositoryImpl implements them: keyword.KeywordRepository. */
typealias KeywordRepository = keyword.KeywordRepository
