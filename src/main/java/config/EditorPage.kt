package config

/** The reply to saving the order recipient (users/{user_id}/address): whether it was stored. */
typealias EditorPage = event.ResultStatus
