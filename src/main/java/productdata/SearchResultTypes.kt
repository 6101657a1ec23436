package productdata

// The text search result's meta and no-result message, under the names the PRODUCT tab imports.
typealias SearchMetadata = domain.SearchMeta

typealias NoResultMessage = domain.NoResultMessage
