package hwahaeplusdetail

/** A ValraZo Plus content as hwahaeplus/contents/{content_index} answers (its detail). */
typealias ValraZoPlusContent = contents.HwahaePlusContentDetail
