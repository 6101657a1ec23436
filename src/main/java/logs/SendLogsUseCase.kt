package logs

/** The event view log use case, under the package the event-content link policy imports. */
typealias SendLogsUseCase = usecase.SendLogsUseCase
