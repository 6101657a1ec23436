package eventapply

/** The server's answer to an event application (users/{user_id}/applies/events). */
typealias EventApplyResult = event.ResultStatus
