package community

/**
 * The community screens' navigator that the component hands to the screens (the home feed, the
 * concept-planning page, the deal event screens). No caller calls a member on it yet.
 */
interface CommunityNavigator
