package analytics

/** The ad log parameters under the name the my page uses: purchase index, slot name, sub name, position. */
typealias Params = AdLogInfo
